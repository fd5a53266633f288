/*
 * Pairs an optional numeric iid with an optional name as an immutable proto2 message, and its
 * companion ADAPTER reads and writes them as tags 1 and 2. Null fields add no bytes and decode
 * back to null. Bytes under any other tag are carried in unknownFields and re-emitted after the
 * two known fields.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

class EventName(
  val iid: Long? = null,
  val name: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<EventName, Nothing>(ADAPTER, unknownFields) {
  // Builders are not generated for this message.
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EventName) return false
    // Messages that differ only in unrecognised bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (iid != other.iid) return false
    if (name != other.name) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached once it is nonzero. With unknown-field hash u and a null name, it is
    // (u*37+iid.hashCode())*37.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (iid?.hashCode() ?: 0)
      result = result * 37 + (name?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (iid != null) result += """iid=$iid"""
    // Only name is passed through sanitize; iid is printed as a plain number.
    if (name != null) result += """name=${sanitize(name)}"""
    return result.joinToString(prefix = "EventName{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<EventName> = object : ProtoAdapter<EventName>(
      FieldEncoding.LENGTH_DELIMITED, 
      EventName::class, 
      null, 
      Syntax.PROTO_2, 
      null
    ) {
      // Example: iid 5 and name "ab" take 2 and 4 bytes, so 6 in all. A negative iid such as -1 is
      // a 10-byte INT64 varint, so it takes 11 bytes with its key.
      override fun encodedSize(`value`: EventName): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.iid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        return size
      }

      override fun encode(writer: ProtoWriter, value: EventName) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.iid)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        writer.writeBytes(value.unknownFields)
      }

      // The steps are reversed because this writer fills from the end, and the output bytes match
      // the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: EventName) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.iid)
      }

      override fun decode(reader: ProtoReader): EventName {
        var iid: Long? = null
        var name: String? = null
        // A repeated tag overwrites the earlier value, so only the last iid or name read is kept.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> iid = ProtoAdapter.INT64.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EventName(
          iid = iid,
          name = name,
          unknownFields = unknownFields
        )
      }

      // Both fields are kept, and only unknownFields is emptied.
      override fun redact(`value`: EventName): EventName = EventName(
        iid = value.iid,
        name = value.name,
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
