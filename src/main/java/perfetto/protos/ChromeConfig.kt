/*
 * Holds a proto2 message with a trace config string, two flags, a client priority enum and a label
 * filter string, and converts it to and from protobuf bytes through the Wire ADAPTER in its
 * companion. decode gathers tags 1 to 5 into nullable locals and builds one instance. The forward
 * and reverse encoders and encodedSize cover the same five tags plus the retained unknown bytes.
 * An unrecognised priority number or unknown tag survives a decode-then-encode round trip inside
 * unknownFields.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every known field is nullable; null stands for a field that did not appear on the wire.
 */
class ChromeConfig(
    @JvmField val traceConfig: String?,

    @JvmField val privacyFilteringEnabled: Boolean?,

    @JvmField val convertToLegacyJson: Boolean?,

    @JvmField val clientPriority: ClientPriority?,

    @JvmField val jsonAgentLabelFilter: String?,

    unknownFields: ByteString
) : Message<ChromeConfig, Nothing>(ADAPTER, unknownFields) {
    // Builders are not generated for this message.
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Compares unknownFields as well, so equal known fields alone do not make two messages equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ChromeConfig) return false
        if (unknownFields != other.unknownFields) return false
        if (traceConfig != other.traceConfig) return false
        if (privacyFilteringEnabled != other.privacyFilteringEnabled) {
            return false
        }

        if (convertToLegacyJson != other.convertToLegacyJson) return false
        if (clientPriority != other.clientPriority) return false
        if (jsonAgentLabelFilter != other.jsonAgentLabelFilter) return false

        return true
    }

    /**
     * Cached in the base class field with 0 as the not-yet-computed mark; combined as result * 37
     * plus each field hash, with 0 for a null field.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()

            result = result * 37 + (traceConfig?.hashCode() ?: 0)
            result = result * 37 + (privacyFilteringEnabled?.hashCode() ?: 0)
            result = result * 37 + (convertToLegacyJson?.hashCode() ?: 0)
            result = result * 37 + (clientPriority?.hashCode() ?: 0)
            result = result * 37 + (jsonAgentLabelFilter?.hashCode() ?: 0)

            super.hashCode = result
        }

        return result
    }

    /**
     * The two strings pass through sanitize before printing; a message with only clientPriority =
     * BACKGROUND prints as ChromeConfig{client_priority=BACKGROUND}.
     */
    override fun toString(): String {
        val result = ArrayList<String>()
        traceConfig?.let { result += "trace_config=${sanitize(it)}" }

        privacyFilteringEnabled?.let {
            result += "privacy_filtering_enabled=$it"
        }

        convertToLegacyJson?.let {
            result += "convert_to_legacy_json=$it"
        }

        clientPriority?.let { result.add("client_priority=$it") }

        jsonAgentLabelFilter?.let {
            result += "json_agent_label_filter=${sanitize(it)}"
        }

        return result.joinToString(", ", "ChromeConfig{", "}")
    }

    /**
     * Wire numbers 0 to 2 map to these constants; UNKNOWN(0) is also the identity value passed to
     * the adapter.
     */
    enum class ClientPriority(override val value: Int) : WireEnum {
        UNKNOWN(0),
        BACKGROUND(1),
        USER_INITIATED(2);

        companion object {
            @JvmField val ADAPTER: ProtoAdapter<ClientPriority> = object : EnumAdapter<ClientPriority>(
                ClientPriority::class, Syntax.PROTO_2, UNKNOWN
            ) {
                // Any other number returns null, which makes decode throw
                // EnumConstantNotFoundException.
                override fun fromValue(value: Int) = when (value) {
                    0 -> UNKNOWN
                    1 -> BACKGROUND
                    2 -> USER_INITIATED
                    else -> null
                }
            }
        }
    }

    companion object {
        private const val serialVersionUID: Long = 0
        @JvmField val ADAPTER: ProtoAdapter<ChromeConfig> = object : ProtoAdapter<ChromeConfig>(
            FieldEncoding.LENGTH_DELIMITED, ChromeConfig::class, null, Syntax.PROTO_2, null
        ) {
            override fun decode(reader: ProtoReader): ChromeConfig {
                var traceConfig: String? = null
                var privacyFilteringEnabled: Boolean? = null
                var convertToLegacyJson: Boolean? = null
                var clientPriority: ClientPriority? = null
                var jsonAgentLabelFilter: String? = null

                val token = reader.beginMessage()

                // A repeated singular tag overwrites its local, so the last occurrence wins.
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> traceConfig = STRING.decode(reader)
                        2 -> privacyFilteringEnabled = BOOL.decode(reader)
                        3 -> convertToLegacyJson = BOOL.decode(reader)

                        // An unrecognised priority leaves clientPriority as it was and is kept as
                        // a varint unknown field under tag 4; re-encoding then writes it back
                        // after the known tags.
                        4 -> try {
                            clientPriority = ClientPriority.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }

                        5 -> jsonAgentLabelFilter = STRING.decode(reader)

                        else -> reader.readUnknownField(tag)
                    }
                }

                // endMessageAndGetUnknownFields needs the token from beginMessage and returns the
                // bytes of every tag that reached readUnknownField or addUnknownField.
                return ChromeConfig(
                    traceConfig,
                    privacyFilteringEnabled,
                    convertToLegacyJson,
                    clientPriority,
                    jsonAgentLabelFilter,
                    reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Fields are written in tag order 1 to 5, each skipped when null, with unknown bytes
            // appended last.
            override fun encode(writer: ProtoWriter, value: ChromeConfig) {
                STRING.encodeWithTag(writer, 1, value.traceConfig)
                BOOL.encodeWithTag(writer, 2, value.privacyFilteringEnabled)
                BOOL.encodeWithTag(writer, 3, value.convertToLegacyJson)
                ClientPriority.ADAPTER.encodeWithTag(writer, 4, value.clientPriority)
                STRING.encodeWithTag(writer, 5, value.jsonAgentLabelFilter)
                writer.writeBytes(value.unknownFields)
            }

            // Mirrors the forward encoder step for step in reverse, because this writer prepends,
            // so both produce the same bytes.
            override fun encode(writer: ReverseProtoWriter, value: ChromeConfig) {
                writer.writeBytes(value.unknownFields)
                STRING.encodeWithTag(writer, 5, value.jsonAgentLabelFilter)
                ClientPriority.ADAPTER.encodeWithTag(writer, 4, value.clientPriority)
                BOOL.encodeWithTag(writer, 3, value.convertToLegacyJson)
                BOOL.encodeWithTag(writer, 2, value.privacyFilteringEnabled)
                STRING.encodeWithTag(writer, 1, value.traceConfig)
            }

            // Adds up the same pieces the encoders write; a mismatch would corrupt any length
            // prefix built from it.
            override fun encodedSize(value: ChromeConfig) = value.unknownFields.size + STRING
                .encodedSizeWithTag(1, value.traceConfig) + BOOL
                .encodedSizeWithTag(2, value.privacyFilteringEnabled) + BOOL
                .encodedSizeWithTag(3, value.convertToLegacyJson) + ClientPriority.ADAPTER
                .encodedSizeWithTag(4, value.clientPriority) + STRING
                .encodedSizeWithTag(5, value.jsonAgentLabelFilter)

            // Copies every field and drops only the unknown bytes, since none of the fields is
            // marked redacted.
            override fun redact(value: ChromeConfig) = ChromeConfig(
                value.traceConfig,
                value.privacyFilteringEnabled,
                value.convertToLegacyJson,
                value.clientPriority,
                value.jsonAgentLabelFilter,
                ByteString.EMPTY
            )
        }
    }
}
