/*
 * Holds a proto2 message with a poll interval, a list of battery counter kinds and two flags, and
 * converts it to and from protobuf bytes through the Wire ADAPTER in its companion. Decoding reads
 * tags in a loop into locals and builds one immutable instance. Both encoders and encodedSize walk
 * the same four tags and add the retained unknown bytes, so unknown tags and unrecognised enum
 * numbers survive a decode-then-encode round trip.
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
 * A null scalar means the field was absent on the wire, since decode starts each local at null and
 * assigns it only when its tag appears.
 */
class AndroidPowerConfig(
    @JvmField val batteryPollMs: Int?,

    batteryCounters: List<BatteryCounters>,

    @JvmField val collectPowerRails: Boolean?,

    @JvmField val collectEnergyEstimationBreakdown: Boolean?,

    unknownFields: ByteString
) : Message<AndroidPowerConfig, Nothing>(ADAPTER, unknownFields) {
    // Builders are not generated for this message.
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Stored as an immutable copy, so later changes to the list the caller passed in do not alter
     * this message.
     */
    @JvmField
    val batteryCounters: List<BatteryCounters> = immutableCopyOf("battery_counters", batteryCounters)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AndroidPowerConfig) return false
        if (unknownFields != other.unknownFields) return false
        if (batteryPollMs != other.batteryPollMs) return false
        if (batteryCounters != other.batteryCounters) return false
        if (collectPowerRails != other.collectPowerRails) return false
        if (collectEnergyEstimationBreakdown != other.collectEnergyEstimationBreakdown) {
            return false
        }

        return true
    }

    /**
     * The result is cached in the base class field, with 0 meaning not yet computed, so a hash
     * that happens to come out as 0 is recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (batteryPollMs?.hashCode() ?: 0)
            result = result * 37 + batteryCounters.hashCode()
            result = result * 37 + (collectPowerRails?.hashCode() ?: 0)
            result = result * 37 + (collectEnergyEstimationBreakdown?.hashCode() ?: 0)

            super.hashCode = result
        }

        return result
    }

    /**
     * Absent scalars and an empty counter list are left out, so a message with only batteryPollMs
     * = 1000 prints as AndroidPowerConfig{battery_poll_ms=1000}.
     */
    override fun toString(): String {
        val result = ArrayList<String>()
        batteryPollMs?.let { result += "battery_poll_ms=$it" }
        if (batteryCounters.isNotEmpty()) {
            result += "battery_counters=$batteryCounters"
        }

        collectPowerRails?.let { result += "collect_power_rails=$it" }

        collectEnergyEstimationBreakdown?.let {
            result += "collect_energy_estimation_breakdown=$it"
        }

        return result.joinToString(", ", "AndroidPowerConfig{", "}")
    }

    enum class BatteryCounters(override val value: Int) : WireEnum {
        BATTERY_COUNTER_UNSPECIFIED(0),
        BATTERY_COUNTER_CHARGE(1),
        BATTERY_COUNTER_CAPACITY_PERCENT(2),
        BATTERY_COUNTER_CURRENT(3),
        BATTERY_COUNTER_CURRENT_AVG(4);

        companion object {
            @JvmField val ADAPTER: ProtoAdapter<BatteryCounters> = object : EnumAdapter<BatteryCounters>(
                BatteryCounters::class, Syntax.PROTO_2, BATTERY_COUNTER_UNSPECIFIED
            ) {
                // Numbers outside 0 to 4 give null, which the enum adapter reports as an
                // EnumConstantNotFoundException during decode.
                override fun fromValue(value: Int) = when (value) {
                    0 -> BATTERY_COUNTER_UNSPECIFIED
                    1 -> BATTERY_COUNTER_CHARGE
                    2 -> BATTERY_COUNTER_CAPACITY_PERCENT
                    3 -> BATTERY_COUNTER_CURRENT
                    4 -> BATTERY_COUNTER_CURRENT_AVG
                    else -> null
                }
            }
        }
    }

    companion object {
        @JvmField val ADAPTER: ProtoAdapter<AndroidPowerConfig> = object : ProtoAdapter<AndroidPowerConfig>(
            FieldEncoding.LENGTH_DELIMITED, AndroidPowerConfig::class, null, Syntax.PROTO_2, null
        ) {
            override fun decode(reader: ProtoReader): AndroidPowerConfig {
                var batteryPollMs: Int? = null
                var collectPowerRails: Boolean? = null
                var collectEnergyEstimationBreakdown: Boolean? = null

                val batteryCounters = mutableListOf<BatteryCounters>()
                val token = reader.beginMessage()

                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break

                        // A uint32 lands in a signed Int, so a wire value of 4294967295 decodes as
                        // -1.
                        1 -> batteryPollMs = UINT32.decode(reader)

                        // Recognised counters are appended to the list in wire order; an
                        // unrecognised number is kept as a varint unknown field under tag 2
                        // instead of failing the whole decode.
                        2 -> try {
                            BatteryCounters.ADAPTER.tryDecode(reader, batteryCounters)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }

                        3 -> collectPowerRails = BOOL.decode(reader)
                        4 -> collectEnergyEstimationBreakdown = BOOL.decode(reader)

                        else -> reader.readUnknownField(tag)
                    }
                }

                // The token from beginMessage must be handed back here to collect the unknown
                // fields gathered since that call.
                return AndroidPowerConfig(
                    batteryPollMs,
                    batteryCounters,
                    collectPowerRails,
                    collectEnergyEstimationBreakdown,
                    reader.endMessageAndGetUnknownFields(token)
                )
            }

            // A null scalar or an empty list writes nothing for its tag; unknown bytes go last,
            // after the known tags in ascending order.
            override fun encode(writer: ProtoWriter, value: AndroidPowerConfig) {
                UINT32.encodeWithTag(writer, 1, value.batteryPollMs)
                // asRepeated writes each counter with its own tag 2 rather than as one packed
                // block.
                BatteryCounters.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.batteryCounters)
                BOOL.encodeWithTag(writer, 3, value.collectPowerRails)
                BOOL.encodeWithTag(writer, 4, value.collectEnergyEstimationBreakdown)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so calling the steps in the
            // opposite order gives the same byte layout as the forward encoder.
            override fun encode(writer: ReverseProtoWriter, value: AndroidPowerConfig) {
                writer.writeBytes(value.unknownFields)
                BOOL.encodeWithTag(writer, 4, value.collectEnergyEstimationBreakdown)
                BOOL.encodeWithTag(writer, 3, value.collectPowerRails)
                BatteryCounters.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.batteryCounters)
                UINT32.encodeWithTag(writer, 1, value.batteryPollMs)
            }

            // Must stay the sum of exactly what encode writes, tag by tag plus the unknown bytes,
            // or length prefixes computed from it will be wrong.
            override fun encodedSize(value: AndroidPowerConfig) = value.unknownFields.size + UINT32
                .encodedSizeWithTag(1, value.batteryPollMs) + BatteryCounters.ADAPTER.asRepeated()
                .encodedSizeWithTag(2, value.batteryCounters) + BOOL
                .encodedSizeWithTag(3, value.collectPowerRails) + BOOL
                .encodedSizeWithTag(4, value.collectEnergyEstimationBreakdown)

            // No field here is marked redacted, so only the unknown bytes are dropped.
            override fun redact(value: AndroidPowerConfig) = AndroidPowerConfig(
                value.batteryPollMs,
                value.batteryCounters,
                value.collectPowerRails,
                value.collectEnergyEstimationBreakdown,
                ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0
    }
}
