/*
 * Holds a proto2 configuration message made of four optional millisecond periods and three
 * repeated enum counter lists, plus any bytes the decoder did not recognize. The companion ADAPTER
 * converts it to and from wire bytes. encodedSize and the forward encode visit tags 1 to 7 in
 * ascending order, and the reverse encode walks them backwards. decode gathers each tag into local
 * variables and builds one instance at the end. Enum numbers it cannot map under tags 2, 4 and 6
 * are kept as unknown varint fields, so re-encoding writes them back out.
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
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

/**
 * Period values are sent as UINT32, so a negative Int is written as its unsigned 32-bit varint.
 * For example, -1 becomes five bytes on the wire and decodes back to -1.
 */
class SysStatsConfig(
    @JvmField
    val meminfo_period_ms: Int? = null,
    meminfo_counters: List<MeminfoCounters> = emptyList(),
    @JvmField
    val vmstat_period_ms: Int? = null,
    vmstat_counters: List<VmstatCounters> = emptyList(),
    @JvmField
    val stat_period_ms: Int? = null,
    stat_counters: List<StatCounters> = emptyList(),
    @JvmField
    val devfreq_period_ms: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<SysStatsConfig, Nothing>(ADAPTER, unknownFields) {
    /**
     * The property holds the list passed through Wire's immutableCopyOf rather than the caller's
     * list, so it cannot be changed through this message. Element order is kept, and encoding
     * writes the elements in that order.
     */
    @JvmField
    val meminfo_counters: List<MeminfoCounters> = immutableCopyOf("meminfo_counters", meminfo_counters)

    @JvmField
    val vmstat_counters: List<VmstatCounters> = immutableCopyOf("vmstat_counters", vmstat_counters)

    @JvmField
    val stat_counters: List<StatCounters> = immutableCopyOf("stat_counters", stat_counters)

    // Builders are not generated for this message.
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Any call throws AssertionError. The method is hidden from Kotlin callers, so instances are
     * made only through the constructor or decode.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated")

    /**
     * unknownFields is part of equality. Two messages with the same known fields but different
     * retained unknown bytes are unequal, and the lists compare element by element in order.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SysStatsConfig) return false
        if (unknownFields != other.unknownFields) return false
        if (meminfo_period_ms != other.meminfo_period_ms) return false
        if (meminfo_counters != other.meminfo_counters) return false
        if (vmstat_period_ms != other.vmstat_period_ms) return false
        if (vmstat_counters != other.vmstat_counters) return false
        if (stat_period_ms != other.stat_period_ms) return false
        if (stat_counters != other.stat_counters) return false
        if (devfreq_period_ms != other.devfreq_period_ms) return false
        return true
    }

    /**
     * The result is cached in super.hashCode, and 0 means not yet computed. A message whose hash
     * works out to exactly 0 is recomputed on every call. Nulls add 0 and an empty list adds 1.
     * With unknown-bytes hash h, meminfo_period_ms=100 and everything else empty, the first steps
     * give h*37+100, then (h*37+100)*37+1.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (meminfo_period_ms?.hashCode() ?: 0)
            result = result * 37 + meminfo_counters.hashCode()
            result = result * 37 + (vmstat_period_ms?.hashCode() ?: 0)
            result = result * 37 + vmstat_counters.hashCode()
            result = result * 37 + (stat_period_ms?.hashCode() ?: 0)
            result = result * 37 + stat_counters.hashCode()
            result = result * 37 + (devfreq_period_ms?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Null periods and empty lists are left out. For example, only stat_period_ms=1000 prints
     * SysStatsConfig{stat_period_ms=1000}, and unknownFields never appears.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        meminfo_period_ms?.let { result += """meminfo_period_ms=$it""" }
        if (meminfo_counters.isNotEmpty()) result += """meminfo_counters=$meminfo_counters"""
        vmstat_period_ms?.let { result += """vmstat_period_ms=$it""" }
        if (vmstat_counters.isNotEmpty()) result += """vmstat_counters=$vmstat_counters"""
        stat_period_ms?.let { result += """stat_period_ms=$it""" }
        if (stat_counters.isNotEmpty()) result += """stat_counters=$stat_counters"""
        devfreq_period_ms?.let { result += """devfreq_period_ms=$it""" }
        return result.joinToString(prefix = "SysStatsConfig{", separator = ", ", postfix = "}")
    }

    /**
     * Each constant's value is the number written on the wire for field 6.
     */
    enum class StatCounters(
        override val value: Int
    ) : WireEnum {
        STAT_UNSPECIFIED(0),

        STAT_CPU_TIMES(1),

        STAT_IRQ_COUNTS(2),

        STAT_SOFTIRQ_COUNTS(3),

        STAT_FORK_COUNT(4);

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<StatCounters> = object : EnumAdapter<StatCounters>(
                    StatCounters::class,
                    Syntax.PROTO_2,
                    STAT_UNSPECIFIED
            ) {
                // Numbers outside 0 to 4 return null. The enum adapter then signals
                // EnumConstantNotFoundException, which decode catches for tag 6.
                override fun fromValue(value: Int): StatCounters? = when (value) {
                    0 -> STAT_UNSPECIFIED
                    1 -> STAT_CPU_TIMES
                    2 -> STAT_IRQ_COUNTS
                    3 -> STAT_SOFTIRQ_COUNTS
                    4 -> STAT_FORK_COUNT
                    else -> null
                }
            }
        }
    }

    companion object {
        /**
         * LENGTH_DELIMITED is the wire type used when this message is nested as a field of another
         * message.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<SysStatsConfig> = object : ProtoAdapter<SysStatsConfig>(
            FieldEncoding.LENGTH_DELIMITED, 
            SysStatsConfig::class, 
            null, 
            Syntax.PROTO_2
        ) {
            // This must count exactly the bytes the encode methods write. A null period adds
            // nothing. meminfo_period_ms=100 adds 2 bytes: a one-byte key plus a one-byte varint,
            // since 100 is below 128. A value of 1000 adds 3 bytes.
            override fun encodedSize(value: SysStatsConfig): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.meminfo_period_ms)
                size += MeminfoCounters.ADAPTER.asRepeated().encodedSizeWithTag(2, value.meminfo_counters)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.vmstat_period_ms)
                size += VmstatCounters.ADAPTER.asRepeated().encodedSizeWithTag(4, value.vmstat_counters)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.stat_period_ms)
                size += StatCounters.ADAPTER.asRepeated().encodedSizeWithTag(6, value.stat_counters)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(7, value.devfreq_period_ms)
                return size
            }

            // Unknown bytes go last, after all known fields, so a message decoded and re-encoded
            // keeps them after the recognized tags.
            override fun encode(writer: ProtoWriter, value: SysStatsConfig) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.meminfo_period_ms)
                MeminfoCounters.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.meminfo_counters)
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.vmstat_period_ms)
                VmstatCounters.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.vmstat_counters)
                ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.stat_period_ms)
                StatCounters.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.stat_counters)
                ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.devfreq_period_ms)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so the steps run in the opposite
            // order of the forward encode. The resulting bytes are the same, with tag 1 first and
            // unknownFields last.
            override fun encode(writer: ReverseProtoWriter, value: SysStatsConfig) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.devfreq_period_ms)
                StatCounters.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.stat_counters)
                ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.stat_period_ms)
                VmstatCounters.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.vmstat_counters)
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.vmstat_period_ms)
                MeminfoCounters.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.meminfo_counters)
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.meminfo_period_ms)
            }

            // If a period tag appears more than once, the last value wins. Counter tags append to
            // their list each time they appear, so repeats accumulate in wire order.
            override fun decode(reader: ProtoReader): SysStatsConfig {
                var meminfo_period_ms: Int? = null
                val meminfo_counters = mutableListOf<MeminfoCounters>()
                var vmstat_period_ms: Int? = null
                val vmstat_counters = mutableListOf<VmstatCounters>()
                var stat_period_ms: Int? = null
                val stat_counters = mutableListOf<StatCounters>()
                var devfreq_period_ms: Int? = null
                // forEachTag returns the bytes of every field routed to readUnknownField or
                // addUnknownField. These become the new message's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> meminfo_period_ms = ProtoAdapter.UINT32.decode(reader)
                        // An unmapped enum number adds no element. It is instead recorded under
                        // the same tag as a varint. For example, value 9 under tag 6 leaves
                        // stat_counters unchanged but keeps (6, 9) in unknownFields.
                        2 -> try {
                            MeminfoCounters.ADAPTER.tryDecode(reader, meminfo_counters)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        3 -> vmstat_period_ms = ProtoAdapter.UINT32.decode(reader)
                        4 -> try {
                            VmstatCounters.ADAPTER.tryDecode(reader, vmstat_counters)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        5 -> stat_period_ms = ProtoAdapter.UINT32.decode(reader)
                        6 -> try {
                            StatCounters.ADAPTER.tryDecode(reader, stat_counters)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        7 -> devfreq_period_ms = ProtoAdapter.UINT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable local lists are passed to the constructor, which stores them through
                // immutableCopyOf.
                return SysStatsConfig(
                    meminfo_period_ms = meminfo_period_ms,
                    meminfo_counters = meminfo_counters,
                    vmstat_period_ms = vmstat_period_ms,
                    vmstat_counters = vmstat_counters,
                    stat_period_ms = stat_period_ms,
                    stat_counters = stat_counters,
                    devfreq_period_ms = devfreq_period_ms,
                    unknownFields = unknownFields
                )
            }

            // Every known field is carried over unchanged, and only unknownFields is cleared. An
            // unmapped enum number kept during decode, such as the 9 under tag 6, is therefore
            // dropped by redaction.
            override fun redact(value: SysStatsConfig): SysStatsConfig = SysStatsConfig(
                    meminfo_period_ms = value.meminfo_period_ms,
                    meminfo_counters = value.meminfo_counters,
                    vmstat_period_ms = value.vmstat_period_ms,
                    vmstat_counters = value.vmstat_counters,
                    stat_period_ms = value.stat_period_ms,
                    stat_counters = value.stat_counters,
                    devfreq_period_ms = value.devfreq_period_ms,
                    unknownFields = ByteString.EMPTY
            )
        }

        /**
         * The value is fixed at 0 for Java serialization of the message.
         */
        private const val serialVersionUID: Long = 0L
    }
}
