/*
 * Represents a proto2 message that names an interceptor by a string and carries an optional nested
 * ConsoleConfig. It is converted to and from protobuf bytes through the companion ProtoAdapter.
 * Decode fills locals per tag and then calls the constructor. Encode, encodedSize and redact hand
 * the nested field to ConsoleConfig.ADAPTER.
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

class InterceptorConfig(
  @JvmField
  public val name: String?,
  @JvmField
  public val console_config: ConsoleConfig?,
  unknownFields: ByteString,
) : Message<InterceptorConfig, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not available")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InterceptorConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (console_config != other.console_config) return false
    return true
  }

  /**
   * Uses the same cached hash built with a multiplier of 37, and a null name or console_config
   * adds 0 to the running hash.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (console_config?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (name != null) result += """name=${sanitize(name)}"""
    if (console_config != null) result += """console_config=$console_config"""
    return result.joinToString(prefix = "InterceptorConfig{", separator = ", ", postfix = "}")
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<InterceptorConfig> = object : ProtoAdapter<InterceptorConfig>(
      FieldEncoding.LENGTH_DELIMITED,
      InterceptorConfig::class,
      "type.googleapis.com/perfetto.protos.InterceptorConfig",
      Syntax.PROTO_2,
      null
    ) {
      override fun encodedSize(`value`: InterceptorConfig): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        // Field 100 needs a two-byte key: (100 << 3) | 2 = 802, which is over 127, so its varint
        // takes two bytes. The length and the nested body follow the key.
        size += ConsoleConfig.ADAPTER.encodedSizeWithTag(100, value.console_config)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: InterceptorConfig) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        ConsoleConfig.ADAPTER.encodeWithTag(writer, 100, value.console_config)
        writer.writeBytes(value.unknownFields)
      }

      // Writes back to front, so the unknown bytes written first here end up last in the output,
      // matching the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: InterceptorConfig) {
        writer.writeBytes(value.unknownFields)
        ConsoleConfig.ADAPTER.encodeWithTag(writer, 100, value.console_config)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
      }

      // Keeps the name and passes a present console_config through ConsoleConfig's redact, while a
      // null one stays null. Unknown bytes are dropped.
      override fun redact(`value`: InterceptorConfig): InterceptorConfig = InterceptorConfig(
        name = value.name,
        console_config = value.console_config?.let(ConsoleConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )

      override fun decode(reader: ProtoReader): InterceptorConfig {
        var name: String? = null
        var console_config: ConsoleConfig? = null
        // Only tags 1 and 100 are known. Any other tag, including numbers between them, is kept as
        // unknown bytes and written out again by encode. A repeated tag 1 keeps the last name.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            100 -> console_config = ConsoleConfig.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return InterceptorConfig(
          name = name,
          console_config = console_config,
          unknownFields = unknownFields
        )
      }
    }
  }
}
