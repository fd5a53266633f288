/*
 * Holds one event record and converts it to and from protobuf bytes. The record has a list of
 * category names, a name given either as nameIid or as text, a slice begin/end Type and a
 * trackUuid. The constructor rejects a record that sets both nameIid and name. The companion
 * ADAPTER sizes, writes, reads and redacts the record. The nested Type enum maps wire numbers 1
 * and 2 to its two constants. Type numbers the enum does not know are kept among the unknown
 * bytes, so they survive a decode followed by an encode.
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
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

class TrackEvent(
    categories: List<String> = emptyList(),
    val nameIid: Long? = null,
    val name: String? = null,
    val type: Type? = null,
    val trackUuid: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TrackEvent, Nothing>(ADAPTER, unknownFields) {
    val categories: List<String> = immutableCopyOf("categories", categories)

    init {
        // nameIid and name are alternatives. Setting both throws IllegalArgumentException, while
        // setting neither is allowed. decode builds through this constructor, so input carrying
        // both tag 10 and tag 23 fails here.
        require(countNonNull(nameIid, name) <= 1) {
            "At most one of name_iid, name may be non-null"
        }
    }

    // This message has no builder.
    public override fun newBuilder(): Nothing = throw UnsupportedOperationException()

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TrackEvent) return false
        if (unknownFields != other.unknownFields) return false
        // Categories compare as ordered lists, so the same names in a different order make two
        // events unequal.
        if (categories != other.categories) return false
        if (nameIid != other.nameIid) return false
        if (name != other.name) return false
        if (type != other.type) return false
        if (trackUuid != other.trackUuid) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // The category list is never null, so its hash is mixed in directly without a null
            // check.
            result = result * 37 + categories.hashCode()
            result = result * 37 + (nameIid?.hashCode() ?: 0)
            result = result * 37 + (name?.hashCode() ?: 0)
            result = result * 37 + (type?.hashCode() ?: 0)
            result = result * 37 + (trackUuid?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields and an empty list are left out. For example, type TYPE_SLICE_BEGIN with
        // trackUuid 3 prints as TrackEvent{type=TYPE_SLICE_BEGIN, track_uuid=3}.
        if (categories.isNotEmpty()) result += """categories=${sanitize(categories)}"""
        if (nameIid != null) result += """name_iid=$nameIid"""
        if (name != null) result += """name=${sanitize(name)}"""
        if (type != null) result += """type=$type"""
        if (trackUuid != null) result += """track_uuid=$trackUuid"""
        return result.joinToString(prefix = "TrackEvent{", separator = ", ", postfix = "}")
    }

    /**
     * Each constant carries its wire number in value, and fromValue performs the reverse lookup.
     */
    public enum class Type(
        value: Int,
    ) : WireEnum {
        TYPE_SLICE_BEGIN(1),
        TYPE_SLICE_END(2),
        ;

        public override val value: Int = value

        public companion object {
            @JvmField
            public val ADAPTER: EnumAdapter<Type> = object : EnumAdapter<Type>(
                    Type::class, 
                    Syntax.PROTO_2, 
                    null) {
                // When fromValue returns null, decoding through this adapter raises
                // EnumConstantNotFoundException, which TrackEvent's decode catches.
                public override fun fromValue(value: Int): Type? = Type.fromValue(value)
            }

            @JvmStatic
            public fun fromValue(value: Int): Type? = when (value) {
                1 -> TYPE_SLICE_BEGIN
                2 -> TYPE_SLICE_END
                else -> null
            }
        }
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<TrackEvent> = object :
                ProtoAdapter<TrackEvent>(
                    FieldEncoding.LENGTH_DELIMITED, 
                    TrackEvent::class, 
                    null, 
                    Syntax.PROTO_2, 
                    null
                ) {
            public override fun encodedSize(value: TrackEvent): Int {
                var size = value.unknownFields.size
                // Each category is sized as its own tagged string, and an empty list adds 0. The
                // sum must equal what encode writes.
                size +=
                        ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(22, value.categories)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(10, value.nameIid)
                size += ProtoAdapter.STRING.encodedSizeWithTag(23, value.name)
                size += TrackEvent.Type.ADAPTER.encodedSizeWithTag(9, value.type)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(11, value.trackUuid)
                return size
            }

            public override fun encode(writer: ProtoWriter, value: TrackEvent) {
                // Fields go out in the order 22, 9, 11, 10, 23, not in tag order. The reverse
                // writer below must mirror this order exactly for both paths to give the same
                // bytes.
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 22, value.categories)
                TrackEvent.Type.ADAPTER.encodeWithTag(writer, 9, value.type)
                ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.trackUuid)
                ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.nameIid)
                ProtoAdapter.STRING.encodeWithTag(writer, 23, value.name)
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, value: TrackEvent) {
                // The calls run in reverse because ReverseProtoWriter builds its output back to
                // front. The final layout is 22, 9, 11, 10, 23, then the unknown bytes, the same
                // as encode.
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 23, value.name)
                ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.nameIid)
                ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.trackUuid)
                TrackEvent.Type.ADAPTER.encodeWithTag(writer, 9, value.type)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 22, value.categories)
            }

            public override fun decode(reader: ProtoReader): TrackEvent {
                val categories = mutableListOf<String>()
                var nameIid: Long? = null
                var name: String? = null
                var type: TrackEvent.Type? = null
                var trackUuid: Long? = null
                // Each occurrence of tag 22 appends one category in arrival order. Every other
                // known tag keeps its last value.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        22 -> categories.add(ProtoAdapter.STRING.decode(reader))
                        10 -> nameIid = ProtoAdapter.UINT64.decode(reader)
                        23 -> name = ProtoAdapter.STRING.decode(reader)
                        // A number outside 1 and 2 leaves type null and is stored as a varint
                        // unknown field under tag 9. For example, a value of 5 is written back
                        // unchanged on the next encode.
                        9 -> try {
                            type = TrackEvent.Type.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        11 -> trackUuid = ProtoAdapter.UINT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TrackEvent(
                    categories = categories,
                    nameIid = nameIid,
                    name = name,
                    type = type,
                    trackUuid = trackUuid,
                    unknownFields = unknownFields
                )
            }

            // All declared fields are kept, including the categories. Only the unknown bytes are
            // dropped, among them any unrecognised type number saved during decode.
            public override fun redact(value: TrackEvent): TrackEvent =
                    TrackEvent(
                        categories = value.categories,
                        nameIid = value.nameIid,
                        name = value.name,
                        type = value.type,
                        trackUuid = value.trackUuid,
                        unknownFields = ByteString.EMPTY
                    )
        }

        private const val serialVersionUID: Long = 0
    }
}
