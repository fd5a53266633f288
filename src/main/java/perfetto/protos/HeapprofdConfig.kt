/*
 * Holds the settings of a heap-profiling data source as an immutable protobuf message and converts
 * it to and from the proto2 wire format through the Wire library. HeapprofdConfig and its nested
 * ContinuousDumpConfig each pair a value class with a companion ADAPTER, and the Message base
 * class receives that adapter in its constructor. In the value class a nullable scalar means "not
 * set", and a list holds a repeated field. Encoding goes through encodedSize and one of two encode
 * methods, a forward one and a reverse one that produce the same bytes. Decoding walks the tags
 * once, fills locals and builds a new instance at the end. Tags the adapter does not know are kept
 * as unknownFields bytes, written back after the known fields and counted by equals and hashCode,
 * while redact drops them.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each nullable scalar is null when its tag was absent, and it is then left out of the encoding;
 * each list parameter is a repeated field and may be empty. Parameter order is not tag order (the
 * second parameter is tag 24), so named arguments are the reliable way to build one. Unsigned wire
 * types sit in signed Kotlin types: UINT64 as Long and UINT32 as Int.
 */
public class HeapprofdConfig(
  public val sampling_interval_bytes: Long? = null,
  public val adaptive_sampling_shmem_threshold: Long? = null,
  public val adaptive_sampling_max_sampling_interval_bytes: Long? = null,
  process_cmdline: List<String> = emptyList(),
  pid: List<Long> = emptyList(),
  target_installed_by: List<String> = emptyList(),
  heaps: List<String> = emptyList(),
  exclude_heaps: List<String> = emptyList(),
  public val stream_allocations: Boolean? = null,
  heap_sampling_intervals: List<Long> = emptyList(),
  public val all_heaps: Boolean? = null,
  public val all: Boolean? = null,
  public val min_anonymous_memory_kb: Int? = null,
  public val max_heapprofd_memory_kb: Int? = null,
  public val max_heapprofd_cpu_secs: Long? = null,
  skip_symbol_prefix: List<String> = emptyList(),
  public val continuous_dump_config: HeapprofdConfig.ContinuousDumpConfig? = null,
  public val shmem_size_bytes: Long? = null,
  public val block_client: Boolean? = null,
  public val block_client_timeout_us: Int? = null,
  public val no_startup: Boolean? = null,
  public val no_running: Boolean? = null,
  public val dump_at_max: Boolean? = null,
  public val disable_fork_teardown: Boolean? = null,
  public val disable_vfork_detection: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<HeapprofdConfig, Nothing>(ADAPTER, unknownFields) {
  /**
   * Each repeated parameter is stored through immutableCopyOf under its field name, and equals,
   * hashCode, toString and the adapter all read this property, not the constructor argument.
   */
  public val process_cmdline: List<String> = immutableCopyOf("process_cmdline", process_cmdline)

  /**
   * Goes out under tag 4 with one key per element, because the adapter uses asRepeated and not a
   * packed form.
   */
  val pid: List<Long> = immutableCopyOf("pid", pid)

  val target_installed_by: List<String> = immutableCopyOf("target_installed_by",
      target_installed_by)

  val heaps: List<String> = immutableCopyOf("heaps", heaps)

  val exclude_heaps: List<String> = immutableCopyOf("exclude_heaps", exclude_heaps)

  /**
   * Repeated tag 22, written as one UINT64 entry per element in list order.
   */
  val heap_sampling_intervals: List<Long> = immutableCopyOf("heap_sampling_intervals",
      heap_sampling_intervals)

  val skip_symbol_prefix: List<String> = immutableCopyOf("skip_symbol_prefix",
      skip_symbol_prefix)

  /**
   * Always throws AssertionError, so a changed config has to be built through the constructor.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in proto2 syntax! https://github.com/square/wire/issues/1784")

  /**
   * Returns at the first mismatch; lists compare element by element and in order, so pid [1, 2]
   * and [2, 1] are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HeapprofdConfig) return false
    // Unknown bytes take part, so two configs with the same known values but different unread tags
    // are not equal.
    if (unknownFields != other.unknownFields) return false
    if (sampling_interval_bytes != other.sampling_interval_bytes) return false
    if (adaptive_sampling_shmem_threshold != other.adaptive_sampling_shmem_threshold) return false
    if (adaptive_sampling_max_sampling_interval_bytes !=
        other.adaptive_sampling_max_sampling_interval_bytes) return false
    if (process_cmdline != other.process_cmdline) return false
    if (pid != other.pid) return false
    if (target_installed_by != other.target_installed_by) return false
    if (heaps != other.heaps) return false
    if (exclude_heaps != other.exclude_heaps) return false
    if (stream_allocations != other.stream_allocations) return false
    if (heap_sampling_intervals != other.heap_sampling_intervals) return false
    if (all_heaps != other.all_heaps) return false
    if (all != other.all) return false
    if (min_anonymous_memory_kb != other.min_anonymous_memory_kb) return false
    if (max_heapprofd_memory_kb != other.max_heapprofd_memory_kb) return false
    if (max_heapprofd_cpu_secs != other.max_heapprofd_cpu_secs) return false
    if (skip_symbol_prefix != other.skip_symbol_prefix) return false
    if (continuous_dump_config != other.continuous_dump_config) return false
    if (shmem_size_bytes != other.shmem_size_bytes) return false
    if (block_client != other.block_client) return false
    if (block_client_timeout_us != other.block_client_timeout_us) return false
    if (no_startup != other.no_startup) return false
    if (no_running != other.no_running) return false
    if (dump_at_max != other.dump_at_max) return false
    if (disable_fork_teardown != other.disable_fork_teardown) return false
    if (disable_vfork_detection != other.disable_vfork_detection) return false
    return true
  }

  /**
   * The hash is computed once and cached in the Message base field super.hashCode, where 0 means
   * not computed yet; a config whose hash really comes out as 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds one field's hash, with null adding
      // 0, so the result depends on the order of these lines.
      result = result * 37 + (sampling_interval_bytes?.hashCode() ?: 0)
      result = result * 37 + (adaptive_sampling_shmem_threshold?.hashCode() ?: 0)
      result = result * 37 + (adaptive_sampling_max_sampling_interval_bytes?.hashCode() ?: 0)
      result = result * 37 + process_cmdline.hashCode()
      result = result * 37 + pid.hashCode()
      result = result * 37 + target_installed_by.hashCode()
      result = result * 37 + heaps.hashCode()
      result = result * 37 + exclude_heaps.hashCode()
      result = result * 37 + (stream_allocations?.hashCode() ?: 0)
      result = result * 37 + heap_sampling_intervals.hashCode()
      result = result * 37 + (all_heaps?.hashCode() ?: 0)
      result = result * 37 + (all?.hashCode() ?: 0)
      result = result * 37 + (min_anonymous_memory_kb?.hashCode() ?: 0)
      result = result * 37 + (max_heapprofd_memory_kb?.hashCode() ?: 0)
      result = result * 37 + (max_heapprofd_cpu_secs?.hashCode() ?: 0)
      result = result * 37 + skip_symbol_prefix.hashCode()
      result = result * 37 + (continuous_dump_config?.hashCode() ?: 0)
      result = result * 37 + (shmem_size_bytes?.hashCode() ?: 0)
      result = result * 37 + (block_client?.hashCode() ?: 0)
      result = result * 37 + (block_client_timeout_us?.hashCode() ?: 0)
      result = result * 37 + (no_startup?.hashCode() ?: 0)
      result = result * 37 + (no_running?.hashCode() ?: 0)
      result = result * 37 + (dump_at_max?.hashCode() ?: 0)
      result = result * 37 + (disable_fork_teardown?.hashCode() ?: 0)
      result = result * 37 + (disable_vfork_detection?.hashCode() ?: 0)
      // Caching is sound only because every property of this class is a val.
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only the fields that are set, skipping null scalars and empty lists: a default instance
   * prints HeapprofdConfig{}, and one with sampling_interval_bytes = 4096 and pid = [1, 2] prints
   * HeapprofdConfig{sampling_interval_bytes=4096, pid=[1, 2]}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (sampling_interval_bytes != null) result +=
        """sampling_interval_bytes=${sampling_interval_bytes}"""
    if (adaptive_sampling_shmem_threshold != null) result +=
        """adaptive_sampling_shmem_threshold=${adaptive_sampling_shmem_threshold}"""
    if (adaptive_sampling_max_sampling_interval_bytes != null) result +=
        """adaptive_sampling_max_sampling_interval_bytes=${adaptive_sampling_max_sampling_interval_bytes}"""
    // String lists pass through sanitize before printing, while the Long lists pid and
    // heap_sampling_intervals print with the list's own toString.
    if (process_cmdline.isNotEmpty()) result +=
        """process_cmdline=${sanitize(process_cmdline)}"""
    if (pid.isNotEmpty()) result += """pid=${pid}"""
    if (target_installed_by.isNotEmpty()) result +=
        """target_installed_by=${sanitize(target_installed_by)}"""
    if (heaps.isNotEmpty()) result += """heaps=${sanitize(heaps)}"""
    if (exclude_heaps.isNotEmpty()) result += """exclude_heaps=${sanitize(exclude_heaps)}"""
    if (stream_allocations != null) result += """stream_allocations=${stream_allocations}"""
    if (heap_sampling_intervals.isNotEmpty()) result +=
        """heap_sampling_intervals=${heap_sampling_intervals}"""
    if (all_heaps != null) result += """all_heaps=${all_heaps}"""
    if (all != null) result += """all=${all}"""
    if (min_anonymous_memory_kb != null) result +=
        """min_anonymous_memory_kb=${min_anonymous_memory_kb}"""
    if (max_heapprofd_memory_kb != null) result +=
        """max_heapprofd_memory_kb=${max_heapprofd_memory_kb}"""
    if (max_heapprofd_cpu_secs != null) result +=
        """max_heapprofd_cpu_secs=${max_heapprofd_cpu_secs}"""
    if (skip_symbol_prefix.isNotEmpty()) result +=
        """skip_symbol_prefix=${sanitize(skip_symbol_prefix)}"""
    // The nested config prints through its own toString, for example
    // continuous_dump_config=ContinuousDumpConfig{dump_phase_ms=10}.
    if (continuous_dump_config != null) result += """continuous_dump_config=${continuous_dump_config}"""
    if (shmem_size_bytes != null) result += """shmem_size_bytes=${shmem_size_bytes}"""
    if (block_client != null) result += """block_client=${block_client}"""
    if (block_client_timeout_us != null) result += """block_client_timeout_us=${block_client_timeout_us}"""
    if (no_startup != null) result += """no_startup=${no_startup}"""
    if (no_running != null) result += """no_running=${no_running}"""
    if (dump_at_max != null) result += """dump_at_max=${dump_at_max}"""
    if (disable_fork_teardown != null) result += """disable_fork_teardown=${disable_fork_teardown}"""
    if (disable_vfork_detection != null) result += """disable_vfork_detection=${disable_vfork_detection}"""
    return result.joinToString(prefix = "HeapprofdConfig{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<HeapprofdConfig> = object :
        ProtoAdapter<HeapprofdConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      HeapprofdConfig::class, 
      null,
      PROTO_2, 
      null
    ) {
      // Adds the tagged size of each field to the raw unknown bytes, and null scalars and empty
      // lists add nothing. The total must match what encode writes, because the length prefix of
      // this message, when nested, comes from this count. Example: sampling_interval_bytes = 300
      // alone is 1 key byte for tag 1 plus 2 varint bytes for 300, so 3 bytes. Tags 16 and up need
      // a two-byte key; tag 24 gives key 192.
      override fun encodedSize(value: HeapprofdConfig): Int {
        var size = value.unknownFields.size
        size += UINT64.encodedSizeWithTag(1, value.sampling_interval_bytes)
        size += UINT64.encodedSizeWithTag(24, value.adaptive_sampling_shmem_threshold)
        size += UINT64.encodedSizeWithTag(25,
            value.adaptive_sampling_max_sampling_interval_bytes)
        // Each string costs its own key, a length varint and its UTF-8 bytes, once per element.
        size += STRING.asRepeated().encodedSizeWithTag(2, value.process_cmdline)
        size += UINT64.asRepeated().encodedSizeWithTag(4, value.pid)
        size += STRING.asRepeated().encodedSizeWithTag(26, value.target_installed_by)
        size += STRING.asRepeated().encodedSizeWithTag(20, value.heaps)
        size += STRING.asRepeated().encodedSizeWithTag(27, value.exclude_heaps)
        size += BOOL.encodedSizeWithTag(23, value.stream_allocations)
        size += UINT64.asRepeated().encodedSizeWithTag(22, value.heap_sampling_intervals)
        size += BOOL.encodedSizeWithTag(21, value.all_heaps)
        size += BOOL.encodedSizeWithTag(5, value.all)
        // A negative Int is written as its unsigned 32-bit value, so -1 goes out as 4294967295 and
        // takes 5 varint bytes.
        size += UINT32.encodedSizeWithTag(15, value.min_anonymous_memory_kb)
        size += UINT32.encodedSizeWithTag(16, value.max_heapprofd_memory_kb)
        size += UINT64.encodedSizeWithTag(17, value.max_heapprofd_cpu_secs)
        size += STRING.asRepeated().encodedSizeWithTag(7, value.skip_symbol_prefix)
        // The nested size includes its key and length prefix. A nested config with only
        // dump_phase_ms = 10 adds 4 bytes: 1 key byte for tag 6, 1 length byte for the 2-byte
        // body, then the key and value for tag 5.
        size += ContinuousDumpConfig.ADAPTER.encodedSizeWithTag(6, value.continuous_dump_config)
        size += UINT64.encodedSizeWithTag(8, value.shmem_size_bytes)
        size += BOOL.encodedSizeWithTag(9, value.block_client)
        size += UINT32.encodedSizeWithTag(14, value.block_client_timeout_us)
        size += BOOL.encodedSizeWithTag(10, value.no_startup)
        size += BOOL.encodedSizeWithTag(11, value.no_running)
        size += BOOL.encodedSizeWithTag(13, value.dump_at_max)
        size += BOOL.encodedSizeWithTag(18, value.disable_fork_teardown)
        size += BOOL.encodedSizeWithTag(19, value.disable_vfork_detection)
        return size
      }

      // Writes fields in declaration order, so tags come out mixed (1, 24, 25, 2, 4, ...), and
      // unknown bytes go last. decode accepts any tag order, but the reverse encode below must
      // keep the same calls back to front so that both give the same byte sequence.
      override fun encode(writer: ProtoWriter, value: HeapprofdConfig) {
        UINT64.encodeWithTag(writer, 1, value.sampling_interval_bytes)
        UINT64.encodeWithTag(writer, 24, value.adaptive_sampling_shmem_threshold)
        UINT64.encodeWithTag(writer, 25, value.adaptive_sampling_max_sampling_interval_bytes)
        STRING.asRepeated().encodeWithTag(writer, 2, value.process_cmdline)
        UINT64.asRepeated().encodeWithTag(writer, 4, value.pid)
        STRING.asRepeated().encodeWithTag(writer, 26, value.target_installed_by)
        STRING.asRepeated().encodeWithTag(writer, 20, value.heaps)
        STRING.asRepeated().encodeWithTag(writer, 27, value.exclude_heaps)
        BOOL.encodeWithTag(writer, 23, value.stream_allocations)
        UINT64.asRepeated().encodeWithTag(writer, 22, value.heap_sampling_intervals)
        BOOL.encodeWithTag(writer, 21, value.all_heaps)
        BOOL.encodeWithTag(writer, 5, value.all)
        UINT32.encodeWithTag(writer, 15, value.min_anonymous_memory_kb)
        UINT32.encodeWithTag(writer, 16, value.max_heapprofd_memory_kb)
        UINT64.encodeWithTag(writer, 17, value.max_heapprofd_cpu_secs)
        STRING.asRepeated().encodeWithTag(writer, 7, value.skip_symbol_prefix)
        ContinuousDumpConfig.ADAPTER.encodeWithTag(writer, 6, value.continuous_dump_config)
        UINT64.encodeWithTag(writer, 8, value.shmem_size_bytes)
        BOOL.encodeWithTag(writer, 9, value.block_client)
        UINT32.encodeWithTag(writer, 14, value.block_client_timeout_us)
        BOOL.encodeWithTag(writer, 10, value.no_startup)
        BOOL.encodeWithTag(writer, 11, value.no_running)
        BOOL.encodeWithTag(writer, 13, value.dump_at_max)
        BOOL.encodeWithTag(writer, 18, value.disable_fork_teardown)
        BOOL.encodeWithTag(writer, 19, value.disable_vfork_detection)
        // Unknown tags read during decode are replayed verbatim after the known fields, so a
        // decode-then-encode round trip keeps data this adapter does not model.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so these calls run opposite to the
      // forward encode. Writing unknownFields first puts them last in the finished bytes, and tag
      // 1, written last, ends up first.
      override fun encode(writer: ReverseProtoWriter, value: HeapprofdConfig) {
        writer.writeBytes(value.unknownFields)
        BOOL.encodeWithTag(writer, 19, value.disable_vfork_detection)
        BOOL.encodeWithTag(writer, 18, value.disable_fork_teardown)
        BOOL.encodeWithTag(writer, 13, value.dump_at_max)
        BOOL.encodeWithTag(writer, 11, value.no_running)
        BOOL.encodeWithTag(writer, 10, value.no_startup)
        UINT32.encodeWithTag(writer, 14, value.block_client_timeout_us)
        BOOL.encodeWithTag(writer, 9, value.block_client)
        UINT64.encodeWithTag(writer, 8, value.shmem_size_bytes)
        ContinuousDumpConfig.ADAPTER.encodeWithTag(writer, 6, value.continuous_dump_config)
        STRING.asRepeated().encodeWithTag(writer, 7, value.skip_symbol_prefix)
        UINT64.encodeWithTag(writer, 17, value.max_heapprofd_cpu_secs)
        UINT32.encodeWithTag(writer, 16, value.max_heapprofd_memory_kb)
        UINT32.encodeWithTag(writer, 15, value.min_anonymous_memory_kb)
        BOOL.encodeWithTag(writer, 5, value.all)
        BOOL.encodeWithTag(writer, 21, value.all_heaps)
        UINT64.asRepeated().encodeWithTag(writer, 22, value.heap_sampling_intervals)
        BOOL.encodeWithTag(writer, 23, value.stream_allocations)
        STRING.asRepeated().encodeWithTag(writer, 27, value.exclude_heaps)
        STRING.asRepeated().encodeWithTag(writer, 20, value.heaps)
        STRING.asRepeated().encodeWithTag(writer, 26, value.target_installed_by)
        UINT64.asRepeated().encodeWithTag(writer, 4, value.pid)
        STRING.asRepeated().encodeWithTag(writer, 2, value.process_cmdline)
        UINT64.encodeWithTag(writer, 25, value.adaptive_sampling_max_sampling_interval_bytes)
        UINT64.encodeWithTag(writer, 24, value.adaptive_sampling_shmem_threshold)
        UINT64.encodeWithTag(writer, 1, value.sampling_interval_bytes)
      }

      // Every field starts absent (null or an empty list), forEachTag hands over each tag in
      // stream order, and the constructor runs once at the end.
      override fun decode(reader: ProtoReader): HeapprofdConfig {
        var sampling_interval_bytes: Long? = null
        var adaptive_sampling_shmem_threshold: Long? = null
        var adaptive_sampling_max_sampling_interval_bytes: Long? = null
        val process_cmdline = mutableListOf<String>()
        val pid = mutableListOf<Long>()
        val target_installed_by = mutableListOf<String>()
        val heaps = mutableListOf<String>()
        val exclude_heaps = mutableListOf<String>()
        var stream_allocations: Boolean? = null
        val heap_sampling_intervals = mutableListOf<Long>()
        var all_heaps: Boolean? = null
        var all: Boolean? = null
        var min_anonymous_memory_kb: Int? = null
        var max_heapprofd_memory_kb: Int? = null
        var max_heapprofd_cpu_secs: Long? = null
        val skip_symbol_prefix = mutableListOf<String>()
        var continuous_dump_config: HeapprofdConfig.ContinuousDumpConfig? = null
        var shmem_size_bytes: Long? = null
        var block_client: Boolean? = null
        var block_client_timeout_us: Int? = null
        var no_startup: Boolean? = null
        var no_running: Boolean? = null
        var dump_at_max: Boolean? = null
        var disable_fork_teardown: Boolean? = null
        var disable_vfork_detection: Boolean? = null
        // forEachTag loops to the end of this message and returns the bytes that readUnknownField
        // collected for tags not matched below.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // When a scalar tag appears more than once, each match overwrites the local, so the
            // last value wins.
            1 -> sampling_interval_bytes = UINT64.decode(reader)
            24 -> adaptive_sampling_shmem_threshold = UINT64.decode(reader)
            25 -> adaptive_sampling_max_sampling_interval_bytes = UINT64.decode(reader)
            // Repeated tags append, so elements keep their arrival order even when other tags fall
            // between them.
            2 -> process_cmdline.add(STRING.decode(reader))
            4 -> pid.add(UINT64.decode(reader))
            26 -> target_installed_by.add(STRING.decode(reader))
            20 -> heaps.add(STRING.decode(reader))
            27 -> exclude_heaps.add(STRING.decode(reader))
            23 -> stream_allocations = BOOL.decode(reader)
            22 -> heap_sampling_intervals.add(UINT64.decode(reader))
            21 -> all_heaps = BOOL.decode(reader)
            5 -> all = BOOL.decode(reader)
            // UINT32 reads into Int, so a wire value of 4294967295 becomes -1; in the same way a
            // UINT64 value above Long.MAX_VALUE reads as a negative Long.
            15 -> min_anonymous_memory_kb = UINT32.decode(reader)
            16 -> max_heapprofd_memory_kb = UINT32.decode(reader)
            17 -> max_heapprofd_cpu_secs = UINT64.decode(reader)
            7 -> skip_symbol_prefix.add(STRING.decode(reader))
            // A second tag 6 replaces the earlier nested config rather than merging with it.
            6 -> continuous_dump_config = ContinuousDumpConfig.ADAPTER.decode(reader)
            8 -> shmem_size_bytes = UINT64.decode(reader)
            9 -> block_client = BOOL.decode(reader)
            14 -> block_client_timeout_us = UINT32.decode(reader)
            10 -> no_startup = BOOL.decode(reader)
            11 -> no_running = BOOL.decode(reader)
            13 -> dump_at_max = BOOL.decode(reader)
            18 -> disable_fork_teardown = BOOL.decode(reader)
            19 -> disable_vfork_detection = BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable locals go straight in, and the constructor passes each list through
        // immutableCopyOf before storing it.
        return HeapprofdConfig(
          sampling_interval_bytes = sampling_interval_bytes,
          adaptive_sampling_shmem_threshold = adaptive_sampling_shmem_threshold,
          adaptive_sampling_max_sampling_interval_bytes =
              adaptive_sampling_max_sampling_interval_bytes,
          process_cmdline = process_cmdline,
          pid = pid,
          target_installed_by = target_installed_by,
          heaps = heaps,
          exclude_heaps = exclude_heaps,
          stream_allocations = stream_allocations,
          heap_sampling_intervals = heap_sampling_intervals,
          all_heaps = all_heaps,
          all = all,
          min_anonymous_memory_kb = min_anonymous_memory_kb,
          max_heapprofd_memory_kb = max_heapprofd_memory_kb,
          max_heapprofd_cpu_secs = max_heapprofd_cpu_secs,
          skip_symbol_prefix = skip_symbol_prefix,
          continuous_dump_config = continuous_dump_config,
          shmem_size_bytes = shmem_size_bytes,
          block_client = block_client,
          block_client_timeout_us = block_client_timeout_us,
          no_startup = no_startup,
          no_running = no_running,
          dump_at_max = dump_at_max,
          disable_fork_teardown = disable_fork_teardown,
          disable_vfork_detection = disable_vfork_detection,
          unknownFields = unknownFields
        )
      }

      // No field here is marked redacted, so redact keeps every known value, redacts the nested
      // config through its adapter and drops unknownFields.
      override fun redact(value: HeapprofdConfig): HeapprofdConfig = HeapprofdConfig(
        sampling_interval_bytes = value.sampling_interval_bytes,
        adaptive_sampling_shmem_threshold = value.adaptive_sampling_shmem_threshold,
        adaptive_sampling_max_sampling_interval_bytes =
            value.adaptive_sampling_max_sampling_interval_bytes,
        process_cmdline = value.process_cmdline,
        pid = value.pid,
        target_installed_by = value.target_installed_by,
        heaps = value.heaps,
        exclude_heaps = value.exclude_heaps,
        stream_allocations = value.stream_allocations,
        heap_sampling_intervals = value.heap_sampling_intervals,
        all_heaps = value.all_heaps,
        all = value.all,
        min_anonymous_memory_kb = value.min_anonymous_memory_kb,
        max_heapprofd_memory_kb = value.max_heapprofd_memory_kb,
        max_heapprofd_cpu_secs = value.max_heapprofd_cpu_secs,
        skip_symbol_prefix = value.skip_symbol_prefix,
        continuous_dump_config =
            value.continuous_dump_config?.let(ContinuousDumpConfig.ADAPTER::redact),
        shmem_size_bytes = value.shmem_size_bytes,
        block_client = value.block_client,
        block_client_timeout_us = value.block_client_timeout_us,
        no_startup = value.no_startup,
        no_running = value.no_running,
        dump_at_max = value.dump_at_max,
        disable_fork_teardown = value.disable_fork_teardown,
        disable_vfork_detection = value.disable_vfork_detection,
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Version number for Java serialization of the message, held at 0.
     */
    private const val serialVersionUID: Long = 0L
  }

  /**
   * Nested message carried under tag 6 of HeapprofdConfig, holding two UINT32 values as nullable
   * Ints, where null means the tag was absent; it follows the same pattern as the outer class.
   */
  public class ContinuousDumpConfig(
    public val dump_phase_ms: Int? = null,
    public val dump_interval_ms: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<ContinuousDumpConfig, Nothing>(ADAPTER, unknownFields) {
    /**
     * Throws every time, as in the outer class, so new values come from the constructor.
     */
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in proto2 syntax! https://github.com/square/wire/issues/1784")

    /**
     * Compares unknown bytes first, then both fields, and null equals only null.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ContinuousDumpConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (dump_phase_ms != other.dump_phase_ms) return false
      if (dump_interval_ms != other.dump_interval_ms) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // Example: unknown-field hash h with dump_phase_ms = 2 and dump_interval_ms null gives
        // (h*37 + 2)*37 + 0 = h*1369 + 74.
        result = result * 37 + (dump_phase_ms?.hashCode() ?: 0)
        result = result * 37 + (dump_interval_ms?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Both fields null prints ContinuousDumpConfig{}; dump_phase_ms = 10 with dump_interval_ms =
     * 500 prints ContinuousDumpConfig{dump_phase_ms=10, dump_interval_ms=500}.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (dump_phase_ms != null) result += """dump_phase_ms=${dump_phase_ms}"""
      if (dump_interval_ms != null) result += """dump_interval_ms=${dump_interval_ms}"""
      return result.joinToString(prefix = "ContinuousDumpConfig{", separator = ", ", postfix = "}")
    }

    public companion object {
      /**
       * The outer adapter calls this adapter directly for tag 6, and the Message base class of
       * every ContinuousDumpConfig holds it.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<ContinuousDumpConfig> = object :
          ProtoAdapter<ContinuousDumpConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        ContinuousDumpConfig::class, 
        null,
        PROTO_2, 
        null
      ) {
        // Example: dump_interval_ms = 500 alone is 1 key byte for tag 6 plus 2 varint bytes, so 3
        // bytes; the outer adapter then adds its own key and length for the nested message.
        public override fun encodedSize(value: ContinuousDumpConfig): Int {
          var size = value.unknownFields.size
          size += UINT32.encodedSizeWithTag(5, value.dump_phase_ms)
          size += UINT32.encodedSizeWithTag(6, value.dump_interval_ms)
          return size
        }

        // Writes tag 5, then tag 6, then the unknown bytes, and the reverse encode below must stay
        // the exact mirror of this order.
        public override fun encode(writer: ProtoWriter, value: ContinuousDumpConfig) {
          UINT32.encodeWithTag(writer, 5, value.dump_phase_ms)
          UINT32.encodeWithTag(writer, 6, value.dump_interval_ms)
          writer.writeBytes(value.unknownFields)
        }

        // Unknown bytes are written first so that they end up last, after tags 5 and 6, in the
        // finished buffer.
        public override fun encode(writer: ReverseProtoWriter, value: ContinuousDumpConfig) {
          writer.writeBytes(value.unknownFields)
          UINT32.encodeWithTag(writer, 6, value.dump_interval_ms)
          UINT32.encodeWithTag(writer, 5, value.dump_phase_ms)
        }

        // Works like the outer decode: the last value wins for each tag, and tags other than 5 and
        // 6 are collected into unknownFields.
        public override fun decode(reader: ProtoReader): ContinuousDumpConfig {
          var dump_phase_ms: Int? = null
          var dump_interval_ms: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              5 -> dump_phase_ms = UINT32.decode(reader)
              6 -> dump_interval_ms = UINT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ContinuousDumpConfig(
            dump_phase_ms = dump_phase_ms,
            dump_interval_ms = dump_interval_ms,
            unknownFields = unknownFields
          )
        }

        // Keeps both values, drops the unknown bytes, and is the call the outer redact makes for a
        // non-null nested config.
        public override fun redact(value: ContinuousDumpConfig): ContinuousDumpConfig =
            ContinuousDumpConfig(
          dump_phase_ms = value.dump_phase_ms,
          dump_interval_ms = value.dump_interval_ms,
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Version number for Java serialization of the nested message, held at 0.
       */
      private const val serialVersionUID: Long = 0L
    }
  }
}
