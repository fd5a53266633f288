/*
 * Serializes TraceConfig.ProducerConfig through Wire's ProtoAdapter contract. The message has a
 * name string at tag 1 and two unsigned 32-bit sizes at tags 2 and 3. Forward encode, reverse
 * encode and encodedSize visit the same three fields plus the kept unknown bytes, so the size
 * matches what is written. Decode fills nullable locals, leaves absent fields null and preserves
 * unrecognized tags for re-encoding.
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
import perfetto.protos.TraceConfig.ProducerConfig

/**
 * adapter for perfetto.protos.TraceConfig.ProducerConfig
 */
class ProducerConfigAdapter(
    `type`: KClass<*>,
) : ProtoAdapter<ProducerConfig>(FieldEncoding.LENGTH_DELIMITED, type, null, Syntax.PROTO_2, null) {
    override fun encode(writer: ProtoWriter, `value`: ProducerConfig) {
        STRING.encodeWithTag(writer, 1, `value`.producerName)
        UINT32.encodeWithTag(writer, 2, `value`.shmSizeKb)
        UINT32.encodeWithTag(writer, 3, `value`.pageSizeKb)
        writer.writeBytes(`value`.unknownFields)
    }

    /**
     * Fields are written in reverse tag order with the unknown bytes first, because the reverse
     * writer prepends; the output ends up ordered 1, 2, 3, then the unknown fields.
     */
    override fun encode(writer: ReverseProtoWriter, `value`: ProducerConfig) {
        writer.writeBytes(`value`.unknownFields)
        UINT32.encodeWithTag(writer, 3, `value`.pageSizeKb)
        UINT32.encodeWithTag(writer, 2, `value`.shmSizeKb)
        STRING.encodeWithTag(writer, 1, `value`.producerName)
    }

    override fun encodedSize(`value`: ProducerConfig): Int {
        var size = `value`.unknownFields.size
        // A null name adds 0 bytes; "abc" adds 5: one key byte, one length byte and three UTF-8
        // bytes.
        size += STRING.encodedSizeWithTag(1, `value`.producerName)
        size += UINT32.encodedSizeWithTag(2, `value`.shmSizeKb)
        size += UINT32.encodedSizeWithTag(3, `value`.pageSizeKb)
        return size
    }

    override fun decode(reader: ProtoReader): ProducerConfig {
        var producer_name: String? = null
        var shm_size_kb: Int? = null
        var page_size_kb: Int? = null
        var unknownFields: ByteString
        val token: Long = reader.beginMessage()
        while (true) {
            val tag: Int = reader.nextTag()
            if (tag == -1) break
            // Repeated tags overwrite, so the last occurrence of each field wins.
            when (tag) {
                1 -> producer_name = STRING.decode(reader)
                2 -> shm_size_kb = UINT32.decode(reader)
                3 -> page_size_kb = UINT32.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        unknownFields = reader.endMessageAndGetUnknownFields(token)
        return ProducerConfig(
            producerName = producer_name,
            shmSizeKb = shm_size_kb,
            pageSizeKb = page_size_kb,
            unknownFields = unknownFields
        )
    }

    /**
     * All three fields are copied; only unknown fields are dropped.
     */
    override fun redact(`value`: ProducerConfig): ProducerConfig = ProducerConfig(
        producerName = value.producerName,
        shmSizeKb = value.shmSizeKb,
        pageSizeKb = value.pageSizeKb,
        unknownFields = ByteString.EMPTY
    )
}
