/*
 * Defines immutable proto2 messages for a perf-event sampling configuration, together with Wire
 * adapters that size, encode, decode and redact them. PerfEventConfig holds the top-level settings
 * and nests CallstackSampling, which in turn nests Scope. Each type's companion ADAPTER hands its
 * nested fields to the child's ADAPTER, so bytes flow down the tree on encode and values are
 * rebuilt from the bottom up on decode. Optional scalars are nullable to record whether they are
 * present, and repeated fields are lists. Tags the decoder does not recognise are kept as
 * unknownFields and written back out. No builders exist, so every instance is made through a
 * constructor, either by a caller or by decode.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Every optional field defaults to null, which means absent on the wire. The five list parameters
 * have no default, so a caller must pass each of them and use an empty list for none. Property
 * order here differs from tag order: timebase is tag 15 and all_cpus is tag 1, for example. The
 * adapters below write fields in this declaration order.
 */
class PerfEventConfig(
    @JvmField
    public val timebase: PerfEvents.Timebase? = null,
    @JvmField
    public val callstack_sampling: CallstackSampling? = null,
    @JvmField
    public val ring_buffer_read_period_ms: Int? = null,
    @JvmField
    public val ring_buffer_pages: Int? = null,
    @JvmField
    public val max_enqueued_footprint_kb: Long? = null,
    @JvmField
    public val max_daemon_memory_kb: Int? = null,
    @JvmField
    public val remote_descriptor_timeout_ms: Int? = null,
    @JvmField
    public val unwind_state_clear_period_ms: Int? = null,
    target_installed_by: List<String>,
    @JvmField
    public val all_cpus: Boolean? = null,
    @JvmField
    public val sampling_frequency: Int? = null,
    @JvmField
    public val kernel_frames: Boolean? = null,
    target_pid: List<Int>,
    target_cmdline: List<String>,
    exclude_pid: List<Int>,
    exclude_cmdline: List<String>,
    @JvmField
    public val additional_cmdline_count: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PerfEventConfig, Nothing>(ADAPTER, unknownFields) {
    // Builders are not generated for this message.
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * List parameters are not properties themselves. Each one becomes a public field through
     * immutableCopyOf, which receives the field name as its first argument. The same pattern
     * repeats for the four lists below and again inside Scope.
     */
    @JvmField
    public val target_installed_by: List<String> = immutableCopyOf("target_installed_by",
            target_installed_by)

    @JvmField
    public val target_pid: List<Int> = immutableCopyOf("target_pid", target_pid)

    @JvmField
    public val target_cmdline: List<String> = immutableCopyOf("target_cmdline", target_cmdline)

    @JvmField
    public val exclude_pid: List<Int> = immutableCopyOf("exclude_pid", exclude_pid)

    @JvmField
    public val exclude_cmdline: List<String> = immutableCopyOf("exclude_cmdline", exclude_cmdline)

    /**
     * Equality is structural over every field, and unknownFields is checked first. Two configs
     * with identical known values but different preserved unknown bytes therefore compare unequal.
     * Lists compare element by element in order, so target_pid [1, 2] and [2, 1] differ.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PerfEventConfig) return false
        if (unknownFields != other.unknownFields) return false
        if (timebase != other.timebase) return false
        if (callstack_sampling != other.callstack_sampling) return false
        if (ring_buffer_read_period_ms != other.ring_buffer_read_period_ms) return false
        if (ring_buffer_pages != other.ring_buffer_pages) return false
        if (max_enqueued_footprint_kb != other.max_enqueued_footprint_kb) return false
        if (max_daemon_memory_kb != other.max_daemon_memory_kb) return false
        if (remote_descriptor_timeout_ms != other.remote_descriptor_timeout_ms) return false
        if (unwind_state_clear_period_ms != other.unwind_state_clear_period_ms) return false
        if (target_installed_by != other.target_installed_by) return false
        if (all_cpus != other.all_cpus) return false
        if (sampling_frequency != other.sampling_frequency) return false
        if (kernel_frames != other.kernel_frames) return false
        if (target_pid != other.target_pid) return false
        if (target_cmdline != other.target_cmdline) return false
        if (exclude_pid != other.exclude_pid) return false
        if (exclude_cmdline != other.exclude_cmdline) return false
        if (additional_cmdline_count != other.additional_cmdline_count) return false
        return true
    }

    /**
     * The hash is computed once and cached in the base class's hashCode slot, where 0 means not
     * yet computed. A message whose combined hash happens to come out as 0 is simply recomputed on
     * every call. Fields are folded in the same order as equals with multiplier 37, and a null
     * field adds 0.
     */
    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (timebase?.hashCode() ?: 0)
            result = result * 37 + (callstack_sampling?.hashCode() ?: 0)
            result = result * 37 + (ring_buffer_read_period_ms?.hashCode() ?: 0)
            result = result * 37 + (ring_buffer_pages?.hashCode() ?: 0)
            result = result * 37 + (max_enqueued_footprint_kb?.hashCode() ?: 0)
            result = result * 37 + (max_daemon_memory_kb?.hashCode() ?: 0)
            result = result * 37 + (remote_descriptor_timeout_ms?.hashCode() ?: 0)
            result = result * 37 + (unwind_state_clear_period_ms?.hashCode() ?: 0)
            result = result * 37 + target_installed_by.hashCode()
            result = result * 37 + (all_cpus?.hashCode() ?: 0)
            result = result * 37 + (sampling_frequency?.hashCode() ?: 0)
            result = result * 37 + (kernel_frames?.hashCode() ?: 0)
            result = result * 37 + target_pid.hashCode()
            result = result * 37 + target_cmdline.hashCode()
            result = result * 37 + exclude_pid.hashCode()
            result = result * 37 + exclude_cmdline.hashCode()
            result = result * 37 + (additional_cmdline_count?.hashCode() ?: 0)
            // Caching is valid only because every field is a val fixed at construction; adding a
            // mutable field would make the stored hash stale.
            super.hashCode = result
        }
        return result
    }

    /**
     * Only present values appear, because null scalars and empty lists are skipped; a config with
     * nothing set prints as PerfEventConfig{}. String lists go through sanitize before printing,
     * while Int lists print in their default list form, for example target_pid=[12, 34].
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (timebase != null) result += """timebase=$timebase"""
        if (callstack_sampling != null) result += """callstack_sampling=$callstack_sampling"""
        if (ring_buffer_read_period_ms != null) result +=
                """ring_buffer_read_period_ms=$ring_buffer_read_period_ms"""
        if (ring_buffer_pages != null) result += """ring_buffer_pages=$ring_buffer_pages"""
        if (max_enqueued_footprint_kb != null) result +=
                """max_enqueued_footprint_kb=$max_enqueued_footprint_kb"""
        if (max_daemon_memory_kb != null) result +=
                """max_daemon_memory_kb=$max_daemon_memory_kb"""
        if (remote_descriptor_timeout_ms != null) result +=
                """remote_descriptor_timeout_ms=$remote_descriptor_timeout_ms"""
        if (unwind_state_clear_period_ms != null) result +=
                """unwind_state_clear_period_ms=$unwind_state_clear_period_ms"""
        if (target_installed_by.isNotEmpty()) result +=
                """target_installed_by=${sanitize(target_installed_by)}"""
        if (all_cpus != null) result += """all_cpus=$all_cpus"""
        if (sampling_frequency != null) result +=
                """sampling_frequency=$sampling_frequency"""
        if (kernel_frames != null) result += """kernel_frames=$kernel_frames"""
        if (target_pid.isNotEmpty()) result += """target_pid=$target_pid"""
        if (target_cmdline.isNotEmpty()) result +=
                """target_cmdline=${sanitize(target_cmdline)}"""
        if (exclude_pid.isNotEmpty()) result += """exclude_pid=$exclude_pid"""
        if (exclude_cmdline.isNotEmpty()) result +=
                """exclude_cmdline=${sanitize(exclude_cmdline)}"""
        if (additional_cmdline_count != null) result +=
                """additional_cmdline_count=$additional_cmdline_count"""
        return result.joinToString(prefix = "PerfEventConfig{", separator = ", ", postfix = "}")
    }

    /**
     * Scope repeats the pid and cmdline filter fields that PerfEventConfig also declares at top
     * level, but under its own tag numbers 1 to 5 instead of 4 to 7 and 11. The two sets are
     * therefore independent on the wire, and a decoder fills whichever one the bytes address. In
     * this file it is reached only through CallstackSampling.scope.
     */
    public class Scope(
        target_pid: List<Int>,
        target_cmdline: List<String>,
        exclude_pid: List<Int>,
        exclude_cmdline: List<String>,
        @JvmField
        public val additional_cmdline_count: Int? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<Scope, Nothing>(ADAPTER, unknownFields) {
        // Builders are not generated for this message.
        override fun newBuilder(): Nothing = throw AssertionError()

        @JvmField
        public val target_pid: List<Int> = immutableCopyOf("target_pid", target_pid)

        @JvmField
        public val target_cmdline: List<String> = immutableCopyOf("target_cmdline", target_cmdline)

        @JvmField
        public val exclude_pid: List<Int> = immutableCopyOf("exclude_pid", exclude_pid)

        @JvmField
        public val exclude_cmdline: List<String> = immutableCopyOf("exclude_cmdline", exclude_cmdline)

        public override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Scope) return false
            if (unknownFields != other.unknownFields) return false
            if (target_pid != other.target_pid) return false
            if (target_cmdline != other.target_cmdline) return false
            if (exclude_pid != other.exclude_pid) return false
            if (exclude_cmdline != other.exclude_cmdline) return false
            if (additional_cmdline_count != other.additional_cmdline_count) return false
            return true
        }

        public override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + target_pid.hashCode()
                result = result * 37 + target_cmdline.hashCode()
                result = result * 37 + exclude_pid.hashCode()
                result = result * 37 + exclude_cmdline.hashCode()
                result = result * 37 + (additional_cmdline_count?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * Prints in the nested form that CallstackSampling.toString embeds; a Scope with only
         * additional_cmdline_count=3 prints Scope{additional_cmdline_count=3}.
         */
        public override fun toString(): String {
            val result = mutableListOf<String>()
            if (target_pid.isNotEmpty()) result += """target_pid=$target_pid"""
            if (target_cmdline.isNotEmpty()) result +=
                    """target_cmdline=${sanitize(target_cmdline)}"""
            if (exclude_pid.isNotEmpty()) result += """exclude_pid=$exclude_pid"""
            if (exclude_cmdline.isNotEmpty()) result +=
                    """exclude_cmdline=${sanitize(exclude_cmdline)}"""
            if (additional_cmdline_count != null) result +=
                    """additional_cmdline_count=$additional_cmdline_count"""
            return result.joinToString(prefix = "Scope{", separator = ", ", postfix = "}")
        }

        public companion object {
            /**
             * LENGTH_DELIMITED means that when a parent writes this message under its tag, the
             * body is prefixed by its byte length. PROTO_2 matches the nullable, presence-tracking
             * optional field.
             */
            @JvmField
            public val ADAPTER: ProtoAdapter<Scope> = object : ProtoAdapter<Scope>(
                    FieldEncoding.LENGTH_DELIMITED, 
                    Scope::class, 
                    null,
                    Syntax.PROTO_2, 
                    null
                ) {
                // Size is the sum of every field's tagged size plus the raw unknown bytes. A null
                // scalar or an empty list contributes 0, so an empty Scope with no unknown fields
                // has size 0. asRepeated writes one tagged entry per element, so target_pid [7, 8]
                // costs 2 bytes per element (a one-byte key for tag 1 and a one-byte varint), 4 in
                // total.
                override fun encodedSize(value: Scope): Int {
                    var size = value.unknownFields.size
                    // A negative pid is written as a ten-byte sign-extended INT32 varint, so -1
                    // costs 11 bytes including its key.
                    size += ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(1,
                            value.target_pid)
                    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2,
                            value.target_cmdline)
                    size += ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(3,
                            value.exclude_pid)
                    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4,
                            value.exclude_cmdline)
                    // This field goes through UINT32, so an Int with its top bit set is written as
                    // a large unsigned value. For example, -1 is written as 4294967295, a
                    // five-byte varint.
                    size += ProtoAdapter.UINT32.encodedSizeWithTag(5,
                            value.additional_cmdline_count)
                    return size
                }

                // Fields are written in declaration order with unknownFields appended last. This
                // method must stay in step with encodedSize, because a forward-writing parent uses
                // that size as the length prefix ahead of these bytes.
                override fun encode(writer: ProtoWriter, value: Scope) {
                    ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 1, value.target_pid)
                    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2,
                            value.target_cmdline)
                    ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 3, value.exclude_pid)
                    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4,
                            value.exclude_cmdline)
                    ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.additional_cmdline_count)
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter fills its buffer from the end backwards. Running the same
                // steps in the opposite order, unknownFields first and tag 1 last, therefore
                // yields the same byte layout as the forward encoder. A new field must be inserted
                // at mirrored positions in both methods.
                override fun encode(writer: ReverseProtoWriter, value: Scope) {
                    writer.writeBytes(value.unknownFields)
                    ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.additional_cmdline_count)
                    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4,
                            value.exclude_cmdline)
                    ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 3, value.exclude_pid)
                    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2,
                            value.target_cmdline)
                    ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 1, value.target_pid)
                }

                // Fields may arrive in any order and any number of times. Each occurrence of a
                // repeated tag appends one element, so wire order becomes list order. A second
                // occurrence of tag 5 overwrites the earlier value. Other tags are read by
                // readUnknownField, and forEachTag returns those bytes for unknownFields so that
                // re-encoding keeps them.
                override fun decode(reader: ProtoReader): Scope {
                    val target_pid = mutableListOf<Int>()
                    val target_cmdline = mutableListOf<String>()
                    val exclude_pid = mutableListOf<Int>()
                    val exclude_cmdline = mutableListOf<String>()
                    var additional_cmdline_count: Int? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> target_pid.add(ProtoAdapter.INT32.decode(reader))
                            2 -> target_cmdline.add(ProtoAdapter.STRING.decode(reader))
                            3 -> exclude_pid.add(ProtoAdapter.INT32.decode(reader))
                            4 -> exclude_cmdline.add(ProtoAdapter.STRING.decode(reader))
                            // UINT32 decodes into Int, so a wire value of 4294967295 comes back as
                            // -1, mirroring the encode side.
                            5 -> additional_cmdline_count = ProtoAdapter.UINT32.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Absent scalars stay null and absent lists stay empty. Decoding zero bytes
                    // therefore yields a Scope equal to one built from four empty lists.
                    return Scope(
                        target_pid = target_pid,
                        target_cmdline = target_cmdline,
                        exclude_pid = exclude_pid,
                        exclude_cmdline = exclude_cmdline,
                        additional_cmdline_count = additional_cmdline_count,
                        unknownFields = unknownFields
                    )
                }

                // Copies every known value unchanged and drops only unknownFields. Scope holds no
                // nested message, so nothing here is redacted recursively.
                override fun redact(value: Scope): Scope = Scope(
                    target_pid = value.target_pid,
                    target_cmdline = value.target_cmdline,
                    exclude_pid = value.exclude_pid,
                    exclude_cmdline = value.exclude_cmdline,
                    additional_cmdline_count = value.additional_cmdline_count,
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Java serialization of this message checks this UID, so changing it makes previously
             * serialized instances unreadable.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Pairs an optional Scope filter with its own kernel_frames flag. This flag is tag 2 here,
     * while PerfEventConfig.kernel_frames is tag 12 in the parent, and this file derives neither
     * from the other.
     */
    public class CallstackSampling(
        @JvmField
        public val scope: Scope? = null,
        @JvmField
        public val kernel_frames: Boolean? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<CallstackSampling, Nothing>(ADAPTER, unknownFields) {
        // Builders are not generated for this message.
        override fun newBuilder(): Nothing = throw AssertionError()

        /**
         * scope is compared through Scope.equals, so two samplings are equal only if their nested
         * filters match, including the nested unknownFields.
         */
        public override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is CallstackSampling) return false
            if (unknownFields != other.unknownFields) return false
            if (scope != other.scope) return false
            if (kernel_frames != other.kernel_frames) return false
            return true
        }

        /**
         * Folding in scope calls Scope.hashCode, so the first hash of a CallstackSampling also
         * fills the nested Scope's cache.
         */
        public override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (scope?.hashCode() ?: 0)
                result = result * 37 + (kernel_frames?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * The nested scope prints through Scope.toString, giving for example
         * CallstackSampling{scope=Scope{target_pid=[5]}, kernel_frames=true}.
         */
        public override fun toString(): String {
            val result = mutableListOf<String>()
            if (scope != null) result += """scope=$scope"""
            if (kernel_frames != null) result += """kernel_frames=$kernel_frames"""
            return result.joinToString(prefix = "CallstackSampling{", separator = ", ", postfix =
                    "}")
        }

        public companion object {
            @JvmField
            public val ADAPTER: ProtoAdapter<CallstackSampling> = object : ProtoAdapter<CallstackSampling>(
                    FieldEncoding.LENGTH_DELIMITED, 
                    CallstackSampling::class, 
                    null,
                    Syntax.PROTO_2, 
                    null
                ) {
                // Scope.ADAPTER's tagged size covers the key, the length prefix and the nested
                // body. A present but empty Scope still costs 2 bytes (the key for tag 1 plus a
                // zero length), so an empty scope is not the same on the wire as scope = null.
                override fun encodedSize(value: CallstackSampling): Int {
                    var size = value.unknownFields.size
                    size += Scope.ADAPTER.encodedSizeWithTag(1, value.scope)
                    // BOOL takes one varint byte, so kernel_frames=false still costs 2 bytes:
                    // presence decides whether the field is written, not its truth value.
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.kernel_frames)
                    return size
                }

                override fun encode(writer: ProtoWriter, value: CallstackSampling) {
                    Scope.ADAPTER.encodeWithTag(writer, 1, value.scope)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.kernel_frames)
                    writer.writeBytes(value.unknownFields)
                }

                // Because writing runs backwards, the reverse writer emits the nested Scope body
                // before its length and key. It can therefore measure that body after writing it,
                // rather than sizing it up front.
                override fun encode(writer: ReverseProtoWriter, value: CallstackSampling) {
                    writer.writeBytes(value.unknownFields)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.kernel_frames)
                    Scope.ADAPTER.encodeWithTag(writer, 1, value.scope)
                }

                // A second tag 1 replaces the earlier Scope instead of merging with it, and a
                // second tag 2 replaces kernel_frames. Unknown tags at this level are kept here,
                // while unknown tags inside the nested Scope are kept by that Scope's own decode.
                override fun decode(reader: ProtoReader): CallstackSampling {
                    var scope: Scope? = null
                    var kernel_frames: Boolean? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> scope = Scope.ADAPTER.decode(reader)
                            2 -> kernel_frames = ProtoAdapter.BOOL.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return CallstackSampling(
                        scope = scope,
                        kernel_frames = kernel_frames,
                        unknownFields = unknownFields
                    )
                }

                // Redacts the nested Scope through its adapter, which clears that level's
                // unknownFields, and drops this level's unknownFields as well. A null scope stays
                // null.
                override fun redact(value: CallstackSampling): CallstackSampling = CallstackSampling(
                    scope = value.scope?.let(Scope.ADAPTER::redact),
                    kernel_frames = value.kernel_frames,
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    public companion object {
        /**
         * Entry point for reading and writing a whole config. Its methods call
         * CallstackSampling.ADAPTER and PerfEvents.Timebase.ADAPTER for the two nested fields and
         * the stock ProtoAdapter scalars for the rest.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<PerfEventConfig> = object : ProtoAdapter<PerfEventConfig>(
                FieldEncoding.LENGTH_DELIMITED, 
                PerfEventConfig::class, 
                null,
                Syntax.PROTO_2, 
                null
            ) {
            // Tags 16, 17 and 18 exceed 15, so their keys take two bytes instead of one. For
            // example, max_enqueued_footprint_kb=1 costs 3 bytes (a two-byte key for tag 17 and a
            // one-byte varint), while ring_buffer_pages=1 under tag 3 costs 2.
            override fun encodedSize(value: PerfEventConfig): Int {
                var size = value.unknownFields.size
                size += PerfEvents.Timebase.ADAPTER.encodedSizeWithTag(15, value.timebase)
                size += CallstackSampling.ADAPTER.encodedSizeWithTag(16,
                        value.callstack_sampling)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(8,
                        value.ring_buffer_read_period_ms)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.ring_buffer_pages)
                // UINT64 takes a Long, so a negative value is written as a full ten-byte unsigned
                // varint; -1 costs 12 bytes including its two-byte key.
                size += ProtoAdapter.UINT64.encodedSizeWithTag(17,
                        value.max_enqueued_footprint_kb)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(13, value.max_daemon_memory_kb)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(9,
                        value.remote_descriptor_timeout_ms)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(10,
                        value.unwind_state_clear_period_ms)
                // Each string costs its key, a length varint and its UTF-8 bytes. Under tag 18 the
                // key is two bytes, so target_installed_by = ["ab"] costs 5 bytes, against 4 for
                // the same string in target_cmdline under tag 5.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(18,
                        value.target_installed_by)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.all_cpus)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.sampling_frequency)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(12, value.kernel_frames)
                size += ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(4, value.target_pid)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5,
                        value.target_cmdline)
                size += ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(6, value.exclude_pid)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7,
                        value.exclude_cmdline)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(11,
                        value.additional_cmdline_count)
                return size
            }

            // Writes in the class's declaration order (15, 16, 8, 3, 17 and so on), so the output
            // bytes are not sorted by tag; decode below accepts any order.
            override fun encode(writer: ProtoWriter, value: PerfEventConfig) {
                PerfEvents.Timebase.ADAPTER.encodeWithTag(writer, 15, value.timebase)
                CallstackSampling.ADAPTER.encodeWithTag(writer, 16, value.callstack_sampling)
                ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.ring_buffer_read_period_ms)
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.ring_buffer_pages)
                ProtoAdapter.UINT64.encodeWithTag(writer, 17,
                        value.max_enqueued_footprint_kb)
                ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.max_daemon_memory_kb)
                ProtoAdapter.UINT32.encodeWithTag(writer, 9,
                        value.remote_descriptor_timeout_ms)
                ProtoAdapter.UINT32.encodeWithTag(writer, 10,
                        value.unwind_state_clear_period_ms)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 18,
                        value.target_installed_by)
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.all_cpus)
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.sampling_frequency)
                ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.kernel_frames)
                ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 4, value.target_pid)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.target_cmdline)
                ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 6, value.exclude_pid)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.exclude_cmdline)
                ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.additional_cmdline_count)
                // Unknown fields go last, after all known ones, wherever they appeared in the
                // decoded input. A decode-then-encode round trip can therefore move those bytes
                // while keeping the same fields.
                writer.writeBytes(value.unknownFields)
            }

            // Uses the same mirroring as the Scope adapter. Here tag 15 is written last so that it
            // lands first in the finished buffer, matching the forward encoder byte for byte.
            override fun encode(writer: ReverseProtoWriter, value: PerfEventConfig) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.additional_cmdline_count)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7,
                        value.exclude_cmdline)
                ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 6, value.exclude_pid)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5,
                        value.target_cmdline)
                ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 4, value.target_pid)
                ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.kernel_frames)
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.sampling_frequency)
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.all_cpus)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 18,
                        value.target_installed_by)
                ProtoAdapter.UINT32.encodeWithTag(writer, 10,
                        value.unwind_state_clear_period_ms)
                ProtoAdapter.UINT32.encodeWithTag(writer, 9,
                        value.remote_descriptor_timeout_ms)
                ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.max_daemon_memory_kb)
                ProtoAdapter.UINT64.encodeWithTag(writer, 17,
                        value.max_enqueued_footprint_kb)
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.ring_buffer_pages)
                ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.ring_buffer_read_period_ms)
                CallstackSampling.ADAPTER.encodeWithTag(writer, 16, value.callstack_sampling)
                PerfEvents.Timebase.ADAPTER.encodeWithTag(writer, 15, value.timebase)
            }

            // Each local starts as null or an empty list, so any field absent from the bytes stays
            // absent in the result. The when covers tags 1 to 18 except 14. Tag 14 and any other
            // tag fall to readUnknownField and survive in unknownFields.
            override fun decode(reader: ProtoReader): PerfEventConfig {
                var timebase: PerfEvents.Timebase? = null
                var callstack_sampling: CallstackSampling? = null
                var ring_buffer_read_period_ms: Int? = null
                var ring_buffer_pages: Int? = null
                var max_enqueued_footprint_kb: Long? = null
                var max_daemon_memory_kb: Int? = null
                var remote_descriptor_timeout_ms: Int? = null
                var unwind_state_clear_period_ms: Int? = null
                val target_installed_by = mutableListOf<String>()
                var all_cpus: Boolean? = null
                var sampling_frequency: Int? = null
                var kernel_frames: Boolean? = null
                val target_pid = mutableListOf<Int>()
                val target_cmdline = mutableListOf<String>()
                val exclude_pid = mutableListOf<Int>()
                val exclude_cmdline = mutableListOf<String>()
                var additional_cmdline_count: Int? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Scalar tags overwrite on repeat: if the bytes carry tag 1 twice, first
                        // true and then false, all_cpus ends as false.
                        1 -> all_cpus = ProtoAdapter.BOOL.decode(reader)
                        2 -> sampling_frequency = ProtoAdapter.UINT32.decode(reader)
                        3 -> ring_buffer_pages = ProtoAdapter.UINT32.decode(reader)
                        // One element is appended per tag-4 entry, so entries 10 and then 20 give
                        // target_pid [10, 20]. These are the top-level lists, unrelated to the
                        // Scope lists nested under tag 16.
                        4 -> target_pid.add(ProtoAdapter.INT32.decode(reader))
                        5 -> target_cmdline.add(ProtoAdapter.STRING.decode(reader))
                        6 -> exclude_pid.add(ProtoAdapter.INT32.decode(reader))
                        7 -> exclude_cmdline.add(ProtoAdapter.STRING.decode(reader))
                        8 -> ring_buffer_read_period_ms = ProtoAdapter.UINT32.decode(reader)
                        9 -> remote_descriptor_timeout_ms = ProtoAdapter.UINT32.decode(reader)
                        10 -> unwind_state_clear_period_ms = ProtoAdapter.UINT32.decode(reader)
                        11 -> additional_cmdline_count = ProtoAdapter.UINT32.decode(reader)
                        12 -> kernel_frames = ProtoAdapter.BOOL.decode(reader)
                        13 -> max_daemon_memory_kb = ProtoAdapter.UINT32.decode(reader)
                        // A repeated tag 15 or 16 replaces the whole nested message decoded
                        // earlier rather than merging into it. Each nested adapter reads only the
                        // length-prefixed span of its own field.
                        15 -> timebase = PerfEvents.Timebase.ADAPTER.decode(reader)
                        16 -> callstack_sampling = CallstackSampling.ADAPTER.decode(reader)
                        17 -> max_enqueued_footprint_kb = ProtoAdapter.UINT64.decode(reader)
                        18 -> target_installed_by.add(ProtoAdapter.STRING.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable accumulators go to the constructor, whose immutableCopyOf
                // initializers produce the public list fields.
                return PerfEventConfig(
                    timebase = timebase,
                    callstack_sampling = callstack_sampling,
                    ring_buffer_read_period_ms = ring_buffer_read_period_ms,
                    ring_buffer_pages = ring_buffer_pages,
                    max_enqueued_footprint_kb = max_enqueued_footprint_kb,
                    max_daemon_memory_kb = max_daemon_memory_kb,
                    remote_descriptor_timeout_ms = remote_descriptor_timeout_ms,
                    unwind_state_clear_period_ms = unwind_state_clear_period_ms,
                    target_installed_by = target_installed_by,
                    all_cpus = all_cpus,
                    sampling_frequency = sampling_frequency,
                    kernel_frames = kernel_frames,
                    target_pid = target_pid,
                    target_cmdline = target_cmdline,
                    exclude_pid = exclude_pid,
                    exclude_cmdline = exclude_cmdline,
                    additional_cmdline_count = additional_cmdline_count,
                    unknownFields = unknownFields
                )
            }

            // Only the two nested messages go through their own redact; all scalars and lists pass
            // through unchanged. unknownFields is cleared at this level and, through the nested
            // redact calls, at each level below.
            override fun redact(value: PerfEventConfig): PerfEventConfig = PerfEventConfig(
                timebase = value.timebase?.let(PerfEvents.Timebase.ADAPTER::redact),
                callstack_sampling = value.callstack_sampling?.let(CallstackSampling.ADAPTER::redact),
                ring_buffer_read_period_ms = value.ring_buffer_read_period_ms,
                ring_buffer_pages = value.ring_buffer_pages,
                max_enqueued_footprint_kb = value.max_enqueued_footprint_kb,
                max_daemon_memory_kb = value.max_daemon_memory_kb,
                remote_descriptor_timeout_ms = value.remote_descriptor_timeout_ms,
                unwind_state_clear_period_ms = value.unwind_state_clear_period_ms,
                target_installed_by = value.target_installed_by,
                all_cpus = value.all_cpus,
                sampling_frequency = value.sampling_frequency,
                kernel_frames = value.kernel_frames,
                target_pid = value.target_pid,
                target_cmdline = value.target_cmdline,
                exclude_pid = value.exclude_pid,
                exclude_cmdline = value.exclude_cmdline,
                additional_cmdline_count = value.additional_cmdline_count,
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Java serialization UID for the top-level message, set to the same value as in the two
         * nested classes.
         */
        private const val serialVersionUID: Long = 0L
    }
}
