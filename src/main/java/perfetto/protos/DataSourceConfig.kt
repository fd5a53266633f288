/*
 * Holds one tracing data source's settings as an immutable protobuf message and converts it to and
 * from the proto2 wire format. DataSourceConfig carries a few scalar fields, the SessionInitiator
 * enum and many nested config messages, and every field may be null. The companion ADAPTER does
 * the work: encodedSize and either encode method write each non-null field under its tag, decode
 * rebuilds an instance from tags in any order, and redact strips nested data and unknown fields. A
 * field added to the class must be added to every one of those paths, and also to equals,
 * hashCode, toString and copy, or round trips will silently lose it.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Immutable message value: a null property means the field was absent on the wire, not that it
 * held a default. Bytes under tags that decode does not recognise are kept in unknownFields, so
 * re-encoding a decoded instance writes them back out.
 */
class DataSourceConfig(
    val name: String? = null,

    val target_buffer: Int? = null,

    val trace_duration_ms: Int? = null,

    val stop_timeout_ms: Int? = null,

    val enable_extra_guardrails: Boolean? = null,

    val session_initiator: SessionInitiator? = null,

    val tracing_session_id: Long? = null,

    val ftrace_config: FtraceConfig? = null,

    val inode_file_config: InodeFileConfig? = null,

    val process_stats_config: ProcessStatsConfig? = null,

    val sys_stats_config: SysStatsConfig? = null,

    val heapprofd_config: HeapprofdConfig? = null,

    val java_hprof_config: JavaHprofConfig? = null,

    val android_power_config: AndroidPowerConfig? = null,

    val android_log_config: AndroidLogConfig? = null,

    val gpu_counter_config: GpuCounterConfig? = null,

    val packages_list_config: PackagesListConfig? = null,

    val perf_event_config: PerfEventConfig? = null,

    val vulkan_memory_config: VulkanMemoryConfig? = null,

    val track_event_config: TrackEventConfig? = null,

    val android_polled_state_config: AndroidPolledStateConfig? = null,

    val chrome_config: ChromeConfig? = null,

    val interceptor_config: InterceptorConfig? = null,

    val legacy_config: String? = null,

    val for_testing: TestConfig? = null,

    unknownFields: ByteString = ByteString.EMPTY
) : Message<DataSourceConfig, Nothing>(ADAPTER, unknownFields) {
    /**
     * Enum for the session_initiator field (tag 8), whose value is the number written on the wire.
     */
    enum class SessionInitiator(override val value: Int) : WireEnum {
        SESSION_INITIATOR_UNSPECIFIED(0),

        SESSION_INITIATOR_TRUSTED_SYSTEM(1);

        companion object {
            /**
             * Passes SESSION_INITIATOR_UNSPECIFIED to the adapter as its identity constant.
             */
            @JvmField
            val ADAPTER: EnumAdapter<SessionInitiator> = object : EnumAdapter<SessionInitiator>(
                SessionInitiator::class,
                Syntax.PROTO_2,
                SESSION_INITIATOR_UNSPECIFIED
            ) {
                // Maps a wire number back to a constant. Any number other than 0 or 1 yields null,
                // and the adapter's decode then throws EnumConstantNotFoundException, which
                // DataSourceConfig's decode catches.
                override fun fromValue(value: Int): SessionInitiator? = when (value) {
                    0 -> SESSION_INITIATOR_UNSPECIFIED
                    1 -> SESSION_INITIATOR_TRUSTED_SYSTEM
                    else -> null
                }
            }
        }
    }

    /**
     * Hidden from Kotlin callers, so changed copies are made with copy instead. A Java caller that
     * still reaches newBuilder gets an AssertionError.
     */
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    /**
     * Structural equality over unknownFields and all of the message's fields. The nested configs
     * are compared with their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DataSourceConfig) return false
        // Two instances with the same known fields but different unknown bytes are unequal.
        // Clearing unknownFields, as redact does, can therefore make such instances compare equal.
        if (unknownFields != other.unknownFields) return false
        if (name != other.name) return false
        if (target_buffer != other.target_buffer) return false
        if (trace_duration_ms != other.trace_duration_ms) return false
        if (stop_timeout_ms != other.stop_timeout_ms) return false
        if (enable_extra_guardrails != other.enable_extra_guardrails) return false
        if (session_initiator != other.session_initiator) return false
        if (tracing_session_id != other.tracing_session_id) return false
        if (ftrace_config != other.ftrace_config) return false
        if (inode_file_config != other.inode_file_config) return false
        if (process_stats_config != other.process_stats_config) return false
        if (sys_stats_config != other.sys_stats_config) return false
        if (heapprofd_config != other.heapprofd_config) return false
        if (java_hprof_config != other.java_hprof_config) return false
        if (android_power_config != other.android_power_config) return false
        if (android_log_config != other.android_log_config) return false
        if (gpu_counter_config != other.gpu_counter_config) return false
        if (packages_list_config != other.packages_list_config) return false
        if (perf_event_config != other.perf_event_config) return false
        if (vulkan_memory_config != other.vulkan_memory_config) return false
        if (track_event_config != other.track_event_config) return false
        if (android_polled_state_config != other.android_polled_state_config) return false
        if (chrome_config != other.chrome_config) return false
        if (interceptor_config != other.interceptor_config) return false
        if (legacy_config != other.legacy_config) return false
        if (for_testing != other.for_testing) return false
        return true
    }

    /**
     * Combines the hashes of unknownFields and every field with the usual multiply-by-37 chain,
     * and keeps the result in the cached hashCode slot inherited from Message.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        // Zero marks "not yet computed". A chain that genuinely ends at zero is recomputed on each
        // call, which gives the same answer only more slowly.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step is result * 37 + fieldHash. For example, a running result of 2 and a name
            // hash of 5 give 2 * 37 + 5 = 79. A null field contributes 0, because hashCode on a
            // null reference returns 0 in Kotlin.
            result = result * 37 + name.hashCode()
            result = result * 37 + target_buffer.hashCode()
            result = result * 37 + trace_duration_ms.hashCode()
            result = result * 37 + stop_timeout_ms.hashCode()
            result = result * 37 + enable_extra_guardrails.hashCode()
            result = result * 37 + session_initiator.hashCode()
            result = result * 37 + tracing_session_id.hashCode()
            result = result * 37 + ftrace_config.hashCode()
            result = result * 37 + inode_file_config.hashCode()
            result = result * 37 + process_stats_config.hashCode()
            result = result * 37 + sys_stats_config.hashCode()
            result = result * 37 + heapprofd_config.hashCode()
            result = result * 37 + java_hprof_config.hashCode()
            result = result * 37 + android_power_config.hashCode()
            result = result * 37 + android_log_config.hashCode()
            result = result * 37 + gpu_counter_config.hashCode()
            result = result * 37 + packages_list_config.hashCode()
            result = result * 37 + perf_event_config.hashCode()
            result = result * 37 + vulkan_memory_config.hashCode()
            result = result * 37 + track_event_config.hashCode()
            result = result * 37 + android_polled_state_config.hashCode()
            result = result * 37 + chrome_config.hashCode()
            result = result * 37 + interceptor_config.hashCode()
            result = result * 37 + legacy_config.hashCode()
            result = result * 37 + for_testing.hashCode()
            // Safe to cache because every property is a val, so the hash of an instance cannot
            // change after construction.
            super.hashCode = result
        }
        return result
    }

    /**
     * Lists only the non-null fields, in declaration order. With target_buffer = 0 and
     * trace_duration_ms = 10000 set, the output is DataSourceConfig{target_buffer=0,
     * trace_duration_ms=10000}. When every field is null it is DataSourceConfig{}. Unknown fields
     * never appear.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        // The two string fields go through sanitize; the other fields are printed with their own
        // toString.
        if (name != null) result += """name=${sanitize(name)}"""
        if (target_buffer != null) result += """target_buffer=$target_buffer"""
        if (trace_duration_ms != null) result += """trace_duration_ms=$trace_duration_ms"""
        if (stop_timeout_ms != null) result += """stop_timeout_ms=$stop_timeout_ms"""
        if (enable_extra_guardrails != null) result += """enable_extra_guardrails=$enable_extra_guardrails"""
        if (session_initiator != null) result += """session_initiator=$session_initiator"""
        if (tracing_session_id != null) result += """tracing_session_id=$tracing_session_id"""
        if (ftrace_config != null) result += """ftrace_config=$ftrace_config"""
        if (inode_file_config != null) result += """inode_file_config=$inode_file_config"""
        if (process_stats_config != null) result += """process_stats_config=$process_stats_config"""
        if (sys_stats_config != null) result += """sys_stats_config=$sys_stats_config"""
        if (heapprofd_config != null) result += """heapprofd_config=$heapprofd_config"""
        if (java_hprof_config != null) result += """java_hprof_config=$java_hprof_config"""
        if (android_power_config != null) result += """android_power_config=$android_power_config"""
        if (android_log_config != null) result += """android_log_config=$android_log_config"""
        if (gpu_counter_config != null) result += """gpu_counter_config=$gpu_counter_config"""
        if (packages_list_config != null) result += """packages_list_config=$packages_list_config"""
        if (perf_event_config != null) result += """perf_event_config=$perf_event_config"""
        if (vulkan_memory_config != null) result += """vulkan_memory_config=$vulkan_memory_config"""
        if (track_event_config != null) result += """track_event_config=$track_event_config"""
        if (android_polled_state_config != null) result += """android_polled_state_config=$android_polled_state_config"""
        if (chrome_config != null) result += """chrome_config=$chrome_config"""
        if (interceptor_config != null) result += """interceptor_config=$interceptor_config"""
        if (legacy_config != null) result += """legacy_config=${sanitize(legacy_config)}"""
        if (for_testing != null) result += """for_testing=$for_testing"""
        return result.joinToString(prefix = "DataSourceConfig{", separator = ", ", postfix = "}")
    }

    /**
     * The only way to derive a changed instance. Each argument defaults to the current value, so
     * copy(target_buffer = 1) changes that field alone and keeps unknownFields as they are.
     */
    fun copy(
        name: String? = this.name,
        target_buffer: Int? = this.target_buffer,
        trace_duration_ms: Int? = this.trace_duration_ms,
        stop_timeout_ms: Int? = this.stop_timeout_ms,
        enable_extra_guardrails: Boolean? = this.enable_extra_guardrails,
        session_initiator: SessionInitiator? = this.session_initiator,
        tracing_session_id: Long? = this.tracing_session_id,
        ftrace_config: FtraceConfig? = this.ftrace_config,
        inode_file_config: InodeFileConfig? = this.inode_file_config,
        process_stats_config: ProcessStatsConfig? = this.process_stats_config,
        sys_stats_config: SysStatsConfig? = this.sys_stats_config,
        heapprofd_config: HeapprofdConfig? = this.heapprofd_config,
        java_hprof_config: JavaHprofConfig? = this.java_hprof_config,
        android_power_config: AndroidPowerConfig? = this.android_power_config,
        android_log_config: AndroidLogConfig? = this.android_log_config,
        gpu_counter_config: GpuCounterConfig? = this.gpu_counter_config,
        packages_list_config: PackagesListConfig? = this.packages_list_config,
        perf_event_config: PerfEventConfig? = this.perf_event_config,
        vulkan_memory_config: VulkanMemoryConfig? = this.vulkan_memory_config,
        track_event_config: TrackEventConfig? = this.track_event_config,
        android_polled_state_config: AndroidPolledStateConfig? = this.android_polled_state_config,
        chrome_config: ChromeConfig? = this.chrome_config,
        interceptor_config: InterceptorConfig? = this.interceptor_config,
        legacy_config: String? = this.legacy_config,
        for_testing: TestConfig? = this.for_testing,
        unknownFields: ByteString = this.unknownFields
    ) = DataSourceConfig(name, target_buffer, trace_duration_ms, stop_timeout_ms, enable_extra_guardrails,
    session_initiator, tracing_session_id, ftrace_config, inode_file_config, process_stats_config,
    sys_stats_config, heapprofd_config, java_hprof_config, android_power_config, android_log_config,
    gpu_counter_config, packages_list_config, perf_event_config, vulkan_memory_config,
    track_event_config, android_polled_state_config, chrome_config, interceptor_config, legacy_config,
    for_testing, unknownFields)

    /**
     * Holds the adapter that every serialization path goes through.
     */
    companion object {
        // Encodes the message as a length-delimited proto2 message, so it can also be embedded
        // inside a parent message.
        @JvmField
        val ADAPTER: ProtoAdapter<DataSourceConfig> = object : ProtoAdapter<DataSourceConfig>(
            FieldEncoding.LENGTH_DELIMITED, 
            DataSourceConfig::class, 
            null,
            Syntax.PROTO_2,
            null
        ) {
            // Must return exactly the number of bytes that encode writes, because a parent's
            // length prefix for this message is taken from this figure. A mismatch corrupts every
            // byte that follows it in the output.
            override fun encodedSize(value: DataSourceConfig): Int {
                // Unknown fields count at their raw length, since encode copies them out verbatim.
                var size = value.unknownFields.size
                // encodedSizeWithTag counts 0 for a null value, so absent fields cost nothing. A
                // present field costs its tag plus its payload.
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
                // UINT32 fields are held in a Kotlin Int. A wire value above Int.MAX_VALUE, such
                // as 4294967295, therefore reads back as a negative Int (-1), while the same bits
                // are still written.
                size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.target_buffer)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.trace_duration_ms)
                // Fields are summed in declaration order rather than tag order: 7 comes before 6,
                // and 4 comes after 8. Order does not change a sum, but it does decide the byte
                // order in encode.
                size += ProtoAdapter.UINT32.encodedSizeWithTag(7, value.stop_timeout_ms)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.enable_extra_guardrails)
                size += SessionInitiator.ADAPTER.encodedSizeWithTag(8, value.session_initiator)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.tracing_session_id)
                // Nested configs start at tag 100. Tag 101 and tag 110 sit out of numeric order in
                // this list, matching their order in the class.
                size += FtraceConfig.ADAPTER.encodedSizeWithTag(100, value.ftrace_config)
                size += InodeFileConfig.ADAPTER.encodedSizeWithTag(102, value.inode_file_config)
                size += ProcessStatsConfig.ADAPTER.encodedSizeWithTag(103, value.process_stats_config)
                size += SysStatsConfig.ADAPTER.encodedSizeWithTag(104, value.sys_stats_config)
                size += HeapprofdConfig.ADAPTER.encodedSizeWithTag(105, value.heapprofd_config)
                size += JavaHprofConfig.ADAPTER.encodedSizeWithTag(110, value.java_hprof_config)
                size += AndroidPowerConfig.ADAPTER.encodedSizeWithTag(106, value.android_power_config)
                size += AndroidLogConfig.ADAPTER.encodedSizeWithTag(107, value.android_log_config)
                size += GpuCounterConfig.ADAPTER.encodedSizeWithTag(108, value.gpu_counter_config)
                size += PackagesListConfig.ADAPTER.encodedSizeWithTag(109, value.packages_list_config)
                size += PerfEventConfig.ADAPTER.encodedSizeWithTag(111, value.perf_event_config)
                size += VulkanMemoryConfig.ADAPTER.encodedSizeWithTag(112, value.vulkan_memory_config)
                size += TrackEventConfig.ADAPTER.encodedSizeWithTag(113, value.track_event_config)
                size += AndroidPolledStateConfig.ADAPTER.encodedSizeWithTag(114, value.android_polled_state_config)
                size += ChromeConfig.ADAPTER.encodedSizeWithTag(101, value.chrome_config)
                size += InterceptorConfig.ADAPTER.encodedSizeWithTag(115, value.interceptor_config)
                // legacy_config and for_testing use tags 1000 and 1001. Their tag headers
                // therefore take two bytes each instead of one.
                size += ProtoAdapter.STRING.encodedSizeWithTag(1000, value.legacy_config)
                size += TestConfig.ADAPTER.encodedSizeWithTag(1001, value.for_testing)
                return size
            }

            // Forward writer. Each non-null field is written in declaration order, and
            // encodeWithTag writes nothing for null values. Readers accept fields in any order, so
            // this output is valid even though the tags are not sorted.
            override fun encode(writer: ProtoWriter, value: DataSourceConfig) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.target_buffer)
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.trace_duration_ms)
                ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.stop_timeout_ms)
                ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.enable_extra_guardrails)
                SessionInitiator.ADAPTER.encodeWithTag(writer, 8, value.session_initiator)
                ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.tracing_session_id)
                FtraceConfig.ADAPTER.encodeWithTag(writer, 100, value.ftrace_config)
                InodeFileConfig.ADAPTER.encodeWithTag(writer, 102, value.inode_file_config)
                ProcessStatsConfig.ADAPTER.encodeWithTag(writer, 103, value.process_stats_config)
                SysStatsConfig.ADAPTER.encodeWithTag(writer, 104, value.sys_stats_config)
                HeapprofdConfig.ADAPTER.encodeWithTag(writer, 105, value.heapprofd_config)
                JavaHprofConfig.ADAPTER.encodeWithTag(writer, 110, value.java_hprof_config)
                AndroidPowerConfig.ADAPTER.encodeWithTag(writer, 106, value.android_power_config)
                AndroidLogConfig.ADAPTER.encodeWithTag(writer, 107, value.android_log_config)
                GpuCounterConfig.ADAPTER.encodeWithTag(writer, 108, value.gpu_counter_config)
                PackagesListConfig.ADAPTER.encodeWithTag(writer, 109, value.packages_list_config)
                PerfEventConfig.ADAPTER.encodeWithTag(writer, 111, value.perf_event_config)
                VulkanMemoryConfig.ADAPTER.encodeWithTag(writer, 112, value.vulkan_memory_config)
                TrackEventConfig.ADAPTER.encodeWithTag(writer, 113, value.track_event_config)
                AndroidPolledStateConfig.ADAPTER.encodeWithTag(writer, 114, value.android_polled_state_config)
                ChromeConfig.ADAPTER.encodeWithTag(writer, 101, value.chrome_config)
                InterceptorConfig.ADAPTER.encodeWithTag(writer, 115, value.interceptor_config)
                ProtoAdapter.STRING.encodeWithTag(writer, 1000, value.legacy_config)
                TestConfig.ADAPTER.encodeWithTag(writer, 1001, value.for_testing)
                // Unknown fields go last, after all known fields, so they are not interleaved with
                // the known ones.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end backwards. The calls are therefore
            // made in the exact reverse of the forward encode: unknownFields first, name last.
            // This yields the same byte sequence, so a field added here must mirror its position
            // in the other encode.
            override fun encode(writer: ReverseProtoWriter, value: DataSourceConfig) {
                // Written first, so these bytes end up at the very end of the output, just as in
                // the forward writer.
                writer.writeBytes(value.unknownFields)
                TestConfig.ADAPTER.encodeWithTag(writer, 1001, value.for_testing)
                ProtoAdapter.STRING.encodeWithTag(writer, 1000, value.legacy_config)
                InterceptorConfig.ADAPTER.encodeWithTag(writer, 115, value.interceptor_config)
                ChromeConfig.ADAPTER.encodeWithTag(writer, 101, value.chrome_config)
                AndroidPolledStateConfig.ADAPTER.encodeWithTag(writer, 114, value.android_polled_state_config)
                TrackEventConfig.ADAPTER.encodeWithTag(writer, 113, value.track_event_config)
                VulkanMemoryConfig.ADAPTER.encodeWithTag(writer, 112, value.vulkan_memory_config)
                PerfEventConfig.ADAPTER.encodeWithTag(writer, 111, value.perf_event_config)
                PackagesListConfig.ADAPTER.encodeWithTag(writer, 109, value.packages_list_config)
                GpuCounterConfig.ADAPTER.encodeWithTag(writer, 108, value.gpu_counter_config)
                AndroidLogConfig.ADAPTER.encodeWithTag(writer, 107, value.android_log_config)
                AndroidPowerConfig.ADAPTER.encodeWithTag(writer, 106, value.android_power_config)
                JavaHprofConfig.ADAPTER.encodeWithTag(writer, 110, value.java_hprof_config)
                HeapprofdConfig.ADAPTER.encodeWithTag(writer, 105, value.heapprofd_config)
                SysStatsConfig.ADAPTER.encodeWithTag(writer, 104, value.sys_stats_config)
                ProcessStatsConfig.ADAPTER.encodeWithTag(writer, 103, value.process_stats_config)
                InodeFileConfig.ADAPTER.encodeWithTag(writer, 102, value.inode_file_config)
                FtraceConfig.ADAPTER.encodeWithTag(writer, 100, value.ftrace_config)
                ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.tracing_session_id)
                SessionInitiator.ADAPTER.encodeWithTag(writer, 8, value.session_initiator)
                ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.enable_extra_guardrails)
                ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.stop_timeout_ms)
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.trace_duration_ms)
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.target_buffer)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
            }

            // Starts with every field null and then reads tags until the end of this message. Any
            // field not seen stays null, so an empty input decodes to an instance with all fields
            // null and no unknown fields.
            override fun decode(reader: ProtoReader): DataSourceConfig {
                var name: String? = null
                var target_buffer: Int? = null
                var trace_duration_ms: Int? = null
                var stop_timeout_ms: Int? = null
                var enable_extra_guardrails: Boolean? = null
                var session_initiator: DataSourceConfig.SessionInitiator? = null
                var tracing_session_id: Long? = null
                var ftrace_config: FtraceConfig? = null
                var inode_file_config: InodeFileConfig? = null
                var process_stats_config: ProcessStatsConfig? = null
                var sys_stats_config: SysStatsConfig? = null
                var heapprofd_config: HeapprofdConfig? = null
                var java_hprof_config: JavaHprofConfig? = null
                var android_power_config: AndroidPowerConfig? = null
                var android_log_config: AndroidLogConfig? = null
                var gpu_counter_config: GpuCounterConfig? = null
                var packages_list_config: PackagesListConfig? = null
                var perf_event_config: PerfEventConfig? = null
                var vulkan_memory_config: VulkanMemoryConfig? = null
                var track_event_config: TrackEventConfig? = null
                var android_polled_state_config: AndroidPolledStateConfig? = null
                var chrome_config: ChromeConfig? = null
                var interceptor_config: InterceptorConfig? = null
                var legacy_config: String? = null
                var for_testing: TestConfig? = null
                // forEachTag hands over one tag at a time. It returns the bytes of every field
                // routed to readUnknownField or addUnknownField, which become the new instance's
                // unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // When a tag appears more than once, the plain assignment keeps only its
                        // last occurrence. This holds for nested messages too: a later occurrence
                        // replaces the earlier one rather than being merged with it.
                        1 -> name = ProtoAdapter.STRING.decode(reader)
                        2 -> target_buffer = ProtoAdapter.UINT32.decode(reader)
                        3 -> trace_duration_ms = ProtoAdapter.UINT32.decode(reader)
                        7 -> stop_timeout_ms = ProtoAdapter.UINT32.decode(reader)
                        6 -> enable_extra_guardrails = ProtoAdapter.BOOL.decode(reader)
                        // A number with no matching constant throws. The catch stores the raw
                        // value as an unknown VARINT field under tag 8, leaves session_initiator
                        // null, and lets re-encoding write the number back out.
                        8 -> try { session_initiator = DataSourceConfig.SessionInitiator.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // UINT64 is held in a signed Long, so values of 2^63 and above read as
                        // negative numbers.
                        4 -> tracing_session_id = ProtoAdapter.UINT64.decode(reader)
                        100 -> ftrace_config = FtraceConfig.ADAPTER.decode(reader)
                        102 -> inode_file_config = InodeFileConfig.ADAPTER.decode(reader)
                        103 -> process_stats_config = ProcessStatsConfig.ADAPTER.decode(reader)
                        104 -> sys_stats_config = SysStatsConfig.ADAPTER.decode(reader)
                        105 -> heapprofd_config = HeapprofdConfig.ADAPTER.decode(reader)
                        110 -> java_hprof_config = JavaHprofConfig.ADAPTER.decode(reader)
                        106 -> android_power_config = AndroidPowerConfig.ADAPTER.decode(reader)
                        107 -> android_log_config = AndroidLogConfig.ADAPTER.decode(reader)
                        108 -> gpu_counter_config = GpuCounterConfig.ADAPTER.decode(reader)
                        109 -> packages_list_config = PackagesListConfig.ADAPTER.decode(reader)
                        111 -> perf_event_config = PerfEventConfig.ADAPTER.decode(reader)
                        112 -> vulkan_memory_config = VulkanMemoryConfig.ADAPTER.decode(reader)
                        113 -> track_event_config = TrackEventConfig.ADAPTER.decode(reader)
                        114 -> android_polled_state_config = AndroidPolledStateConfig.ADAPTER.decode(reader)
                        101 -> chrome_config = ChromeConfig.ADAPTER.decode(reader)
                        115 -> interceptor_config = InterceptorConfig.ADAPTER.decode(reader)
                        1000 -> legacy_config = ProtoAdapter.STRING.decode(reader)
                        1001 -> for_testing = TestConfig.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Builds the result by name, so the order of the decoded locals does not need to
                // match the order of the constructor's parameters.
                return DataSourceConfig(
                    name = name,
                    target_buffer = target_buffer,
                    trace_duration_ms = trace_duration_ms,
                    stop_timeout_ms = stop_timeout_ms,
                    enable_extra_guardrails = enable_extra_guardrails,
                    session_initiator = session_initiator,
                    tracing_session_id = tracing_session_id,
                    ftrace_config = ftrace_config,
                    inode_file_config = inode_file_config,
                    process_stats_config = process_stats_config,
                    sys_stats_config = sys_stats_config,
                    heapprofd_config = heapprofd_config,
                    java_hprof_config = java_hprof_config,
                    android_power_config = android_power_config,
                    android_log_config = android_log_config,
                    gpu_counter_config = gpu_counter_config,
                    packages_list_config = packages_list_config,
                    perf_event_config = perf_event_config,
                    vulkan_memory_config = vulkan_memory_config,
                    track_event_config = track_event_config,
                    android_polled_state_config = android_polled_state_config,
                    chrome_config = chrome_config,
                    interceptor_config = interceptor_config,
                    legacy_config = legacy_config,
                    for_testing = for_testing,
                    unknownFields = unknownFields
                )
            }

            // Returns a copy in which each non-null nested config is replaced by its own adapter's
            // redacted form and all unknown bytes are dropped. Scalars, session_initiator and both
            // strings (name and legacy_config) are passed through unchanged, and null nested
            // fields stay null.
            override fun redact(value: DataSourceConfig): DataSourceConfig = value.copy(
                ftrace_config = value.ftrace_config?.let(FtraceConfig.ADAPTER::redact),
                inode_file_config = value.inode_file_config?.let(InodeFileConfig.ADAPTER::redact),
                process_stats_config = value.process_stats_config?.let(ProcessStatsConfig.ADAPTER::redact),
                sys_stats_config = value.sys_stats_config?.let(SysStatsConfig.ADAPTER::redact),
                heapprofd_config = value.heapprofd_config?.let(HeapprofdConfig.ADAPTER::redact),
                java_hprof_config = value.java_hprof_config?.let(JavaHprofConfig.ADAPTER::redact),
                android_power_config = value.android_power_config?.let(AndroidPowerConfig.ADAPTER::redact),
                android_log_config = value.android_log_config?.let(AndroidLogConfig.ADAPTER::redact),
                gpu_counter_config = value.gpu_counter_config?.let(GpuCounterConfig.ADAPTER::redact),
                packages_list_config = value.packages_list_config?.let(PackagesListConfig.ADAPTER::redact),
                perf_event_config = value.perf_event_config?.let(PerfEventConfig.ADAPTER::redact),
                vulkan_memory_config = value.vulkan_memory_config?.let(VulkanMemoryConfig.ADAPTER::redact),
                track_event_config = value.track_event_config?.let(TrackEventConfig.ADAPTER::redact),
                android_polled_state_config = value.android_polled_state_config?.let(AndroidPolledStateConfig.ADAPTER::redact),
                chrome_config = value.chrome_config?.let(ChromeConfig.ADAPTER::redact),
                interceptor_config = value.interceptor_config?.let(InterceptorConfig.ADAPTER::redact),
                for_testing = value.for_testing?.let(TestConfig.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // Fixed stream version for Java serialization of this class.
        private const val serialVersionUID: Long = 0L
    }
}
