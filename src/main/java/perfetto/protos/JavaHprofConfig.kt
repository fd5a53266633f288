/*
 * Holds an immutable proto2 message with four repeated fields (strings and unsigned 64-bit ids),
 * three optional scalars and an optional nested ContinuousDumpConfig, plus the companion ADAPTER
 * that sizes, encodes, decodes and redacts it. Decoding collects each tag into local lists and
 * nullable vars, then hands them to the constructor, which stores the lists through
 * immutableCopyOf. Encoding walks the fields in one fixed tag order, and the reverse writer walks
 * the same order backwards. Unrecognised tags travel along in unknownFields and are written back
 * out, and equals and hashCode take them into account. newBuilder always throws, so every change
 * goes through copy.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * The four list parameters are plain constructor arguments rather than properties, so the class
 * bodies below can store them through immutableCopyOf; the nullable properties are stored as
 * given, with null meaning the tag was absent.
 */
class JavaHprofConfig(
  process_cmdline: List<String> = emptyList(),
  pid: List<Long> = emptyList(),
  target_installed_by: List<String> = emptyList(),
  @JvmField
  public val continuous_dump_config: ContinuousDumpConfig? = null,
  @JvmField
  public val min_anonymous_memory_kb: Int? = null,
  @JvmField
  public val dump_smaps: Boolean? = null,
  ignored_types: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<JavaHprofConfig, Nothing>(ADAPTER, unknownFields) {
  /**
   * The field name passed to immutableCopyOf labels the copy; process_cmdline, target_installed_by
   * and ignored_types all hold strings decoded with STRING.
   */
  @JvmField
  public val process_cmdline: List<String> = immutableCopyOf("process_cmdline", process_cmdline)

  /**
   * Each element is read with UINT64 but held as a signed Long, so an id at or above 2^63 appears
   * negative here.
   */
  @JvmField
  public val pid: List<Long> = immutableCopyOf("pid", pid)

  @JvmField
  public val target_installed_by: List<String> = immutableCopyOf("target_installed_by",
      target_installed_by)

  @JvmField
  public val ignored_types: List<String> = immutableCopyOf("ignored_types", ignored_types)

  /**
   * This message has no builder, so any call here fails with AssertionError; callers derive
   * changed values with copy().
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in proto2 syntax. Use copy() instead.")

  /**
   * unknownFields is compared first, so two messages with identical known fields but different
   * retained unknown bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is JavaHprofConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (process_cmdline != other.process_cmdline) return false
    if (pid != other.pid) return false
    if (target_installed_by != other.target_installed_by) return false
    if (continuous_dump_config != other.continuous_dump_config) return false
    if (min_anonymous_memory_kb != other.min_anonymous_memory_kb) return false
    if (dump_smaps != other.dump_smaps) return false
    if (ignored_types != other.ignored_types) return false
    return true
  }

  /**
   * The result is cached in super.hashCode, with 0 meaning not yet computed; a hash that really
   * comes out as 0 is recomputed on every call. Each field is folded in as result * 37 +
   * fieldHash, and an absent optional adds 0; for example, with empty unknown bytes and only
   * dump_smaps set, the cached value is the Boolean hash folded in at its position.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + process_cmdline.hashCode()
      result = result * 37 + pid.hashCode()
      result = result * 37 + target_installed_by.hashCode()
      result = result * 37 + (continuous_dump_config?.hashCode() ?: 0)
      result = result * 37 + (min_anonymous_memory_kb?.hashCode() ?: 0)
      result = result * 37 + (dump_smaps?.hashCode() ?: 0)
      result = result * 37 + ignored_types.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Empty lists and null optionals are omitted, so a message with only dump_smaps = true prints as
   * JavaHprofConfig{dump_smaps=true}; the string lists go through sanitize, while pid is printed
   * as is.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (process_cmdline.isNotEmpty()) result += """process_cmdline=${sanitize(process_cmdline)}"""
    if (pid.isNotEmpty()) result += """pid=$pid"""
    if (target_installed_by.isNotEmpty()) result += """target_installed_by=${sanitize(target_installed_by)}"""
    if (continuous_dump_config != null) result += """continuous_dump_config=$continuous_dump_config"""
    if (min_anonymous_memory_kb != null) result += """min_anonymous_memory_kb=$min_anonymous_memory_kb"""
    if (dump_smaps != null) result += """dump_smaps=$dump_smaps"""
    if (ignored_types.isNotEmpty()) result += """ignored_types=${sanitize(ignored_types)}"""
    return result.joinToString(prefix = "JavaHprofConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's value; passing null clears an optional, and any
   * lists passed go through the constructor's immutableCopyOf again.
   */
  public fun copy(
    process_cmdline: List<String> = this.process_cmdline,
    pid: List<Long> = this.pid,
    target_installed_by: List<String> = this.target_installed_by,
    continuous_dump_config: ContinuousDumpConfig? = this.continuous_dump_config,
    min_anonymous_memory_kb: Int? = this.min_anonymous_memory_kb,
    dump_smaps: Boolean? = this.dump_smaps,
    ignored_types: List<String> = this.ignored_types,
    unknownFields: ByteString = this.unknownFields,
  ): JavaHprofConfig = JavaHprofConfig(process_cmdline, pid, target_installed_by,
      continuous_dump_config, min_anonymous_memory_kb, dump_smaps, ignored_types, unknownFields)

  /**
   * Nested message with two optional UINT32 fields, tags 1 and 2, each read into an Int; null
   * means the tag was absent.
   */
  public class ContinuousDumpConfig(
    @JvmField
    public val dump_phase_ms: Int? = null,
    @JvmField
    public val dump_interval_ms: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ContinuousDumpConfig, Nothing>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in proto2 syntax. Use copy() instead.")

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
        result = result * 37 + (dump_phase_ms?.hashCode() ?: 0)
        result = result * 37 + (dump_interval_ms?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (dump_phase_ms != null) result += """dump_phase_ms=$dump_phase_ms"""
      if (dump_interval_ms != null) result += """dump_interval_ms=$dump_interval_ms"""
      return result.joinToString(prefix = "ContinuousDumpConfig{", separator = ", ", postfix = "}")
    }

    public fun copy(
      dump_phase_ms: Int? = this.dump_phase_ms,
      dump_interval_ms: Int? = this.dump_interval_ms,
      unknownFields: ByteString = this.unknownFields,
    ): ContinuousDumpConfig = ContinuousDumpConfig(dump_phase_ms, dump_interval_ms, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ContinuousDumpConfig> = object :
          ProtoAdapter<ContinuousDumpConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        ContinuousDumpConfig::class, 
        null, 
        PROTO_2, 
        null, 
        null
      ) {
        // Must give exactly the byte count that encode writes; a null field adds nothing, so a
        // message with both fields absent and no unknown bytes sizes to 0.
        public override fun encodedSize(`value`: ContinuousDumpConfig): Int {
          var size = value.unknownFields.size
          size += UINT32.encodedSizeWithTag(1, value.dump_phase_ms)
          size += UINT32.encodedSizeWithTag(2, value.dump_interval_ms)
          return size
        }

        // Writes tag 1, then tag 2, then the retained unknown bytes, so unrecognised data stays
        // behind the known fields on re-encode.
        public override fun encode(writer: ProtoWriter, `value`: ContinuousDumpConfig) {
          UINT32.encodeWithTag(writer, 1, value.dump_phase_ms)
          UINT32.encodeWithTag(writer, 2, value.dump_interval_ms)
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, `value`: ContinuousDumpConfig) {
          writer.writeBytes(value.unknownFields)
          UINT32.encodeWithTag(writer, 2, value.dump_interval_ms)
          UINT32.encodeWithTag(writer, 1, value.dump_phase_ms)
        }

        // If a tag repeats, the last value read wins. Every other tag is consumed by
        // readUnknownField, and forEachTag returns those bytes as unknownFields.
        public override fun decode(reader: ProtoReader): ContinuousDumpConfig {
          var dump_phase_ms: Int? = null
          var dump_interval_ms: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // UINT32 decodes to a Kotlin Int, so a wire value above 2147483647 comes back
              // negative.
              1 -> dump_phase_ms = UINT32.decode(reader)
              2 -> dump_interval_ms = UINT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ContinuousDumpConfig(
            dump_phase_ms = dump_phase_ms,
            dump_interval_ms = dump_interval_ms,
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are dropped; both timing fields are kept as they are.
        public override fun redact(`value`: ContinuousDumpConfig): ContinuousDumpConfig =
            value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Encodes the outer message length-delimited under proto2 rules; the nested message is handled
   * by ContinuousDumpConfig.ADAPTER.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<JavaHprofConfig> = object : ProtoAdapter<JavaHprofConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      JavaHprofConfig::class, 
      null, 
      PROTO_2, 
      null, 
      null
    ) {
      // Follows the same field order as encode so the total equals the bytes written. Each
      // repeated element adds its own tag and value size, and an empty list or null optional adds
      // 0.
      public override fun encodedSize(`value`: JavaHprofConfig): Int {
        var size = value.unknownFields.size
        size += STRING.asRepeated().encodedSizeWithTag(1, value.process_cmdline)
        size += UINT64.asRepeated().encodedSizeWithTag(2, value.pid)
        size += STRING.asRepeated().encodedSizeWithTag(7, value.target_installed_by)
        size += ContinuousDumpConfig.ADAPTER.encodedSizeWithTag(3, value.continuous_dump_config)
        size += UINT32.encodedSizeWithTag(4, value.min_anonymous_memory_kb)
        size += BOOL.encodedSizeWithTag(5, value.dump_smaps)
        size += STRING.asRepeated().encodedSizeWithTag(6, value.ignored_types)
        return size
      }

      // Tag 7 is written right after tag 2 rather than in numeric order; the decoder below matches
      // by tag number, so the order on the wire does not affect reading.
      public override fun encode(writer: ProtoWriter, `value`: JavaHprofConfig) {
        STRING.asRepeated().encodeWithTag(writer, 1, value.process_cmdline)
        UINT64.asRepeated().encodeWithTag(writer, 2, value.pid)
        STRING.asRepeated().encodeWithTag(writer, 7, value.target_installed_by)
        ContinuousDumpConfig.ADAPTER.encodeWithTag(writer, 3, value.continuous_dump_config)
        UINT32.encodeWithTag(writer, 4, value.min_anonymous_memory_kb)
        BOOL.encodeWithTag(writer, 5, value.dump_smaps)
        STRING.asRepeated().encodeWithTag(writer, 6, value.ignored_types)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: JavaHprofConfig) {
        writer.writeBytes(value.unknownFields)
        STRING.asRepeated().encodeWithTag(writer, 6, value.ignored_types)
        BOOL.encodeWithTag(writer, 5, value.dump_smaps)
        UINT32.encodeWithTag(writer, 4, value.min_anonymous_memory_kb)
        ContinuousDumpConfig.ADAPTER.encodeWithTag(writer, 3, value.continuous_dump_config)
        STRING.asRepeated().encodeWithTag(writer, 7, value.target_installed_by)
        UINT64.asRepeated().encodeWithTag(writer, 2, value.pid)
        STRING.asRepeated().encodeWithTag(writer, 1, value.process_cmdline)
      }

      // Repeated tags append one element per occurrence, while optional tags overwrite, so the
      // last occurrence wins.
      public override fun decode(reader: ProtoReader): JavaHprofConfig {
        val process_cmdline = mutableListOf<String>()
        val pid = mutableListOf<Long>()
        val target_installed_by = mutableListOf<String>()
        val ignored_types = mutableListOf<String>()
        var continuous_dump_config: ContinuousDumpConfig? = null
        var min_anonymous_memory_kb: Int? = null
        var dump_smaps: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // For example, tag 1 carrying "a" followed by tag 1 carrying "b" yields
            // process_cmdline = ["a", "b"].
            1 -> process_cmdline.add(STRING.decode(reader))
            2 -> pid.add(UINT64.decode(reader))
            7 -> target_installed_by.add(STRING.decode(reader))
            // A later tag 3 replaces the earlier nested value as a whole instead of combining
            // their fields.
            3 -> continuous_dump_config = ContinuousDumpConfig.ADAPTER.decode(reader)
            4 -> min_anonymous_memory_kb = UINT32.decode(reader)
            5 -> dump_smaps = BOOL.decode(reader)
            6 -> ignored_types.add(STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return JavaHprofConfig(
          process_cmdline = process_cmdline,
          pid = pid,
          target_installed_by = target_installed_by,
          continuous_dump_config = continuous_dump_config,
          min_anonymous_memory_kb = min_anonymous_memory_kb,
          dump_smaps = dump_smaps,
          ignored_types = ignored_types,
          unknownFields = unknownFields
        )
      }

      // Unknown bytes are cleared at both levels through the nested adapter's redact, and a null
      // nested value stays null; lists and scalars are kept unchanged.
      public override fun redact(`value`: JavaHprofConfig): JavaHprofConfig = value.copy(
        continuous_dump_config = value.continuous_dump_config?.let(ContinuousDumpConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
