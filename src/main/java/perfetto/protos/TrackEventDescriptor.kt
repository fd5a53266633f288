/*
 * Lists the categories a track event data source offers, as a proto2 message whose only known
 * field, 1, repeats nested TrackEventCategory messages. Size calculation, encoding and decoding
 * hand each element to TrackEventCategory.ADAPTER, while fields with other tags pass through as
 * raw unknownFields bytes. equals, hashCode and toString use the category list together with
 * unknownFields, and the hash is cached in super.hashCode once computed.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.`internal`.immutableCopyOf
import okio.ByteString

/**
 * Descriptor for the track event data source, listing its available
 * categories.
 */
public class TrackEventDescriptor(
    available_categories: ArrayList<TrackEventCategory>,
    unknownFields: ByteString
) : Message<TrackEventDescriptor, Nothing>(ADAPTER, unknownFields) {
    /**
     * Held as a read-only List. Element order follows the order of the constructor's ArrayList,
     * which for decoded messages is wire order.
     */
    public val availableCategories: List<TrackEventCategory> =
            immutableCopyOf("available_categories", available_categories)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are not available")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TrackEventDescriptor) return false
        if (unknownFields != other.unknownFields) return false
        // List equality is element by element and order-sensitive, so the same categories in a
        // different order make two descriptors unequal.
        if (availableCategories != other.availableCategories) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + availableCategories.hashCode()
        super.hashCode = result
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (availableCategories.isNotEmpty())
        // Elements print through TrackEventCategory's own toString, and an empty list leaves just
        // TrackEventDescriptor{}.
        result += """available_categories=$availableCategories"""
        return result.joinToString(prefix = "TrackEventDescriptor{", separator = ", ", postfix
        = "}")
    }

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<TrackEventDescriptor> = object :
                ProtoAdapter<TrackEventDescriptor>(
            FieldEncoding.LENGTH_DELIMITED, 
            TrackEventDescriptor::class, 
            null,
            Syntax.PROTO_2,
            null
        ) {
            public override fun encodedSize(value: TrackEventDescriptor): Int {
                var size = value.unknownFields.size
                // Each category is written as its own length-delimited entry under field 1: a
                // one-byte key, a varint length and the category's encoded bytes. So a category
                // that encodes to 10 bytes adds 12, and an empty list adds 0.
                size += TrackEventCategory.ADAPTER.asRepeated().encodedSizeWithTag(1,
                        value.availableCategories)
                return size
            }

            public override fun encode(writer: ProtoWriter, value: TrackEventDescriptor): Unit {
                TrackEventCategory.ADAPTER.asRepeated().encodeWithTag(writer, 1,
                        value.availableCategories)
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, value: TrackEventDescriptor):
                    Unit {
                // Unknown fields are written first because the reverse writer builds output back
                // to front, so they end up after the categories, matching the forward encode.
                writer.writeBytes(value.unknownFields)
                TrackEventCategory.ADAPTER.asRepeated().encodeWithTag(writer, 1,
                        value.availableCategories)
            }

            public override fun decode(reader: ProtoReader): TrackEventDescriptor {
                val availableCategories: ArrayList<TrackEventCategory> = ArrayList()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each field-1 occurrence decodes one nested category and appends it, so
                        // repeated entries accumulate in wire order.
                        1 ->
                                availableCategories.add(TrackEventCategory.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TrackEventDescriptor(
                    available_categories = availableCategories,
                    unknownFields = unknownFields
                )
            }

            // Redaction puts the same category elements into a new ArrayList and drops only this
            // message's unknownFields.
            public override fun redact(`value`: TrackEventDescriptor): TrackEventDescriptor =
                    TrackEventDescriptor(
                available_categories = ArrayList(value.availableCategories),
                unknownFields = ByteString.EMPTY
            )}
    }
}
