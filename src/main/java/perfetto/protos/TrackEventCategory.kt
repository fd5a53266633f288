/*
 * Holds one category entry (an optional name, an optional description and a list of tag strings)
 * and converts it to and from protobuf bytes. Bytes of undeclared tags are kept in unknownFields,
 * and the companion ADAPTER holds all sizing, writing, reading and redacting. Encoding writes tags
 * 1, 2 and 3 in that order and the unknown bytes last. Decoding rebuilds the instance through the
 * constructor. No fields here exclude each other, so any combination of values is accepted.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * name and description default to null, meaning absent on the wire. tags defaults to an empty list
 * and is never null.
 */
class TrackEventCategory(
    val name: String? = null,
    val description: String? = null,
    tags: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TrackEventCategory, Nothing>(ADAPTER, unknownFields) {
    val tags: List<String> = immutableCopyOf("tags", tags)

    // This message has no builder.
    public override fun newBuilder(): Nothing = throw UnsupportedOperationException()

    /**
     * Every field and the unknown bytes must match, and tags compare in order.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TrackEventCategory) return false
        if (unknownFields != other.unknownFields) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (tags != other.tags) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (name?.hashCode() ?: 0)
            result = result * 37 + (description?.hashCode() ?: 0)
            // Every field compared in equals is mixed in here, so equal instances hash equally.
            result = result * 37 + tags.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (name != null) result += """name=${sanitize(name)}"""
        if (description != null) result += """description=${sanitize(description)}"""
        // Null fields and an empty tag list are omitted. For example, TrackEventCategory(name =
        // "io") prints as TrackEventCategory{name=io}.
        if (tags.isNotEmpty()) result += """tags=${sanitize(tags)}"""
        return result.joinToString(prefix = "TrackEventCategory{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<TrackEventCategory> = object :
                ProtoAdapter<TrackEventCategory>(
                    FieldEncoding.LENGTH_DELIMITED, 
                    TrackEventCategory::class, 
                    null, 
                    Syntax.PROTO_2, 
                    null
                ) {
            public override fun encodedSize(value: TrackEventCategory): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.description)
                // Each tag is sized as its own key plus a length-prefixed string, so three tags
                // count as three fields and an empty list adds 0.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.tags)
                return size
            }

            public override fun encode(writer: ProtoWriter, value: TrackEventCategory) {
                // A null name or description writes nothing. The unknown bytes follow all the
                // known fields.
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.tags)
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, value: TrackEventCategory) {
                // The calls run opposite to encode because ReverseProtoWriter fills back to front,
                // so the output matches encode byte for byte.
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.tags)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
            }

            public override fun decode(reader: ProtoReader): TrackEventCategory {
                var name: String? = null
                var description: String? = null
                val tags = mutableListOf<String>()
                // Tag 3 entries are appended in arrival order. A second name or description
                // replaces the first.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> name = ProtoAdapter.STRING.decode(reader)
                        2 -> description = ProtoAdapter.STRING.decode(reader)
                        3 -> tags.add(ProtoAdapter.STRING.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TrackEventCategory(
                    name = name,
                    description = description,
                    tags = tags,
                    unknownFields = unknownFields
                )
            }

            // name, description and tags are kept, and only the unknown bytes are dropped.
            public override fun redact(value: TrackEventCategory): TrackEventCategory =
                    TrackEventCategory(
                        name = value.name,
                        description = value.description,
                        tags = value.tags,
                        unknownFields = ByteString.EMPTY
                    )
        }

        private const val serialVersionUID: Long = 0
    }
}
