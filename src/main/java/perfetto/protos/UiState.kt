/*
 * Defines two immutable proto2 messages for a saved UI state: a timeline start and end time, and
 * an optional highlighted process named by either pid or cmdline. Each class keeps nullable
 * fields, where null means absent on the wire, plus raw unknownFields bytes, and gets all wire
 * handling from its companion ADAPTER. UiState's adapter hands field 3 to
 * HighlightProcess.ADAPTER, so the nested message is sized, written and read as a length-delimited
 * field. Decoding loops over tags until the end marker, and any tag it does not recognize is kept
 * in unknownFields so that a later encode writes it back. Redaction drops unknownFields at both
 * levels.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Both timestamps are signed 64-bit values read and written with INT64, and any of the three
 * fields may be null.
 */
class UiState(
  val timeline_start_ts: Long?,
  val timeline_end_ts: Long?,
  val highlight_process: HighlightProcess?,
  unknownFields: ByteString,
) : Message<UiState, Nothing>(ADAPTER, unknownFields) {
  // Builders are not generated for this message.
  override fun newBuilder(): Nothing = throw AssertionError()

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UiState) return false
    // Two messages with equal fields but different unknownFields are unequal.
    if (unknownFields != other.unknownFields) return false
    // Kotlin's != on nullable values calls equals, so two nulls count as equal and a null never
    // equals a set value.
    if (timeline_start_ts != other.timeline_start_ts) return false
    if (timeline_end_ts != other.timeline_end_ts) return false
    if (highlight_process != other.highlight_process) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the computed hash; 0 means it has not been computed yet
    var result = super.hashCode
    // A hash that works out to 0 is recomputed on every call. Null fields hash as 0, so with
    // unknownFields.hashCode() = 1 and all fields null the result is 1*37*37*37 = 50653; larger values wrap
    // on Int overflow.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + timeline_start_ts.hashCode()
      result = result * 37 + timeline_end_ts.hashCode()
      result = result * 37 + highlight_process.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val elements = mutableListOf<String>()
    // Only non-null fields are listed, so an all-null message prints as UiState{}.
    if (timeline_start_ts != null) {
      elements += "timeline_start_ts=${timeline_start_ts}"
    }
    if (timeline_end_ts != null) {
      elements += "timeline_end_ts=${timeline_end_ts}"
    }
    if (highlight_process != null) {
      elements += "highlight_process=${highlight_process}"
    }
    return elements.joinToString(prefix = "UiState{",
        separator = ", ", postfix = "}")
  }

  public class HighlightProcess : Message<HighlightProcess, Nothing> {
    /**
     * Holds a uint32 wire value in a signed Kotlin Int.
     */
    public val pid: Int?

    public val cmdline: String?

    public constructor(
      pid: Int?,
      cmdline: String?,
      unknownFields: ByteString,
    ) : super(ADAPTER, unknownFields) {
      // The fields are assigned before the check, so a call with pid=5 and cmdline="x" counts 2
      // non-null values and require throws IllegalArgumentException.
      this.pid = pid
      this.cmdline = cmdline
      // pid and cmdline form a oneof
      require(countNonNull(pid, cmdline) <= 1) {
        "At most one of pid, cmdline may be non-null"
      }
    }

    // Builders are not generated for this message.
    override fun newBuilder(): Nothing = throw AssertionError()

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is HighlightProcess) return false
      if (unknownFields != other.unknownFields) return false
      if (pid != other.pid) return false
      if (cmdline != other.cmdline) return false
      return true
    }

    public override fun hashCode(): Int {
      // super.hashCode caches the computed hash; 0 means it has not been computed yet
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + pid.hashCode()
        result = result * 37 + cmdline.hashCode()
        super.hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val elements = mutableListOf<String>()
      if (pid != null) {
        elements += "pid=${pid}"
      }
      if (cmdline != null) {
        // Unlike pid, cmdline is text, so it goes through Wire's sanitize before it is placed in
        // the output.
        elements += "cmdline=${sanitize(cmdline)}"
      }
      return elements.joinToString(prefix = "HighlightProcess{",
          separator = ", ", postfix = "}")
    }

    public companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      public val ADAPTER: ProtoAdapter<HighlightProcess> = object :
          ProtoAdapter<HighlightProcess>(
        FieldEncoding.LENGTH_DELIMITED, 
        HighlightProcess::class, 
        null,
        Syntax.PROTO_2, 
        null
      ) {
        // encodedSizeWithTag adds nothing for a null field. With only pid=1 set and no unknown
        // fields, the size is one tag byte plus one varint byte, 2 in all.
        override fun encodedSize(`value`: HighlightProcess): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.pid)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.cmdline)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: HighlightProcess) {
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.pid)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cmdline)
          // Unknown fields go after the known ones, which keeps bytes that were read but not
          // understood in the output.
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end, so these calls run in the opposite
        // order to the forward encode and produce the same bytes: field 1, then field 2, then
        // unknown fields.
        override fun encode(writer: ReverseProtoWriter, `value`: HighlightProcess) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cmdline)
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.pid)
        }

        override fun decode(reader: ProtoReader): HighlightProcess {
          var pid: Int? = null
          var cmdline: String? = null
          val token = reader.beginMessage()
          while (true) {
            val tag = reader.nextTag()
            // nextTag returns -1 when the bytes of this message are used up.
            if (tag == -1) break
            when (tag) {
              // If a tag appears more than once, each decode overwrites the variable, so the last
              // value wins.
              1 -> pid = ProtoAdapter.UINT32.decode(reader)
              2 -> cmdline = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // If the input carries both tag 1 and tag 2, the oneof check in the constructor throws
          // instead of keeping one of them. The token must be the same one that beginMessage
          // returned.
          return HighlightProcess(
            pid = pid,
            cmdline = cmdline,
            unknownFields = reader.endMessageAndGetUnknownFields(token)
          )
        }

        // pid and cmdline are kept as they are, and only the unknown bytes are cleared.
        override fun redact(`value`: HighlightProcess): HighlightProcess =
            HighlightProcess(value.pid, value.cmdline, ByteString.EMPTY)
      }
    }
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<UiState> = object : ProtoAdapter<UiState>(
      FieldEncoding.LENGTH_DELIMITED, 
      UiState::class, 
      null,
      Syntax.PROTO_2, 
      null
    ) {
      // The size has to match what encode writes, because it is used to prefix this message with
      // its length when it is nested.
      override fun encodedSize(`value`: UiState): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.timeline_start_ts)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.timeline_end_ts)
        // The nested size includes the tag and length prefix of field 3 as well as
        // HighlightProcess's own fields and unknown bytes.
        size += HighlightProcess.ADAPTER.encodedSizeWithTag(3, value.highlight_process)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: UiState) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.timeline_start_ts)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.timeline_end_ts)
        HighlightProcess.ADAPTER.encodeWithTag(writer, 3, value.highlight_process)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: UiState) {
        // Mirrors the forward encode in reverse, so field 1 comes first in the final bytes.
        writer.writeBytes(value.unknownFields)
        HighlightProcess.ADAPTER.encodeWithTag(writer, 3, value.highlight_process)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.timeline_end_ts)
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.timeline_start_ts)
      }

      override fun decode(reader: ProtoReader): UiState {
        var timeline_start_ts: Long? = null
        var timeline_end_ts: Long? = null
        var highlight_process: HighlightProcess? = null
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            1 -> timeline_start_ts = ProtoAdapter.INT64.decode(reader)
            2 -> timeline_end_ts = ProtoAdapter.INT64.decode(reader)
            // A second field 3 replaces the earlier HighlightProcess outright, rather than merging
            // into it.
            3 -> highlight_process = HighlightProcess.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UiState(
          timeline_start_ts = timeline_start_ts,
          timeline_end_ts = timeline_end_ts,
          highlight_process = highlight_process,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Clearing unknown bytes also applies to the nested process through its own redact. A null
      // highlight_process stays null because of the safe call.
      override fun redact(`value`: UiState): UiState = UiState(
        timeline_start_ts = value.timeline_start_ts,
        timeline_end_ts = value.timeline_end_ts,
        highlight_process = value.highlight_process?.let(HighlightProcess.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
