/*
 * Serializes TraceConfig.IncrementalStateConfig through Wire's ProtoAdapter contract; its single
 * known field is an unsigned 32-bit period at tag 1. Encoding, reverse encoding and size
 * calculation stay field-for-field in step. Decode leaves the period null when tag 1 is absent and
 * stores any other tag as unknown bytes for re-encoding.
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
import perfetto.protos.TraceConfig.IncrementalStateConfig

/**
 * adapter for perfetto.protos.TraceConfig.IncrementalStateConfig
 */
class IncrementalStateConfigAdapter(
    `type`: KClass<*>,
) : ProtoAdapter<IncrementalStateConfig>(FieldEncoding.LENGTH_DELIMITED, type, null, Syntax.PROTO_2, null) {
    override fun encode(writer: ProtoWriter, `value`: IncrementalStateConfig) {
        UINT32.encodeWithTag(writer, 1, `value`.clearPeriodMs)
        writer.writeBytes(`value`.unknownFields)
    }

    /**
     * Unknown bytes go first because the reverse writer prepends, so in the finished output they
     * still follow field 1.
     */
    override fun encode(writer: ReverseProtoWriter, `value`: IncrementalStateConfig) {
        writer.writeBytes(`value`.unknownFields)
        UINT32.encodeWithTag(writer, 1, `value`.clearPeriodMs)
    }

    override fun encodedSize(`value`: IncrementalStateConfig): Int {
        var size = `value`.unknownFields.size
        // A period of 5000 needs a 2-byte varint (values up to 16383 fit in two bytes), so with
        // its key the field adds 3 bytes; null adds 0.
        size += UINT32.encodedSizeWithTag(1, `value`.clearPeriodMs)
        return size
    }

    override fun decode(reader: ProtoReader): IncrementalStateConfig {
        var clear_period_ms: Int? = null
        var unknownFields: ByteString
        val token: Long = reader.beginMessage()
        while (true) {
            val tag: Int = reader.nextTag()
            if (tag == -1) break
            when (tag) {
                // A later tag 1 overwrites an earlier one.
                1 -> clear_period_ms = UINT32.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        unknownFields = reader.endMessageAndGetUnknownFields(token)
        return IncrementalStateConfig(
            clearPeriodMs = clear_period_ms,
            unknownFields = unknownFields
        )
    }

    override fun redact(`value`: IncrementalStateConfig): IncrementalStateConfig =
        IncrementalStateConfig(clearPeriodMs = value.clearPeriodMs, unknownFields = ByteString.EMPTY)
}
