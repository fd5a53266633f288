/*
 * Reads and writes TraceConfig.GuardrailOverrides through Wire's ProtoAdapter contract; its only
 * known field is an unsigned 64-bit value at tag 1. The forward encoder, the reverse encoder and
 * encodedSize cover that field plus the raw unknown-field bytes. Decode keeps every other tag in
 * unknownFields, so an encode after decode reproduces it.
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
import perfetto.protos.TraceConfig.GuardrailOverrides

/**
 * adapter for perfetto.protos.TraceConfig.GuardrailOverrides
 */
class GuardrailOverridesAdapter(
    `type`: KClass<*>,
) : ProtoAdapter<GuardrailOverrides>(FieldEncoding.LENGTH_DELIMITED, type, null, Syntax.PROTO_2, null) {
    override fun encode(writer: ProtoWriter, `value`: GuardrailOverrides) {
        UINT64.encodeWithTag(writer, 1, `value`.maxUploadPerDayBytes)
        writer.writeBytes(`value`.unknownFields)
    }

    /**
     * The reverse writer prepends, so the unknown bytes are written first here and still end up
     * after field 1 in the output.
     */
    override fun encode(writer: ReverseProtoWriter, `value`: GuardrailOverrides) {
        writer.writeBytes(`value`.unknownFields)
        UINT64.encodeWithTag(writer, 1, `value`.maxUploadPerDayBytes)
    }

    override fun encodedSize(`value`: GuardrailOverrides): Int {
        var size = `value`.unknownFields.size
        // A null value adds nothing; a value of 300 adds 3 bytes, one for the key and two for the
        // varint.
        size += UINT64.encodedSizeWithTag(1, `value`.maxUploadPerDayBytes)
        return size
    }

    override fun decode(reader: ProtoReader): GuardrailOverrides {
        var max_upload_per_day_bytes: Long? = null
        var unknownFields: ByteString
        val token: Long = reader.beginMessage()
        while (true) {
            val tag: Int = reader.nextTag()
            if (tag == -1) break
            when (tag) {
                // If tag 1 appears more than once, the last value wins.
                1 -> max_upload_per_day_bytes = UINT64.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        unknownFields = reader.endMessageAndGetUnknownFields(token)
        return GuardrailOverrides(
            maxUploadPerDayBytes = max_upload_per_day_bytes,
            unknownFields = unknownFields
        )
    }

    /**
     * Redaction only clears unknown fields; the byte limit is copied unchanged.
     */
    override fun redact(`value`: GuardrailOverrides): GuardrailOverrides = GuardrailOverrides(
        maxUploadPerDayBytes = value.maxUploadPerDayBytes,
        unknownFields = ByteString.EMPTY
    )
}
