/*
 * Holds one repeated list of package-name strings as an immutable protobuf message and converts it
 * to and from the wire format through the companion ADAPTER. Decoding gathers every tag-1 string
 * in arrival order and keeps any other tag as raw unknown bytes. Equality, hashing and both
 * encoders depend only on that list and those unknown bytes.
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

class PackagesListConfig(
    packageNameFilter: ArrayList<String>,
    unknownFields: ByteString
) : Message<PackagesListConfig, Nothing>(
    ADAPTER,
    unknownFields
) {
    // Builders are not generated for this message.
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Exposed as a read-only List, so callers cannot add entries through this property; the proto
     * field name is passed along with the constructor argument.
     */
    @JvmField
    val packageNameFilter: List<String> = immutableCopyOf("package_name_filter", packageNameFilter)

    /**
     * Two messages are equal only when their unknown bytes match and their lists hold the same
     * strings in the same order.
     */
    override fun equals(other: Any?): Boolean = when {
        other === this -> true
        other !is PackagesListConfig -> false
        this.unknownFields != other.unknownFields -> false
        packageNameFilter != other.packageNameFilter -> false
        else -> true
    }

    // The hash is cached in Message.hashCode; 0 means it has not been computed yet.
    override fun hashCode(): Int = super.hashCode.takeUnless { it == 0 } ?: run {
        // Uses multiplier 37; a result that happens to be exactly 0 looks uncached and is
        // recomputed on every call.
        val result = unknownFields.hashCode() * 37 + packageNameFilter.hashCode()
        super.hashCode = result
        result
    }

    /**
     * An empty list is left out, so a message with no filters prints as PackagesListConfig{}.
     */
    override fun toString() = mutableListOf<String>().run {
        packageNameFilter.takeIf { it.isNotEmpty() }?.let { add("package_name_filter=$it") }
        joinToString(", ", "PackagesListConfig{", "}")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<PackagesListConfig> = object : ProtoAdapter<PackagesListConfig> (
            FieldEncoding.LENGTH_DELIMITED, 
            PackagesListConfig::class, 
            null,
            Syntax.PROTO_2,
            null
        ) {
            override fun decode(reader: ProtoReader): PackagesListConfig {
                val packageNameFilter = ArrayList<String>()
                val token = reader.beginMessage()

                // Each tag-1 occurrence appends one string, so duplicates are kept; nextTag
                // returning -1 ends the loop.
                while (true) {
                    when (val tag = reader.nextTag()) {
                        1 -> {
                            packageNameFilter += STRING.decode(reader)
                        }
                        -1 -> return PackagesListConfig(packageNameFilter, reader.endMessageAndGetUnknownFields(token))
                        else -> reader.readUnknownField(tag)
                    }
                }
            }

            override fun encode(writer: ProtoWriter, value: PackagesListConfig) {
                writer.run {
                    STRING.asRepeated().encodeWithTag(this, 1, value.packageNameFilter)
                    writeBytes(value.unknownFields)
                }
            }

            // The reverse writer fills from the end, so unknown bytes go first in order to land
            // after field 1, matching the forward encoder's output.
            override fun encode(writer: ReverseProtoWriter, value: PackagesListConfig) {
                writer.run {
                    writeBytes(value.unknownFields)
                    STRING.asRepeated().encodeWithTag(this, 1, value.packageNameFilter)
                }
            }

            override fun encodedSize(value: PackagesListConfig): Int {
                return value.unknownFields.size + STRING.asRepeated().encodedSizeWithTag(1, value.packageNameFilter)
            }

            // Keeps the filter list but replaces the unknown bytes with an empty ByteString.
            override fun redact(value: PackagesListConfig): PackagesListConfig =
                PackagesListConfig(ArrayList(value.packageNameFilter), ByteString.EMPTY)
        }
    }
}
