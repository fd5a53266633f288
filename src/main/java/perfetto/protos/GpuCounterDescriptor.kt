/*
 * Models a GPU counter descriptor as immutable proto2 messages for the Wire runtime: a top-level
 * descriptor with repeated counter specs and counter blocks plus optional sampling bounds, and the
 * two enums a spec refers to. Each message exposes read-only properties, copy in place of a
 * builder, and a companion ADAPTER that sizes, encodes forward or in reverse, decodes and redacts
 * it. The descriptor's adapter hands each repeated element to the spec and block adapters, and the
 * spec adapter hands its enum lists to the enum adapters. Unrecognized tags and unknown enum
 * numbers land in unknownFields, which is written after the known fields.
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
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Description of the available GPU counters and counter blocks.
 */
public class GpuCounterDescriptor(
  specs: List<GpuCounterSpec>,
  blocks: List<GpuCounterBlock>,
  minSamplingPeriodNs: Long? = null,
  maxSamplingPeriodNs: Long? = null,
  supportsInstrumentedSampling: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GpuCounterDescriptor, Nothing>(ADAPTER, unknownFields) {
  /**
   * Stored as a copy made by immutableCopyOf, so later changes to the list the caller passed in
   * don't reach this message; an empty list means no tag-1 entries were present.
   */
  public val specs: List<GpuCounterSpec> = immutableCopyOf("specs", specs)

  /**
   * Same copying rule as specs; each block is encoded as its own tag-2 entry.
   */
  public val blocks: List<GpuCounterBlock> = immutableCopyOf("blocks", blocks)

  /**
   * Decoded as UINT64 into a signed Long, so a wire value above Long.MAX_VALUE reads back
   * negative; null means the field was absent, and nothing is written for it.
   */
  public val min_sampling_period_ns: Long? = minSamplingPeriodNs

  /**
   * Uses the same UINT64-to-Long mapping as min_sampling_period_ns, on tag 4.
   */
  public val max_sampling_period_ns: Long? = maxSamplingPeriodNs

  /**
   * Tri-state: null when absent, otherwise true or false; only a non-null value is encoded.
   */
  public val supports_instrumented_sampling: Boolean? = supportsInstrumentedSampling

  /**
   * Messages here use Nothing as their builder type, so this always throws; create instances with
   * the constructor or with copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in proto2 syntax. Use the constructor to create messages. https://github.com/square/wire/issues/2766")

  /**
   * Checks unknownFields first, then every declared field; lists compare element by element and in
   * order, so the same specs in a different order make two descriptors unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GpuCounterDescriptor) return false
    if (unknownFields != other.unknownFields) return false
    if (specs != other.specs) return false
    if (blocks != other.blocks) return false
    if (min_sampling_period_ns != other.min_sampling_period_ns) return false
    if (max_sampling_period_ns != other.max_sampling_period_ns) return false
    if (supports_instrumented_sampling != other.supports_instrumented_sampling) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode slot, where 0 means not yet computed; each field
   * folds in as result * 37 + its hash, starting from unknownFields' hash. Null optional fields
   * add 0 through Kotlin's nullable hashCode. A combination that happens to hash to 0 is
   * recomputed on every call.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + specs.hashCode()
      result = result * 37 + blocks.hashCode()
      result = result * 37 + min_sampling_period_ns.hashCode()
      result = result * 37 + max_sampling_period_ns.hashCode()
      result = result * 37 + supports_instrumented_sampling.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only fields that are set; nulls and empty lists are left out, so a descriptor with just
   * min_sampling_period_ns = 100 prints GpuCounterDescriptor{min_sampling_period_ns=100}. Nested
   * specs and blocks print through their own toString.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (specs.isNotEmpty()) result += """specs=$specs"""
    if (blocks.isNotEmpty()) result += """blocks=$blocks"""
    if (min_sampling_period_ns != null) result +=
        """min_sampling_period_ns=$min_sampling_period_ns"""
    if (max_sampling_period_ns != null) result +=
        """max_sampling_period_ns=$max_sampling_period_ns"""
    if (supports_instrumented_sampling != null) result +=
        """supports_instrumented_sampling=$supports_instrumented_sampling"""
    return result.joinToString(prefix = "GpuCounterDescriptor{", separator = ", ", postfix = "}")
  }

  /**
   * Every argument defaults to the current value, so copy(minSamplingPeriodNs = 5) changes only
   * that field; the lists pass back through the constructor and are copied again.
   */
  public fun copy(
    specs: List<GpuCounterSpec> = this.specs,
    blocks: List<GpuCounterBlock> = this.blocks,
    minSamplingPeriodNs: Long? = this.min_sampling_period_ns,
    maxSamplingPeriodNs: Long? = this.max_sampling_period_ns,
    supportsInstrumentedSampling: Boolean? = this.supports_instrumented_sampling,
    unknownFields: ByteString = this.unknownFields,
  ): GpuCounterDescriptor = GpuCounterDescriptor(specs, blocks, minSamplingPeriodNs,
      maxSamplingPeriodNs, supportsInstrumentedSampling, unknownFields)

  /**
   * Description of a single block of counters.
   */
  public class GpuCounterBlock(
    blockId: Int? = null,
    blockCapacity: Int? = null,
    name: String? = null,
    description: String? = null,
    counter_ids: List<Int>,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<GpuCounterBlock, Nothing>(ADAPTER, unknownFields) {
    // Tag 1, UINT32 mapped to Int; as with the other optional scalars, when a tag repeats during
    // decode the last value is kept.
    public val block_id: Int? = blockId

    public val block_capacity: Int? = blockCapacity

    // Tag 3; toString passes it through sanitize before printing it.
    public val name: String? = name

    public val description: String? = description

    // Repeated UINT32 on tag 5, encoded unpacked through asRepeated: each id carries its own tag,
    // so [1, 2] costs 2 × (1 tag byte + 1 value byte) = 4 bytes.
    public val counter_ids: List<Int> = immutableCopyOf("counter_ids", counter_ids)

    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in proto2 syntax. Use the constructor to create messages. https://github.com/square/wire/issues/2766")

    // Includes unknownFields, so two blocks that differ only in an unrecognized tag are unequal.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is GpuCounterBlock) return false
      if (unknownFields != other.unknownFields) return false
      if (block_id != other.block_id) return false
      if (block_capacity != other.block_capacity) return false
      if (name != other.name) return false
      if (description != other.description) return false
      if (counter_ids != other.counter_ids) return false
      return true
    }

    // Uses the same cached 37-multiplier fold as the descriptor, over the five declared fields
    // after unknownFields.
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + block_id.hashCode()
        result = result * 37 + block_capacity.hashCode()
        result = result * 37 + name.hashCode()
        result = result * 37 + description.hashCode()
        result = result * 37 + counter_ids.hashCode()
        super.hashCode = result
      }
      return result
    }

    // String fields go through sanitize; null scalars and an empty counter_ids list are left out.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (block_id != null) result += """block_id=$block_id"""
      if (block_capacity != null) result += """block_capacity=$block_capacity"""
      if (name != null) result += """name=${sanitize(name)}"""
      if (description != null) result += """description=${sanitize(description)}"""
      if (counter_ids.isNotEmpty()) result += """counter_ids=$counter_ids"""
      return result.joinToString(prefix = "GpuCounterBlock{", separator = ", ", postfix = "}")
    }

    // The list parameter is spelled counter_ids, unlike the camelCase scalar parameters, and named
    // calls must use that spelling.
    public fun copy(
      blockId: Int? = this.block_id,
      blockCapacity: Int? = this.block_capacity,
      name: String? = this.name,
      description: String? = this.description,
      counter_ids: List<Int> = this.counter_ids,
      unknownFields: ByteString = this.unknownFields,
    ): GpuCounterBlock = GpuCounterBlock(blockId, blockCapacity, name, description, counter_ids,
        unknownFields)

    // Holds the block's one shared ADAPTER, which the descriptor adapter uses for each tag-2
    // element.
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<GpuCounterBlock> = object :
          ProtoAdapter<GpuCounterBlock>(
        FieldEncoding.LENGTH_DELIMITED, 
        GpuCounterBlock::class, 
        null, 
        Syntax.PROTO_2, 
        null
      ) {
        // Adds the size of unknownFields to each set field's tagged size, and null fields add 0.
        // With only block_id = 3 set, the result is 1 tag byte + 1 varint byte = 2, plus
        // unknownFields.
        public override fun encodedSize(`value`: GpuCounterBlock): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.block_id)
          size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.block_capacity)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.description)
          size += ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(5, value.counter_ids)
          return size
        }

        // Writes fields in ascending tag order, then appends unknownFields verbatim. A parent
        // writes encodedSize as this message's length prefix, so the two must agree.
        public override fun encode(writer: ProtoWriter, `value`: GpuCounterBlock): Unit {
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.block_id)
          ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.block_capacity)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.description)
          ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 5, value.counter_ids)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer builds output back to front, so the calls run in the opposite order,
        // from unknownFields through tag 1, and give the same bytes as the forward encode.
        public override fun encode(writer: ReverseProtoWriter, `value`: GpuCounterBlock): Unit {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 5, value.counter_ids)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.description)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
          ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.block_capacity)
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.block_id)
        }

        // Reads tags until the message ends; forEachTag returns the bytes that readUnknownField
        // gathered for any tag outside 1–5. Scalars keep their last occurrence, and each tag-5
        // entry appends one id.
        public override fun decode(reader: ProtoReader): GpuCounterBlock {
          var blockId: Int? = null
          var blockCapacity: Int? = null
          var name: String? = null
          var description: String? = null
          val counterIds = mutableListOf<Int>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> blockId = ProtoAdapter.UINT32.decode(reader)
              2 -> blockCapacity = ProtoAdapter.UINT32.decode(reader)
              3 -> name = ProtoAdapter.STRING.decode(reader)
              4 -> description = ProtoAdapter.STRING.decode(reader)
              5 -> counterIds.add(ProtoAdapter.UINT32.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return GpuCounterBlock(
            blockId = blockId,
            blockCapacity = blockCapacity,
            name = name,
            description = description,
            counter_ids = counterIds,
            unknownFields = unknownFields
          )
        }

        // No block field is marked for redaction, so redacting drops only unknownFields and keeps
        // every declared value.
        public override fun redact(`value`: GpuCounterBlock): GpuCounterBlock = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Message instances are Serializable, and this pins the serialized form's version at 0.
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Groups into which counters can be sorted.
   */
  public enum class GpuCounterGroup(
    override val `value`: Int,
  ) : WireEnum {
    /**
     * Number 0, also passed below as the adapter's identity constant.
     */
    UNCLASSIFIED(0),
    SYSTEM(1),
    VERTICES(2),
    FRAGMENTS(3),
    PRIMITIVES(4),
    MEMORY(5),
    COMPUTE(6),
    ;

    public companion object {
      /**
       * EnumAdapter turns wire ints into constants through the fromValue override, with
       * UNCLASSIFIED as its identity.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<GpuCounterGroup> = object :
          EnumAdapter<GpuCounterGroup>(
        GpuCounterGroup::class, 
        Syntax.PROTO_2, 
        UNCLASSIFIED
      ) {
        // Delegates to the companion lookup, so the adapter and direct callers share one mapping;
        // a null result makes the adapter raise the unknown-constant exception that
        // GpuCounterSpec's decode catches.
        public override fun fromValue(`value`: Int): GpuCounterGroup? = GpuCounterGroup.fromValue(value)
      }

      /**
       * Returns null for any number outside 0–6 instead of throwing, e.g. fromValue(7) is null.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): GpuCounterGroup? = when (`value`) {
        0 -> UNCLASSIFIED
        1 -> SYSTEM
        2 -> VERTICES
        3 -> FRAGMENTS
        4 -> PRIMITIVES
        5 -> MEMORY
        6 -> COMPUTE
        else -> null
      }
    }
  }

  /**
   * Units in which counter values are measured.
   */
  public enum class MeasureUnit(
    override val `value`: Int,
  ) : WireEnum {
    /**
     * Unspecified or no units.
     */
    NONE(0),

    /**
     * Units of data.
     */
    BIT(1),
    KILOBIT(2),
    MEGABIT(3),
    GIGABIT(4),
    TERABIT(5),
    PETABIT(6),
    BYTE(7),
    KILOBYTE(8),
    MEGABYTE(9),
    GIGABYTE(10),
    TERABYTE(11),
    PETABYTE(12),

    /**
     * Frequency.
     */
    HERTZ(13),
    KILOHERTZ(14),
    MEGAHERTZ(15),
    GIGAHERTZ(16),
    TERAHERTZ(17),
    PETAHERTZ(18),

    /**
     * Time.
     */
    NANOSECOND(19),
    MICROSECOND(20),
    MILLISECOND(21),
    SECOND(22),
    MINUTE(23),
    HOUR(24),

    /**
     * Higher order units.
     */
    VERTEX(25),
    PIXEL(26),
    TRIANGLE(27),
    /**
     * PRIMITIVE and FRAGMENT sit with the higher-order units but take 38 and 39, after PERCENT's
     * 37, so from PRIMITIVE on the ordinal no longer equals value; always map by value.
     */
    PRIMITIVE(38),
    FRAGMENT(39),

    /**
     * Units of power.
     */
    MILLIWATT(28),
    WATT(29),
    KILOWATT(30),

    /**
     * Units of energy.
     */
    JOULE(31),

    /**
     * Units of voltage and current.
     */
    VOLT(32),
    AMPERE(33),

    /**
     * Units of Temperature.
     */
    CELSIUS(34),
    FAHRENHEIT(35),
    KELVIN(36),

    /**
     * Other units.
     */
    PERCENT(37),
    /**
     * INSTRUCTION has 40, the highest number here; a new constant also needs its own branch in
     * fromValue.
     */
    INSTRUCTION(40),
    ;

    public companion object {
      /**
       * Same adapter pattern as GpuCounterGroup, with NONE as the identity constant.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<MeasureUnit> = object : EnumAdapter<MeasureUnit>(
        MeasureUnit::class, 
        Syntax.PROTO_2, 
        NONE
      ) {
        public override fun fromValue(`value`: Int): MeasureUnit? = MeasureUnit.fromValue(value)
      }

      /**
       * Branches follow declaration order rather than numeric order (38 and 39 come before 28);
       * each number appears once, so the order doesn't change the result. Unlisted numbers such as
       * 41 return null.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): MeasureUnit? = when (`value`) {
        0 -> NONE
        1 -> BIT
        2 -> KILOBIT
        3 -> MEGABIT
        4 -> GIGABIT
        5 -> TERABIT
        6 -> PETABIT
        7 -> BYTE
        8 -> KILOBYTE
        9 -> MEGABYTE
        10 -> GIGABYTE
        11 -> TERABYTE
        12 -> PETABYTE
        13 -> HERTZ
        14 -> KILOHERTZ
        15 -> MEGAHERTZ
        16 -> GIGAHERTZ
        17 -> TERAHERTZ
        18 -> PETAHERTZ
        19 -> NANOSECOND
        20 -> MICROSECOND
        21 -> MILLISECOND
        22 -> SECOND
        23 -> MINUTE
        24 -> HOUR
        25 -> VERTEX
        26 -> PIXEL
        27 -> TRIANGLE
        38 -> PRIMITIVE
        39 -> FRAGMENT
        28 -> MILLIWATT
        29 -> WATT
        30 -> KILOWATT
        31 -> JOULE
        32 -> VOLT
        33 -> AMPERE
        34 -> CELSIUS
        35 -> FAHRENHEIT
        36 -> KELVIN
        37 -> PERCENT
        40 -> INSTRUCTION
        else -> null
      }
    }
  }

  /**
   * Description of a single counter.
   */
  public class GpuCounterSpec(
    counterId: Int? = null,
    name: String? = null,
    description: String? = null,
    intPeakValue: Long? = null,
    doublePeakValue: Double? = null,
    numerator_units: List<MeasureUnit>,
    denominator_units: List<MeasureUnit>,
    selectByDefault: Boolean? = null,
    groups: List<GpuCounterGroup>,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<GpuCounterSpec, Nothing>(ADAPTER, unknownFields) {
    /**
     * Rejects a spec with both peak values set: require throws IllegalArgumentException. Setting
     * neither is allowed.
     */
    init {
      require(countNonNull(intPeakValue, doublePeakValue) <= 1) {
        "At most one of int_peak_value, double_peak_value may be non-null"
      }
    }

    /**
     * Tag 1, UINT32 mapped to Int.
     */
    public val counter_id: Int? = counterId

    public val name: String? = name

    public val description: String? = description

    /**
     * Tag 5 as INT64; at most one of this and double_peak_value is non-null, per the init check.
     */
    public val int_peak_value: Long? = intPeakValue

    public val double_peak_value: Double? = doublePeakValue

    /**
     * Repeated MeasureUnit on tag 7, written unpacked as one entry per unit; unknown numbers met
     * while decoding are kept in unknownFields, not in this list.
     */
    public val numerator_units: List<MeasureUnit> = immutableCopyOf("numerator_units",
        numerator_units)

    /**
     * The tag-8 counterpart of numerator_units, encoded and decoded the same way.
     */
    public val denominator_units: List<MeasureUnit> = immutableCopyOf("denominator_units",
        denominator_units)

    public val select_by_default: Boolean? = selectByDefault

    /**
     * Repeated GpuCounterGroup on tag 10; duplicates are kept as given.
     */
    public val groups: List<GpuCounterGroup> = immutableCopyOf("groups", groups)

    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in proto2 syntax. Use the constructor to create messages. https://github.com/square/wire/issues/2766")

    /**
     * Includes unknownFields, so two specs that differ only in an unknown enum number saved during
     * decode are unequal.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is GpuCounterSpec) return false
      if (unknownFields != other.unknownFields) return false
      if (counter_id != other.counter_id) return false
      if (name != other.name) return false
      if (description != other.description) return false
      if (int_peak_value != other.int_peak_value) return false
      if (double_peak_value != other.double_peak_value) return false
      if (numerator_units != other.numerator_units) return false
      if (denominator_units != other.denominator_units) return false
      if (select_by_default != other.select_by_default) return false
      if (groups != other.groups) return false
      return true
    }

    /**
     * Uses the same cached 37-multiplier fold as the other messages, over unknownFields and the
     * nine declared fields.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + counter_id.hashCode()
        result = result * 37 + name.hashCode()
        result = result * 37 + description.hashCode()
        result = result * 37 + int_peak_value.hashCode()
        result = result * 37 + double_peak_value.hashCode()
        result = result * 37 + numerator_units.hashCode()
        result = result * 37 + denominator_units.hashCode()
        result = result * 37 + select_by_default.hashCode()
        result = result * 37 + groups.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Enum lists print with the constants' names, e.g. numerator_units=[BYTE], and strings go
     * through sanitize.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (counter_id != null) result += """counter_id=$counter_id"""
      if (name != null) result += """name=${sanitize(name)}"""
      if (description != null) result += """description=${sanitize(description)}"""
      if (int_peak_value != null) result += """int_peak_value=$int_peak_value"""
      if (double_peak_value != null) result += """double_peak_value=$double_peak_value"""
      if (numerator_units.isNotEmpty()) result += """numerator_units=$numerator_units"""
      if (denominator_units.isNotEmpty()) result += """denominator_units=$denominator_units"""
      if (select_by_default != null) result += """select_by_default=$select_by_default"""
      if (groups.isNotEmpty()) result += """groups=$groups"""
      return result.joinToString(prefix = "GpuCounterSpec{", separator = ", ", postfix = "}")
    }

    /**
     * The init check runs again, so copy(intPeakValue = 1) on a spec that already has
     * double_peak_value throws; to switch peaks, pass null for the other one in the same call.
     */
    public fun copy(
      counterId: Int? = this.counter_id,
      name: String? = this.name,
      description: String? = this.description,
      intPeakValue: Long? = this.int_peak_value,
      doublePeakValue: Double? = this.double_peak_value,
      numerator_units: List<MeasureUnit> = this.numerator_units,
      denominator_units: List<MeasureUnit> = this.denominator_units,
      selectByDefault: Boolean? = this.select_by_default,
      groups: List<GpuCounterGroup> = this.groups,
      unknownFields: ByteString = this.unknownFields,
    ): GpuCounterSpec = GpuCounterSpec(counterId, name, description, intPeakValue, doublePeakValue,
        numerator_units, denominator_units, selectByDefault, groups, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<GpuCounterSpec> = object :
          ProtoAdapter<GpuCounterSpec>(
        FieldEncoding.LENGTH_DELIMITED, 
        GpuCounterSpec::class, 
        null, 
        Syntax.PROTO_2, 
        null
      ) {
        // Peak values are sized like any optional field, and the init check leaves at most one of
        // them non-zero: an int peak of 1 adds 1 tag byte + 1 varint byte = 2, and any double peak
        // adds 1 + 8 = 9.
        public override fun encodedSize(`value`: GpuCounterSpec): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.counter_id)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.description)
          size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.int_peak_value)
          size += ProtoAdapter.DOUBLE.encodedSizeWithTag(6, value.double_peak_value)
          size += MeasureUnit.ADAPTER.asRepeated().encodedSizeWithTag(7, value.numerator_units)
          size += MeasureUnit.ADAPTER.asRepeated().encodedSizeWithTag(8, value.denominator_units)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.select_by_default)
          size += GpuCounterGroup.ADAPTER.asRepeated().encodedSizeWithTag(10, value.groups)
          return size
        }

        // Writes tags 1, 2, 3, 7, 8, 9 and 10, then 5 and 6, then unknownFields; the total still
        // matches encodedSize, because size doesn't depend on order.
        public override fun encode(writer: ProtoWriter, `value`: GpuCounterSpec): Unit {
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.counter_id)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description)
          MeasureUnit.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.numerator_units)
          MeasureUnit.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.denominator_units)
          ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.select_by_default)
          GpuCounterGroup.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.groups)
          // The mutually exclusive peak values are written after the other fields.
          ProtoAdapter.INT64.encodeWithTag(writer, 5, value.int_peak_value)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.double_peak_value)
          writer.writeBytes(value.unknownFields)
        }

        // Mirrors the forward order: the peaks are written right after unknownFields so that, read
        // front to back, they come after groups, just as in the forward encode.
        public override fun encode(writer: ReverseProtoWriter, `value`: GpuCounterSpec): Unit {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.double_peak_value)
          ProtoAdapter.INT64.encodeWithTag(writer, 5, value.int_peak_value)
          GpuCounterGroup.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.groups)
          ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.select_by_default)
          MeasureUnit.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.denominator_units)
          MeasureUnit.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.numerator_units)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.counter_id)
        }

        // Handles tags 1–3 and 5–10; tag 4 isn't among them, so, like any other unlisted tag, it
        // is kept as unknown bytes. Each enum entry is appended to its list.
        public override fun decode(reader: ProtoReader): GpuCounterSpec {
          var counterId: Int? = null
          var name: String? = null
          var description: String? = null
          var intPeakValue: Long? = null
          var doublePeakValue: Double? = null
          val numeratorUnits = mutableListOf<MeasureUnit>()
          val denominatorUnits = mutableListOf<MeasureUnit>()
          var selectByDefault: Boolean? = null
          val groups = mutableListOf<GpuCounterGroup>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> counterId = ProtoAdapter.UINT32.decode(reader)
              2 -> name = ProtoAdapter.STRING.decode(reader)
              3 -> description = ProtoAdapter.STRING.decode(reader)
              5 -> intPeakValue = ProtoAdapter.INT64.decode(reader)
              6 -> doublePeakValue = ProtoAdapter.DOUBLE.decode(reader)
              // tryDecode adds the decoded constant to numeratorUnits or throws for an unlisted
              // number; the saved varint goes out again on re-encoding, but after all known
              // fields.
              7 -> try {
                MeasureUnit.ADAPTER.tryDecode(reader, numeratorUnits)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                // Unknown enum values are kept as unknown fields.
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              // Tag 8 is handled the same way; an unknown number here leaves entries already added
              // to either list in place.
              8 -> try {
                MeasureUnit.ADAPTER.tryDecode(reader, denominatorUnits)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              9 -> selectByDefault = ProtoAdapter.BOOL.decode(reader)
              // An unknown group number, e.g. 7, is stored as an unknown tag-10 varint instead of
              // failing the decode.
              10 -> try {
                GpuCounterGroup.ADAPTER.tryDecode(reader, groups)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          // Construction runs the peak-value check, so input that carries both tag 5 and tag 6
          // fails here, after all tags have been read.
          return GpuCounterSpec(
            counterId = counterId,
            name = name,
            description = description,
            intPeakValue = intPeakValue,
            doublePeakValue = doublePeakValue,
            numerator_units = numeratorUnits,
            denominator_units = denominatorUnits,
            selectByDefault = selectByDefault,
            groups = groups,
            unknownFields = unknownFields
          )
        }

        // Clears only unknownFields, which also drops any unknown enum numbers saved during
        // decode.
        public override fun redact(`value`: GpuCounterSpec): GpuCounterSpec = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Top-level adapter; nested specs and blocks go through their own ADAPTERs.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GpuCounterDescriptor> = object :
        ProtoAdapter<GpuCounterDescriptor>(
      FieldEncoding.LENGTH_DELIMITED, 
      GpuCounterDescriptor::class, 
      null, 
      Syntax.PROTO_2, 
      null
    ) {
      // Each nested spec or block counts as tag byte + length varint + its own encodedSize; e.g. a
      // block whose encoded size is 2 adds 1 + 1 + 2 = 4.
      public override fun encodedSize(`value`: GpuCounterDescriptor): Int {
        var size = value.unknownFields.size
        size += GpuCounterSpec.ADAPTER.asRepeated().encodedSizeWithTag(1, value.specs)
        size += GpuCounterBlock.ADAPTER.asRepeated().encodedSizeWithTag(2, value.blocks)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.min_sampling_period_ns)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.max_sampling_period_ns)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.supports_instrumented_sampling)
        return size
      }

      // Writes specs, blocks, then the scalars in tag order, and unknownFields last.
      public override fun encode(writer: ProtoWriter, `value`: GpuCounterDescriptor): Unit {
        GpuCounterSpec.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.specs)
        GpuCounterBlock.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.blocks)
        ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.min_sampling_period_ns)
        ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.max_sampling_period_ns)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.supports_instrumented_sampling)
        writer.writeBytes(value.unknownFields)
      }

      // Runs in the reverse of the forward order so both writers produce identical bytes.
      public override fun encode(writer: ReverseProtoWriter, `value`: GpuCounterDescriptor): Unit {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.supports_instrumented_sampling)
        ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.max_sampling_period_ns)
        ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.min_sampling_period_ns)
        GpuCounterBlock.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.blocks)
        GpuCounterSpec.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.specs)
      }

      // Each tag-1 or tag-2 occurrence decodes one nested message and appends it, keeping input
      // order; scalars keep their last occurrence.
      public override fun decode(reader: ProtoReader): GpuCounterDescriptor {
        val specs = mutableListOf<GpuCounterSpec>()
        val blocks = mutableListOf<GpuCounterBlock>()
        var minSamplingPeriodNs: Long? = null
        var maxSamplingPeriodNs: Long? = null
        var supportsInstrumentedSampling: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> specs.add(GpuCounterSpec.ADAPTER.decode(reader))
            2 -> blocks.add(GpuCounterBlock.ADAPTER.decode(reader))
            3 -> minSamplingPeriodNs = ProtoAdapter.UINT64.decode(reader)
            4 -> maxSamplingPeriodNs = ProtoAdapter.UINT64.decode(reader)
            5 -> supportsInstrumentedSampling = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GpuCounterDescriptor(
          specs = specs,
          blocks = blocks,
          minSamplingPeriodNs = minSamplingPeriodNs,
          maxSamplingPeriodNs = maxSamplingPeriodNs,
          supportsInstrumentedSampling = supportsInstrumentedSampling,
          unknownFields = unknownFields
        )
      }

      // Redacts recursively: each spec and block passes through its own adapter's redact, then the
      // descriptor's own unknownFields are dropped.
      public override fun redact(`value`: GpuCounterDescriptor): GpuCounterDescriptor =
          value.copy(
        specs = value.specs.redactElements(GpuCounterSpec.ADAPTER),
        blocks = value.blocks.redactElements(GpuCounterBlock.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
