/*
 * Converts TraceConfig.DataSource messages to and from protobuf wire bytes through Wire's
 * ProtoAdapter contract. Field 1 is a nested DataSourceConfig that is handled by its own adapter.
 * Fields 2 and 3 are repeated strings, and each element is written as its own tagged record. Both
 * encoders and encodedSize walk the same fields, so the computed size matches the bytes written.
 * Decode keeps unrecognized tags as unknown fields so they survive a re-encode.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString
import perfetto.protos.TraceConfig.DataSource

/**
 * adapter for perfetto.protos.TraceConfig.DataSource
 */
class DataSourceAdapter(
    `type`: KClass<*>,
) : ProtoAdapter<DataSource>(FieldEncoding.LENGTH_DELIMITED, type, null, Syntax.PROTO_2, null) {
    override fun encode(writer: ProtoWriter, `value`: DataSource) {
        DataSourceConfig.ADAPTER.encodeWithTag(writer, 1, `value`.config)
        STRING.asRepeated().encodeWithTag(writer, 2, `value`.producerNameFilter)
        STRING.asRepeated().encodeWithTag(writer, 3,
                `value`.producerNameRegexFilter)
        writer.writeBytes(`value`.unknownFields)
    }

    /**
     * A ReverseProtoWriter fills its buffer from the end, so this method writes unknown bytes
     * first and then tags 3, 2 and 1. The finished output still reads tags 1, 2 and 3 followed by
     * the unknown fields, the same as the forward encode.
     */
    override fun encode(writer: ReverseProtoWriter, `value`: DataSource) {
        writer.writeBytes(`value`.unknownFields)
        STRING.asRepeated().encodeWithTag(writer, 3,
                `value`.producerNameRegexFilter)
        STRING.asRepeated().encodeWithTag(writer, 2, `value`.producerNameFilter)
        DataSourceConfig.ADAPTER.encodeWithTag(writer, 1, `value`.config)
    }

    override fun encodedSize(`value`: DataSource): Int {
        var size = `value`.unknownFields.size
        size += DataSourceConfig.ADAPTER.encodedSizeWithTag(1, `value`.config)
        // Each string costs its own key, length and bytes: "abc" at tag 2 adds 1 + 1 + 3 = 5
        // bytes, and an empty list adds 0.
        size += STRING.asRepeated().encodedSizeWithTag(2, `value`.producerNameFilter)
        size += STRING.asRepeated().encodedSizeWithTag(3,
                `value`.producerNameRegexFilter)
        return size
    }

    override fun decode(reader: ProtoReader): DataSource {
        var config: DataSourceConfig? = null
        val producer_name_filter: MutableList<String> = mutableListOf()
        val producer_name_regex_filter: MutableList<String> = mutableListOf()
        var unknownFields: ByteString
        val token: Long = reader.beginMessage()
        while (true) {
            val tag: Int = reader.nextTag()
            if (tag == -1) break
            when (tag) {
                // A repeated tag 1 replaces the earlier config instead of merging with it.
                1 -> config = DataSourceConfig.ADAPTER.decode(reader)
                2 -> producer_name_filter.add(STRING.decode(reader))
                3 -> producer_name_regex_filter.add(STRING.decode(reader))
                else -> reader.readUnknownField(tag)
            }
        }
        unknownFields = reader.endMessageAndGetUnknownFields(token)
        return DataSource(
            config = config,
            producer_name_filter = producer_name_filter,
            producer_name_regex_filter = producer_name_regex_filter,
            unknownFields = unknownFields
        )
    }

    /**
     * Only the nested config is redacted further; both string lists are kept as they are, and
     * unknown fields are dropped.
     */
    override fun redact(`value`: DataSource): DataSource = DataSource(
        config = value.config?.let(DataSourceConfig.ADAPTER::redact),
        producer_name_filter = value.producerNameFilter,
        producer_name_regex_filter = value.producerNameRegexFilter,
        unknownFields = ByteString.EMPTY
    )
}
