/*
 * Carries one optional track UUID as a proto2 message and converts it to and from wire format
 * through the companion ADAPTER, keeping unrecognised fields as raw unknownFields bytes. The value
 * lives in field 11 as a uint64. Null means the field is absent, so encodedSize, both encoders and
 * toString skip it.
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

/**
 * Specifies default values for optional TrackEvent fields.
 */
public class TrackEventDefaults(
    track_uuid: Long?,
    unknownFields: ByteString
) : Message<TrackEventDefaults, Nothing>(ADAPTER, unknownFields) {
    /**
     * Stored as a signed Long although it is encoded as uint64, so wire values above
     * Long.MAX_VALUE appear here as negative numbers.
     */
    public val trackUuid: Long? = track_uuid

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are not available")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TrackEventDefaults) return false
        if (unknownFields != other.unknownFields) return false
        if (trackUuid != other.trackUuid) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        // A null trackUuid contributes 0 here, because hashCode on a null Kotlin value returns 0.
        // The result is then cached in super.hashCode until the object is discarded.
        result = result * 37 + trackUuid.hashCode()
        super.hashCode = result
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (trackUuid != null)
        result += """track_uuid=$trackUuid"""
        return result.joinToString(prefix = "TrackEventDefaults{", separator = ", ", postfix
        = "}")
    }

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<TrackEventDefaults> = object :
                ProtoAdapter<TrackEventDefaults>(
            FieldEncoding.LENGTH_DELIMITED, 
            TrackEventDefaults::class, 
            null,
            Syntax.PROTO_2,
            null
        ) {
            public override fun encodedSize(value: TrackEventDefaults): Int {
                var size = value.unknownFields.size
                // Field 11 with the varint wire type has the one-byte key 88. So trackUuid = 300
                // costs 1 + 2 = 3 bytes, a negative Long takes the full 10-byte varint, and null
                // adds nothing.
                size += ProtoAdapter.UINT64.encodedSizeWithTag(11, value.trackUuid) 
                return size
            }

            public override fun encode(writer: ProtoWriter, value: TrackEventDefaults): Unit {
                ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.trackUuid)
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, value: TrackEventDefaults):
                    Unit {
                // The reverse writer fills bytes from the end, so unknown fields are written first
                // here so that they land after field 11, as in the forward encode.
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.trackUuid)
            }

            public override fun decode(reader: ProtoReader): TrackEventDefaults {
                var trackUuid: Long? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If field 11 appears more than once, each occurrence overwrites the
                        // previous one, so the last value read wins.
                        11 -> trackUuid = ProtoAdapter.UINT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TrackEventDefaults(
                    track_uuid = trackUuid,
                    unknownFields = unknownFields
                )
            }

            // Redaction keeps trackUuid unchanged and discards only the unknown fields.
            public override fun redact(`value`: TrackEventDefaults): TrackEventDefaults =
                    TrackEventDefaults(
                track_uuid = value.trackUuid,
                unknownFields = ByteString.EMPTY
            )}
    }
}
