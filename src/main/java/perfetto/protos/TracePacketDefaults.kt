/*
 * A proto2 message carrying two optional defaults, a clock id and track-event defaults, plus the
 * bytes of any fields it does not recognize. The companion ADAPTER moves it to and from wire
 * bytes: encoding writes field 58, then field 11, then the unknown bytes; decoding sorts fields by
 * tag and keeps the rest as unknown bytes; redact builds a stripped copy. equals and hashCode both
 * cover all three values.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class TracePacketDefaults(
  val timestampClockId: Int? = null,
  val trackEventDefaults: TrackEventDefaults? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TracePacketDefaults, Nothing>(ADAPTER, unknownFields) {
  // Kotlin messages have no builder.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TracePacketDefaults) return false
    if (unknownFields != other.unknownFields) return false
    if (timestampClockId != other.timestampClockId) return false
    if (trackEventDefaults != other.trackEventDefaults) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero means the hash is not yet cached, so a hash that really comes out as zero is recomputed
    // on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + timestampClockId.hashCode()
      result = result * 37 + trackEventDefaults.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (timestampClockId != null) result += """timestamp_clock_id=$timestampClockId"""
    if (trackEventDefaults != null) result += """track_event_defaults=$trackEventDefaults"""
    // Null fields are left out, so a message with only a clock id of 6 prints as
    // TracePacketDefaults{timestamp_clock_id=6}, and an empty one prints as TracePacketDefaults{}.
    return result.joinToString(prefix = "TracePacketDefaults{", separator = ", ", postfix = "}")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<TracePacketDefaults> = object : ProtoAdapter<TracePacketDefaults>(
      FieldEncoding.LENGTH_DELIMITED, 
      TracePacketDefaults::class, 
      null, 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: TracePacketDefaults): Int {
        var size = value.unknownFields.size
        // A null field adds nothing to the size, which keeps this total equal to the bytes that
        // encode writes.
        size += ProtoAdapter.INT32.encodedSizeWithTag(58, value.timestampClockId)
        size += TrackEventDefaults.ADAPTER.encodedSizeWithTag(11, value.trackEventDefaults)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TracePacketDefaults) {
        ProtoAdapter.INT32.encodeWithTag(writer, 58, value.timestampClockId)
        TrackEventDefaults.ADAPTER.encodeWithTag(writer, 11, value.trackEventDefaults)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the back, so these steps run in the opposite
      // order to the forward encode to give the same byte layout.
      override fun encode(writer: ReverseProtoWriter, value: TracePacketDefaults) {
        writer.writeBytes(value.unknownFields)
        TrackEventDefaults.ADAPTER.encodeWithTag(writer, 11, value.trackEventDefaults)
        ProtoAdapter.INT32.encodeWithTag(writer, 58, value.timestampClockId)
      }

      override fun decode(reader: ProtoReader): TracePacketDefaults {
        var timestampClockId: Int? = null
        var trackEventDefaults: TrackEventDefaults? = null
        // If a tag appears more than once, the later value replaces the earlier one; unrecognized
        // tags are collected into the returned bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            58 -> timestampClockId = ProtoAdapter.INT32.decode(reader)
            11 -> trackEventDefaults = TrackEventDefaults.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TracePacketDefaults(
          timestampClockId = timestampClockId,
          trackEventDefaults = trackEventDefaults,
          unknownFields = unknownFields
        )
      }

      // Unknown bytes are dropped and the nested defaults are redacted by their own adapter, while
      // the clock id is copied unchanged.
      override fun redact(value: TracePacketDefaults): TracePacketDefaults = TracePacketDefaults(
        timestampClockId = value.timestampClockId,
        trackEventDefaults = value.trackEventDefaults?.let(TrackEventDefaults.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
