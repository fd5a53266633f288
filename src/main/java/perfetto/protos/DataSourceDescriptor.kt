/*
 * Describes a data source as an immutable proto2 message: an optional name, three optional Boolean
 * flags and two optional nested descriptors, each encoded through its own type's ADAPTER. The
 * companion ADAPTER sizes, writes and reads the six fields by tag number 1 to 6, skipping any
 * field that is null. Bytes under other tags are collected into unknownFields on decode and
 * appended after the known fields on encode. redact walks into both nested descriptors and drops
 * every unknownFields it meets.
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

class DataSourceDescriptor(
  val name: String? = null,
  val will_notify_on_stop: Boolean? = null,
  val will_notify_on_start: Boolean? = null,
  val handles_incremental_state_clear: Boolean? = null,
  val gpu_counter_descriptor: GpuCounterDescriptor? = null,
  val track_event_descriptor: TrackEventDescriptor? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DataSourceDescriptor, Nothing>(ADAPTER, unknownFields) {
  // Builders are not generated for this message.
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DataSourceDescriptor) return false
    // Unknown bytes are compared first, and the nested descriptors are compared through their own
    // equals.
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (will_notify_on_stop != other.will_notify_on_stop) return false
    if (will_notify_on_start != other.will_notify_on_start) return false
    if (handles_incremental_state_clear != other.handles_incremental_state_clear) return false
    if (gpu_counter_descriptor != other.gpu_counter_descriptor) return false
    if (track_event_descriptor != other.track_event_descriptor) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, and 0 means it has not been computed
    // yet. Each field folds in as result*37 plus its hash, in declaration order, with 0 for null.
    // A changed field order therefore gives a different hash.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (will_notify_on_stop?.hashCode() ?: 0)
      result = result * 37 + (will_notify_on_start?.hashCode() ?: 0)
      result = result * 37 + (handles_incremental_state_clear?.hashCode() ?: 0)
      result = result * 37 + (gpu_counter_descriptor?.hashCode() ?: 0)
      result = result * 37 + (track_event_descriptor?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only name goes through sanitize before it is embedded. The flags and the nested descriptors
    // are printed with their own string form.
    if (name != null) result += """name=${sanitize(name)}"""
    if (will_notify_on_stop != null) result += """will_notify_on_stop=$will_notify_on_stop"""
    if (will_notify_on_start != null) result += """will_notify_on_start=$will_notify_on_start"""
    if (handles_incremental_state_clear != null)
        result += """handles_incremental_state_clear=$handles_incremental_state_clear"""
    if (gpu_counter_descriptor != null) result +=
        """gpu_counter_descriptor=$gpu_counter_descriptor"""
    if (track_event_descriptor != null) result +=
        """track_event_descriptor=$track_event_descriptor"""
    return result.joinToString(prefix = "DataSourceDescriptor{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DataSourceDescriptor> = object :
        ProtoAdapter<DataSourceDescriptor>(
      FieldEncoding.LENGTH_DELIMITED, 
      DataSourceDescriptor::class, 
      null, 
      Syntax.PROTO_2, 
      null
    ) {
      // Null fields add 0. Example: name "gpu" costs 5 bytes (key, length 3, three bytes), and
      // will_notify_on_stop true costs 2, so the size is 7 plus the unknown bytes. A nested
      // descriptor costs its own encodedSize plus a key and a length prefix.
      override fun encodedSize(`value`: DataSourceDescriptor): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.will_notify_on_stop)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.will_notify_on_start)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.handles_incremental_state_clear)
        size += GpuCounterDescriptor.ADAPTER.encodedSizeWithTag(5, value.gpu_counter_descriptor)
        size += TrackEventDescriptor.ADAPTER.encodedSizeWithTag(6, value.track_event_descriptor)
        return size
      }

      // Tags are written in ascending order, with the unknown bytes last. The size reported by
      // encodedSize must match what this writes.
      override fun encode(writer: ProtoWriter, value: DataSourceDescriptor) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.will_notify_on_stop)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.will_notify_on_start)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.handles_incremental_state_clear)
        GpuCounterDescriptor.ADAPTER.encodeWithTag(writer, 5, value.gpu_counter_descriptor)
        TrackEventDescriptor.ADAPTER.encodeWithTag(writer, 6, value.track_event_descriptor)
        writer.writeBytes(value.unknownFields)
      }

      // This writer builds from the end, so the steps run in reverse (unknown bytes, then tags 6
      // down to 1). The finished bytes then match the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: DataSourceDescriptor) {
        writer.writeBytes(value.unknownFields)
        TrackEventDescriptor.ADAPTER.encodeWithTag(writer, 6, value.track_event_descriptor)
        GpuCounterDescriptor.ADAPTER.encodeWithTag(writer, 5, value.gpu_counter_descriptor)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.handles_incremental_state_clear)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.will_notify_on_start)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.will_notify_on_stop)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
      }

      override fun decode(reader: ProtoReader): DataSourceDescriptor {
        var name: String? = null
        var will_notify_on_stop: Boolean? = null
        var will_notify_on_start: Boolean? = null
        var handles_incremental_state_clear: Boolean? = null
        var gpu_counter_descriptor: GpuCounterDescriptor? = null
        var track_event_descriptor: TrackEventDescriptor? = null
        // If a tag repeats, the later value wins. For tags 5 and 6 this replaces the whole nested
        // descriptor instead of merging field by field.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> will_notify_on_stop = ProtoAdapter.BOOL.decode(reader)
            3 -> will_notify_on_start = ProtoAdapter.BOOL.decode(reader)
            4 -> handles_incremental_state_clear = ProtoAdapter.BOOL.decode(reader)
            5 -> gpu_counter_descriptor = GpuCounterDescriptor.ADAPTER.decode(reader)
            6 -> track_event_descriptor = TrackEventDescriptor.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DataSourceDescriptor(
          name = name,
          will_notify_on_stop = will_notify_on_stop,
          will_notify_on_start = will_notify_on_start,
          handles_incremental_state_clear = handles_incremental_state_clear,
          gpu_counter_descriptor = gpu_counter_descriptor,
          track_event_descriptor = track_event_descriptor,
          unknownFields = unknownFields
        )
      }

      // The plain fields are copied unchanged. Each nested descriptor is passed through its own
      // adapter's redact, and the top-level unknown bytes are dropped.
      override fun redact(`value`: DataSourceDescriptor): DataSourceDescriptor = DataSourceDescriptor(
        name = value.name,
        will_notify_on_stop = value.will_notify_on_stop,
        will_notify_on_start = value.will_notify_on_start,
        handles_incremental_state_clear = value.handles_incremental_state_clear,
        gpu_counter_descriptor = value.gpu_counter_descriptor?.let(GpuCounterDescriptor.ADAPTER::redact),
        track_event_descriptor = value.track_event_descriptor?.let(TrackEventDescriptor.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
