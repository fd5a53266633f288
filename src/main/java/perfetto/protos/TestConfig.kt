/*
 * Defines two proto2 message types, TestConfig and its nested DummyFields, as immutable Wire
 * messages, each with a companion ADAPTER that does all the wire-format work. Each adapter sizes a
 * value, writes it forward to a ProtoWriter or backward to a ReverseProtoWriter, decodes it by
 * looping over tags, and builds a redacted copy. TestConfig's adapter hands tag 6 to
 * DummyFields.ADAPTER at every one of those steps, so the nested message is sized, written, read
 * and redacted through the same path. Tags neither decoder recognises are kept as raw
 * unknownFields bytes and written back after the known fields, so they survive a decode and
 * re-encode round trip.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every field is nullable, and null means the field is absent: encodeWithTag skips null values, so
 * they add no bytes. The UINT32 fields are held in a signed Kotlin Int, so a wire value above
 * Int.MAX_VALUE reads back negative; for example, 4294967295 decodes as -1.
 */
class TestConfig(
  val message_count: Int?,
  val max_messages_per_second: Int?,
  val seed: Int?,
  val message_size: Int?,
  val send_batch_on_register: Boolean?,
  val dummy_fields: DummyFields?,
  unknownFields: ByteString
) : Message<TestConfig, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws IllegalStateException through error(), so instances come only from the
   * constructor, decode or redact.
   */
  override fun newBuilder(): Nothing = error("Builders are not supported on Android.")

  /**
   * Compares unknownFields before the known fields, so two configs with identical known values but
   * different unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TestConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (message_count != other.message_count) return false
    if (max_messages_per_second != other.max_messages_per_second) return false
    if (seed != other.seed) return false
    if (message_size != other.message_size) return false
    if (send_batch_on_register != other.send_batch_on_register) return false
    if (dummy_fields != other.dummy_fields) return false
    return true
  }

  /**
   * Caches the hash in the inherited hashCode slot, where 0 means not yet computed. A message
   * whose hash really comes out as 0 is therefore recomputed on every call, but always gets the
   * same result.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the field's hash, or 0 when the
      // field is null. With result 5 and message_count 2, for example, this gives 5*37+2 = 187.
      result = result * 37 + (message_count?.hashCode() ?: 0)
      result = result * 37 + (max_messages_per_second?.hashCode() ?: 0)
      result = result * 37 + (seed?.hashCode() ?: 0)
      result = result * 37 + (message_size?.hashCode() ?: 0)
      result = result * 37 + (send_batch_on_register?.hashCode() ?: 0)
      result = result * 37 + (dummy_fields?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields and leaves out unknownFields. A config with just seed = 7 prints as
   * TestConfig{seed=7}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (message_count != null) result += """message_count=$message_count"""
    if (max_messages_per_second != null) result +=
        """max_messages_per_second=$max_messages_per_second"""
    if (seed != null) result += """seed=$seed"""
    if (message_size != null) result += """message_size=$message_size"""
    if (send_batch_on_register != null) result += """send_batch_on_register=$send_batch_on_register"""
    if (dummy_fields != null) result += """dummy_fields=$dummy_fields"""
    return result.joinToString(prefix = "TestConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Holds one optional field for each proto scalar type. Unsigned and fixed-width integers share
   * signed Int or Long storage, and the adapter passed to encodeWithTag, not the Kotlin type,
   * decides the wire encoding.
   */
  class DummyFields(
    val field_uint32: Int?,
    val field_int32: Int?,
    val field_uint64: Long?,
    val field_int64: Long?,
    val field_fixed64: Long?,
    val field_sfixed64: Long?,
    val field_fixed32: Int?,
    val field_sfixed32: Int?,
    val field_double: Double?,
    val field_float: Float?,
    val field_sint64: Long?,
    val field_sint32: Int?,
    val field_string: String?,
    val field_bytes: ByteString?,
    unknownFields: ByteString
  ) : Message<DummyFields, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, as in the outer class, so a changed copy has to be built through the
     * constructor.
     */
    override fun newBuilder(): Nothing = error("Builders are not supported on Android.")

    /**
     * Compares field by field after unknownFields. The ByteString fields are compared by content
     * through equals, not by reference.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is DummyFields) return false
      if (unknownFields != other.unknownFields) return false
      if (field_uint32 != other.field_uint32) return false
      if (field_int32 != other.field_int32) return false
      if (field_uint64 != other.field_uint64) return false
      if (field_int64 != other.field_int64) return false
      if (field_fixed64 != other.field_fixed64) return false
      if (field_sfixed64 != other.field_sfixed64) return false
      if (field_fixed32 != other.field_fixed32) return false
      if (field_sfixed32 != other.field_sfixed32) return false
      if (field_double != other.field_double) return false
      if (field_float != other.field_float) return false
      if (field_sint64 != other.field_sint64) return false
      if (field_sint32 != other.field_sint32) return false
      if (field_string != other.field_string) return false
      if (field_bytes != other.field_bytes) return false
      return true
    }

    /**
     * Uses the same lazy caching scheme as the outer hashCode, with 0 meaning not computed.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (field_uint32?.hashCode() ?: 0)
        result = result * 37 + (field_int32?.hashCode() ?: 0)
        result = result * 37 + (field_uint64?.hashCode() ?: 0)
        result = result * 37 + (field_int64?.hashCode() ?: 0)
        result = result * 37 + (field_fixed64?.hashCode() ?: 0)
        result = result * 37 + (field_sfixed64?.hashCode() ?: 0)
        result = result * 37 + (field_fixed32?.hashCode() ?: 0)
        result = result * 37 + (field_sfixed32?.hashCode() ?: 0)
        result = result * 37 + (field_double?.hashCode() ?: 0)
        result = result * 37 + (field_float?.hashCode() ?: 0)
        result = result * 37 + (field_sint64?.hashCode() ?: 0)
        result = result * 37 + (field_sint32?.hashCode() ?: 0)
        result = result * 37 + (field_string?.hashCode() ?: 0)
        result = result * 37 + (field_bytes?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Builds the text from non-null fields only. Only field_string goes through sanitize; every
     * other value is interpolated as is.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (field_uint32 != null) result += """field_uint32=$field_uint32"""
      if (field_int32 != null) result += """field_int32=$field_int32"""
      if (field_uint64 != null) result += """field_uint64=$field_uint64"""
      if (field_int64 != null) result += """field_int64=$field_int64"""
      if (field_fixed64 != null) result += """field_fixed64=$field_fixed64"""
      if (field_sfixed64 != null) result += """field_sfixed64=$field_sfixed64"""
      if (field_fixed32 != null) result += """field_fixed32=$field_fixed32"""
      if (field_sfixed32 != null) result += """field_sfixed32=$field_sfixed32"""
      if (field_double != null) result += """field_double=$field_double"""
      if (field_float != null) result += """field_float=$field_float"""
      if (field_sint64 != null) result += """field_sint64=$field_sint64"""
      if (field_sint32 != null) result += """field_sint32=$field_sint32"""
      if (field_string != null) result += """field_string=${sanitize(field_string)}"""
      if (field_bytes != null) result += """field_bytes=$field_bytes"""
      return result.joinToString(prefix = "DummyFields{", separator = ", ", postfix = "}")
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<DummyFields> = object : ProtoAdapter<DummyFields>(
        FieldEncoding.LENGTH_DELIMITED, 
        DummyFields::class, 
        null,
        Syntax.PROTO_2, 
        null
      ) {
        // Sums the raw unknown bytes and, for each present field, its tag key plus its encoded
        // value; null fields add 0. For example, field_uint32 = 1 costs 2 bytes: one key byte (1
        // shl 3 or varint type 0 = 8) and one varint byte. The outer encodedSizeWithTag for tag 6
        // uses this total as the length prefix.
        override fun encodedSize(value: DummyFields): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.field_uint32)
          size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.field_int32)
          size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.field_uint64)
          size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.field_int64)
          size += ProtoAdapter.FIXED64.encodedSizeWithTag(5, value.field_fixed64)
          size += ProtoAdapter.SFIXED64.encodedSizeWithTag(6, value.field_sfixed64)
          size += ProtoAdapter.FIXED32.encodedSizeWithTag(7, value.field_fixed32)
          size += ProtoAdapter.SFIXED32.encodedSizeWithTag(8, value.field_sfixed32)
          size += ProtoAdapter.DOUBLE.encodedSizeWithTag(9, value.field_double)
          size += ProtoAdapter.FLOAT.encodedSizeWithTag(10, value.field_float)
          // SINT64 and SINT32 use zigzag varints, so small negative values stay short; -1 encodes
          // in one byte, where INT64 at tag 4 needs ten.
          size += ProtoAdapter.SINT64.encodedSizeWithTag(11, value.field_sint64)
          size += ProtoAdapter.SINT32.encodedSizeWithTag(12, value.field_sint32)
          size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.field_string)
          size += ProtoAdapter.BYTES.encodedSizeWithTag(14, value.field_bytes)
          return size
        }

        // Writes known fields in ascending tag order and appends unknownFields last. Decoding this
        // output places any unrecognised bytes back into unknownFields in the same relative
        // position.
        override fun encode(writer: ProtoWriter, value: DummyFields) {
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.field_uint32)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.field_int32)
          ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.field_uint64)
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.field_int64)
          ProtoAdapter.FIXED64.encodeWithTag(writer, 5, value.field_fixed64)
          ProtoAdapter.SFIXED64.encodeWithTag(writer, 6, value.field_sfixed64)
          ProtoAdapter.FIXED32.encodeWithTag(writer, 7, value.field_fixed32)
          ProtoAdapter.SFIXED32.encodeWithTag(writer, 8, value.field_sfixed32)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 9, value.field_double)
          ProtoAdapter.FLOAT.encodeWithTag(writer, 10, value.field_float)
          ProtoAdapter.SINT64.encodeWithTag(writer, 11, value.field_sint64)
          ProtoAdapter.SINT32.encodeWithTag(writer, 12, value.field_sint32)
          ProtoAdapter.STRING.encodeWithTag(writer, 13, value.field_string)
          ProtoAdapter.BYTES.encodeWithTag(writer, 14, value.field_bytes)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter builds its output from the end backward, so the calls run in the
        // opposite order to the forward encode. Writing unknownFields first here puts them last in
        // the final bytes, and the two encoders produce the same byte sequence.
        override fun encode(writer: ReverseProtoWriter, value: DummyFields) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BYTES.encodeWithTag(writer, 14, value.field_bytes)
          ProtoAdapter.STRING.encodeWithTag(writer, 13, value.field_string)
          ProtoAdapter.SINT32.encodeWithTag(writer, 12, value.field_sint32)
          ProtoAdapter.SINT64.encodeWithTag(writer, 11, value.field_sint64)
          ProtoAdapter.FLOAT.encodeWithTag(writer, 10, value.field_float)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 9, value.field_double)
          ProtoAdapter.SFIXED32.encodeWithTag(writer, 8, value.field_sfixed32)
          ProtoAdapter.FIXED32.encodeWithTag(writer, 7, value.field_fixed32)
          ProtoAdapter.SFIXED64.encodeWithTag(writer, 6, value.field_sfixed64)
          ProtoAdapter.FIXED64.encodeWithTag(writer, 5, value.field_fixed64)
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.field_int64)
          ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.field_uint64)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.field_int32)
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.field_uint32)
        }

        // Each field starts as null and stays null unless its tag appears. If a tag occurs more
        // than once, the later assignment overwrites the earlier value.
        override fun decode(reader: ProtoReader): DummyFields {
          var field_uint32: Int? = null
          var field_int32: Int? = null
          var field_uint64: Long? = null
          var field_int64: Long? = null
          var field_fixed64: Long? = null
          var field_sfixed64: Long? = null
          var field_fixed32: Int? = null
          var field_sfixed32: Int? = null
          var field_double: Double? = null
          var field_float: Float? = null
          var field_sint64: Long? = null
          var field_sint32: Int? = null
          var field_string: String? = null
          var field_bytes: ByteString? = null
          // forEachTag calls this block once per tag until the message ends. It returns the bytes
          // gathered by readUnknownField for any tag outside 1 to 14, and those become the new
          // instance's unknownFields.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> field_uint32 = ProtoAdapter.UINT32.decode(reader)
              2 -> field_int32 = ProtoAdapter.INT32.decode(reader)
              3 -> field_uint64 = ProtoAdapter.UINT64.decode(reader)
              4 -> field_int64 = ProtoAdapter.INT64.decode(reader)
              5 -> field_fixed64 = ProtoAdapter.FIXED64.decode(reader)
              6 -> field_sfixed64 = ProtoAdapter.SFIXED64.decode(reader)
              7 -> field_fixed32 = ProtoAdapter.FIXED32.decode(reader)
              8 -> field_sfixed32 = ProtoAdapter.SFIXED32.decode(reader)
              9 -> field_double = ProtoAdapter.DOUBLE.decode(reader)
              10 -> field_float = ProtoAdapter.FLOAT.decode(reader)
              11 -> field_sint64 = ProtoAdapter.SINT64.decode(reader)
              12 -> field_sint32 = ProtoAdapter.SINT32.decode(reader)
              13 -> field_string = ProtoAdapter.STRING.decode(reader)
              14 -> field_bytes = ProtoAdapter.BYTES.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Fields never seen in the input are passed as null, so decoding an empty byte string
          // gives a DummyFields with every field null.
          return DummyFields(
            field_uint32 = field_uint32,
            field_int32 = field_int32,
            field_uint64 = field_uint64,
            field_int64 = field_int64,
            field_fixed64 = field_fixed64,
            field_sfixed64 = field_sfixed64,
            field_fixed32 = field_fixed32,
            field_sfixed32 = field_sfixed32,
            field_double = field_double,
            field_float = field_float,
            field_sint64 = field_sint64,
            field_sint32 = field_sint32,
            field_string = field_string,
            field_bytes = field_bytes,
            unknownFields = unknownFields
          )
        }

        // Marks no field as redacted, so every known value is copied unchanged. Only unknownFields
        // is cleared to ByteString.EMPTY.
        override fun redact(value: DummyFields): DummyFields = DummyFields(
          field_uint32 = value.field_uint32,
          field_int32 = value.field_int32,
          field_uint64 = value.field_uint64,
          field_int64 = value.field_int64,
          field_fixed64 = value.field_fixed64,
          field_sfixed64 = value.field_sfixed64,
          field_fixed32 = value.field_fixed32,
          field_sfixed32 = value.field_sfixed32,
          field_double = value.field_double,
          field_float = value.field_float,
          field_sint64 = value.field_sint64,
          field_sint32 = value.field_sint32,
          field_string = value.field_string,
          field_bytes = value.field_bytes,
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Fixed serialization version for the companion.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Adapter for the top-level message. Its layout matches DummyFields, except that field 6
   * delegates to the nested adapter.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TestConfig> = object : ProtoAdapter<TestConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      TestConfig::class, 
      null,
      Syntax.PROTO_2, 
      null
    ) {
      // For example, message_count = 1000 costs 3 bytes: key byte 8 plus a 2-byte varint, because
      // 1000 is above the 127 that fits in one varint byte but below 16384.
      override fun encodedSize(value: TestConfig): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.message_count)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.max_messages_per_second)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.seed)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.message_size)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.send_batch_on_register)
        // Adds the key for tag 6, the varint length prefix and DummyFields.ADAPTER.encodedSize of
        // the nested value, or 0 when dummy_fields is null.
        size += DummyFields.ADAPTER.encodedSizeWithTag(6, value.dummy_fields)
        return size
      }

      // Writes tags 1 to 6 in order and then the unknown bytes, mirroring the nested adapter's
      // forward encode.
      override fun encode(writer: ProtoWriter, value: TestConfig) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.message_count)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.max_messages_per_second)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.seed)
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.message_size)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.send_batch_on_register)
        // Writes the nested message as a length-delimited field: its key, its size, then its body
        // produced by DummyFields.ADAPTER.
        DummyFields.ADAPTER.encodeWithTag(writer, 6, value.dummy_fields)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse order of the forward encode, for the same reason as in DummyFields: the writer
      // builds its output from the end, so the final bytes match the forward layout.
      override fun encode(writer: ReverseProtoWriter, value: TestConfig) {
        writer.writeBytes(value.unknownFields)
        DummyFields.ADAPTER.encodeWithTag(writer, 6, value.dummy_fields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.send_batch_on_register)
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.message_size)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.seed)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.max_messages_per_second)
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.message_count)
      }

      // Collects tags 1 to 6 into nullable locals. Any other tag is kept raw in unknownFields, and
      // the nested message's own unknown tags stay inside its DummyFields.
      override fun decode(reader: ProtoReader): TestConfig {
        var message_count: Int? = null
        var max_messages_per_second: Int? = null
        var seed: Int? = null
        var message_size: Int? = null
        var send_batch_on_register: Boolean? = null
        var dummy_fields: DummyFields? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // The UINT32 decoder returns an Int, so the four counters share the negative-wrap
            // range noted on the class.
            1 -> message_count = ProtoAdapter.UINT32.decode(reader)
            2 -> max_messages_per_second = ProtoAdapter.UINT32.decode(reader)
            3 -> seed = ProtoAdapter.UINT32.decode(reader)
            4 -> message_size = ProtoAdapter.UINT32.decode(reader)
            5 -> send_batch_on_register = ProtoAdapter.BOOL.decode(reader)
            // Hands the length-delimited body to the nested decoder. If tag 6 appears twice, the
            // second DummyFields replaces the first.
            6 -> dummy_fields = DummyFields.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Builds the result from whatever tags were seen. Absent fields stay null and are not
        // given default values.
        return TestConfig(
          message_count = message_count,
          max_messages_per_second = max_messages_per_second,
          seed = seed,
          message_size = message_size,
          send_batch_on_register = send_batch_on_register,
          dummy_fields = dummy_fields,
          unknownFields = unknownFields
        )
      }

      // Copies scalar fields unchanged and drops the outer unknownFields. The nested message goes
      // through DummyFields.ADAPTER.redact, so its unknown bytes are cleared too; a null
      // dummy_fields stays null.
      override fun redact(value: TestConfig): TestConfig = TestConfig(
        message_count = value.message_count,
        max_messages_per_second = value.max_messages_per_second,
        seed = value.seed,
        message_size = value.message_size,
        send_batch_on_register = value.send_batch_on_register,
        dummy_fields = value.dummy_fields?.let(DummyFields.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version for the outer companion.
     */
    private const val serialVersionUID: Long = 0L
  }
}
