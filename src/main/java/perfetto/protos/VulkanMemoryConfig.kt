/*
 * Holds two optional boolean flags for tracking Vulkan driver and device memory as an immutable
 * proto2 message, with a Wire builder and a ProtoAdapter that turns it into wire bytes and back.
 * Values enter through the constructor or Builder.build. ADAPTER writes them as fields 1 and 2
 * followed by any unrecognised bytes, and decode rebuilds an instance from a ProtoReader, keeping
 * unknown tags in unknownFields. Equality, hashing and copy all include unknownFields, so two
 * configs with the same flags but different unrecognised bytes are unequal.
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

public class VulkanMemoryConfig(
  track_driver_memory_usage: Boolean? = null,
  track_device_memory_usage: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<VulkanMemoryConfig, VulkanMemoryConfig.Builder>(ADAPTER, unknownFields) {
  public val track_driver_memory_usage: Boolean? = track_driver_memory_usage

  public val track_device_memory_usage: Boolean? = track_device_memory_usage

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Copies both flags and the unknown bytes into a fresh Builder, so calling build() on an
   * unchanged builder yields an equal message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.track_driver_memory_usage = track_driver_memory_usage
    builder.track_device_memory_usage = track_device_memory_usage
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VulkanMemoryConfig) return false
    // Unknown fields count toward equality, so a decoded message carrying extra tags differs from
    // one built with only the two flags.
    if (unknownFields != other.unknownFields) return false
    if (track_driver_memory_usage != other.track_driver_memory_usage) return false
    if (track_device_memory_usage != other.track_device_memory_usage) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is computed lazily and cached in the base class; zero means it has not been
    // computed yet, so a real hash of 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null flag contributes 0, while Boolean.hashCode gives nonzero values, so unset and false
      // hash differently.
      result = result * 37 + (track_driver_memory_usage?.hashCode() ?: 0)
      result = result * 37 + (track_device_memory_usage?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Unset flags are left out rather than printed as null; with only the driver flag set to true
    // the result is VulkanMemoryConfig{track_driver_memory_usage=true}.
    track_driver_memory_usage?.let { result += """track_driver_memory_usage=$it""" }
    track_device_memory_usage?.let { result += """track_device_memory_usage=$it""" }
    return result.joinToString(prefix = "VulkanMemoryConfig{", separator = ", ", postfix = "}")
  }

  public fun copy(
    track_driver_memory_usage: Boolean? = this.track_driver_memory_usage,
    track_device_memory_usage: Boolean? = this.track_device_memory_usage,
    unknownFields: ByteString = this.unknownFields,
  ): VulkanMemoryConfig = VulkanMemoryConfig(track_driver_memory_usage, track_device_memory_usage,
      unknownFields)

  public class Builder : Message.Builder<VulkanMemoryConfig, Builder>() {
    @JvmField
    public var track_driver_memory_usage: Boolean? = null

    @JvmField
    public var track_device_memory_usage: Boolean? = null

    public fun track_driver_memory_usage(track_driver_memory_usage: Boolean?): Builder = apply {
      this.track_driver_memory_usage = track_driver_memory_usage
    }

    public fun track_device_memory_usage(track_device_memory_usage: Boolean?): Builder = apply {
      this.track_device_memory_usage = track_device_memory_usage
    }

    // Attaches any unknown fields gathered through addUnknownFields, such as those passed along by
    // newBuilder.
    public override fun build(): VulkanMemoryConfig = VulkanMemoryConfig(track_driver_memory_usage,
        track_device_memory_usage, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<VulkanMemoryConfig> = object :
        ProtoAdapter<VulkanMemoryConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      VulkanMemoryConfig::class, 
      null, 
      Syntax.PROTO_2, 
      null
    ) {
      // A null flag adds nothing, and a set bool adds two bytes (one tag byte plus one varint
      // byte), so both flags set with no unknown fields gives 4.
      public override fun encodedSize(value: VulkanMemoryConfig): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.track_driver_memory_usage)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.track_device_memory_usage)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: VulkanMemoryConfig) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.track_driver_memory_usage)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.track_device_memory_usage)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so writing in reverse gives the same
      // byte order as the forward encode: field 1, field 2, then unknown fields.
      public override fun encode(writer: ReverseProtoWriter, value: VulkanMemoryConfig) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.track_device_memory_usage)
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.track_driver_memory_usage)
      }

      public override fun decode(reader: ProtoReader): VulkanMemoryConfig {
        var track_driver_memory_usage: Boolean? = null
        var track_device_memory_usage: Boolean? = null
        // forEachTag returns the bytes of tags passed to readUnknownField; if tag 1 or 2 repeats,
        // the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> track_driver_memory_usage = ProtoAdapter.BOOL.decode(reader)
            2 -> track_device_memory_usage = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return VulkanMemoryConfig(
          track_driver_memory_usage = track_driver_memory_usage,
          track_device_memory_usage = track_device_memory_usage,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops the unknown bytes and keeps both flags as they are.
      public override fun redact(value: VulkanMemoryConfig): VulkanMemoryConfig = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
