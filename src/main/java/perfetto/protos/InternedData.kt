/*
 * Wraps a proto2 message whose only known field is a repeated list of EventName messages under tag
 * 2. The companion ProtoAdapter sizes, writes, reads and redacts the message by handing each
 * element to EventName.ADAPTER. Bytes of any other tag are kept as unknown fields and written back
 * after the list.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

class InternedData(
  event_names: List<EventName>,
  unknownFields: ByteString,
) : Message<InternedData, Nothing>(ADAPTER, unknownFields) {
  /**
   * Decode hands in a MutableList, and the field keeps what immutableCopyOf returns for it. An
   * absent tag 2 gives an empty list, never null.
   */
  @JvmField
  public val event_names: List<EventName> = immutableCopyOf("event_names", event_names)

  override fun newBuilder(): Nothing = throw AssertionError("Builders are not available")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InternedData) return false
    if (unknownFields != other.unknownFields) return false
    if (event_names != other.event_names) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + event_names.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list prints InternedData{}; otherwise the elements print through EventName's
    // toString.
    if (event_names.isNotEmpty()) result += """event_names=$event_names"""
    return result.joinToString(prefix = "InternedData{", separator = ", ", postfix = "}")
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<InternedData> = object : ProtoAdapter<InternedData>(
      FieldEncoding.LENGTH_DELIMITED,
      InternedData::class,
      "type.googleapis.com/perfetto.protos.InternedData",
      Syntax.PROTO_2,
      null
    ) {
      override fun encodedSize(`value`: InternedData): Int {
        var size = value.unknownFields.size
        // Each element adds its own key, length prefix and body size, and an empty list adds 0.
        size += EventName.ADAPTER.asRepeated().encodedSizeWithTag(2, value.event_names)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: InternedData) {
        EventName.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.event_names)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: InternedData) {
        writer.writeBytes(value.unknownFields)
        EventName.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.event_names)
      }

      // Redacts every event name through EventName.ADAPTER and drops this message's unknown bytes.
      override fun redact(`value`: InternedData): InternedData = InternedData(
        event_names = value.event_names.redactElements(EventName.ADAPTER),
        unknownFields = ByteString.EMPTY
      )

      override fun decode(reader: ProtoReader): InternedData {
        val event_names = mutableListOf<EventName>()
        // Each occurrence of tag 2 decodes one EventName and appends it, so the list keeps wire
        // order. Tag 1 or any other number goes to readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            2 -> event_names.add(EventName.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return InternedData(
          event_names = event_names,
          unknownFields = unknownFields
        )
      }
    }
  }
}
