/*
 * Encodes and decodes TraceConfig.TraceFilter through Wire's ProtoAdapter contract. Its known
 * content is one length-delimited bytes field at tag 1. The bytes are carried as an opaque
 * ByteString and never inspected. Decode keeps other tags as unknown fields, and encode writes
 * them after field 1.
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
import perfetto.protos.TraceConfig.TraceFilter

/**
 * adapter for perfetto.protos.TraceConfig.TraceFilter
 */
class TraceFilterAdapter(
    `type`: KClass<*>,
) : ProtoAdapter<TraceFilter>(FieldEncoding.LENGTH_DELIMITED, type, null, Syntax.PROTO_2, null) {
    override fun encode(writer: ProtoWriter, `value`: TraceFilter) {
        BYTES.encodeWithTag(writer, 1, `value`.bytecode)
        writer.writeBytes(`value`.unknownFields)
    }

    /**
     * Unknown bytes come first because the reverse writer prepends, so in the finished output they
     * still follow the bytecode.
     */
    override fun encode(writer: ReverseProtoWriter, `value`: TraceFilter) {
        writer.writeBytes(`value`.unknownFields)
        BYTES.encodeWithTag(writer, 1, `value`.bytecode)
    }

    override fun encodedSize(`value`: TraceFilter): Int {
        var size = `value`.unknownFields.size
        // A 200-byte bytecode adds 203 bytes: one key byte, a two-byte length varint and the
        // payload.
        size += BYTES.encodedSizeWithTag(1, `value`.bytecode)
        return size
    }

    override fun decode(reader: ProtoReader): TraceFilter {
        var bytecode: ByteString? = null
        var unknownFields: ByteString
        val token: Long = reader.beginMessage()
        while (true) {
            val tag: Int = reader.nextTag()
            if (tag == -1) break
            when (tag) {
                // A repeated tag 1 replaces the earlier bytes instead of concatenating them.
                1 -> bytecode = BYTES.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        unknownFields = reader.endMessageAndGetUnknownFields(token)
        return TraceFilter(
            bytecode = bytecode,
            unknownFields = unknownFields
        )
    }

    /**
     * The bytecode is kept as is; only unknown fields are cleared.
     */
    override fun redact(`value`: TraceFilter): TraceFilter =
        TraceFilter(bytecode = value.bytecode, unknownFields = ByteString.EMPTY)
}
