/*
 * Holds one track record (an optional uuid, a name, a nested ThreadDescriptor and a merge flag)
 * and converts it to and from protobuf wire bytes. The companion ADAPTER does all sizing, writing,
 * reading and redacting. Writing emits tags 1, 2, 4 and 9 in that order and then the unknown
 * bytes. Reading rebuilds an instance through the constructor. Instances are immutable, so the
 * cached hash code stays valid once it has been computed.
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

/**
 * A null property means that tag was absent. unknownFields keeps the bytes of tags this class does
 * not declare, so a decode followed by an encode carries them through.
 */
class TrackDescriptor(
    val uuid: Long? = null,
    val name: String? = null,
    val thread: ThreadDescriptor? = null,
    val disallowMergingWithSystemTracks: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TrackDescriptor, Nothing>(ADAPTER, unknownFields) {
    // This message has no builder.
    public override fun newBuilder(): Nothing = throw UnsupportedOperationException()

    /**
     * The unknown bytes take part in the comparison, so two records that differ only in an
     * unrecognised tag are unequal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TrackDescriptor) return false
        if (unknownFields != other.unknownFields) return false
        if (uuid != other.uuid) return false
        if (name != other.name) return false
        if (thread != other.thread) return false
        if (disallowMergingWithSystemTracks != other.disallowMergingWithSystemTracks) return false
        return true
    }

    public override fun hashCode(): Int {
        // super.hashCode is a cache in Message where 0 means not yet computed. A mix that happens
        // to come out as 0 is therefore recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, using 0 for null. For
            // example, with unknown-bytes hash h and only uuid = 5 set, the result is
            // (((h*37+5)*37)*37)*37.
            result = result * 37 + (uuid?.hashCode() ?: 0)
            result = result * 37 + (name?.hashCode() ?: 0)
            result = result * 37 + (thread?.hashCode() ?: 0)
            result = result * 37 + (disallowMergingWithSystemTracks?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are skipped, so TrackDescriptor(uuid = 7) prints as TrackDescriptor{uuid=7}.
        if (uuid != null) result += """uuid=$uuid"""
        if (name != null) result += """name=${sanitize(name)}"""
        if (thread != null) result += """thread=$thread"""
        if (disallowMergingWithSystemTracks != null) result +=
                """disallow_merging_with_system_tracks=$disallowMergingWithSystemTracks"""
        return result.joinToString(prefix = "TrackDescriptor{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<TrackDescriptor> = object :
                ProtoAdapter<TrackDescriptor>(
                    FieldEncoding.LENGTH_DELIMITED, 
                    TrackDescriptor::class, 
                    null, 
                    Syntax.PROTO_2, 
                    null
                ) {
            public override fun encodedSize(value: TrackDescriptor): Int {
                var size = value.unknownFields.size
                // encodedSizeWithTag gives 0 for a null value. The total must equal what encode
                // writes.
                size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
                size += ThreadDescriptor.ADAPTER.encodedSizeWithTag(4, value.thread)
                size +=
                        ProtoAdapter.BOOL.encodedSizeWithTag(9, value.disallowMergingWithSystemTracks)
                return size
            }

            public override fun encode(writer: ProtoWriter, value: TrackDescriptor) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                ThreadDescriptor.ADAPTER.encodeWithTag(writer, 4, value.thread)
                ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.disallowMergingWithSystemTracks)
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, value: TrackDescriptor) {
                // ReverseProtoWriter fills its buffer from the end, so these calls run in reverse.
                // The resulting bytes match encode: tags 1, 2, 4, 9, then the unknown bytes.
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.disallowMergingWithSystemTracks)
                ThreadDescriptor.ADAPTER.encodeWithTag(writer, 4, value.thread)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid)
            }

            public override fun decode(reader: ProtoReader): TrackDescriptor {
                var uuid: Long? = null
                var name: String? = null
                var thread: ThreadDescriptor? = null
                var disallowMergingWithSystemTracks: Boolean? = null
                // forEachTag accepts fields in any order and returns the bytes gathered by
                // readUnknownField. A repeated tag overwrites the earlier value, and for thread
                // that means replacing it rather than merging.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // UINT64 maps to a Kotlin Long, so a stored value above Long.MAX_VALUE
                        // reads back as negative.
                        1 -> uuid = ProtoAdapter.UINT64.decode(reader)
                        2 -> name = ProtoAdapter.STRING.decode(reader)
                        4 -> thread = ThreadDescriptor.ADAPTER.decode(reader)
                        9 -> disallowMergingWithSystemTracks = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TrackDescriptor(
                    uuid = uuid,
                    name = name,
                    thread = thread,
                    disallowMergingWithSystemTracks = disallowMergingWithSystemTracks,
                    unknownFields = unknownFields
                )
            }

            // The nested thread is passed through its own redact, the other values are kept, and
            // the unknown bytes are dropped.
            public override fun redact(value: TrackDescriptor): TrackDescriptor =
                    TrackDescriptor(
                        uuid = value.uuid,
                        name = value.name,
                        thread = value.thread?.let(ThreadDescriptor.ADAPTER::redact),
                        disallowMergingWithSystemTracks = value.disallowMergingWithSystemTracks,
                        unknownFields = ByteString.EMPTY
                    )
        }

        private const val serialVersionUID: Long = 0
    }
}
