/*
 * Defines an immutable proto2 trace packet and the Wire adapter that sizes, writes, reads and
 * redacts it. Packets are made only through the constructor, whose init block allows at most one
 * of trackEvent, trackDescriptor, uiState and compressedPackets to be set. Decoding goes through
 * the same constructor, so input carrying two of those fields fails with IllegalArgumentException.
 * encodedSize and both encode methods must agree on field numbers and wire types. Unknown fields
 * read during decoding are kept, written back after the known fields, and included in equals and
 * hashCode.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import okio.ByteString

/* "Packet in the perfetto trace protobuffer." */
class TracePacket(
  timestamp: Long? = null,
  timestampClockId: Int? = null,
  trackEvent: TrackEvent? = null,
  trackDescriptor: TrackDescriptor? = null,
  uiState: UiState? = null,
  compressedPackets: ByteString? = null,
  trustedPacketSequenceId: Int? = null,
  internedData: InternedData? = null,
  sequenceFlags: Int? = null,
  incrementalStateCleared: Boolean? = null,
  tracePacketDefaults: TracePacketDefaults? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TracePacket, Nothing>(ADAPTER, unknownFields) {
  /**
   * Each property is exposed as a plain Java field. Null means the field was absent, and the
   * adapter then neither sizes nor writes it.
   */
  @JvmField
  val timestamp: Long?

  @JvmField
  val timestampClockId: Int?

  @JvmField
  val trackEvent: TrackEvent?

  @JvmField
  val trackDescriptor: TrackDescriptor?

  @JvmField
  val uiState: UiState?

  @JvmField
  val compressedPackets: ByteString?

  @JvmField
  val trustedPacketSequenceId: Int?

  @JvmField
  val internedData: InternedData?

  @JvmField
  val sequenceFlags: Int?

  @JvmField
  val incrementalStateCleared: Boolean?

  @JvmField
  val tracePacketDefaults: TracePacketDefaults?

  init {
    // track_event, track_descriptor, ui_state and compressed_packets are mutually exclusive.
    var oneofFieldsCounted = 0
    // Each non-null member adds one. With trackEvent and uiState both set, the count reaches 2 and
    // require throws before any property is assigned.
    if (trackEvent != null) {
      oneofFieldsCounted++
    }
    if (trackDescriptor != null) {
      oneofFieldsCounted++
    }
    if (uiState != null) {
      oneofFieldsCounted++
    }
    if (compressedPackets != null) {
      oneofFieldsCounted++
    }
    // A count of zero passes, so a packet with none of the four set is valid.
    require(oneofFieldsCounted <= 1) {
        "At most one of track_event, track_descriptor, ui_state, compressed_packets may be non-null"
    }
    this.timestamp = timestamp
    this.timestampClockId = timestampClockId
    this.trackEvent = trackEvent
    this.trackDescriptor = trackDescriptor
    this.uiState = uiState
    this.compressedPackets = compressedPackets
    this.trustedPacketSequenceId = trustedPacketSequenceId
    this.internedData = internedData
    this.sequenceFlags = sequenceFlags
    this.incrementalStateCleared = incrementalStateCleared
    this.tracePacketDefaults = tracePacketDefaults
  }

  /**
   * The builder type parameter is Nothing, so there is no builder and this always throws. Build
   * changed packets with the constructor instead.
   */
  override fun newBuilder(): Nothing = throw UnsupportedOperationException()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TracePacket) return false
    // Unknown bytes take part in equality, so two packets with the same known fields but different
    // unrecognized data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (timestamp != other.timestamp) return false
    if (timestampClockId != other.timestampClockId) return false
    if (trackEvent != other.trackEvent) return false
    if (trackDescriptor != other.trackDescriptor) return false
    if (uiState != other.uiState) return false
    if (compressedPackets != other.compressedPackets) return false
    if (trustedPacketSequenceId != other.trustedPacketSequenceId) return false
    if (internedData != other.internedData) return false
    if (sequenceFlags != other.sequenceFlags) return false
    if (incrementalStateCleared != other.incrementalStateCleared) return false
    if (tracePacketDefaults != other.tracePacketDefaults) return false
    return true
  }

  /**
   * The result is cached in Message's hashCode slot, where 0 means not yet computed. A hash that
   * happens to come out as 0 is therefore recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37, letting Int overflow wrap, and adds the field's hash or 0 for
      // null. For example, seed h with timestamp 5 becomes h*37+5 here.
      result = result * 37 + (timestamp?.hashCode() ?: 0)
      result = result * 37 + (timestampClockId?.hashCode() ?: 0)
      result = result * 37 + (trackEvent?.hashCode() ?: 0)
      result = result * 37 + (trackDescriptor?.hashCode() ?: 0)
      result = result * 37 + (uiState?.hashCode() ?: 0)
      result = result * 37 + (compressedPackets?.hashCode() ?: 0)
      result = result * 37 + (trustedPacketSequenceId?.hashCode() ?: 0)
      result = result * 37 + (internedData?.hashCode() ?: 0)
      result = result * 37 + (sequenceFlags?.hashCode() ?: 0)
      result = result * 37 + (incrementalStateCleared?.hashCode() ?: 0)
      result = result * 37 + (tracePacketDefaults?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Only non-null fields are listed, under their proto names. A packet holding only timestamp 5
    // prints TracePacket{timestamp=5}, and an empty one prints TracePacket{}.
    val result = mutableListOf<String>()
    if (timestamp != null) result += """timestamp=$timestamp"""
    if (timestampClockId != null) result += """timestamp_clock_id=$timestampClockId"""
    if (trackEvent != null) result += """track_event=$trackEvent"""
    if (trackDescriptor != null) result += """track_descriptor=$trackDescriptor"""
    if (uiState != null) result += """ui_state=$uiState"""
    if (compressedPackets != null) result += """compressed_packets=$compressedPackets"""
    if (trustedPacketSequenceId != null) result +=
        """trusted_packet_sequence_id=$trustedPacketSequenceId"""
    if (internedData != null) result += """interned_data=$internedData"""
    if (sequenceFlags != null) result += """sequence_flags=$sequenceFlags"""
    if (incrementalStateCleared != null) result +=
        """incremental_state_cleared=$incrementalStateCleared"""
    if (tracePacketDefaults != null) result += """trace_packet_defaults=$tracePacketDefaults"""
    return result.joinToString(prefix = "TracePacket{", separator = ", ", postfix = "}")
  }

  /**
   * The packet's sequenceFlags is stored as a raw UINT32 Int, not as this enum, so any number
   * decodes into it without passing through the enum adapter below.
   */
  enum class SequenceFlags(
    override val value: Int
  ) : WireEnum {
    SEQ_UNSPECIFIED(0),

    SEQ_INCREMENTAL_STATE_CLEARED(1),

    SEQ_NEEDS_INCREMENTAL_STATE(2);

    companion object {
      /**
       * Converts between these constants and their numbers, with SEQ_UNSPECIFIED given as the
       * identity value.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<SequenceFlags> =
        SequenceFlagsAdapter(SequenceFlags::class, SequenceFlags.SEQ_UNSPECIFIED)
    }
  }

  companion object {
    /**
     * Shared adapter that Message uses for serialization. It is LENGTH_DELIMITED because a packet
     * is a nested message on the wire, and it has no type URL or identity value.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<TracePacket> = object : ProtoAdapter<TracePacket>(
      FieldEncoding.LENGTH_DELIMITED, 
      TracePacket::class, 
      null,
      Syntax.PROTO_2, 
      null
    ) {
      // Sums the length of the unknown bytes plus each field's key and value size; a null field
      // adds 0. Timestamp 5 at field 8 costs a one-byte key plus a one-byte varint, 2 bytes in
      // all. Field 58's key, 58<<3 = 464, already needs a two-byte varint.
      override fun encodedSize(value: TracePacket): Int {
        var size = value.unknownFields.size
        size += UINT64.encodedSizeWithTag(8, value.timestamp)
        size += UINT32.encodedSizeWithTag(58, value.timestampClockId)
        size += TrackEvent.ADAPTER.encodedSizeWithTag(11, value.trackEvent)
        size += TrackDescriptor.ADAPTER.encodedSizeWithTag(60, value.trackDescriptor)
        size += UiState.ADAPTER.encodedSizeWithTag(78, value.uiState)
        size += BYTES.encodedSizeWithTag(50, value.compressedPackets)
        size += UINT32.encodedSizeWithTag(10, value.trustedPacketSequenceId)
        size += InternedData.ADAPTER.encodedSizeWithTag(12, value.internedData)
        size += UINT32.encodedSizeWithTag(13, value.sequenceFlags)
        size += BOOL.encodedSizeWithTag(41, value.incrementalStateCleared)
        size += TracePacketDefaults.ADAPTER.encodedSizeWithTag(59, value.tracePacketDefaults)
        return size
      }

      // Writes fields in a fixed order that is not numeric and appends the unknown bytes last. The
      // ReverseProtoWriter overload must mirror this order exactly so both writers emit identical
      // bytes.
      override fun encode(writer: ProtoWriter, `value`: TracePacket) {
        UINT64.encodeWithTag(writer, 8, value.timestamp)
        UINT32.encodeWithTag(writer, 58, value.timestampClockId)
        InternedData.ADAPTER.encodeWithTag(writer, 12, value.internedData)
        UINT32.encodeWithTag(writer, 13, value.sequenceFlags)
        BOOL.encodeWithTag(writer, 41, value.incrementalStateCleared)
        TracePacketDefaults.ADAPTER.encodeWithTag(writer, 59, value.tracePacketDefaults)
        TrackEvent.ADAPTER.encodeWithTag(writer, 11, value.trackEvent)
        TrackDescriptor.ADAPTER.encodeWithTag(writer, 60, value.trackDescriptor)
        UiState.ADAPTER.encodeWithTag(writer, 78, value.uiState)
        BYTES.encodeWithTag(writer, 50, value.compressedPackets)
        UINT32.encodeWithTag(writer, 10, value.trustedPacketSequenceId)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end, so calls run opposite to the forward
      // encode. The unknown bytes therefore go first here and still end up last in the output.
      override fun encode(writer: ReverseProtoWriter, `value`: TracePacket) {
        writer.writeBytes(value.unknownFields)
        UINT32.encodeWithTag(writer, 10, value.trustedPacketSequenceId)
        BYTES.encodeWithTag(writer, 50, value.compressedPackets)
        UiState.ADAPTER.encodeWithTag(writer, 78, value.uiState)
        TrackDescriptor.ADAPTER.encodeWithTag(writer, 60, value.trackDescriptor)
        TrackEvent.ADAPTER.encodeWithTag(writer, 11, value.trackEvent)
        TracePacketDefaults.ADAPTER.encodeWithTag(writer, 59, value.tracePacketDefaults)
        BOOL.encodeWithTag(writer, 41, value.incrementalStateCleared)
        UINT32.encodeWithTag(writer, 13, value.sequenceFlags)
        InternedData.ADAPTER.encodeWithTag(writer, 12, value.internedData)
        UINT32.encodeWithTag(writer, 58, value.timestampClockId)
        UINT64.encodeWithTag(writer, 8, value.timestamp)
      }

      // Reads tags until nextTag returns -1 at the end of the message. The token from beginMessage
      // must be passed to endMessageAndGetUnknownFields to close this message and collect the
      // skipped fields.
      override fun decode(reader: ProtoReader): TracePacket {
        val token = reader.beginMessage()
        var timestamp: Long? = null
        var timestampClockId: Int? = null
        var trackEvent: TrackEvent? = null
        var trackDescriptor: TrackDescriptor? = null
        var uiState: UiState? = null
        var compressedPackets: ByteString? = null
        var trustedPacketSequenceId: Int? = null
        var internedData: InternedData? = null
        var sequenceFlags: Int? = null
        var incrementalStateCleared: Boolean? = null
        var tracePacketDefaults: TracePacketDefaults? = null
        while (true) {
          // Tags not listed below are stored by readUnknownField and returned later as the
          // packet's unknown fields.
          when (val tag = reader.nextTag()) {
            -1 -> break
            // A field number seen twice overwrites the earlier value, so the last occurrence wins.
            // For nested messages, the earlier one is discarded, not merged.
            8 -> timestamp = UINT64.decode(reader)
            // UINT32 decodes into a Kotlin Int, so values above 2147483647 come back negative.
            58 -> timestampClockId = UINT32.decode(reader)
            11 -> trackEvent = TrackEvent.ADAPTER.decode(reader)
            60 -> trackDescriptor = TrackDescriptor.ADAPTER.decode(reader)
            78 -> uiState = UiState.ADAPTER.decode(reader)
            50 -> compressedPackets = BYTES.decode(reader)
            10 -> trustedPacketSequenceId = UINT32.decode(reader)
            12 -> internedData = InternedData.ADAPTER.decode(reader)
            13 -> sequenceFlags = UINT32.decode(reader)
            41 -> incrementalStateCleared = BOOL.decode(reader)
            59 -> tracePacketDefaults = TracePacketDefaults.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Construction reruns the one-of check, so a stream setting two of the exclusive fields
        // throws here, after all its tags are consumed.
        return TracePacket(
          timestamp = timestamp,
          timestampClockId = timestampClockId,
          trackEvent = trackEvent,
          trackDescriptor = trackDescriptor,
          uiState = uiState,
          compressedPackets = compressedPackets,
          trustedPacketSequenceId = trustedPacketSequenceId,
          internedData = internedData,
          sequenceFlags = sequenceFlags,
          incrementalStateCleared = incrementalStateCleared,
          tracePacketDefaults = tracePacketDefaults,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Scalar and byte fields are copied as they are. Each present nested message goes through
      // its own adapter's redact, and the unknown bytes are replaced with an empty ByteString.
      override fun redact(`value`: TracePacket): TracePacket = TracePacket(
        timestamp = value.timestamp,
        timestampClockId = value.timestampClockId,
        trackEvent = value.trackEvent?.let { TrackEvent.ADAPTER.redact(it) },
        trackDescriptor = value.trackDescriptor?.let { TrackDescriptor.ADAPTER.redact(it) },
        uiState = value.uiState?.let { UiState.ADAPTER.redact(it) },
        compressedPackets = value.compressedPackets,
        trustedPacketSequenceId = value.trustedPacketSequenceId,
        internedData = value.internedData?.let { InternedData.ADAPTER.redact(it) },
        sequenceFlags = value.sequenceFlags,
        incrementalStateCleared = value.incrementalStateCleared,
        tracePacketDefaults = value.tracePacketDefaults?.let { TracePacketDefaults.ADAPTER.redact(it)
            },
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
