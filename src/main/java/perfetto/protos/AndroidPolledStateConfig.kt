/*
 * Carries a single optional poll_ms value as an immutable Wire message, along with any
 * unrecognised fields. The companion ADAPTER reads field 1 as an unsigned 32-bit varint and passes
 * every other tag to readUnknownField. When writing, it emits field 1 ahead of the preserved
 * unknown bytes. Equality and hashing cover exactly those two parts.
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

class AndroidPolledStateConfig(
    poll_ms: Int?,
    unknownFields: ByteString,
) : Message<AndroidPolledStateConfig, Nothing>(
    ADAPTER,
    unknownFields,
) {
    // Builders are not generated for this message.
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Null when field 1 was absent; UINT32 decodes into an Int, so wire values above 2147483647
     * appear here as negative numbers.
     */
    @JvmField
    val poll_ms: Int? = poll_ms

    /**
     * Two messages are equal when poll_ms and the unknown field bytes both match, and a null
     * poll_ms equals only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AndroidPolledStateConfig) return false
        if (unknownFields != other.unknownFields) return false
        if (poll_ms != other.poll_ms) return false
        return true
    }

    override fun hashCode(): Int {
        // Computed once and cached in the message; 0 means not yet computed.
        var result = super.hashCode
        // Seeds the hash with the unknown bytes, then multiplies by 37 and adds the hash of
        // poll_ms, with null counting as 0.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (poll_ms?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * With poll_ms null the output is AndroidPolledStateConfig{}; with 100 it is
     * AndroidPolledStateConfig{poll_ms=100}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        poll_ms?.let { result += "poll_ms=$it" }
        return result.joinToString(
            prefix = "AndroidPolledStateConfig{",
            separator = ", ",
            postfix = "}",
        )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<AndroidPolledStateConfig> = object :
            ProtoAdapter<AndroidPolledStateConfig>(
                FieldEncoding.LENGTH_DELIMITED,
                AndroidPolledStateConfig::class,
                null,
                Syntax.PROTO_2,
                null,
            ) {
            // For poll_ms 1000 this is 1 tag byte plus 2 varint bytes, 3 in total, plus the
            // unknown bytes; a null poll_ms adds 0.
            override fun encodedSize(value: AndroidPolledStateConfig): Int {
                return value.unknownFields.size + UINT32.encodedSizeWithTag(1, value.poll_ms)
            }

            override fun decode(reader: ProtoReader): AndroidPolledStateConfig {
                var poll_ms: Int? = null
                val token = reader.beginMessage()
                while (true) {
                    when (val nextTag = reader.nextTag()) {
                        -1 -> break
                        1 -> {
                            // Repeated field 1 entries overwrite each other, so the last one on
                            // the wire wins.
                            poll_ms = UINT32.decode(reader)
                        }
                        else -> reader.readUnknownField(nextTag)
                    }
                }
                return AndroidPolledStateConfig(
                    poll_ms = poll_ms,
                    unknownFields = reader.endMessageAndGetUnknownFields(token),
                )
            }

            override fun encode(writer: ProtoWriter, value: AndroidPolledStateConfig) {
                UINT32.encodeWithTag(writer, 1, value.poll_ms)
                writer.writeBytes(value.unknownFields)
            }

            // Unknown bytes go in first because ReverseProtoWriter builds output from the end,
            // which leaves field 1 ahead of them as in the forward encoder.
            override fun encode(writer: ReverseProtoWriter, value: AndroidPolledStateConfig) {
                writer.writeBytes(value.unknownFields)
                UINT32.encodeWithTag(writer, 1, value.poll_ms)
            }

            // Keeps poll_ms unchanged and discards the unknown fields.
            override fun redact(value: AndroidPolledStateConfig): AndroidPolledStateConfig =
                AndroidPolledStateConfig(poll_ms = value.poll_ms, unknownFields = ByteString.EMPTY)
        }
    }
}
