/*
 * Holds a configuration message of log buffer ids, an optional priority and tag strings as an
 * immutable Wire message, along with any fields the decoder did not recognise. The companion
 * ADAPTER decodes by collecting fields into temporary lists and then building the message in one
 * step. Both of its encoders emit fields 1, 3 and 4 and the preserved unknown bytes. Equality,
 * hashing and toString all go by the three fields plus those unknown bytes.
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
import okio.ByteString

class AndroidLogConfig(
    log_ids: ArrayList<AndroidLogId>,
    priority: AndroidLogPriority?,
    filter_tags: ArrayList<String>,
    unknownFields: ByteString,
) : Message<AndroidLogConfig, Nothing>(ADAPTER, unknownFields) {
    // Builders are not generated for this message.
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Unmodifiable copy of the list passed in, so changes made to that ArrayList after
     * construction are not seen here.
     */
    @JvmField
    val log_ids: List<AndroidLogId> = immutableCopyOf("log_ids", log_ids)

    /**
     * Null when field 3 was absent from the input; toString labels it min_prio rather than
     * priority.
     */
    @JvmField
    val priority: AndroidLogPriority? = priority

    @JvmField
    val filter_tags: List<String> = immutableCopyOf("filter_tags", filter_tags)

    /**
     * List fields compare element by element in order, so [LID_RADIO, LID_CRASH] is not equal to
     * [LID_CRASH, LID_RADIO].
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AndroidLogConfig) return false
        if (unknownFields != other.unknownFields) return false
        if (log_ids != other.log_ids) return false
        if (priority != other.priority) return false
        if (filter_tags != other.filter_tags) return false
        return true
    }

    override fun hashCode(): Int {
        // Computed once and cached in the message; 0 means not yet computed.
        var result = super.hashCode
        // A computed result that happens to be 0 is not distinguishable from the unset marker, so
        // it is recomputed on every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + log_ids.hashCode()
            result = result * 37 + (priority?.hashCode() ?: 0)
            result = result * 37 + filter_tags.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Empty lists and a null priority are skipped, so a message holding only log_ids=[LID_RADIO]
     * prints as AndroidLogConfig{log_ids=[LID_RADIO]}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (log_ids.isNotEmpty()) result += "log_ids=$log_ids"
        priority?.let { result += "min_prio=$it" }
        if (filter_tags.isNotEmpty()) result += "filter_tags=$filter_tags"
        return result.joinToString(prefix = "AndroidLogConfig{", separator = ", ", postfix = "}")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<AndroidLogConfig> = object : ProtoAdapter<AndroidLogConfig>(
            FieldEncoding.LENGTH_DELIMITED,
            AndroidLogConfig::class,
            null,
            Syntax.PROTO_2,
            null,
        ) {
            // A null priority and empty lists add nothing here, because the Wire adapters size
            // them as 0 bytes.
            override fun encodedSize(value: AndroidLogConfig): Int {
                var result: Int =
                    AndroidLogId.ADAPTER.asRepeated().encodedSizeWithTag(1, value.log_ids) + value.unknownFields.size
                result += AndroidLogPriority.ADAPTER.encodedSizeWithTag(3, value.priority)
                result += STRING.asRepeated().encodedSizeWithTag(4, value.filter_tags)
                return result
            }

            override fun decode(reader: ProtoReader): AndroidLogConfig {
                val log_ids = ArrayList<AndroidLogId>()
                val filter_tags = ArrayList<String>()
                var priority: AndroidLogPriority? = null
                // The token pairs with endMessageAndGetUnknownFields below, which closes this
                // nested message and returns the bytes gathered by addUnknownField and
                // readUnknownField.
                val token = reader.beginMessage()
                while (true) {
                    when (val nextTag = reader.nextTag()) {
                        -1 -> break
                        // Enum values this build does not know are kept as unknown fields.
                        1 ->
                            try {
                                AndroidLogId.ADAPTER.tryDecode(reader, log_ids)
                            } catch (e: EnumConstantNotFoundException) {
                                // e.value is the number read from the wire, for example 9, which
                                // AndroidLogId.fromValue maps to null.
                                reader.addUnknownField(nextTag, FieldEncoding.VARINT, e.value.toLong())
                            }
                        3 ->
                            try {
                                // Repeated occurrences overwrite each other, so the last value of
                                // field 3 on the wire wins.
                                priority = AndroidLogPriority.ADAPTER.decode(reader)
                            } catch (e: EnumConstantNotFoundException) {
                                reader.addUnknownField(nextTag, FieldEncoding.VARINT, e.value.toLong())
                            }
                        // Each occurrence of field 4 appends one tag; every other number,
                        // including 2, goes to readUnknownField and ends up in unknownFields.
                        4 -> filter_tags.add(STRING.decode(reader))
                        else -> reader.readUnknownField(nextTag)
                    }
                }
                return AndroidLogConfig(
                    log_ids = log_ids,
                    priority = priority,
                    filter_tags = filter_tags,
                    unknownFields = reader.endMessageAndGetUnknownFields(token),
                )
            }

            override fun encode(writer: ProtoWriter, value: AndroidLogConfig) {
                AndroidLogId.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.log_ids)
                AndroidLogPriority.ADAPTER.encodeWithTag(writer, 3, value.priority)
                STRING.asRepeated().encodeWithTag(writer, 4, value.filter_tags)
                writer.writeBytes(value.unknownFields)
            }

            // Fields are written in reverse of the ProtoWriter version because ReverseProtoWriter
            // fills its buffer back to front, so the output bytes come out in the same order.
            override fun encode(writer: ReverseProtoWriter, value: AndroidLogConfig) {
                writer.writeBytes(value.unknownFields)
                STRING.asRepeated().encodeWithTag(writer, 4, value.filter_tags)
                AndroidLogPriority.ADAPTER.encodeWithTag(writer, 3, value.priority)
                AndroidLogId.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.log_ids)
            }

            // Keeps every field value, since none is marked redacted, but drops unknown fields and
            // copies both lists into fresh ArrayLists.
            override fun redact(value: AndroidLogConfig): AndroidLogConfig = AndroidLogConfig(
                log_ids = ArrayList(value.log_ids),
                priority = value.priority,
                filter_tags = ArrayList(value.filter_tags),
                unknownFields = ByteString.EMPTY,
            )
        }
    }
}
