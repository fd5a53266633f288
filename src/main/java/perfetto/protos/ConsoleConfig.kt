/*
 * Holds an optional output-stream choice and an optional colour flag as an immutable proto2
 * message, and its companion ADAPTER converts it to and from protobuf bytes. A null field is
 * absent: it adds no bytes when encoded and decodes back to null. Tags the adapter does not
 * recognise, including unrecognised output numbers, are kept in unknownFields and written after
 * the known fields, so a decode and re-encode keeps them.
 */
package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import okio.ByteString

class ConsoleConfig(
  val output: Output? = null,
  val enable_colors: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ConsoleConfig, Nothing>(ADAPTER, unknownFields) {
  // Builders are not generated for this message.
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ConsoleConfig) return false
    // Unknown bytes count here, so two configs with the same output and enable_colors but
    // different unrecognised tags are unequal.
    if (unknownFields != other.unknownFields) return false
    if (output != other.output) return false
    if (enable_colors != other.enable_colors) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that really is 0 is recomputed on every call. With unknown-field hash u, output null
    // and enable_colors true, the result is (u*37+0)*37+1231, since Boolean true hashes to 1231.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (output?.hashCode() ?: 0)
      result = result * 37 + (enable_colors?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (output != null) result += """output=$output"""
    if (enable_colors != null) result += """enable_colors=$enable_colors"""
    return result.joinToString(prefix = "ConsoleConfig{", separator = ", ", postfix = "}")
  }

  enum class Output(
    override val `value`: Int,
  ) : WireEnum {
    OUTPUT_UNSPECIFIED(value = 0),
    OUTPUT_STDOUT(value = 1),
    OUTPUT_STDERR(value = 2),
    ;

    companion object {
      @JvmField
      val ADAPTER: EnumAdapter<Output> = object : EnumAdapter<Output>(
        Output::class,
        Syntax.PROTO_2,
        OUTPUT_UNSPECIFIED,
      ) {
        // Numbers other than 0, 1 and 2 return null, which the adapter reports as
        // EnumConstantNotFoundException.
        override fun fromValue(`value`: Int): Output? = when (value) {
          0 -> OUTPUT_UNSPECIFIED
          1 -> OUTPUT_STDOUT
          2 -> OUTPUT_STDERR
          else -> null
        }
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ConsoleConfig> = object : ProtoAdapter<ConsoleConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      ConsoleConfig::class, 
      null, 
      Syntax.PROTO_2, 
      null, 
    ) {
      // Example: OUTPUT_STDERR and true take 2 bytes each (key plus one-byte value), so the size
      // is 4 plus the unknown bytes.
      override fun encodedSize(`value`: ConsoleConfig): Int {
        var size = value.unknownFields.size
        size += ConsoleConfig.Output.ADAPTER.encodedSizeWithTag(1, value.output)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.enable_colors)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ConsoleConfig) {
        ConsoleConfig.Output.ADAPTER.encodeWithTag(writer, 1, value.output)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enable_colors)
        writer.writeBytes(value.unknownFields)
      }

      // This writer fills from the end, so tags go in descending order with the unknown bytes
      // first, and the finished bytes match the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: ConsoleConfig) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enable_colors)
        ConsoleConfig.Output.ADAPTER.encodeWithTag(writer, 1, value.output)
      }

      override fun decode(reader: ProtoReader): ConsoleConfig {
        var output: ConsoleConfig.Output? = null
        var enable_colors: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              output = ConsoleConfig.Output.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> enable_colors = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ConsoleConfig(
          output = output,
          enable_colors = enable_colors,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared, and both fields are kept as they are.
      override fun redact(`value`: ConsoleConfig): ConsoleConfig = ConsoleConfig(
        output = value.output,
        enable_colors = value.enable_colors,
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
