/*
 * Reads and writes the built-in data source settings: five boolean flags, one uint32 interval and
 * one enum clock, each optional and null when absent. Decode collects the fields in locals and
 * builds one object. Both encoders and encodedSize cover the same seven fields, the reverse writer
 * in mirrored order so that both writers produce the same bytes. Unknown field numbers and
 * unmatched clock numbers are kept in unknownFields and written back last.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

class TraceConfigBuiltinDataSourceAdapter(reference: KClass<TraceConfig.BuiltinDataSource>) :
        ProtoAdapter<TraceConfig.BuiltinDataSource>(FieldEncoding.LENGTH_DELIMITED, reference, null, Syntax.PROTO_2, null) {
    /**
     * Reads until nextTag returns -1. A repeated field number overwrites the earlier value, so the
     * last occurrence wins.
     */
    override fun decode(reader: ProtoReader): TraceConfig.BuiltinDataSource {
        var disableClockSnapshotting: Boolean? = null
        var disableTraceConfig: Boolean? = null
        var disableSystemInfo: Boolean? = null
        var disableServiceEvents: Boolean? = null
        var primaryTraceClock: BuiltinClock? = null
        var snapshotIntervalMs: Int? = null
        var preferSuspendClockForSnapshot: Boolean? = null
        // The token must be returned to endMessageAndGetUnknownFields below to close this
        // message's span.
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            1 -> disableClockSnapshotting = ProtoAdapter.BOOL.decode(reader)
            2 -> disableTraceConfig = ProtoAdapter.BOOL.decode(reader)
            3 -> disableSystemInfo = ProtoAdapter.BOOL.decode(reader)
            4 -> disableServiceEvents = ProtoAdapter.BOOL.decode(reader)
            // A clock number that BuiltinClock.ADAPTER cannot map raises
            // EnumConstantNotFoundException. The raw number is then saved as unknown varint field
            // 5, and primaryTraceClock keeps whatever value it already had.
            5 -> try {
              primaryTraceClock = BuiltinClock.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // UINT32 is held in an Int, so an interval of 2^31 ms or more reads as negative.
            6 -> snapshotIntervalMs = ProtoAdapter.UINT32.decode(reader)
            7 -> preferSuspendClockForSnapshot = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TraceConfig.BuiltinDataSource(
          disableClockSnapshotting = disableClockSnapshotting,
          disableTraceConfig = disableTraceConfig,
          disableSystemInfo = disableSystemInfo,
          disableServiceEvents = disableServiceEvents,
          primaryTraceClock = primaryTraceClock,
          snapshotIntervalMs = snapshotIntervalMs,
          preferSuspendClockForSnapshot = preferSuspendClockForSnapshot,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

    /**
     * encodeWithTag skips null fields, so an object with only disableTraceConfig set to true
     * encodes to 2 bytes: key 16 for field 2 and the value 1.
     */
    override fun encode(writer: ProtoWriter, `value`: TraceConfig.BuiltinDataSource) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.disableClockSnapshotting)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.disableTraceConfig)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.disableSystemInfo)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.disableServiceEvents)
        BuiltinClock.ADAPTER.encodeWithTag(writer, 5, value.primaryTraceClock)
        ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.snapshotIntervalMs)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.preferSuspendClockForSnapshot)
        writer.writeBytes(value.unknownFields)
      }

    override fun encode(writer: ReverseProtoWriter, `value`: TraceConfig.BuiltinDataSource) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.preferSuspendClockForSnapshot)
        ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.snapshotIntervalMs)
        BuiltinClock.ADAPTER.encodeWithTag(writer, 5, value.primaryTraceClock)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.disableServiceEvents)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.disableSystemInfo)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.disableTraceConfig)
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.disableClockSnapshotting)
      }

    /**
     * Must equal the forward encoder's output length. All seven field numbers are below 16, so
     * each key takes one byte; booleans add one value byte, and the interval adds one to five.
     */
    override fun encodedSize(`value`: TraceConfig.BuiltinDataSource): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.disableClockSnapshotting)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.disableTraceConfig)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.disableSystemInfo)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.disableServiceEvents)
        size += BuiltinClock.ADAPTER.encodedSizeWithTag(5, value.primaryTraceClock)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.snapshotIntervalMs)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.preferSuspendClockForSnapshot)
        return size
      }

    /**
     * Copies every known field and drops only unknownFields, including any unmatched clock number
     * that decode saved there.
     */
    override fun redact(`value`: TraceConfig.BuiltinDataSource): TraceConfig.BuiltinDataSource =
        TraceConfig.BuiltinDataSource(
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
