/*
 * Reads and writes the buffer settings message, which has only field 1, a size in kilobytes, and
 * field 4, a fill policy enum. It uses the same decode loop, mirrored forward and reverse writers
 * and matching size sum as the other message adapters here.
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

class TraceConfigBufferConfigAdapter(reference: KClass<TraceConfig.BufferConfig>) :
        ProtoAdapter<TraceConfig.BufferConfig>(FieldEncoding.LENGTH_DELIMITED, reference, null, Syntax.PROTO_2, null) {
    override fun decode(reader: ProtoReader): TraceConfig.BufferConfig {
        var sizeKb: Int? = null
        var fillPolicy: TraceConfig.BufferConfig.FillPolicy? = null
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            // sizeKb is UINT32 held in an Int, so values of 2^31 and above read as negative.
            1 -> sizeKb = ProtoAdapter.UINT32.decode(reader)
            4 -> try {
              fillPolicy = TraceConfig.BufferConfig.FillPolicy.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unrecognized enum values are kept as unknown fields.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // Any field number other than 1 or 4 ends up in unknownFields through readUnknownField.
        return TraceConfig.BufferConfig(
          sizeKb = sizeKb,
          fillPolicy = fillPolicy,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

    override fun encode(writer: ProtoWriter, `value`: TraceConfig.BufferConfig) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.sizeKb)
        TraceConfig.BufferConfig.FillPolicy.ADAPTER.encodeWithTag(writer, 4, value.fillPolicy)
        writer.writeBytes(value.unknownFields)
      }

    override fun encode(writer: ReverseProtoWriter, `value`: TraceConfig.BufferConfig) {
        writer.writeBytes(value.unknownFields)
        TraceConfig.BufferConfig.FillPolicy.ADAPTER.encodeWithTag(writer, 4, value.fillPolicy)
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.sizeKb)
      }

    /**
     * Example: sizeKb 1024 with RING_BUFFER costs 3 bytes (one key byte and two varint bytes) plus
     * 2 bytes (one key byte and one value byte), 5 bytes in all before unknown fields.
     */
    override fun encodedSize(`value`: TraceConfig.BufferConfig): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.sizeKb)
        size += TraceConfig.BufferConfig.FillPolicy.ADAPTER.encodedSizeWithTag(4, value.fillPolicy)
        return size
      }

    /**
     * Keeps both fields but drops unknownFields, so a fill policy number with no constant, which
     * decode held only as an unknown field, is lost.
     */
    override fun redact(`value`: TraceConfig.BufferConfig): TraceConfig.BufferConfig =
        TraceConfig.BufferConfig(value.sizeKb, value.fillPolicy, ByteString.EMPTY)
}
