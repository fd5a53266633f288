/*
 * Holds four string lists that enable or disable track event categories and tags, and converts
 * them to and from protobuf wire format through the companion ADAPTER. Decoding appends every
 * occurrence of tags 1 to 4 to its list and keeps any other field as raw unknownFields bytes. The
 * encoders write those bytes back after the known fields. encodedSize and both encode overrides
 * must agree field for field, and equals, hashCode and toString all read the same four lists plus
 * unknownFields.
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
 * TrackEventConfig selects which track event categories and tags are enabled
 * or disabled in a tracing session.
 */
public class TrackEventConfig(
    disabled_categories: ArrayList<String>,

    enabled_categories: ArrayList<String>,

    disabled_tags: ArrayList<String>,

    enabled_tags: ArrayList<String>,
    unknownFields: ByteString
) : Message<TrackEventConfig, Nothing>(ADAPTER, unknownFields) {
    /**
     * Each list is exposed as a read-only List built by immutableCopyOf from the constructor's
     * ArrayList. An empty list means the field is absent, so it is neither encoded nor printed.
     */
    public val disabledCategories: List<String> =
            immutableCopyOf("disabled_categories", disabled_categories)

    public val enabledCategories: List<String> =
            immutableCopyOf("enabled_categories", enabled_categories)

    public val disabledTags: List<String> =
            immutableCopyOf("disabled_tags", disabled_tags)

    public val enabledTags: List<String> =
            immutableCopyOf("enabled_tags", enabled_tags)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Builders are hidden from Kotlin callers, and calling this anyway throws AssertionError. New
     * instances come from the constructor, as in ADAPTER.decode and redact.
     */
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are not available")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TrackEventConfig) return false
        // unknownFields is part of equality, so two configs with the same lists but different
        // unrecognised bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (disabledCategories != other.disabledCategories) return false
        if (enabledCategories != other.enabledCategories) return false
        if (disabledTags != other.disabledTags) return false
        if (enabledTags != other.enabledTags) return false
        return true
    }

    /**
     * The hash is cached in super.hashCode after the first call, with 0 meaning not yet computed.
     * A hash that happens to equal 0 is therefore recomputed on every call. Fields are folded in
     * with a multiplier of 37, in the same order equals compares them.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + disabledCategories.hashCode()
        result = result * 37 + enabledCategories.hashCode()
        result = result * 37 + disabledTags.hashCode()
        result = result * 37 + enabledTags.hashCode()
        super.hashCode = result
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (disabledCategories.isNotEmpty())
        result += """disabled_categories=${disabledCategories}"""
        if (enabledCategories.isNotEmpty())
        result += """enabled_categories=${enabledCategories}"""
        if (disabledTags.isNotEmpty())
        result += """disabled_tags=${disabledTags}"""
        if (enabledTags.isNotEmpty())
        result += """enabled_tags=${enabledTags}"""
        // Empty lists are skipped above, so a config with no entries prints as TrackEventConfig{}.
        // One with only enabled_categories ["gfx"] prints
        // TrackEventConfig{enabled_categories=[gfx]}.
        return result.joinToString(prefix = "TrackEventConfig{", separator = ", ", postfix
        = "}")
    }

    public companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * The adapter declares LENGTH_DELIMITED encoding and proto2 syntax. When this message is a
         * field of another message, it is therefore written with a length prefix.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<TrackEventConfig> = object :
                ProtoAdapter<TrackEventConfig>(
            FieldEncoding.LENGTH_DELIMITED, 
            TrackEventConfig::class, 
            null,
            Syntax.PROTO_2,
            null
        ) {
            // The sum must match the bytes encode writes. Repeated strings are not packed, so each
            // element costs a one-byte key, a varint length and its UTF-8 bytes. For example,
            // enabledCategories ["gfx"] adds 1 + 1 + 3 = 5 bytes, and an empty list adds 0.
            public override fun encodedSize(value: TrackEventConfig): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1,
                        value.disabledCategories)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2,
                        value.enabledCategories)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3,
                        value.disabledTags)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4,
                        value.enabledTags)
                return size
            }

            public override fun encode(writer: ProtoWriter, value: TrackEventConfig): Unit {
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.disabledCategories)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.enabledCategories)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.disabledTags)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.enabledTags)
                // Unknown fields go after the known ones, in the order decode collected them, so
                // fields this class does not recognise survive a decode-then-encode round trip.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds output from the end backwards, so these calls run opposite
            // to the forward encode. The resulting bytes have the same layout: fields 1 to 4, then
            // unknown fields.
            public override fun encode(writer: ReverseProtoWriter, value: TrackEventConfig): Unit {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.enabledTags)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.disabledTags)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2,
                        value.enabledCategories)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1,
                        value.disabledCategories)
            }

            public override fun decode(reader: ProtoReader): TrackEventConfig {
                val disabledCategories: ArrayList<String> = ArrayList()
                val enabledCategories: ArrayList<String> = ArrayList()
                val disabledTags: ArrayList<String> = ArrayList()
                val enabledTags: ArrayList<String> = ArrayList()
                // forEachTag reads fields until the message ends and returns the bytes kept by
                // readUnknownField. Each occurrence of tags 1 to 4 appends one string, so wire
                // order and duplicate entries are preserved.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> disabledCategories.add(ProtoAdapter.STRING.decode(reader))
                        2 -> enabledCategories.add(ProtoAdapter.STRING.decode(reader))
                        3 -> disabledTags.add(ProtoAdapter.STRING.decode(reader))
                        4 -> enabledTags.add(ProtoAdapter.STRING.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TrackEventConfig(
                    disabled_categories = disabledCategories,
                    enabled_categories = enabledCategories,
                    disabled_tags = disabledTags,
                    enabled_tags = enabledTags,
                    unknownFields = unknownFields
                )
            }

            // Redaction keeps all four lists, placing each in a new ArrayList, and drops only
            // unknownFields.
            public override fun redact(`value`: TrackEventConfig): TrackEventConfig =
                    TrackEventConfig(
                disabled_categories = ArrayList(value.disabledCategories),
                enabled_categories = ArrayList(value.enabledCategories),
                disabled_tags = ArrayList(value.disabledTags),
                enabled_tags = ArrayList(value.enabledTags),
                unknownFields = ByteString.EMPTY
            )}
    }
}
