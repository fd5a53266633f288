/*
 * Holds Wire-based protobuf (proto2) message types for perf event settings, with a hand-written
 * adapter on each message that sizes, encodes, decodes and redacts it. Timebase is the main
 * composite: it nests a Counter enum, a Tracepoint or a RawEvent, and a PerfClock, and its adapter
 * hands each nested value to that type's own ADAPTER. Every message is immutable, has no builder,
 * and keeps any tag it does not model as raw unknownFields bytes so re-encoding preserves them.
 * Both encode paths of an adapter must stay mirror images so forward and reverse writers emit
 * identical bytes.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Has no declared fields, so any content it carries exists only as unknownFields bytes, and
 * equality, hashing and encoding all reduce to those bytes.
 */
class PerfEvents(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PerfEvents, Nothing>(ADAPTER, unknownFields) {
  /**
   * Builders are not supported; instances are made only through the constructor or ADAPTER.decode.
   */
  override fun newBuilder(): Nothing = throw UnsupportedOperationException()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PerfEvents) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Two instances with equal unknownFields compare equal, so this hash is consistent with equals.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Prints no fields, not even the unknown bytes, so two unequal instances can print the same.
   */
  override fun toString(): String = "PerfEvents{}"

  /**
   * Wire numbers are not contiguous: 3 to 9 have no constant, so only 0, 1, 2, 10 and 11 map to a
   * value.
   */
  enum class Counter(
    override val value: Int
  ) : WireEnum {
    UNKNOWN_COUNTER(0),

    SW_CPU_CLOCK(1),

    SW_PAGE_FAULTS(2),

    HW_CPU_CYCLES(10),

    HW_INSTRUCTIONS(11);

    companion object {
      @JvmField
      val ADAPTER: EnumAdapter<Counter> = object : EnumAdapter<Counter>(Counter::class,
          Syntax.PROTO_2, UNKNOWN_COUNTER) {
        // Returns null for any number outside the five listed, for example 5, which makes the enum
        // adapter's decode throw EnumConstantNotFoundException; Timebase.decode catches that for
        // tag 4.
        override fun fromValue(value: Int): Counter? = when (value) {
          0 -> UNKNOWN_COUNTER
          1 -> SW_CPU_CLOCK
          2 -> SW_PAGE_FAULTS
          10 -> HW_CPU_CYCLES
          11 -> HW_INSTRUCTIONS
          else -> null
        }
      }
    }
  }

  /**
   * Numbers 0 to 4 map to constants in order; UNKNOWN_PERF_CLOCK at 0 is also the adapter's
   * identity constant.
   */
  enum class PerfClock(
    override val value: Int
  ) : WireEnum {
    UNKNOWN_PERF_CLOCK(0),

    PERF_CLOCK_REALTIME(1),

    PERF_CLOCK_MONOTONIC(2),

    PERF_CLOCK_MONOTONIC_RAW(3),

    PERF_CLOCK_BOOTTIME(4);

    companion object {
      @JvmField
      val ADAPTER: EnumAdapter<PerfClock> = object : EnumAdapter<PerfClock>(PerfClock::class,
          Syntax.PROTO_2, UNKNOWN_PERF_CLOCK) {
        // Any number above 4 or below 0 returns null, which Timebase.decode turns into an unknown
        // field for tag 11 instead of a failure.
        override fun fromValue(value: Int): PerfClock? = when (value) {
          0 -> UNKNOWN_PERF_CLOCK
          1 -> PERF_CLOCK_REALTIME
          2 -> PERF_CLOCK_MONOTONIC
          3 -> PERF_CLOCK_MONOTONIC_RAW
          4 -> PERF_CLOCK_BOOTTIME
          else -> null
        }
      }
    }
  }

  /**
   * All four fields are optional and stay null when their tag is absent; type is encoded as uint32
   * and the config values as uint64, so a uint64 above Long.MAX_VALUE appears here as a negative
   * Long.
   */
  class RawEvent(
    val type: Int? = null,
    val config: Long? = null,
    val config1: Long? = null,
    val config2: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<RawEvent, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw UnsupportedOperationException()

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RawEvent) return false
      if (unknownFields != other.unknownFields) return false
      if (type != other.type) return false
      if (config != other.config) return false
      if (config1 != other.config1) return false
      if (config2 != other.config2) return false
      return true
    }

    /**
     * Caches the hash in the base class field, with 0 meaning not yet computed; a hash that really
     * is 0 is recomputed on every call. Each step multiplies by 37 and adds a field's hash, or 0
     * for null, so field order matters.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (type?.hashCode() ?: 0)
        result = result * 37 + (config?.hashCode() ?: 0)
        result = result * 37 + (config1?.hashCode() ?: 0)
        result = result * 37 + (config2?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Lists only non-null fields, so an empty RawEvent prints as RawEvent{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (type != null) result += """type=$type"""
      if (config != null) result += """config=$config"""
      if (config1 != null) result += """config1=$config1"""
      if (config2 != null) result += """config2=$config2"""
      return result.joinToString(prefix = "RawEvent{", separator = ", ", postfix = "}")
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<RawEvent> = object : ProtoAdapter<RawEvent>(
        FieldEncoding.LENGTH_DELIMITED, 
        RawEvent::class, 
        null,
        Syntax.PROTO_2,
        null
      ) {
        // A null field adds nothing, so the size is the unknown bytes plus one tagged entry per
        // set field.
        override fun encodedSize(value: RawEvent): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.type)
          size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.config)
          size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.config1)
          size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.config2)
          return size
        }

        // Writes known fields in tag order 1 to 4, then appends the unknown bytes unchanged.
        override fun encode(writer: ProtoWriter, value: RawEvent) {
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.type)
          ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.config)
          ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.config1)
          ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.config2)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills from the end, so calls run in the opposite order of the forward
        // encode to produce the same byte sequence; a change to one encode must be mirrored here.
        override fun encode(writer: ReverseProtoWriter, value: RawEvent) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.config2)
          ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.config1)
          ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.config)
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.type)
        }

        override fun decode(reader: ProtoReader): RawEvent {
          var type: Int? = null
          var config: Long? = null
          var config1: Long? = null
          var config2: Long? = null
          // forEachTag runs the block once per tag and returns the bytes of every tag sent to
          // readUnknownField; a tag repeated in the input overwrites the earlier value, so the
          // last one wins.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> type = ProtoAdapter.UINT32.decode(reader)
              2 -> config = ProtoAdapter.UINT64.decode(reader)
              3 -> config1 = ProtoAdapter.UINT64.decode(reader)
              4 -> config2 = ProtoAdapter.UINT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return RawEvent(
            type = type,
            config = config,
            config1 = config1,
            config2 = config2,
            unknownFields = unknownFields
          )
        }

        // Keeps all four known fields and only drops the unknown bytes.
        override fun redact(value: RawEvent): RawEvent = RawEvent(
          type = value.type,
          config = value.config,
          config1 = value.config1,
          config2 = value.config2,
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  /**
   * Two groups are each limited to one member: frequency or period, and counter, tracepoint or
   * rawEvent; timestampClock and name are independent of both.
   */
  class Timebase(
    val frequency: Long? = null,
    val period: Long? = null,
    val counter: Counter? = null,
    val tracepoint: Tracepoint? = null,
    val rawEvent: RawEvent? = null,
    val timestampClock: PerfClock? = null,
    val name: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Timebase, Nothing>(ADAPTER, unknownFields) {
    /**
     * Checks run on every construction, including the one at the end of decode, so input bytes
     * carrying both tag 1 and tag 2, or two of tags 3, 4 and 5, make decode fail with
     * IllegalArgumentException.
     */
    init {
      // countNonNull(frequency, period) gives 0, 1 or 2; for example frequency = 1000 and period =
      // null gives 1 and passes.
      require(countNonNull(frequency, period) <= 1) {
        "At most one of frequency, period may be non-null"
      }
      // listOfNotNull keeps only the set values, so its size counts how many of the three are
      // present.
      require(listOfNotNull(counter, tracepoint, rawEvent).size <= 1) {
        "At most one of counter, tracepoint, raw_event may be non-null"
      }
    }

    override fun newBuilder(): Nothing = throw UnsupportedOperationException()

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Timebase) return false
      if (unknownFields != other.unknownFields) return false
      if (frequency != other.frequency) return false
      if (period != other.period) return false
      if (counter != other.counter) return false
      if (tracepoint != other.tracepoint) return false
      if (rawEvent != other.rawEvent) return false
      if (timestampClock != other.timestampClock) return false
      if (name != other.name) return false
      return true
    }

    /**
     * Same cached 37-multiplier scheme as RawEvent; nested tracepoint and rawEvent contribute
     * through their own cached hash codes.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (frequency?.hashCode() ?: 0)
        result = result * 37 + (period?.hashCode() ?: 0)
        result = result * 37 + (counter?.hashCode() ?: 0)
        result = result * 37 + (tracepoint?.hashCode() ?: 0)
        result = result * 37 + (rawEvent?.hashCode() ?: 0)
        result = result * 37 + (timestampClock?.hashCode() ?: 0)
        result = result * 37 + (name?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Labels use the snake_case names raw_event and timestamp_clock, and string values go through
     * sanitize before being printed.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (frequency != null) result += """frequency=$frequency"""
      if (period != null) result += """period=$period"""
      if (counter != null) result += """counter=$counter"""
      if (tracepoint != null) result += """tracepoint=$tracepoint"""
      if (rawEvent != null) result += """raw_event=$rawEvent"""
      if (timestampClock != null) result += """timestamp_clock=$timestampClock"""
      if (name != null) result += """name=${sanitize(name)}"""
      return result.joinToString(prefix = "Timebase{", separator = ", ", postfix = "}")
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Timebase> = object : ProtoAdapter<Timebase>(
        FieldEncoding.LENGTH_DELIMITED, 
        Timebase::class, 
        null,
        Syntax.PROTO_2,
        null
      ) {
        // Tag numbers do not follow declaration order: period is 1, frequency 2, tracepoint 3,
        // counter 4, rawEvent 5, name 10 and timestampClock 11.
        override fun encodedSize(value: Timebase): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.frequency)
          size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.period)
          size += Counter.ADAPTER.encodedSizeWithTag(4, value.counter)
          size += Tracepoint.ADAPTER.encodedSizeWithTag(3, value.tracepoint)
          size += RawEvent.ADAPTER.encodedSizeWithTag(5, value.rawEvent)
          size += PerfClock.ADAPTER.encodedSizeWithTag(11, value.timestampClock)
          size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.name)
          return size
        }

        // Emits tags in the order 11, 10, 2, 1, 4, 3, 5 and then the unknown bytes;
        // ReverseProtoWriter encode below must keep the exact mirror of this order.
        override fun encode(writer: ProtoWriter, value: Timebase) {
          PerfClock.ADAPTER.encodeWithTag(writer, 11, value.timestampClock)
          ProtoAdapter.STRING.encodeWithTag(writer, 10, value.name)
          ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.frequency)
          ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.period)
          Counter.ADAPTER.encodeWithTag(writer, 4, value.counter)
          Tracepoint.ADAPTER.encodeWithTag(writer, 3, value.tracepoint)
          RawEvent.ADAPTER.encodeWithTag(writer, 5, value.rawEvent)
          writer.writeBytes(value.unknownFields)
        }

        // Writes the same fields as the forward encode but last-to-first, starting with the
        // unknown bytes, so the final byte order matches.
        override fun encode(writer: ReverseProtoWriter, value: Timebase) {
          writer.writeBytes(value.unknownFields)
          RawEvent.ADAPTER.encodeWithTag(writer, 5, value.rawEvent)
          Tracepoint.ADAPTER.encodeWithTag(writer, 3, value.tracepoint)
          Counter.ADAPTER.encodeWithTag(writer, 4, value.counter)
          ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.period)
          ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.frequency)
          ProtoAdapter.STRING.encodeWithTag(writer, 10, value.name)
          PerfClock.ADAPTER.encodeWithTag(writer, 11, value.timestampClock)
        }

        // Collects fields into locals first and builds once at the end, so the init checks see the
        // fully decoded field set.
        override fun decode(reader: ProtoReader): Timebase {
          var frequency: Long? = null
          var period: Long? = null
          var counter: Counter? = null
          var tracepoint: Tracepoint? = null
          var rawEvent: RawEvent? = null
          var timestampClock: PerfClock? = null
          var name: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> period = ProtoAdapter.UINT64.decode(reader)
              2 -> frequency = ProtoAdapter.UINT64.decode(reader)
              3 -> tracepoint = Tracepoint.ADAPTER.decode(reader)
              // An unrecognised counter number, such as 7, is not dropped: it is re-added as an
              // unknown varint under tag 4 and counter stays null, so re-encoding still carries
              // it.
              4 -> try {
                counter = Counter.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                // e.value is the raw number that fromValue rejected; storing it as VARINT matches
                // how enum fields are encoded on the wire.
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              5 -> rawEvent = RawEvent.ADAPTER.decode(reader)
              10 -> name = ProtoAdapter.STRING.decode(reader)
              // Same fallback as tag 4: a clock number outside 0 to 4 becomes an unknown varint
              // field under tag 11.
              11 -> try {
                timestampClock = PerfClock.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          return Timebase(
            frequency = frequency,
            period = period,
            counter = counter,
            tracepoint = tracepoint,
            rawEvent = rawEvent,
            timestampClock = timestampClock,
            name = name,
            unknownFields = unknownFields
          )
        }

        // Drops unknownFields. Known fields, including name, are kept, and nested tracepoint and
        // rawEvent are redacted by their own adapters.
        override fun redact(value: Timebase): Timebase = Timebase(
          frequency = value.frequency,
          period = value.period,
          counter = value.counter,
          tracepoint = value.tracepoint?.let(Tracepoint.ADAPTER::redact),
          rawEvent = value.rawEvent?.let(RawEvent.ADAPTER::redact),
          timestampClock = value.timestampClock,
          name = value.name,
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  /**
   * Both fields are optional strings, tag 1 for name and tag 2 for filter, and either may be null
   * independently.
   */
  class Tracepoint(
    val name: String? = null,
    val filter: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Tracepoint, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw UnsupportedOperationException()

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Tracepoint) return false
      if (unknownFields != other.unknownFields) return false
      if (name != other.name) return false
      if (filter != other.filter) return false
      return true
    }

    /**
     * Same cached 37-multiplier hash as the other messages, over unknownFields, name and filter.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (name?.hashCode() ?: 0)
        result = result * 37 + (filter?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Both strings pass through sanitize, so the output differs from the raw field text whenever
     * sanitize alters it.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (name != null) result += """name=${sanitize(name)}"""
      if (filter != null) result += """filter=${sanitize(filter)}"""
      return result.joinToString(prefix = "Tracepoint{", separator = ", ", postfix = "}")
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Tracepoint> = object : ProtoAdapter<Tracepoint>(
        FieldEncoding.LENGTH_DELIMITED, 
        Tracepoint::class, 
        null,
        Syntax.PROTO_2,
        null
      ) {
        // Each set string adds its tag, length prefix and UTF-8 bytes; null strings add nothing.
        override fun encodedSize(value: Tracepoint): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.filter)
          return size
        }

        override fun encode(writer: ProtoWriter, value: Tracepoint) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.filter)
          writer.writeBytes(value.unknownFields)
        }

        // Mirror of the forward encode: unknown bytes first, then filter, then name, so the result
        // reads name, filter, unknown.
        override fun encode(writer: ReverseProtoWriter, value: Tracepoint) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.filter)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        }

        // Tags other than 1 and 2 are kept in unknownFields; a repeated name or filter tag keeps
        // the last value.
        override fun decode(reader: ProtoReader): Tracepoint {
          var name: String? = null
          var filter: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> name = ProtoAdapter.STRING.decode(reader)
              2 -> filter = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Tracepoint(
            name = name,
            filter = filter,
            unknownFields = unknownFields
          )
        }

        // Keeps name and filter as they are and drops only the unknown bytes.
        override fun redact(value: Tracepoint): Tracepoint = Tracepoint(
          name = value.name,
          filter = value.filter,
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  /**
   * The outer message's adapter has no known tags, so all encoding and decoding work passes
   * straight through to the unknown bytes.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PerfEvents> = object : ProtoAdapter<PerfEvents>(
      FieldEncoding.LENGTH_DELIMITED, 
      PerfEvents::class, 
      null,
      Syntax.PROTO_2,
      null
    ) {
      // With no known fields the encoded size is exactly the unknown byte count, and 0 for a
      // default instance.
      override fun encodedSize(value: PerfEvents): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: PerfEvents) {
        writer.writeBytes(value.unknownFields)
      }

      // A single write needs no reordering, so the reverse path matches the forward one.
      override fun encode(writer: ReverseProtoWriter, value: PerfEvents) {
        writer.writeBytes(value.unknownFields)
      }

      // Every tag read is routed to readUnknownField, so decoding and then re-encoding returns the
      // same fields.
      override fun decode(reader: ProtoReader): PerfEvents {
        val unknownFields = reader.forEachTag { tag ->
          reader.readUnknownField(tag)
        }
        return PerfEvents(
          unknownFields = unknownFields
        )
      }

      // Since unknown bytes are the only content, redaction always yields an empty message equal
      // to PerfEvents().
      override fun redact(value: PerfEvents): PerfEvents = PerfEvents(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
