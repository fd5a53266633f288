/*
 * Defines a read-only protobuf data model for a tracing session configuration: a top-level
 * TraceConfig message, nested message classes for buffers, data sources, producers, triggers,
 * filters and metadata, and WireEnum types for its enumerated fields. Each message class holds
 * nullable proto2 fields plus the raw unknownFields bytes. Its companion ADAPTER turns instances
 * into bytes through encodedSize and either encode method, and back through decode, which walks
 * tags with ProtoReader.forEachTag and delegates sub-messages to the nested adapters. newBuilder
 * always throws, so instances are built through constructors. The size, forward and reverse encode
 * paths of each adapter must agree on tags and adapters.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * The four list parameters (buffers, data_sources, producers, activate_triggers) are typed
 * ArrayList and have no default, so every caller must pass all four explicitly, even when empty.
 * Every other field defaults to null. Under proto2 a null field is absent and nothing is written
 * for it, which differs from a present 0, false or UNSPECIFIED value. The snake_case parameter
 * names are the ones decode and redact pass by name, so renaming one means updating both call
 * sites.
 */
class TraceConfig(
    buffers: ArrayList<BufferConfig>,
    data_sources: ArrayList<DataSource>,
    val builtinDataSources: BuiltinDataSource? = null,
    val durationMs: Int? = null,
    val enableExtraGuardrails: Boolean? = null,
    val lockdownMode: LockdownModeOperation? = null,
    producers: ArrayList<ProducerConfig>,
    val statsdMetadata: StatsdMetadata? = null,
    val writeIntoFile: Boolean? = null,
    val outputPath: String? = null,
    val fileWritePeriodMs: Int? = null,
    val maxFileSizeBytes: Long? = null,
    val guardrailOverrides: GuardrailOverrides? = null,
    val deferredStart: Boolean? = null,
    val flushPeriodMs: Int? = null,
    val flushTimeoutMs: Int? = null,
    val dataSourceStopTimeoutMs: Int? = null,
    val notifyTraceur: Boolean? = null,
    val bugreportScore: Int? = null,
    val triggerConfig: TriggerConfig? = null,
    activate_triggers: ArrayList<String>,
    val incrementalStateConfig: IncrementalStateConfig? = null,
    val allowUserBuildTracing: Boolean? = null,
    val uniqueSessionName: String? = null,
    val compressionType: CompressionType? = null,
    val statsdLogging: StatsdLogging? = null,
    val traceUuidMsb: Long? = null,
    val traceUuidLsb: Long? = null,
    val traceFilter: TraceFilter? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<TraceConfig, Nothing>(ADAPTER, unknownFields) {
    /**
     * equals, hashCode, toString and every adapter path read these list properties, never the
     * constructor parameters, which are not stored as properties themselves.
     */
    val buffers: List<BufferConfig> = immutableCopyOf("buffers", buffers)

    val dataSources: List<DataSource> = immutableCopyOf("data_sources", data_sources)

    val producers: List<ProducerConfig> = immutableCopyOf("producers", producers)

    val activateTriggers: List<String> =
        immutableCopyOf("activate_triggers", activate_triggers)

    /**
     * The builder type parameter is Nothing, so this override cannot return normally and every
     * call throws AssertionError. To change a config, construct a new instance with the wanted
     * values.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Two configs are equal only when their raw unknownFields bytes match as well as every known
     * field. A decoded config that carried an unrecognised tag or an unmapped enum number
     * therefore differs from one built by hand with the same known values. Lists compare element
     * by element in order, so the same buffers in a different order are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TraceConfig) return false
        if (unknownFields != other.unknownFields) return false
        if (buffers != other.buffers) return false
        if (dataSources != other.dataSources) return false
        if (builtinDataSources != other.builtinDataSources) return false
        if (durationMs != other.durationMs) return false
        if (enableExtraGuardrails != other.enableExtraGuardrails) return false
        if (lockdownMode != other.lockdownMode) return false
        if (producers != other.producers) return false
        if (statsdMetadata != other.statsdMetadata) return false
        if (writeIntoFile != other.writeIntoFile) return false
        if (outputPath != other.outputPath) return false
        if (fileWritePeriodMs != other.fileWritePeriodMs) return false
        if (maxFileSizeBytes != other.maxFileSizeBytes) return false
        if (guardrailOverrides != other.guardrailOverrides) return false
        if (deferredStart != other.deferredStart) return false
        if (flushPeriodMs != other.flushPeriodMs) return false
        if (flushTimeoutMs != other.flushTimeoutMs) return false
        if (dataSourceStopTimeoutMs != other.dataSourceStopTimeoutMs) return false
        if (notifyTraceur != other.notifyTraceur) return false
        if (bugreportScore != other.bugreportScore) return false
        if (triggerConfig != other.triggerConfig) return false
        if (activateTriggers != other.activateTriggers) return false
        if (incrementalStateConfig != other.incrementalStateConfig) return false
        if (allowUserBuildTracing != other.allowUserBuildTracing) return false
        if (uniqueSessionName != other.uniqueSessionName) return false
        if (compressionType != other.compressionType) return false
        if (statsdLogging != other.statsdLogging) return false
        if (traceUuidMsb != other.traceUuidMsb) return false
        if (traceUuidLsb != other.traceUuidLsb) return false
        if (traceFilter != other.traceFilter) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in the base class; 0 means it has not been computed yet.
        var result = super.hashCode
        if (result == 0) {
            // Starts from the unknown-field bytes and folds in each of the 29 fields in
            // declaration order as result * 37 + fieldHash, using 0 for a null field and
            // List.hashCode for lists. Every field that equals compares is folded here, so equal
            // configs get equal hashes. If the fold happens to yield 0, nothing distinguishes it
            // from the not-yet-computed state, and it is simply recomputed on the next call.
            result = unknownFields.hashCode()
            result = (result * 37) + buffers.hashCode()
            result = (result * 37) + dataSources.hashCode()
            result = (result * 37) + (builtinDataSources?.hashCode() ?: 0)
            result = (result * 37) + (durationMs?.hashCode() ?: 0)
            result = (result * 37) + (enableExtraGuardrails?.hashCode() ?: 0)
            result = (result * 37) + (lockdownMode?.hashCode() ?: 0)
            result = (result * 37) + producers.hashCode()
            result = (result * 37) + (statsdMetadata?.hashCode() ?: 0)
            result = (result * 37) + (writeIntoFile?.hashCode() ?: 0)
            result = (result * 37) + (outputPath?.hashCode() ?: 0)
            result = (result * 37) + (fileWritePeriodMs?.hashCode() ?: 0)
            result = (result * 37) + (maxFileSizeBytes?.hashCode() ?: 0)
            result = (result * 37) + (guardrailOverrides?.hashCode() ?: 0)
            result = (result * 37) + (deferredStart?.hashCode() ?: 0)
            result = (result * 37) + (flushPeriodMs?.hashCode() ?: 0)
            result = (result * 37) + (flushTimeoutMs?.hashCode() ?: 0)
            result = (result * 37) + (dataSourceStopTimeoutMs?.hashCode() ?: 0)
            result = (result * 37) + (notifyTraceur?.hashCode() ?: 0)
            result = (result * 37) + (bugreportScore?.hashCode() ?: 0)
            result = (result * 37) + (triggerConfig?.hashCode() ?: 0)
            result = (result * 37) + activateTriggers.hashCode()
            result = (result * 37) + (incrementalStateConfig?.hashCode() ?: 0)
            result = (result * 37) + (allowUserBuildTracing?.hashCode() ?: 0)
            result = (result * 37) + (uniqueSessionName?.hashCode() ?: 0)
            result = (result * 37) + (compressionType?.hashCode() ?: 0)
            result = (result * 37) + (statsdLogging?.hashCode() ?: 0)
            result = (result * 37) + (traceUuidMsb?.hashCode() ?: 0)
            result = (result * 37) + (traceUuidLsb?.hashCode() ?: 0)
            result = (result * 37) + (traceFilter?.hashCode() ?: 0)
            // Storing the result lets repeated use as a map or set key skip refolding all the
            // fields and nested messages.
            super.hashCode = result
        }
        return result
    }

    /**
     * Builds a debug line that lists only fields that are set: null scalars and empty lists are
     * skipped, and each entry is labelled with its proto field name, not the Kotlin property name.
     * A config with only durationMs = 10000 and writeIntoFile = true prints
     * TraceConfig{duration_ms=10000, write_into_file=true}, and one with nothing set prints
     * TraceConfig{}. unknownFields never appear in this output.
     */
    override fun toString(): String {
        val result = ArrayList<String>()
        if (buffers.isNotEmpty()) {
            // Nested messages print through their own toString, so each BufferConfig shows up here
            // as BufferConfig{...} inside the list's brackets.
            result += "buffers=$buffers"
        }
        if (dataSources.isNotEmpty()) {
            result += "data_sources=$dataSources"
        }
        if (builtinDataSources != null) result +=
            "builtin_data_sources=$builtinDataSources"
        if (durationMs != null) result += "duration_ms=$durationMs"
        if (enableExtraGuardrails != null) result +=
            "enable_extra_guardrails=$enableExtraGuardrails"
        if (lockdownMode != null) result += "lockdown_mode=$lockdownMode"
        if (producers.isNotEmpty()) {
            result += "producers=$producers"
        }
        if (statsdMetadata != null) result +=
            "statsd_metadata=$statsdMetadata"
        if (writeIntoFile != null) result += "write_into_file=$writeIntoFile"
        // String fields such as output_path, unique_session_name and the trigger names pass
        // through sanitize before printing, while numbers, booleans, enums and nested messages are
        // interpolated as they are.
        if (outputPath != null) result +=
            "output_path=${sanitize(outputPath)}"
        if (fileWritePeriodMs != null) result +=
            "file_write_period_ms=$fileWritePeriodMs"
        if (maxFileSizeBytes != null) result +=
            "max_file_size_bytes=$maxFileSizeBytes"
        if (guardrailOverrides != null) result +=
            "guardrail_overrides=$guardrailOverrides"
        if (deferredStart != null) result += "deferred_start=$deferredStart"
        if (flushPeriodMs != null) result += "flush_period_ms=$flushPeriodMs"
        if (flushTimeoutMs != null) result += "flush_timeout_ms=$flushTimeoutMs"
        if (dataSourceStopTimeoutMs != null) result +=
            "data_source_stop_timeout_ms=$dataSourceStopTimeoutMs"
        if (notifyTraceur != null) result += "notify_traceur=$notifyTraceur"
        if (bugreportScore != null) result += "bugreport_score=$bugreportScore"
        if (triggerConfig != null) result += "trigger_config=$triggerConfig"
        if (activateTriggers.isNotEmpty()) {
            // The whole list goes through sanitize as one value; an empty list has already been
            // skipped by the surrounding check.
            result +=
                "activate_triggers=${sanitize(activateTriggers)}"
        }
        if (incrementalStateConfig != null) result +=
            "incremental_state_config=$incrementalStateConfig"
        if (allowUserBuildTracing != null) result +=
            "allow_user_build_tracing=$allowUserBuildTracing"
        if (uniqueSessionName != null) result +=
            "unique_session_name=${sanitize(uniqueSessionName)}"
        if (compressionType != null) result +=
            "compression_type=$compressionType"
        if (statsdLogging != null) result += "statsd_logging=$statsdLogging"
        if (traceUuidMsb != null) result += "trace_uuid_msb=$traceUuidMsb"
        if (traceUuidLsb != null) result += "trace_uuid_lsb=$traceUuidLsb"
        if (traceFilter != null) result += "trace_filter=$traceFilter"
        // Entries appear in the order of the checks above, which follows the constructor's field
        // order, not field-number order.
        return result.joinToString(", ", prefix = "TraceConfig{", postfix = "}")
    }

    /**
     * Holds one buffer's size in kilobytes and its fill policy. The adapter knows only field
     * numbers 1 and 4; anything else read from the wire, including numbers 2 and 3, is kept in
     * unknownFields and written back after the known fields.
     */
    class BufferConfig(
        val sizeKb: Int? = null,
        val fillPolicy: FillPolicy? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<BufferConfig, Nothing>(ADAPTER, unknownFields) {
        /**
         * Builder type is Nothing, so this always throws; copy a BufferConfig by calling the
         * constructor.
         */
        override fun newBuilder(): Nothing = throw AssertionError()

        /**
         * unknownFields take part in equality, so two buffers with the same size and policy but
         * different leftover bytes are unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is BufferConfig) return false
            if (unknownFields != other.unknownFields) return false
            if (sizeKb != other.sizeKb) return false
            if (fillPolicy != other.fillPolicy) return false
            return true
        }

        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                // Worked example: if unknownFields hashes to u, a buffer with sizeKb = 1024 and no
                // fill policy gives (u * 37 + 1024) * 37 + 0, because an Int hashes to itself and
                // a null field contributes 0.
                result = unknownFields.hashCode()
                result = (result * 37) + (sizeKb?.hashCode() ?: 0)
                result = (result * 37) + (fillPolicy?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * For sizeKb = 1024 and RING_BUFFER this prints BufferConfig{size_kb=1024,
         * fill_policy=RING_BUFFER}, using the enum constant's name, not its number.
         */
        override fun toString(): String {
            val result = ArrayList<String>()
            if (sizeKb != null) result += "size_kb=$sizeKb"
            if (fillPolicy != null) result += "fill_policy=$fillPolicy"
            return result.joinToString(
                ", ",
                prefix = "BufferConfig{",
                postfix = "}"
            )
        }

        /**
         * Each constant carries its wire number in value, which is what the adapter writes.
         * Renaming or reordering constants leaves the encoding unchanged, but changing a number
         * changes the bytes. UNSPECIFIED is passed to EnumAdapter as its identity value, yet a
         * non-null UNSPECIFIED is still written as 0, unlike null, which writes nothing.
         */
        enum class FillPolicy(
            override val value: Int
        ) : WireEnum {
            UNSPECIFIED(0),

            RING_BUFFER(1),

            DISCARD(2),
            ;

            companion object {
                @JvmField
                val ADAPTER: ProtoAdapter<FillPolicy> =
                        object : EnumAdapter<FillPolicy>(FillPolicy::class, Syntax.PROTO_2, UNSPECIFIED) {
                            // Maps a decoded number back to a constant. Returning null for any
                            // other number makes the adapter's decode throw
                            // EnumConstantNotFoundException, which the message decoders catch so
                            // the number is kept rather than lost.
                            override fun fromValue(value: Int): FillPolicy? = when (value) {
                                0 -> UNSPECIFIED
                                1 -> RING_BUFFER
                                2 -> DISCARD
                                else -> null
                            }
                        }
            }
        }

        /**
         * LENGTH_DELIMITED means a BufferConfig nested in another message is written as a length
         * prefix followed by its bytes, which is why encodedSize must match encode exactly. The
         * type URL string names the message type, and PROTO_2 matches the nullable,
         * presence-tracking fields.
         */
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<BufferConfig> =
                    object : ProtoAdapter<BufferConfig>(
                        FieldEncoding.LENGTH_DELIMITED,
                        BufferConfig::class,
                        "type.googleapis.com/perfetto.protos.TraceConfig.BufferConfig",
                        Syntax.PROTO_2
                    ) {
                        // Adds key plus value bytes for each non-null field and nothing for a null
                        // one. For sizeKb = 1024 and RING_BUFFER, tag 1's key is one byte and 1024
                        // needs two varint bytes, then tag 4's key is one byte and the value 1 one
                        // byte, giving 5 plus the raw unknown-field length.
                        override fun encodedSize(`value`: BufferConfig): Int {
                            var size = value.unknownFields.size
                            size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.sizeKb)
                            size += FillPolicy.ADAPTER.encodedSizeWithTag(4, value.fillPolicy)
                            return size
                        }

                        // Writes the known fields in tag order, then the preserved unknown bytes
                        // verbatim. A decoded buffer that carried extra fields therefore
                        // re-encodes with those fields moved after the known ones.
                        override fun encode(writer: ProtoWriter, `value`: BufferConfig) {
                            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.sizeKb)
                            FillPolicy.ADAPTER.encodeWithTag(writer, 4, value.fillPolicy)
                            writer.writeBytes(value.unknownFields)
                        }

                        // ReverseProtoWriter builds its output from the end backwards, so these
                        // calls run in the exact reverse of the forward encode and produce the
                        // same bytes. A new field must be inserted at the mirrored position here
                        // as well as in encode and encodedSize.
                        override fun encode(writer: ReverseProtoWriter, `value`: BufferConfig) {
                            writer.writeBytes(value.unknownFields)
                            FillPolicy.ADAPTER.encodeWithTag(writer, 4, value.fillPolicy)
                            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.sizeKb)
                        }

                        // Each known field keeps the last value seen, so a message that repeats
                        // tag 1 yields the later sizeKb. forEachTag returns the bytes gathered by
                        // readUnknownField and addUnknownField, and they become the new instance's
                        // unknownFields.
                        override fun decode(reader: ProtoReader): BufferConfig {
                            var sizeKb: Int? = null
                            var fillPolicy: FillPolicy? = null
                            val unknownFields = reader.forEachTag { tag ->
                                when (tag) {
                                    1 -> sizeKb = ProtoAdapter.UINT32.decode(reader)
                                    // A fill policy number outside 0 to 2, say 3, leaves
                                    // fillPolicy null but stores 3 as a varint unknown field under
                                    // tag 4. Re-encoding still emits tag 4 with 3, placed among
                                    // the unknown bytes at the end of the message.
                                    4 -> try {
                                        fillPolicy = FillPolicy.ADAPTER.decode(reader)
                                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                        reader.addUnknownField(tag,
                                                FieldEncoding.VARINT, e.value.toLong())
                                    }
                                    else -> reader.readUnknownField(tag)
                                }
                            }
                            return BufferConfig(
                                sizeKb = sizeKb,
                                fillPolicy = fillPolicy,
                                unknownFields = unknownFields
                            )
                        }

                        // Keeps both known fields and drops unknownFields. No field here is
                        // treated as sensitive, so redaction only discards bytes the decoder could
                        // not map, including any unmapped fill policy number parked there by
                        // decode.
                        override fun redact(`value`: BufferConfig): BufferConfig =
                                BufferConfig(
                                    sizeKb = value.sizeKb,
                                    fillPolicy = value.fillPolicy,
                                    unknownFields = ByteString.EMPTY
                                )
                    }

            /**
             * Fixed serialization version number for this class; the same constant appears in
             * every message class in this file.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Seven optional settings under field numbers 1 to 7: four booleans, a BuiltinClock enum, a
     * UINT32 interval and one more boolean. BuiltinClock is defined outside this class; its
     * adapter is used the same way as the local enum adapters, including the unmapped-number
     * fallback in decode.
     */
    class BuiltinDataSource(
        val disableClockSnapshotting: Boolean? = null,
        val disableTraceConfig: Boolean? = null,
        val disableSystemInfo: Boolean? = null,
        val disableServiceEvents: Boolean? = null,
        val primaryTraceClock: BuiltinClock? = null,
        val snapshotIntervalMs: Int? = null,
        val preferSuspendClockForSnapshot: Boolean? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<BuiltinDataSource, Nothing>(ADAPTER, unknownFields) {
        override fun newBuilder(): Nothing = throw AssertionError()

        /**
         * Compares unknown bytes first, then each of the seven fields; a null flag and a false
         * flag are unequal, since proto2 presence is kept.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is BuiltinDataSource) return false
            if (unknownFields != other.unknownFields) return false
            if (disableClockSnapshotting != other.disableClockSnapshotting) return false
            if (disableTraceConfig != other.disableTraceConfig) return false
            if (disableSystemInfo != other.disableSystemInfo) return false
            if (disableServiceEvents != other.disableServiceEvents) return false
            if (primaryTraceClock != other.primaryTraceClock) return false
            if (snapshotIntervalMs != other.snapshotIntervalMs) return false
            if (preferSuspendClockForSnapshot != other.preferSuspendClockForSnapshot) return false
            return true
        }

        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = (result * 37) + (disableClockSnapshotting?.hashCode() ?: 0)
                result = (result * 37) + (disableTraceConfig?.hashCode() ?: 0)
                result = (result * 37) + (disableSystemInfo?.hashCode() ?: 0)
                result = (result * 37) + (disableServiceEvents?.hashCode() ?: 0)
                result = (result * 37) + (primaryTraceClock?.hashCode() ?: 0)
                result = (result * 37) + (snapshotIntervalMs?.hashCode() ?: 0)
                result = (result * 37) + (preferSuspendClockForSnapshot?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = ArrayList<String>()
            if (disableClockSnapshotting != null) result +=
                    "disable_clock_snapshotting=$disableClockSnapshotting"
            if (disableTraceConfig != null) result +=
                    "disable_trace_config=$disableTraceConfig"
            if (disableSystemInfo != null) result +=
                    "disable_system_info=$disableSystemInfo"
            if (disableServiceEvents != null) result +=
                    "disable_service_events=$disableServiceEvents"
            if (primaryTraceClock != null) result +=
                    "primary_trace_clock=$primaryTraceClock"
            if (snapshotIntervalMs != null) result +=
                    "snapshot_interval_ms=$snapshotIntervalMs"
            if (preferSuspendClockForSnapshot != null) result +=
                    "prefer_suspend_clock_for_snapshot=$preferSuspendClockForSnapshot"
            return result.joinToString(", ", prefix = "BuiltinDataSource{", postfix = "}")
        }

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<BuiltinDataSource> =
                    object : ProtoAdapter<BuiltinDataSource>(
                        FieldEncoding.LENGTH_DELIMITED,
                        BuiltinDataSource::class,
                        "type.googleapis.com/perfetto.protos.TraceConfig.BuiltinDataSource",
                        Syntax.PROTO_2
                    ) {
                        override fun encodedSize(`value`: BuiltinDataSource): Int {
                            var size = value.unknownFields.size
                            // Each boolean that is set costs 2 bytes: a one-byte key and a
                            // one-byte 0 or 1. With all four disable flags true and
                            // snapshotIntervalMs = 20000, which needs three varint bytes because
                            // it exceeds 16383, the total is 4 * 2 + 1 + 3 = 12, plus any unknown
                            // bytes.
                            size += ProtoAdapter.BOOL.encodedSizeWithTag(1,
                                    value.disableClockSnapshotting)
                            size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.disableTraceConfig)
                            size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.disableSystemInfo)
                            size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.disableServiceEvents)
                            size += BuiltinClock.ADAPTER.encodedSizeWithTag(5,
                                    value.primaryTraceClock)
                            size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.snapshotIntervalMs)
                            size += ProtoAdapter.BOOL.encodedSizeWithTag(7,
                                    value.preferSuspendClockForSnapshot)
                            return size
                        }

                        // Fields go out in tag order 1 to 7, then the unknown bytes; encodedSize
                        // above counts the same seven fields with the same adapters.
                        override fun encode(writer: ProtoWriter, `value`: BuiltinDataSource) {
                            ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.disableClockSnapshotting)
                            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.disableTraceConfig)
                            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.disableSystemInfo)
                            ProtoAdapter.BOOL.encodeWithTag(writer, 4,
                                    value.disableServiceEvents)
                            BuiltinClock.ADAPTER.encodeWithTag(writer, 5, value.primaryTraceClock)
                            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.snapshotIntervalMs)
                            ProtoAdapter.BOOL.encodeWithTag(writer, 7,
                                    value.preferSuspendClockForSnapshot)
                            writer.writeBytes(value.unknownFields)
                        }

                        // Mirrors encode from tag 7 back to tag 1, after the unknown bytes, so the
                        // finished output matches the forward path byte for byte.
                        override fun encode(writer: ReverseProtoWriter, `value`: BuiltinDataSource) {
                            writer.writeBytes(value.unknownFields)
                            ProtoAdapter.BOOL.encodeWithTag(writer, 7,
                                    value.preferSuspendClockForSnapshot)
                            ProtoAdapter.UINT32.encodeWithTag(writer, 6,
                                    value.snapshotIntervalMs)
                            BuiltinClock.ADAPTER.encodeWithTag(writer, 5,
                                    value.primaryTraceClock)
                            ProtoAdapter.BOOL.encodeWithTag(writer, 4,
                                    value.disableServiceEvents)
                            ProtoAdapter.BOOL.encodeWithTag(writer, 3,
                                    value.disableSystemInfo)
                            ProtoAdapter.BOOL.encodeWithTag(writer, 2,
                                    value.disableTraceConfig)
                            ProtoAdapter.BOOL.encodeWithTag(writer, 1,
                                    value.disableClockSnapshotting)
                        }

                        // All seven locals start null, so a field absent from the input stays null
                        // in the result; a later occurrence of any tag overwrites the earlier
                        // value.
                        override fun decode(reader: ProtoReader): BuiltinDataSource {
                            var disableClockSnapshotting: Boolean? = null
                            var disableTraceConfig: Boolean? = null
                            var disableSystemInfo: Boolean? = null
                            var disableServiceEvents: Boolean? = null
                            var primaryTraceClock: BuiltinClock? = null
                            var snapshotIntervalMs: Int? = null
                            var preferSuspendClockForSnapshot: Boolean? = null
                            val unknownFields = reader.forEachTag { tag ->
                                when (tag) {
                                    1 -> disableClockSnapshotting =
                                            ProtoAdapter.BOOL.decode(reader)
                                    2 -> disableTraceConfig =
                                            ProtoAdapter.BOOL.decode(reader)
                                    3 -> disableSystemInfo =
                                            ProtoAdapter.BOOL.decode(reader)
                                    4 -> disableServiceEvents =
                                            ProtoAdapter.BOOL.decode(reader)
                                    // An unmapped clock number leaves primaryTraceClock null and
                                    // is kept as a varint under tag 5, so it survives a decode and
                                    // re-encode.
                                    5 -> try {
                                        primaryTraceClock =
                                                BuiltinClock.ADAPTER.decode(reader)
                                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                        reader.addUnknownField(tag,
                                                FieldEncoding.VARINT, e.value.toLong())
                                    }
                                    6 -> snapshotIntervalMs =
                                            ProtoAdapter.UINT32.decode(reader)
                                    7 -> preferSuspendClockForSnapshot =
                                            ProtoAdapter.BOOL.decode(reader)
                                    else -> reader.readUnknownField(tag)
                                }
                            }
                            return BuiltinDataSource(
                                disableClockSnapshotting = disableClockSnapshotting,
                                disableTraceConfig = disableTraceConfig,
                                disableSystemInfo = disableSystemInfo,
                                disableServiceEvents = disableServiceEvents,
                                primaryTraceClock = primaryTraceClock,
                                snapshotIntervalMs = snapshotIntervalMs,
                                preferSuspendClockForSnapshot = preferSuspendClockForSnapshot,
                                unknownFields = unknownFields
                            )
                        }

                        // Copies all seven known fields and empties unknownFields, so any clock
                        // number that decode could not map is dropped here.
                        override fun redact(`value`: BuiltinDataSource): BuiltinDataSource =
                                BuiltinDataSource(
                                    disableClockSnapshotting = value.disableClockSnapshotting,
                                    disableTraceConfig = value.disableTraceConfig,
                                    disableSystemInfo = value.disableSystemInfo,
                                    disableServiceEvents = value.disableServiceEvents,
                                    primaryTraceClock = value.primaryTraceClock,
                                    snapshotIntervalMs = value.snapshotIntervalMs,
                                    preferSuspendClockForSnapshot = value.preferSuspendClockForSnapshot,
                                    unknownFields = ByteString.EMPTY
                                )
                    }

            /**
             * Fixed serialization version number, matching the other message classes in this file.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Only two numbers are mapped. Any other compression number read from the wire ends up in
     * TraceConfig's unknown fields under tag 24, not in compressionType.
     */
    enum class CompressionType(
        override val value: Int
    ) : WireEnum {
        COMPRESSION_TYPE_UNSPECIFIED(0),

        COMPRESSION_TYPE_DEFLATE(1),
        ;

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<CompressionType> =
                    object : EnumAdapter<CompressionType>(CompressionType::class,
                            Syntax.PROTO_2, COMPRESSION_TYPE_UNSPECIFIED) {
                        // Must stay in step with the numbers passed to the constants above, or a
                        // value written by encode would not decode back to the same constant.
                        override fun fromValue(value: Int): CompressionType? = when (value) {
                            0 -> COMPRESSION_TYPE_UNSPECIFIED
                            1 -> COMPRESSION_TYPE_DEFLATE
                            else -> null
                        }
                    }
        }
    }

    /**
     * Pairs an optional DataSourceConfig, defined outside this file, with two lists of producer
     * name filters. Unlike TraceConfig, these lists accept any List and default to empty, so
     * DataSource() with no arguments is valid.
     */
    class DataSource
    /**
     * Makes Java callers able to omit trailing parameters and get the same defaults Kotlin callers
     * get: null config, empty filter lists and empty unknown fields.
     */
    @JvmOverloads constructor(
        val config: DataSourceConfig? = null,
        producer_name_filter: List<String> = emptyList(),
        producer_name_regex_filter: List<String> = emptyList(),
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<DataSource, Nothing>(ADAPTER, unknownFields) {
        val producerNameFilter: List<String> =
                immutableCopyOf("producer_name_filter", producer_name_filter)

        val producerNameRegexFilter: List<String> =
                immutableCopyOf("producer_name_regex_filter",
                producer_name_regex_filter)

        override fun newBuilder(): Nothing = throw AssertionError()

        // Filter lists compare in order, so the same names in a different order make two data
        // sources unequal.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is DataSource) return false
            if (unknownFields != other.unknownFields) return false
            if (config != other.config) return false
            if (producerNameFilter != other.producerNameFilter) return false
            if (producerNameRegexFilter != other.producerNameRegexFilter) return false
            return true
        }

        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = (result * 37) + (config?.hashCode() ?: 0)
                result = (result * 37) + producerNameFilter.hashCode()
                result = (result * 37) + producerNameRegexFilter.hashCode()
                super.hashCode = result
            }
            return result
        }

        // Filter lists print only when non-empty and each passes through sanitize; config prints
        // through DataSourceConfig's own toString.
        override fun toString(): String {
            val result = ArrayList<String>()
            if (config != null) result += "config=$config"
            if (producerNameFilter.isNotEmpty()) {
                result +=
                    "producer_name_filter=${sanitize(producerNameFilter)}"
            }
            if (producerNameRegexFilter.isNotEmpty()) {
                result +=
                    "producer_name_regex_filter=${sanitize(producerNameRegexFilter)}"
            }
            return result.joinToString(", ", prefix = "DataSource{", postfix = "}")
        }

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<DataSource> =
                    object : ProtoAdapter<DataSource>(
                        FieldEncoding.LENGTH_DELIMITED,
                        DataSource::class,
                        "type.googleapis.com/perfetto.protos.TraceConfig.DataSource",
                        Syntax.PROTO_2
                    ) {
                        // Each filter string is a separate tag-2 or tag-3 record: one key byte, a
                        // length varint and the UTF-8 bytes. Filters ["cam", "audio"] cost (1 + 1
                        // + 3) + (1 + 1 + 5) = 12 bytes, and a non-null config adds its own key,
                        // length prefix and body.
                        override fun encodedSize(`value`: DataSource): Int {
                            var size = value.unknownFields.size
                            size += DataSourceConfig.ADAPTER.encodedSizeWithTag(1, value.config)
                            size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2,
                                    value.producerNameFilter)
                            size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3,
                                    value.producerNameRegexFilter)
                            return size
                        }

                        override fun encode(writer: ProtoWriter, `value`: DataSource) {
                            DataSourceConfig.ADAPTER.encodeWithTag(writer, 1, value.config)
                            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2,
                                    value.producerNameFilter)
                            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3,
                                    value.producerNameRegexFilter)
                            writer.writeBytes(value.unknownFields)
                        }

                        // Regex filters are written before plain filters here so that, read front
                        // to back, the output matches the forward encode.
                        override fun encode(writer: ReverseProtoWriter, `value`: DataSource) {
                            writer.writeBytes(value.unknownFields)
                            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3,
                                    value.producerNameRegexFilter)
                            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2,
                                    value.producerNameFilter)
                            DataSourceConfig.ADAPTER.encodeWithTag(writer, 1, value.config)
                        }

                        // Each tag-2 or tag-3 record appends one string, so duplicates are kept
                        // and order follows the wire.
                        override fun decode(reader: ProtoReader): DataSource {
                            var config: DataSourceConfig? = null
                            val producerNameFilter = mutableListOf<String>()
                            val producerNameRegexFilter = mutableListOf<String>()
                            val unknownFields = reader.forEachTag { tag ->
                                when (tag) {
                                    // A nested config is decoded by DataSourceConfig's adapter. If
                                    // tag 1 appears twice, the second decoded config replaces the
                                    // first; the two are not merged.
                                    1 -> config = DataSourceConfig.ADAPTER.decode(reader)
                                    2 -> producerNameFilter.add(ProtoAdapter.STRING.decode(reader))
                                    3 -> producerNameRegexFilter.add(ProtoAdapter.STRING.decode(reader))
                                    else -> reader.readUnknownField(tag)
                                }
                            }
                            return DataSource(
                                config = config,
                                producer_name_filter = producerNameFilter,
                                producer_name_regex_filter = producerNameRegexFilter,
                                unknownFields = unknownFields
                            )
                        }

                        // Filter lists pass through unchanged and only the nested config goes
                        // through DataSourceConfig's redact, so what is removed from the config is
                        // decided by that adapter. This message's own unknownFields are emptied.
                        override fun redact(`value`: DataSource): DataSource =
                                DataSource(
                                    config = value.config?.let(DataSourceConfig.ADAPTER::redact),
                                    producer_name_filter = value.producerNameFilter,
                                    producer_name_regex_filter = value.producerNameRegexFilter,
                                    unknownFields = ByteString.EMPTY)
                    }

            /**
             * Fixed serialization version number, matching the other message classes in this file.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * One optional UINT64 limit held in a Long. An unsigned value above Long.MAX_VALUE can only be
     * held here as a negative Long.
     */
    class GuardrailOverrides(
        val maxUploadPerDayBytes: Long? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<GuardrailOverrides, Nothing>(ADAPTER, unknownFields) {
        override fun newBuilder(): Nothing = throw AssertionError()

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is GuardrailOverrides) return false
            if (unknownFields != other.unknownFields) return false
            if (maxUploadPerDayBytes != other.maxUploadPerDayBytes) return false
            return true
        }

        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = (result * 37) + (maxUploadPerDayBytes?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = ArrayList<String>()
            if (maxUploadPerDayBytes != null) result +=
                    "max_upload_per_day_bytes=$maxUploadPerDayBytes"
            return result.joinToString(", ",
                    prefix = "GuardrailOverrides{", postfix = "}")
        }

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<GuardrailOverrides> =
                    object : ProtoAdapter<GuardrailOverrides>(
                        FieldEncoding.LENGTH_DELIMITED,
                        GuardrailOverrides::class,
                        "type.googleapis.com/perfetto.protos.TraceConfig.GuardrailOverrides",
                        Syntax.PROTO_2
                    ) {
                        // maxUploadPerDayBytes = 1000000 costs a one-byte key plus three varint
                        // bytes, since it lies between 16384 and 2097151, so 4 bytes in all.
                        override fun encodedSize(`value`: GuardrailOverrides): Int {
                            var size = value.unknownFields.size
                            size += ProtoAdapter.UINT64.encodedSizeWithTag(1,
                                    value.maxUploadPerDayBytes)
                            return size
                        }

                        override fun encode(writer: ProtoWriter, `value`: GuardrailOverrides) {
                            ProtoAdapter.UINT64.encodeWithTag(writer, 1,
                                    value.maxUploadPerDayBytes)
                            writer.writeBytes(value.unknownFields)
                        }

                        // With one field, the reverse path differs from the forward one only in
                        // writing the unknown bytes first.
                        override fun encode(writer: ReverseProtoWriter, `value`: GuardrailOverrides) {
                            writer.writeBytes(value.unknownFields)
                            ProtoAdapter.UINT64.encodeWithTag(writer, 1,
                                    value.maxUploadPerDayBytes)
                        }

                        // A repeated tag 1 leaves the last value; anything else is kept as unknown
                        // bytes.
                        override fun decode(reader: ProtoReader): GuardrailOverrides {
                            var maxUploadPerDayBytes: Long? = null
                            val unknownFields = reader.forEachTag { tag ->
                                when (tag) {
                                    1 -> maxUploadPerDayBytes =
                                            ProtoAdapter.UINT64.decode(reader)
                                    else -> reader.readUnknownField(tag)
                                }
                            }
                            return GuardrailOverrides(
                                maxUploadPerDayBytes = maxUploadPerDayBytes,
                                unknownFields = unknownFields
                            )
                        }

                        // Keeps the limit and drops unknownFields.
                        override fun redact(`value`: GuardrailOverrides): GuardrailOverrides =
                                GuardrailOverrides(
                                    maxUploadPerDayBytes = value.maxUploadPerDayBytes,
                                    unknownFields = ByteString.EMPTY
                                )
                    }

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * One optional UINT32 period under tag 1, with the same decode, encode and redact pattern as
     * GuardrailOverrides.
     */
    class IncrementalStateConfig(
        val clearPeriodMs: Int? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<IncrementalStateConfig, Nothing>(ADAPTER, unknownFields) {
        override fun newBuilder(): Nothing = throw AssertionError()

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is IncrementalStateConfig) return false
            if (unknownFields != other.unknownFields) return false
            if (clearPeriodMs != other.clearPeriodMs) return false
            return true
        }

        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = (result * 37) + (clearPeriodMs?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = ArrayList<String>()
            if (clearPeriodMs != null) result += "clear_period_ms=$clearPeriodMs"
            return result.joinToString(", ", prefix = "IncrementalStateConfig{",
                    postfix = "}")
        }

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<IncrementalStateConfig> =
                    object : ProtoAdapter<IncrementalStateConfig>(
                        FieldEncoding.LENGTH_DELIMITED,
                        IncrementalStateConfig::class,
                        "type.googleapis.com/perfetto.protos.TraceConfig.IncrementalStateConfig",
                        Syntax.PROTO_2
                    ) {
                        override fun encodedSize(`value`: IncrementalStateConfig): Int {
                            var size = value.unknownFields.size
                            // clearPeriodMs = 5000 needs two varint bytes, since it is over 127
                            // and under 16384, so with its one-byte key it costs 3 bytes.
                            size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.clearPeriodMs)
                            return size
                        }

                        override fun encode(writer: ProtoWriter, `value`: IncrementalStateConfig) {
                            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.clearPeriodMs)
                            writer.writeBytes(value.unknownFields)
                        }

                        override fun encode(writer: ReverseProtoWriter, `value`: IncrementalStateConfig) {
                            writer.writeBytes(value.unknownFields)
                            ProtoAdapter.UINT32.encodeWithTag(writer, 1,
                                    value.clearPeriodMs)
                        }

                        // A later tag 1 overrides an earlier one; other tags are kept as unknown
                        // bytes.
                        override fun decode(reader: ProtoReader): IncrementalStateConfig {
                            var clearPeriodMs: Int? = null
                            val unknownFields = reader.forEachTag { tag ->
                                when (tag) {
                                    1 -> clearPeriodMs =
                                            ProtoAdapter.UINT32.decode(reader)
                                    else -> reader.readUnknownField(tag)
                                }
                            }
                            return IncrementalStateConfig(
                                clearPeriodMs = clearPeriodMs,
                                unknownFields = unknownFields
                            )
                        }

                        // Keeps clearPeriodMs and drops unknownFields.
                        override fun redact(`value`: IncrementalStateConfig): IncrementalStateConfig =
                                IncrementalStateConfig(
                                    clearPeriodMs = value.clearPeriodMs,
                                    unknownFields = ByteString.EMPTY
                                )
                    }

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * A null lockdownMode writes nothing, but LOCKDOWN_UNCHANGED is still encoded: a 1-byte key
     * for tag 5 plus a 1-byte varint 0, 2 bytes in total. Unmapped numbers are kept as unknown
     * fields by TraceConfig's decoder.
     */
    enum class LockdownModeOperation(
        override val value: Int
    ) : WireEnum {
        LOCKDOWN_UNCHANGED(0),

        LOCKDOWN_CLEAR(1),

        LOCKDOWN_SET(2),
        ;

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<LockdownModeOperation> =
                    object : EnumAdapter<LockdownModeOperation>(LockdownModeOperation::class,
                            Syntax.PROTO_2, LOCKDOWN_UNCHANGED) {
                        // Numbers 0 to 2 map to the three constants; the mapping must match the
                        // numbers given to the constants, or encode and decode would disagree.
                        override fun fromValue(value: Int): LockdownModeOperation? = when (value) {
                            0 -> LOCKDOWN_UNCHANGED
                            1 -> LOCKDOWN_CLEAR
                            2 -> LOCKDOWN_SET
                            else -> null
                        }
                    }
        }
    }

    /**
     * Per-producer settings: a name and two UINT32 sizes in kilobytes. All three are optional and
     * independent.
     */
    class ProducerConfig(
        val producerName: String? = null,
        val shmSizeKb: Int? = null,
        val pageSizeKb: Int? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<ProducerConfig, Nothing>(ADAPTER, unknownFields) {
        override fun newBuilder(): Nothing = throw AssertionError()

        /**
         * unknownFields are compared first, then name and both sizes; a null size and a zero size
         * are unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is ProducerConfig) return false
            if (unknownFields != other.unknownFields) return false
            if (producerName != other.producerName) return false
            if (shmSizeKb != other.shmSizeKb) return false
            if (pageSizeKb != other.pageSizeKb) return false
            return true
        }

        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = (result * 37) + (producerName?.hashCode() ?: 0)
                result = (result * 37) + (shmSizeKb?.hashCode() ?: 0)
                result = (result * 37) + (pageSizeKb?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = ArrayList<String>()
            // Only producer_name goes through sanitize, since it is the single string field; the
            // two sizes print as numbers.
            if (producerName != null) result +=
                    "producer_name=${sanitize(producerName)}"
            if (shmSizeKb != null) result += "shm_size_kb=$shmSizeKb"
            if (pageSizeKb != null) result += "page_size_kb=$pageSizeKb"
            return result.joinToString(", ", prefix = "ProducerConfig{", postfix = "}")
        }

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<ProducerConfig> =
                    object : ProtoAdapter<ProducerConfig>(
                        FieldEncoding.LENGTH_DELIMITED,
                        ProducerConfig::class,
                        "type.googleapis.com/perfetto.protos.TraceConfig.ProducerConfig",
                        Syntax.PROTO_2
                    ) {
                        // Example: producerName "perf" costs 1 + 1 + 4 = 6 bytes, shmSizeKb = 4096
                        // costs 1 + 2 = 3, and pageSizeKb = 16 costs 1 + 1 = 2, giving 11 bytes
                        // before any unknown bytes.
                        override fun encodedSize(`value`: ProducerConfig): Int {
                            var size = value.unknownFields.size
                            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.producerName)
                            size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.shmSizeKb)
                            size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.pageSizeKb)
                            return size
                        }

                        override fun encode(writer: ProtoWriter, `value`: ProducerConfig) {
                            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.producerName)
                            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.shmSizeKb)
                            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.pageSizeKb)
                            writer.writeBytes(value.unknownFields)
                        }

                        override fun encode(writer: ReverseProtoWriter, `value`: ProducerConfig) {
                            writer.writeBytes(value.unknownFields)
                            ProtoAdapter.UINT32.encodeWithTag(writer, 3,
                                    value.pageSizeKb)
                            ProtoAdapter.UINT32.encodeWithTag(writer, 2,
                                    value.shmSizeKb)
                            ProtoAdapter.STRING.encodeWithTag(writer, 1,
                                    value.producerName)
                        }

                        // The STRING adapter reads the name as UTF-8; each of the three fields
                        // keeps its last occurrence.
                        override fun decode(reader: ProtoReader): ProducerConfig {
                            var producerName: String? = null
                            var shmSizeKb: Int? = null
                            var pageSizeKb: Int? = null
                            val unknownFields = reader.forEachTag { tag ->
                                when (tag) {
                                    1 -> producerName = ProtoAdapter.STRING.decode(reader)
                                    2 -> shmSizeKb = ProtoAdapter.UINT32.decode(reader)
                                    3 -> pageSizeKb = ProtoAdapter.UINT32.decode(reader)
                                    else -> reader.readUnknownField(tag)
                                }
                            }
                            return ProducerConfig(
                                producerName = producerName,
                                shmSizeKb = shmSizeKb,
                                pageSizeKb = pageSizeKb,
                                unknownFields = unknownFields
                            )
                        }

                        // Keeps the name and both sizes and drops unknownFields.
                        override fun redact(`value`: ProducerConfig): ProducerConfig =
                                ProducerConfig(
                                    producerName = value.producerName,
                                    shmSizeKb = value.shmSizeKb,
                                    pageSizeKb = value.pageSizeKb,
                                    unknownFields = ByteString.EMPTY
                                )
                    }

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Three mapped numbers; an unmapped one read under tag 31 goes to TraceConfig's unknown fields
     * and leaves statsdLogging null.
     */
    enum class StatsdLogging(
        override val value: Int
    ) : WireEnum {
        STATSD_LOGGING_UNSPECIFIED(0),

        STATSD_LOGGING_ENABLED(1),

        STATSD_LOGGING_DISABLED(2),
        ;

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<StatsdLogging> =
                    object : EnumAdapter<StatsdLogging>(StatsdLogging::class,
                            Syntax.PROTO_2, STATSD_LOGGING_UNSPECIFIED) {
                        // Must stay in step with the constants' numbers so that encode and decode
                        // round-trip each constant.
                        override fun fromValue(value: Int): StatsdLogging? = when (value) {
                            0 -> STATSD_LOGGING_UNSPECIFIED
                            1 -> STATSD_LOGGING_ENABLED
                            2 -> STATSD_LOGGING_DISABLED
                            else -> null
                        }
                    }
        }
    }

    /**
     * Field numbers do not follow declaration order here: triggeringConfigUid is tag 2 and
     * triggeringAlertId is tag 1, though the constructor lists the uid first.
     */
    class StatsdMetadata(
        val triggeringConfigUid: Int? = null,
        val triggeringAlertId: Long? = null,
        val triggeringConfigId: Long? = null,
        val triggeringSubscriptionId: Long? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<StatsdMetadata, Nothing>(ADAPTER, unknownFields) {
        override fun newBuilder(): Nothing = throw AssertionError()

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is StatsdMetadata) return false
            if (unknownFields != other.unknownFields) return false
            if (triggeringConfigUid != other.triggeringConfigUid) return false
            if (triggeringAlertId != other.triggeringAlertId) return false
            if (triggeringConfigId != other.triggeringConfigId) return false
            if (triggeringSubscriptionId != other.triggeringSubscriptionId) return false
            return true
        }

        /**
         * Folds triggeringAlertId before triggeringConfigUid, which is not the constructor order.
         * Any fixed order stays consistent with equals, but changing it changes the computed
         * numbers.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = (result * 37) + (triggeringAlertId?.hashCode() ?: 0)
                result = (result * 37) + (triggeringConfigUid?.hashCode() ?: 0)
                result = (result * 37) + (triggeringConfigId?.hashCode() ?: 0)
                result = (result * 37) + (triggeringSubscriptionId?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = ArrayList<String>()
            // Also lists the alert id before the config uid, matching hashCode rather than the
            // constructor.
            if (triggeringAlertId != null) result +=
                    "triggering_alert_id=$triggeringAlertId"
            if (triggeringConfigUid != null) result +=
                    "triggering_config_uid=$triggeringConfigUid"
            if (triggeringConfigId != null) result +=
                    "triggering_config_id=$triggeringConfigId"
            if (triggeringSubscriptionId != null) result +=
                    "triggering_subscription_id=$triggeringSubscriptionId"
            return result.joinToString(", ", prefix = "StatsdMetadata{", postfix = "}")
        }

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<StatsdMetadata> =
                    object : ProtoAdapter<StatsdMetadata>(
                        FieldEncoding.LENGTH_DELIMITED,
                        StatsdMetadata::class,
                        "type.googleapis.com/perfetto.protos.TraceConfig.StatsdMetadata",
                        Syntax.PROTO_2
                    ) {
                        override fun encodedSize(`value`: StatsdMetadata): Int {
                            var size = value.unknownFields.size
                            // INT32 and INT64 values are plain varints, so a negative uid or id
                            // costs 10 value bytes. triggeringConfigUid = 1000 costs a one-byte
                            // key plus two varint bytes.
                            size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.triggeringConfigUid)
                            size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.triggeringAlertId)
                            size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.triggeringConfigId)
                            size += ProtoAdapter.INT64.encodedSizeWithTag(4,
                                    value.triggeringSubscriptionId)
                            return size
                        }

                        override fun encode(writer: ProtoWriter, `value`: StatsdMetadata) {
                            // Writes tag 2 before tag 1. Readers accept any order, and the reverse
                            // encoder places the same calls in mirrored order.
                            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.triggeringConfigUid)
                            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.triggeringAlertId)
                            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.triggeringConfigId)
                            ProtoAdapter.INT64.encodeWithTag(writer, 4,
                                    value.triggeringSubscriptionId)
                            writer.writeBytes(value.unknownFields)
                        }

                        override fun encode(writer: ReverseProtoWriter, `value`: StatsdMetadata) {
                            writer.writeBytes(value.unknownFields)
                            ProtoAdapter.INT64.encodeWithTag(writer, 4,
                                    value.triggeringSubscriptionId)
                            ProtoAdapter.INT64.encodeWithTag(writer, 3,
                                    value.triggeringConfigId)
                            ProtoAdapter.INT64.encodeWithTag(writer, 1,
                                    value.triggeringAlertId)
                            ProtoAdapter.INT32.encodeWithTag(writer, 2,
                                    value.triggeringConfigUid)
                        }

                        // The branches are matched by tag value, so the order of the cases does
                        // not matter; a repeated tag keeps its last value.
                        override fun decode(reader: ProtoReader): StatsdMetadata {
                            var triggeringConfigUid: Int? = null
                            var triggeringAlertId: Long? = null
                            var triggeringConfigId: Long? = null
                            var triggeringSubscriptionId: Long? = null
                            val unknownFields = reader.forEachTag { tag ->
                                when (tag) {
                                    2 -> triggeringConfigUid =
                                            ProtoAdapter.INT32.decode(reader)
                                    1 -> triggeringAlertId = ProtoAdapter.INT64.decode(reader)
                                    3 -> triggeringConfigId = ProtoAdapter.INT64.decode(reader)
                                    4 -> triggeringSubscriptionId =
                                            ProtoAdapter.INT64.decode(reader)
                                    else -> reader.readUnknownField(tag)
                                }
                            }
                            return StatsdMetadata(
                                triggeringConfigUid = triggeringConfigUid,
                                triggeringAlertId = triggeringAlertId,
                                triggeringConfigId = triggeringConfigId,
                                triggeringSubscriptionId = triggeringSubscriptionId,
                                unknownFields = unknownFields
                            )
                        }

                        // Keeps all four known fields and drops unknownFields.
                        override fun redact(`value`: StatsdMetadata): StatsdMetadata =
                                StatsdMetadata(
                                    triggeringConfigUid = value.triggeringConfigUid,
                                    triggeringAlertId = value.triggeringAlertId,
                                    triggeringConfigId = value.triggeringConfigId,
                                    triggeringSubscriptionId = value.triggeringSubscriptionId,
                                    unknownFields = ByteString.EMPTY
                                )
                    }

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Wraps an opaque block of bytes under tag 1; none of the code here reads or interprets its
     * content.
     */
    class TraceFilter(
        val bytecode: ByteString? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<TraceFilter, Nothing>(ADAPTER, unknownFields) {
        override fun newBuilder(): Nothing = throw AssertionError()

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is TraceFilter) return false
            if (unknownFields != other.unknownFields) return false
            if (bytecode != other.bytecode) return false
            return true
        }

        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = (result * 37) + (bytecode?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = ArrayList<String>()
            // bytecode is interpolated through ByteString's own toString, not sanitize.
            if (bytecode != null) result += "bytecode=$bytecode"
            return result.joinToString(", ", prefix = "TraceFilter{", postfix = "}")
        }

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<TraceFilter> =
                    object : ProtoAdapter<TraceFilter>(
                        FieldEncoding.LENGTH_DELIMITED,
                        TraceFilter::class,
                        "type.googleapis.com/perfetto.protos.TraceConfig.TraceFilter",
                        Syntax.PROTO_2
                    ) {
                        // BYTES fields carry a length prefix. A 300-byte bytecode costs a one-byte
                        // key, a two-byte length varint, since 300 exceeds 127, and the 300 bytes,
                        // so 303 in all.
                        override fun encodedSize(`value`: TraceFilter): Int {
                            var size = value.unknownFields.size
                            size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.bytecode)
                            return size
                        }

                        override fun encode(writer: ProtoWriter, `value`: TraceFilter) {
                            ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.bytecode)
                            writer.writeBytes(value.unknownFields)
                        }

                        override fun encode(writer: ReverseProtoWriter, `value`: TraceFilter) {
                            writer.writeBytes(value.unknownFields)
                            ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.bytecode)
                        }

                        // The decoded bytes are held as a ByteString; a later tag 1 replaces an
                        // earlier one.
                        override fun decode(reader: ProtoReader): TraceFilter {
                            var bytecode: ByteString? = null
                            val unknownFields = reader.forEachTag { tag ->
                                when (tag) {
                                    1 -> bytecode = ProtoAdapter.BYTES.decode(reader)
                                    else -> reader.readUnknownField(tag)
                                }
                            }
                            return TraceFilter(
                                bytecode = bytecode,
                                unknownFields = unknownFields
                            )
                        }

                        // Keeps bytecode and drops unknownFields.
                        override fun redact(`value`: TraceFilter): TraceFilter =
                                TraceFilter(
                                    bytecode = value.bytecode,
                                    unknownFields = ByteString.EMPTY
                                )
                    }

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Groups a trigger mode, a list of Trigger rules and a UINT32 timeout. The triggers list is
     * typed ArrayList with no default, so callers must always pass it.
     */
    class TriggerConfig(
        val triggerMode: TriggerMode? = null,
        triggers: ArrayList<Trigger>,
        val triggerTimeoutMs: Int? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<TriggerConfig, Nothing>(ADAPTER, unknownFields) {
        /**
         * Read by equals, hashCode, toString and every adapter path; the constructor parameter
         * itself is not kept as a property.
         */
        val triggers: List<Trigger> = immutableCopyOf("triggers", triggers)

        override fun newBuilder(): Nothing = throw AssertionError()

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is TriggerConfig) return false
            if (unknownFields != other.unknownFields) return false
            if (triggerMode != other.triggerMode) return false
            if (triggers != other.triggers) return false
            if (triggerTimeoutMs != other.triggerTimeoutMs) return false
            return true
        }

        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = (result * 37) + (triggerMode?.hashCode() ?: 0)
                result = (result * 37) + triggers.hashCode()
                result = (result * 37) + (triggerTimeoutMs?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * Prints mode, triggers and timeout only when set or non-empty; each trigger shows up as
         * Trigger{...}.
         */
        override fun toString(): String {
            val result = ArrayList<String>()
            if (triggerMode != null) result += "trigger_mode=$triggerMode"
            if (triggers.isNotEmpty()) {
                result += "triggers=$triggers"
            }
            if (triggerTimeoutMs != null) result +=
                    "trigger_timeout_ms=$triggerTimeoutMs"
            return result.joinToString(", ", prefix = "TriggerConfig{", postfix = "}")
        }

        /**
         * One trigger rule: name, producer name regex, stop delay, per-24-hour cap and skip
         * probability, all optional. skipProbability is the one DOUBLE field in this file.
         */
        class Trigger(
            val name: String? = null,
            val producerNameRegex: String? = null,
            val stopDelayMs: Int? = null,
            val maxPer24H: Int? = null,
            val skipProbability: Double? = null,
            unknownFields: ByteString = ByteString.EMPTY
        ) : Message<Trigger, Nothing>(ADAPTER, unknownFields) {
            override fun newBuilder(): Nothing = throw AssertionError()

            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is Trigger) return false
                if (unknownFields != other.unknownFields) return false
                if (name != other.name) return false
                if (producerNameRegex != other.producerNameRegex) return false
                if (stopDelayMs != other.stopDelayMs) return false
                if (maxPer24H != other.maxPer24H) return false
                if (skipProbability != other.skipProbability) return false
                return true
            }

            override fun hashCode(): Int {
                var result = super.hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = (result * 37) + (name?.hashCode() ?: 0)
                    result = (result * 37) + (producerNameRegex?.hashCode() ?: 0)
                    result = (result * 37) + (stopDelayMs?.hashCode() ?: 0)
                    result = (result * 37) + (maxPer24H?.hashCode() ?: 0)
                    result = (result * 37) + (skipProbability?.hashCode() ?: 0)
                    super.hashCode = result
                }
                return result
            }

            override fun toString(): String {
                val result = ArrayList<String>()
                // name and producerNameRegex go through sanitize; the three numbers print
                // directly.
                if (name != null) result += "name=${sanitize(name)}"
                if (producerNameRegex != null) result +=
                        "producer_name_regex=${sanitize(producerNameRegex)}"
                if (stopDelayMs != null) result += "stop_delay_ms=$stopDelayMs"
                if (maxPer24H != null) result += "max_per_24_h=$maxPer24H"
                if (skipProbability != null) result +=
                        "skip_probability=$skipProbability"
                return result.joinToString(", ", prefix = "Trigger{", postfix = "}")
            }

            companion object {
                @JvmField
                val ADAPTER: ProtoAdapter<Trigger> =
                        object : ProtoAdapter<Trigger>(
                            FieldEncoding.LENGTH_DELIMITED,
                            Trigger::class,
                            "type.googleapis.com/perfetto.protos.TraceConfig.TriggerConfig.Trigger",
                            Syntax.PROTO_2
                        ) {
                            // Example: name "boot" costs 1 + 1 + 4 = 6 bytes, stopDelayMs = 500
                            // costs 1 + 2 = 3, and skipProbability = 0.5 costs a one-byte key plus
                            // a fixed 8 bytes, so 9. The total is 18, since DOUBLE is never
                            // varint-encoded.
                            override fun encodedSize(`value`: Trigger): Int {
                                var size = value.unknownFields.size
                                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
                                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.producerNameRegex)
                                size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.stopDelayMs)
                                size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.maxPer24H)
                                size += ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.skipProbability)
                                return size
                            }

                            override fun encode(writer: ProtoWriter, `value`: Trigger) {
                                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
                                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.producerNameRegex)
                                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.stopDelayMs)
                                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.maxPer24H)
                                ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.skipProbability)
                                writer.writeBytes(value.unknownFields)
                            }

                            // Mirrors encode from tag 5 down to tag 1, after the unknown bytes.
                            override fun encode(writer: ReverseProtoWriter, `value`: Trigger) {
                                writer.writeBytes(value.unknownFields)
                                ProtoAdapter.DOUBLE.encodeWithTag(writer, 5,
                                        value.skipProbability)
                                ProtoAdapter.UINT32.encodeWithTag(writer, 4,
                                        value.maxPer24H)
                                ProtoAdapter.UINT32.encodeWithTag(writer, 3,
                                        value.stopDelayMs)
                                ProtoAdapter.STRING.encodeWithTag(writer, 2,
                                        value.producerNameRegex)
                                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
                            }

                            // Each of the five fields keeps the last value seen; tags outside 1 to
                            // 5 are kept as unknown bytes.
                            override fun decode(reader: ProtoReader): Trigger {
                                var name: String? = null
                                var producerNameRegex: String? = null
                                var stopDelayMs: Int? = null
                                var maxPer24H: Int? = null
                                var skipProbability: Double? = null
                                val unknownFields = reader.forEachTag { tag ->
                                    when (tag) {
                                        1 -> name = ProtoAdapter.STRING.decode(reader)
                                        2 -> producerNameRegex =
                                                ProtoAdapter.STRING.decode(reader)
                                        3 -> stopDelayMs = ProtoAdapter.UINT32.decode(reader)
                                        4 -> maxPer24H = ProtoAdapter.UINT32.decode(reader)
                                        5 -> skipProbability = ProtoAdapter.DOUBLE.decode(reader)
                                        else -> reader.readUnknownField(tag)
                                    }
                                }
                                return Trigger(
                                    name = name,
                                    producerNameRegex = producerNameRegex,
                                    stopDelayMs = stopDelayMs,
                                    maxPer24H = maxPer24H,
                                    skipProbability = skipProbability,
                                    unknownFields = unknownFields
                                )
                            }

                            // Keeps all five known fields and drops unknownFields.
                            override fun redact(`value`: Trigger): Trigger =
                                    Trigger(
                                        name = value.name,
                                        producerNameRegex = value.producerNameRegex,
                                        stopDelayMs = value.stopDelayMs,
                                        maxPer24H = value.maxPer24H,
                                        skipProbability = value.skipProbability,
                                        unknownFields = ByteString.EMPTY
                                    )
                        }

                private const val serialVersionUID: Long = 0L
            }
        }

        /**
         * Three mapped numbers; decode parks any other number under tag 1 of TriggerConfig's
         * unknown fields.
         */
        enum class TriggerMode(
            override val value: Int
        ) : WireEnum {
            UNSPECIFIED(0),

            START_TRACING(1),

            STOP_TRACING(2),
            ;

            companion object {
                @JvmField
                val ADAPTER: ProtoAdapter<TriggerMode> =
                        object : EnumAdapter<TriggerMode>(TriggerMode::class, Syntax.PROTO_2, UNSPECIFIED) {
                            // Must stay in step with the constants' numbers so each constant
                            // survives a round trip.
                            override fun fromValue(value: Int): TriggerMode? = when (value) {
                                0 -> UNSPECIFIED
                                1 -> START_TRACING
                                2 -> STOP_TRACING
                                else -> null
                            }
                        }
            }
        }

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<TriggerConfig> =
                    object : ProtoAdapter<TriggerConfig>(
                        FieldEncoding.LENGTH_DELIMITED,
                        TriggerConfig::class,
                        "type.googleapis.com/perfetto.protos.TraceConfig.TriggerConfig",
                        Syntax.PROTO_2
                    ) {
                        override fun encodedSize(`value`: TriggerConfig): Int {
                            var size = value.unknownFields.size
                            // Each Trigger in the list is its own tag-2 record: a one-byte key, a
                            // length varint and that trigger's encodedSize. The 18-byte trigger
                            // from the earlier example adds 1 + 1 + 18 = 20 bytes.
                            size += TriggerMode.ADAPTER.encodedSizeWithTag(1, value.triggerMode)
                            size += Trigger.ADAPTER.asRepeated().encodedSizeWithTag(2, value.triggers)
                            size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.triggerTimeoutMs)
                            return size
                        }

                        override fun encode(writer: ProtoWriter, `value`: TriggerConfig) {
                            // Mode, triggers and timeout go out in tag order, then unknown bytes;
                            // the size method above counts exactly these three.
                            TriggerMode.ADAPTER.encodeWithTag(writer, 1, value.triggerMode)
                            Trigger.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.triggers)
                            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.triggerTimeoutMs)
                            writer.writeBytes(value.unknownFields)
                        }

                        override fun encode(writer: ReverseProtoWriter, `value`: TriggerConfig) {
                            writer.writeBytes(value.unknownFields)
                            ProtoAdapter.UINT32.encodeWithTag(writer, 3,
                                    value.triggerTimeoutMs)
                            Trigger.ADAPTER.asRepeated().encodeWithTag(writer, 2,
                                    value.triggers)
                            TriggerMode.ADAPTER.encodeWithTag(writer, 1,
                                    value.triggerMode)
                        }

                        // Triggers are appended in wire order, one per tag-2 record, so duplicates
                        // are kept; mode and timeout keep their last value.
                        override fun decode(reader: ProtoReader): TriggerConfig {
                            var triggerMode: TriggerMode? = null
                            val triggers = ArrayList<Trigger>()
                            var triggerTimeoutMs: Int? = null
                            val unknownFields = reader.forEachTag { tag ->
                                when (tag) {
                                    // An unmapped mode number leaves triggerMode null and is
                                    // stored as a varint under tag 1, so re-encoding still writes
                                    // it.
                                    1 -> try {
                                        triggerMode = TriggerMode.ADAPTER.decode(reader)
                                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                        reader.addUnknownField(tag,
                                                FieldEncoding.VARINT, e.value.toLong())
                                    }
                                    2 -> triggers.add(Trigger.ADAPTER.decode(reader))
                                    3 -> triggerTimeoutMs =
                                            ProtoAdapter.UINT32.decode(reader)
                                    else -> reader.readUnknownField(tag)
                                }
                            }
                            return TriggerConfig(
                                triggerMode = triggerMode,
                                triggers = triggers,
                                triggerTimeoutMs = triggerTimeoutMs,
                                unknownFields = unknownFields
                            )
                        }

                        // Each trigger is redacted by Trigger.ADAPTER, which drops its unknown
                        // bytes, and the result is wrapped in an ArrayList because the constructor
                        // takes only that type.
                        override fun redact(`value`: TriggerConfig): TriggerConfig =
                                TriggerConfig(
                                    triggerMode = value.triggerMode,
                                    triggers = ArrayList(value.triggers.redactElements(Trigger.ADAPTER)),
                                    triggerTimeoutMs = value.triggerTimeoutMs,
                                    unknownFields = ByteString.EMPTY)
                    }

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * The entry point for turning a whole TraceConfig into bytes and back. Nested messages are
     * handled by delegating to each nested class's ADAPTER, so a change in a nested adapter
     * changes the bytes of the whole config.
     */
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TraceConfig> = object : ProtoAdapter<TraceConfig>(
            FieldEncoding.LENGTH_DELIMITED,
            TraceConfig::class,
            "type.googleapis.com/perfetto.protos.TraceConfig",
            Syntax.PROTO_2
        ) {
            // This must equal the byte count that encode produces, because a writer that nests
            // this message uses it as the length prefix. Any mismatch corrupts everything that
            // follows. Keys for tags 1 to 15 take one byte, and higher tags take two. For
            // activate_triggers (tag 18) the key is (18 << 3) | 2 = 146, which is above 127, so 2
            // key bytes precede each trigger name's length and body.
            override fun encodedSize(`value`: TraceConfig): Int {
                // Unknown bytes are counted at their raw length because both encoders write them
                // back verbatim, with no key or prefix of their own.
                var size = value.unknownFields.size
                // A repeated message costs, per element, a one-byte key, a length varint and the
                // element's own encodedSize; the 5-byte BufferConfig from the earlier example adds
                // 1 + 1 + 5 = 7 bytes. Elements are never packed together.
                size += BufferConfig.ADAPTER.asRepeated().encodedSizeWithTag(1, value.buffers)
                size += DataSource.ADAPTER.asRepeated().encodedSizeWithTag(2, value.dataSources)
                size += ProducerConfig.ADAPTER.asRepeated().encodedSizeWithTag(6, value.producers)
                // Repeated strings are never packed; each element is its own tag-18 record. For
                // example, ["a", "bc"] costs (2 + 1 + 1) + (2 + 1 + 2) = 9 bytes. An empty list
                // contributes 0.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(18, value.activateTriggers)
                // A set builtinDataSources costs a two-byte key, a length varint and its body.
                // Even with all its fields null it still adds 2 + 1 + 0 = 3 bytes, unlike a null
                // one, which adds nothing.
                size += BuiltinDataSource.ADAPTER.encodedSizeWithTag(20,
                        value.builtinDataSources)
                // durationMs = 10000 costs a one-byte key plus two varint bytes. A negative Int is
                // treated as an unsigned 32-bit value and takes five varint bytes.
                size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.durationMs)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.enableExtraGuardrails)
                size += LockdownModeOperation.ADAPTER.encodedSizeWithTag(5, value.lockdownMode)
                size += StatsdMetadata.ADAPTER.encodedSizeWithTag(7, value.statsdMetadata)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.writeIntoFile)
                // output_path uses tag 29, so its key takes two bytes even though it is counted
                // here among the low-numbered fields.
                size += ProtoAdapter.STRING.encodedSizeWithTag(29, value.outputPath)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(9, value.fileWritePeriodMs)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(10, value.maxFileSizeBytes)
                size += GuardrailOverrides.ADAPTER.encodedSizeWithTag(11,
                        value.guardrailOverrides)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(12, value.deferredStart)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(13, value.flushPeriodMs)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(14, value.flushTimeoutMs)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(23, value.dataSourceStopTimeoutMs)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(16, value.notifyTraceur)
                size += ProtoAdapter.INT32.encodedSizeWithTag(30, value.bugreportScore)
                size += TriggerConfig.ADAPTER.encodedSizeWithTag(17, value.triggerConfig)
                size += IncrementalStateConfig.ADAPTER.encodedSizeWithTag(21,
                        value.incrementalStateConfig)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(19, value.allowUserBuildTracing)
                size += ProtoAdapter.STRING.encodedSizeWithTag(22, value.uniqueSessionName)
                size += CompressionType.ADAPTER.encodedSizeWithTag(24, value.compressionType)
                // statsd_logging is tag 31, whose key is two bytes, so STATSD_LOGGING_DISABLED
                // costs 2 + 1 = 3 bytes.
                size += StatsdLogging.ADAPTER.encodedSizeWithTag(31, value.statsdLogging)
                size += ProtoAdapter.INT64.encodedSizeWithTag(27, value.traceUuidMsb)
                size += ProtoAdapter.INT64.encodedSizeWithTag(28, value.traceUuidLsb)
                // Tag 33 also needs a two-byte key, followed by the filter's length varint and its
                // bytes.
                size += TraceFilter.ADAPTER.encodedSizeWithTag(33, value.traceFilter)
                return size
            }

            // Fields go out in this fixed order, which is not field-number order. For example,
            // producers (6) and activate_triggers (18) precede duration_ms (3), and output_path
            // (29) precedes file_write_period_ms (9). Readers accept tags in any order, but encodedSize and
            // the reverse encoder must cover exactly the same fields with the same tags and
            // adapters. A null field or an empty list writes nothing.
            override fun encode(writer: ProtoWriter, `value`: TraceConfig) {
                BufferConfig.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.buffers)
                DataSource.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.dataSources)
                ProducerConfig.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.producers)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 18, value.activateTriggers)
                BuiltinDataSource.ADAPTER.encodeWithTag(writer, 20, value.builtinDataSources)
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.durationMs)
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.enableExtraGuardrails)
                LockdownModeOperation.ADAPTER.encodeWithTag(writer, 5, value.lockdownMode)
                StatsdMetadata.ADAPTER.encodeWithTag(writer, 7, value.statsdMetadata)
                ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.writeIntoFile)
                ProtoAdapter.STRING.encodeWithTag(writer, 29, value.outputPath)
                ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.fileWritePeriodMs)
                ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.maxFileSizeBytes)
                GuardrailOverrides.ADAPTER.encodeWithTag(writer, 11, value.guardrailOverrides)
                ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.deferredStart)
                ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.flushPeriodMs)
                ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.flushTimeoutMs)
                ProtoAdapter.UINT32.encodeWithTag(writer, 23, value.dataSourceStopTimeoutMs)
                ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.notifyTraceur)
                ProtoAdapter.INT32.encodeWithTag(writer, 30, value.bugreportScore)
                TriggerConfig.ADAPTER.encodeWithTag(writer, 17, value.triggerConfig)
                IncrementalStateConfig.ADAPTER.encodeWithTag(writer, 21, value.incrementalStateConfig)
                ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.allowUserBuildTracing)
                ProtoAdapter.STRING.encodeWithTag(writer, 22, value.uniqueSessionName)
                CompressionType.ADAPTER.encodeWithTag(writer, 24, value.compressionType)
                StatsdLogging.ADAPTER.encodeWithTag(writer, 31, value.statsdLogging)
                ProtoAdapter.INT64.encodeWithTag(writer, 27, value.traceUuidMsb)
                ProtoAdapter.INT64.encodeWithTag(writer, 28, value.traceUuidLsb)
                TraceFilter.ADAPTER.encodeWithTag(writer, 33, value.traceFilter)
                // Unknown bytes are appended after every known field, so tags the decoder did not
                // recognise move to the end when a config is re-encoded.
                writer.writeBytes(value.unknownFields)
            }

            // Must remain the exact mirror of the forward encode, field for field, because
            // ReverseProtoWriter fills its output from the back.
            override fun encode(writer: ReverseProtoWriter, `value`: TraceConfig) {
                // Written first here so the unknown bytes land last in the finished output,
                // matching the forward path.
                writer.writeBytes(value.unknownFields)
                TraceFilter.ADAPTER.encodeWithTag(writer, 33, value.traceFilter)
                ProtoAdapter.INT64.encodeWithTag(writer, 28, value.traceUuidLsb)
                ProtoAdapter.INT64.encodeWithTag(writer, 27, value.traceUuidMsb)
                StatsdLogging.ADAPTER.encodeWithTag(writer, 31,
                        value.statsdLogging)
                CompressionType.ADAPTER.encodeWithTag(writer, 24,
                        value.compressionType)
                ProtoAdapter.STRING.encodeWithTag(writer, 22,
                        value.uniqueSessionName)
                ProtoAdapter.BOOL.encodeWithTag(writer, 19,
                        value.allowUserBuildTracing)
                IncrementalStateConfig.ADAPTER.encodeWithTag(writer, 21,
                        value.incrementalStateConfig)
                TriggerConfig.ADAPTER.encodeWithTag(writer, 17, value.triggerConfig)
                ProtoAdapter.INT32.encodeWithTag(writer, 30,
                        value.bugreportScore)
                ProtoAdapter.BOOL.encodeWithTag(writer, 16,
                        value.notifyTraceur)
                ProtoAdapter.UINT32.encodeWithTag(writer, 23,
                        value.dataSourceStopTimeoutMs)
                ProtoAdapter.UINT32.encodeWithTag(writer, 14,
                        value.flushTimeoutMs)
                ProtoAdapter.UINT32.encodeWithTag(writer, 13,
                        value.flushPeriodMs)
                ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.deferredStart)
                GuardrailOverrides.ADAPTER.encodeWithTag(writer, 11,
                        value.guardrailOverrides)
                ProtoAdapter.UINT64.encodeWithTag(writer, 10,
                        value.maxFileSizeBytes)
                ProtoAdapter.UINT32.encodeWithTag(writer, 9,
                        value.fileWritePeriodMs)
                ProtoAdapter.STRING.encodeWithTag(writer, 29, value.outputPath)
                ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.writeIntoFile)
                StatsdMetadata.ADAPTER.encodeWithTag(writer, 7,
                        value.statsdMetadata)
                LockdownModeOperation.ADAPTER.encodeWithTag(writer, 5,
                        value.lockdownMode)
                ProtoAdapter.BOOL.encodeWithTag(writer, 4,
                        value.enableExtraGuardrails)
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.durationMs)
                BuiltinDataSource.ADAPTER.encodeWithTag(writer, 20,
                        value.builtinDataSources)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 18,
                        value.activateTriggers)
                ProducerConfig.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.producers)
                DataSource.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.dataSources)
                // Buffers are written last in this method so they come first in the output, as in
                // the forward encode.
                BufferConfig.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.buffers)
            }

            // Lists start empty and grow by one element per record, while scalar and
            // nested-message fields start null and take the last value seen. Any field absent from
            // the input stays null or empty in the result.
            override fun decode(reader: ProtoReader): TraceConfig {
                val buffers = ArrayList<BufferConfig>()
                val dataSources = ArrayList<DataSource>()
                val producers = ArrayList<ProducerConfig>()
                val activateTriggers = ArrayList<String>()
                var builtinDataSources: BuiltinDataSource? = null
                var durationMs: Int? = null
                var enableExtraGuardrails: Boolean? = null
                var lockdownMode: LockdownModeOperation? = null
                var statsdMetadata: StatsdMetadata? = null
                var writeIntoFile: Boolean? = null
                var outputPath: String? = null
                var fileWritePeriodMs: Int? = null
                var maxFileSizeBytes: Long? = null
                var guardrailOverrides: GuardrailOverrides? = null
                var deferredStart: Boolean? = null
                var flushPeriodMs: Int? = null
                var flushTimeoutMs: Int? = null
                var dataSourceStopTimeoutMs: Int? = null
                var notifyTraceur: Boolean? = null
                var bugreportScore: Int? = null
                var triggerConfig: TriggerConfig? = null
                var incrementalStateConfig: IncrementalStateConfig? = null
                var allowUserBuildTracing: Boolean? = null
                var uniqueSessionName: String? = null
                var compressionType: CompressionType? = null
                var statsdLogging: StatsdLogging? = null
                var traceUuidMsb: Long? = null
                var traceUuidLsb: Long? = null
                var traceFilter: TraceFilter? = null
                // forEachTag drives the loop and returns the bytes of every record that reached
                // readUnknownField or addUnknownField, including field numbers with no branch here
                // such as 15, 25, 26 and 32.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-1 record appends one buffer, so buffer order and duplicates
                        // follow the wire.
                        1 -> buffers.add(BufferConfig.ADAPTER.decode(reader))
                        // Each tag-2 record is decoded by DataSource.ADAPTER and appended in wire
                        // order.
                        2 -> dataSources.add(DataSource.ADAPTER.decode(reader))
                        // Each tag-6 record appends one producer, and the order follows the wire.
                        6 -> producers.add(ProducerConfig.ADAPTER.decode(reader))
                        // Each tag-18 record holds one trigger name, read as UTF-8 and appended.
                        18 -> activateTriggers.add(ProtoAdapter.STRING.decode(reader))
                        // A second tag-20 record replaces the first decoded BuiltinDataSource; its
                        // fields are not merged.
                        20 -> builtinDataSources = BuiltinDataSource.ADAPTER.decode(reader)
                        3 -> durationMs = ProtoAdapter.UINT32.decode(reader)
                        4 -> enableExtraGuardrails = ProtoAdapter.BOOL.decode(reader)
                        // An enum number that fromValue does not map (say 7) throws
                        // EnumConstantNotFoundException. Catching it leaves lockdownMode null and
                        // records the raw 7 as a varint unknown field under tag 5, so the value
                        // survives a decode and re-encode unchanged.
                        5 -> try {
                            lockdownMode = LockdownModeOperation.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        7 -> statsdMetadata = StatsdMetadata.ADAPTER.decode(reader)
                        8 -> writeIntoFile = ProtoAdapter.BOOL.decode(reader)
                        29 -> outputPath = ProtoAdapter.STRING.decode(reader)
                        9 -> fileWritePeriodMs = ProtoAdapter.UINT32.decode(reader)
                        // UINT64 reads into a Long, so file sizes above Long.MAX_VALUE arrive as
                        // negative numbers.
                        10 -> maxFileSizeBytes = ProtoAdapter.UINT64.decode(reader)
                        11 -> guardrailOverrides = GuardrailOverrides.ADAPTER.decode(reader)
                        12 -> deferredStart = ProtoAdapter.BOOL.decode(reader)
                        13 -> flushPeriodMs = ProtoAdapter.UINT32.decode(reader)
                        14 -> flushTimeoutMs = ProtoAdapter.UINT32.decode(reader)
                        23 -> dataSourceStopTimeoutMs = ProtoAdapter.UINT32.decode(reader)
                        16 -> notifyTraceur = ProtoAdapter.BOOL.decode(reader)
                        // INT32 sign-extends negative values to 64 bits on the wire. A score of -1
                        // therefore costs a 10-byte varint plus a 2-byte key for tag 30.
                        30 -> bugreportScore = ProtoAdapter.INT32.decode(reader)
                        // As with other nested messages, a later tag-17 record replaces the
                        // earlier TriggerConfig.
                        17 -> triggerConfig = TriggerConfig.ADAPTER.decode(reader)
                        21 -> incrementalStateConfig = IncrementalStateConfig.ADAPTER.decode(reader)
                        19 -> allowUserBuildTracing = ProtoAdapter.BOOL.decode(reader)
                        22 -> uniqueSessionName = ProtoAdapter.STRING.decode(reader)
                        // An unmapped compression number is handled the same way as tag 5:
                        // compressionType stays null and the raw number is kept under tag 24.
                        24 -> try {
                            compressionType = CompressionType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Tag 31 follows the same unmapped-number fallback, leaving statsdLogging
                        // null and keeping the raw number as a varint under 31.
                        31 -> try {
                            statsdLogging = StatsdLogging.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Both UUID halves are INT64, so a half with its top bit set decodes as a
                        // negative Long and takes 10 varint bytes when written.
                        27 -> traceUuidMsb = ProtoAdapter.INT64.decode(reader)
                        28 -> traceUuidLsb = ProtoAdapter.INT64.decode(reader)
                        // The filter's bytecode is decoded by TraceFilter.ADAPTER; a later tag 33
                        // replaces it.
                        33 -> traceFilter = TraceFilter.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The local ArrayLists are passed to the constructor, which exposes them through
                // immutableCopyOf, and the collected unknown bytes become the config's
                // unknownFields.
                return TraceConfig(
                    buffers = buffers,
                    data_sources = dataSources,
                    builtinDataSources = builtinDataSources,
                    durationMs = durationMs,
                    enableExtraGuardrails = enableExtraGuardrails,
                    lockdownMode = lockdownMode,
                    producers = producers,
                    statsdMetadata = statsdMetadata,
                    writeIntoFile = writeIntoFile,
                    outputPath = outputPath,
                    fileWritePeriodMs = fileWritePeriodMs,
                    maxFileSizeBytes = maxFileSizeBytes,
                    guardrailOverrides = guardrailOverrides,
                    deferredStart = deferredStart,
                    flushPeriodMs = flushPeriodMs,
                    flushTimeoutMs = flushTimeoutMs,
                    dataSourceStopTimeoutMs = dataSourceStopTimeoutMs,
                    notifyTraceur = notifyTraceur,
                    bugreportScore = bugreportScore,
                    triggerConfig = triggerConfig,
                    activate_triggers = activateTriggers,
                    incrementalStateConfig = incrementalStateConfig,
                    allowUserBuildTracing = allowUserBuildTracing,
                    uniqueSessionName = uniqueSessionName,
                    compressionType = compressionType,
                    statsdLogging = statsdLogging,
                    traceUuidMsb = traceUuidMsb,
                    traceUuidLsb = traceUuidLsb,
                    traceFilter = traceFilter,
                    unknownFields = unknownFields
                )
            }

            // Nested messages and list elements go through their own adapters' redact, scalar
            // fields and activate_triggers are carried over, and the top-level unknownFields are
            // emptied. An unmapped enum number that decode parked in unknownFields is therefore
            // absent from the redacted config.
            override fun redact(`value`: TraceConfig): TraceConfig = TraceConfig(
                buffers = ArrayList(value.buffers.redactElements(BufferConfig.ADAPTER)),
                data_sources = ArrayList(value.dataSources.redactElements(DataSource.ADAPTER)),
                builtinDataSources =
                        value.builtinDataSources?.let(BuiltinDataSource.ADAPTER::redact),
                durationMs = value.durationMs,
                enableExtraGuardrails = value.enableExtraGuardrails,
                lockdownMode = value.lockdownMode,
                producers = ArrayList(value.producers.redactElements(ProducerConfig.ADAPTER)),
                statsdMetadata = value.statsdMetadata?.let(StatsdMetadata.ADAPTER::redact),
                writeIntoFile = value.writeIntoFile,
                outputPath = value.outputPath,
                fileWritePeriodMs = value.fileWritePeriodMs,
                maxFileSizeBytes = value.maxFileSizeBytes,
                guardrailOverrides =
                        value.guardrailOverrides?.let(GuardrailOverrides.ADAPTER::redact),
                deferredStart = value.deferredStart,
                flushPeriodMs = value.flushPeriodMs,
                flushTimeoutMs = value.flushTimeoutMs,
                dataSourceStopTimeoutMs = value.dataSourceStopTimeoutMs,
                notifyTraceur = value.notifyTraceur,
                bugreportScore = value.bugreportScore,
                triggerConfig = value.triggerConfig?.let(TriggerConfig.ADAPTER::redact),
                activate_triggers = ArrayList(value.activateTriggers),
                incrementalStateConfig =
                        value.incrementalStateConfig?.let(IncrementalStateConfig.ADAPTER::redact),
                allowUserBuildTracing = value.allowUserBuildTracing,
                uniqueSessionName = value.uniqueSessionName,
                compressionType = value.compressionType,
                statsdLogging = value.statsdLogging,
                traceUuidMsb = value.traceUuidMsb,
                traceUuidLsb = value.traceUuidLsb,
                traceFilter = value.traceFilter?.let(TraceFilter.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed serialization version number for TraceConfig, matching the nested message classes.
         */
        private const val serialVersionUID: Long = 0L
    }
}
