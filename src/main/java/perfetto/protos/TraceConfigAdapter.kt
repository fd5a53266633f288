/*
 * Converts the trace configuration message between protobuf wire bytes and its Kotlin object,
 * field by field, as a Wire adapter. Decoding gathers each field into a local variable and then
 * builds one TraceConfig from them, passing nested messages and enums to their own adapters on the
 * same reader. Encoding goes the other way through a forward writer or a reverse writer.
 * encodedSize must agree with the forward writer byte for byte, because the length prefixes of
 * nested messages come from it. Fields the decoder does not recognize are carried in unknownFields
 * and written back out, so they survive a decode and re-encode.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

/**
 * Registered as length-delimited with proto2 syntax, so every scalar field is nullable. A field
 * missing from the input stays null, and encodeWithTag writes nothing for null, so absent fields
 * stay absent after a round trip. Every field number handled in decode must also appear in both
 * encode methods and in encodedSize, or it is read but never written back.
 */
class TraceConfigAdapter(reference: KClass<TraceConfig>) :
        ProtoAdapter<TraceConfig>(FieldEncoding.LENGTH_DELIMITED, reference, null, Syntax.PROTO_2, null) {
    /**
     * Reads one message from the reader's current position until nextTag reports -1 at its end. A
     * singular field that appears more than once keeps its last value, because each occurrence
     * overwrites the variable, while repeated fields append in input order. For example, two
     * field-3 entries of 10 and 20 leave durationMs at 20.
     */
    override fun decode(reader: ProtoReader): TraceConfig {
        val buffers = mutableListOf<TraceConfig.BufferConfig>()
        val dataSources = mutableListOf<TraceConfig.DataSource>()
        val producers = mutableListOf<TraceConfig.ProducerConfig>()
        val activateTriggers = mutableListOf<String>()
        var builtinDataSources: TraceConfig.BuiltinDataSource? = null
        var durationMs: Int? = null
        var enableExtraGuardrails: Boolean? = null
        var lockdownMode: TraceConfig.LockdownModeOperation? = null
        var statsdMetadata: TraceConfig.StatsdMetadata? = null
        var writeIntoFile: Boolean? = null
        var outputPath: String? = null
        var fileWritePeriodMs: Int? = null
        var maxFileSizeBytes: Long? = null
        var guardrailOverrides: TraceConfig.GuardrailOverrides? = null
        var deferredStart: Boolean? = null
        var flushPeriodMs: Int? = null
        var flushTimeoutMs: Int? = null
        var dataSourceStopTimeoutMs: Int? = null
        var notifyTraceur: Boolean? = null
        var bugreportScore: Int? = null
        var triggerConfig: TraceConfig.TriggerConfig? = null
        var incrementalStateConfig: TraceConfig.IncrementalStateConfig? = null
        var allowUserBuildTracing: Boolean? = null
        var uniqueSessionName: String? = null
        var compressionType: TraceConfig.CompressionType? = null
        var statsdLogging: TraceConfig.StatsdLogging? = null
        var traceUuidMsb: Long? = null
        var traceUuidLsb: Long? = null
        var traceFilter: TraceConfig.TraceFilter? = null
        // The token marks this message's bounds and must be handed back to
        // endMessageAndGetUnknownFields after the loop; nested adapters called below open and
        // close their own spans on the same reader.
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            1 -> buffers.add(TraceConfig.BufferConfig.ADAPTER.decode(reader))
            2 -> dataSources.add(TraceConfig.DataSource.ADAPTER.decode(reader))
            // UINT32 is held in an Int, so values above Int.MAX_VALUE come out negative: a
            // duration of 3000000000 decodes as -1294967296 and encodes back to the same wire
            // value.
            3 -> durationMs = ProtoAdapter.UINT32.decode(reader)
            4 -> enableExtraGuardrails = ProtoAdapter.BOOL.decode(reader)
            // A number with no matching LockdownModeOperation constant throws
            // EnumConstantNotFoundException. The raw number is then stored as unknown varint field
            // 5, so lockdownMode is not set here, but the number is still written back out with
            // the unknown fields.
            5 -> try {
              lockdownMode = TraceConfig.LockdownModeOperation.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> producers.add(TraceConfig.ProducerConfig.ADAPTER.decode(reader))
            7 -> statsdMetadata = TraceConfig.StatsdMetadata.ADAPTER.decode(reader)
            8 -> writeIntoFile = ProtoAdapter.BOOL.decode(reader)
            9 -> fileWritePeriodMs = ProtoAdapter.UINT32.decode(reader)
            // UINT64 lands in a Long, so sizes above Long.MAX_VALUE read as negative numbers.
            10 -> maxFileSizeBytes = ProtoAdapter.UINT64.decode(reader)
            11 -> guardrailOverrides = TraceConfig.GuardrailOverrides.ADAPTER.decode(reader)
            12 -> deferredStart = ProtoAdapter.BOOL.decode(reader)
            13 -> flushPeriodMs = ProtoAdapter.UINT32.decode(reader)
            14 -> flushTimeoutMs = ProtoAdapter.UINT32.decode(reader)
            16 -> notifyTraceur = ProtoAdapter.BOOL.decode(reader)
            17 -> triggerConfig = TraceConfig.TriggerConfig.ADAPTER.decode(reader)
            18 -> activateTriggers.add(ProtoAdapter.STRING.decode(reader))
            19 -> allowUserBuildTracing = ProtoAdapter.BOOL.decode(reader)
            20 -> builtinDataSources = TraceConfig.BuiltinDataSource.ADAPTER.decode(reader)
            21 -> incrementalStateConfig = TraceConfig.IncrementalStateConfig.ADAPTER.decode(reader)
            22 -> uniqueSessionName = ProtoAdapter.STRING.decode(reader)
            23 -> dataSourceStopTimeoutMs = ProtoAdapter.UINT32.decode(reader)
            // Same fallback as field 5: an unmatched compression number becomes unknown varint
            // field 24.
            24 -> try {
              compressionType = TraceConfig.CompressionType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Fields 27 and 28 are signed 64-bit values read straight into Long, so every wire
            // value fits.
            27 -> traceUuidMsb = ProtoAdapter.INT64.decode(reader)
            28 -> traceUuidLsb = ProtoAdapter.INT64.decode(reader)
            29 -> outputPath = ProtoAdapter.STRING.decode(reader)
            // INT32 keeps the sign, unlike the UINT32 fields above.
            30 -> bugreportScore = ProtoAdapter.INT32.decode(reader)
            // StatsdLogging numbers without a constant take the same path into unknown varint
            // field 31.
            31 -> try {
              statsdLogging = TraceConfig.StatsdLogging.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Field numbers without a case, including 15, 25, 26 and 32 between the handled ones,
            // go to the else branch, where readUnknownField keeps their raw bytes for
            // unknownFields.
            33 -> traceFilter = TraceConfig.TraceFilter.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Repeated fields are passed as fresh ArrayLists of what was collected, so an input
        // without them yields empty lists rather than null. unknownFields holds every field routed
        // to readUnknownField or addUnknownField above.
        return TraceConfig(
          buffers = ArrayList(buffers),
          data_sources = ArrayList(dataSources),
          builtinDataSources = builtinDataSources,
          durationMs = durationMs,
          enableExtraGuardrails = enableExtraGuardrails,
          lockdownMode = lockdownMode,
          producers = ArrayList(producers),
          statsdMetadata = statsdMetadata,
          writeIntoFile = writeIntoFile,
          outputPath = outputPath,
          fileWritePeriodMs = fileWritePeriodMs,
          maxFileSizeBytes = maxFileSizeBytes,
          guardrailOverrides = guardrailOverrides,
          deferredStart = deferredStart,
          flushPeriodMs = flushPeriodMs,
          flushTimeoutMs = flushTimeoutMs,
          dataSourceStopTimeoutMs = dataSourceStopTimeoutMs,
          notifyTraceur = notifyTraceur,
          bugreportScore = bugreportScore,
          triggerConfig = triggerConfig,
          activate_triggers = ArrayList(activateTriggers),
          incrementalStateConfig = incrementalStateConfig,
          allowUserBuildTracing = allowUserBuildTracing,
          uniqueSessionName = uniqueSessionName,
          compressionType = compressionType,
          statsdLogging = statsdLogging,
          traceUuidMsb = traceUuidMsb,
          traceUuidLsb = traceUuidLsb,
          traceFilter = traceFilter,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

    /**
     * Writes fields in a fixed order that is not numeric, such as field 20 after field 2 and field
     * 29 after field 8. Protobuf decoders accept fields in any order, but the reverse encoder
     * mirrors exactly this sequence so that both writers produce identical bytes.
     */
    override fun encode(writer: ProtoWriter, `value`: TraceConfig) {
        // asRepeated writes one tagged record per element, in list order, and writes nothing for
        // an empty list.
        TraceConfig.BufferConfig.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.buffers)
        TraceConfig.DataSource.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.dataSources)
        TraceConfig.BuiltinDataSource.ADAPTER.encodeWithTag(writer, 20, value.builtinDataSources)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.durationMs)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.enableExtraGuardrails)
        TraceConfig.LockdownModeOperation.ADAPTER.encodeWithTag(writer, 5, value.lockdownMode)
        TraceConfig.ProducerConfig.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.producers)
        TraceConfig.StatsdMetadata.ADAPTER.encodeWithTag(writer, 7, value.statsdMetadata)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.writeIntoFile)
        ProtoAdapter.STRING.encodeWithTag(writer, 29, value.outputPath)
        ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.fileWritePeriodMs)
        ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.maxFileSizeBytes)
        TraceConfig.GuardrailOverrides.ADAPTER.encodeWithTag(writer, 11, value.guardrailOverrides)
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.deferredStart)
        ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.flushPeriodMs)
        ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.flushTimeoutMs)
        ProtoAdapter.UINT32.encodeWithTag(writer, 23, value.dataSourceStopTimeoutMs)
        ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.notifyTraceur)
        ProtoAdapter.INT32.encodeWithTag(writer, 30, value.bugreportScore)
        TraceConfig.TriggerConfig.ADAPTER.encodeWithTag(writer, 17, value.triggerConfig)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 18, value.activateTriggers)
        TraceConfig.IncrementalStateConfig.ADAPTER.encodeWithTag(writer, 21, value.incrementalStateConfig)
        ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.allowUserBuildTracing)
        ProtoAdapter.STRING.encodeWithTag(writer, 22, value.uniqueSessionName)
        TraceConfig.CompressionType.ADAPTER.encodeWithTag(writer, 24, value.compressionType)
        TraceConfig.StatsdLogging.ADAPTER.encodeWithTag(writer, 31, value.statsdLogging)
        ProtoAdapter.INT64.encodeWithTag(writer, 27, value.traceUuidMsb)
        ProtoAdapter.INT64.encodeWithTag(writer, 28, value.traceUuidLsb)
        TraceConfig.TraceFilter.ADAPTER.encodeWithTag(writer, 33, value.traceFilter)
        // Unknown fields go last, after every known field, so a field this adapter does not
        // recognize is re-emitted with its original bytes.
        writer.writeBytes(value.unknownFields)
      }

    /**
     * ReverseProtoWriter fills its output from the end toward the start, so a nested message's
     * length prefix can be written after its body. Writing unknown fields first here places them
     * last in the final bytes, matching the forward encoder.
     */
    override fun encode(writer: ReverseProtoWriter, `value`: TraceConfig) {
        // The reverse writer takes fields in the opposite order of the forward encoding.
        writer.writeBytes(value.unknownFields)
        TraceConfig.TraceFilter.ADAPTER.encodeWithTag(writer, 33, value.traceFilter)
        ProtoAdapter.INT64.encodeWithTag(writer, 28, value.traceUuidLsb)
        ProtoAdapter.INT64.encodeWithTag(writer, 27, value.traceUuidMsb)
        TraceConfig.StatsdLogging.ADAPTER.encodeWithTag(writer, 31, value.statsdLogging)
        TraceConfig.CompressionType.ADAPTER.encodeWithTag(writer, 24, value.compressionType)
        ProtoAdapter.STRING.encodeWithTag(writer, 22, value.uniqueSessionName)
        ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.allowUserBuildTracing)
        TraceConfig.IncrementalStateConfig.ADAPTER.encodeWithTag(writer, 21, value.incrementalStateConfig)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 18, value.activateTriggers)
        TraceConfig.TriggerConfig.ADAPTER.encodeWithTag(writer, 17, value.triggerConfig)
        ProtoAdapter.INT32.encodeWithTag(writer, 30, value.bugreportScore)
        ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.notifyTraceur)
        ProtoAdapter.UINT32.encodeWithTag(writer, 23, value.dataSourceStopTimeoutMs)
        ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.flushTimeoutMs)
        ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.flushPeriodMs)
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.deferredStart)
        TraceConfig.GuardrailOverrides.ADAPTER.encodeWithTag(writer, 11, value.guardrailOverrides)
        ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.maxFileSizeBytes)
        ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.fileWritePeriodMs)
        ProtoAdapter.STRING.encodeWithTag(writer, 29, value.outputPath)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.writeIntoFile)
        TraceConfig.StatsdMetadata.ADAPTER.encodeWithTag(writer, 7, value.statsdMetadata)
        TraceConfig.ProducerConfig.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.producers)
        TraceConfig.LockdownModeOperation.ADAPTER.encodeWithTag(writer, 5, value.lockdownMode)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.enableExtraGuardrails)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.durationMs)
        TraceConfig.BuiltinDataSource.ADAPTER.encodeWithTag(writer, 20, value.builtinDataSources)
        TraceConfig.DataSource.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.dataSources)
        // Buffers are written last here and so come first in the output, as in the forward
        // encoder.
        TraceConfig.BufferConfig.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.buffers)
      }

    /**
     * Sums the exact bytes the forward encoder emits. Each encodedSizeWithTag returns 0 for a null
     * value and otherwise counts key plus payload, and the repeated adapters add one key per
     * element. For example, enableExtraGuardrails set to true costs 2 bytes: a one-byte key for
     * field 4 and one byte for the value. Any field numbered 16 or higher needs a two-byte key.
     */
    override fun encodedSize(`value`: TraceConfig): Int {
        var size = value.unknownFields.size
        size += TraceConfig.BufferConfig.ADAPTER.asRepeated().encodedSizeWithTag(1, value.buffers)
        size += TraceConfig.DataSource.ADAPTER.asRepeated().encodedSizeWithTag(2, value.dataSources)
        size += TraceConfig.BuiltinDataSource.ADAPTER.encodedSizeWithTag(20, value.builtinDataSources)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.durationMs)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.enableExtraGuardrails)
        size += TraceConfig.LockdownModeOperation.ADAPTER.encodedSizeWithTag(5, value.lockdownMode)
        size += TraceConfig.ProducerConfig.ADAPTER.asRepeated().encodedSizeWithTag(6, value.producers)
        size += TraceConfig.StatsdMetadata.ADAPTER.encodedSizeWithTag(7, value.statsdMetadata)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.writeIntoFile)
        size += ProtoAdapter.STRING.encodedSizeWithTag(29, value.outputPath)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(9, value.fileWritePeriodMs)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(10, value.maxFileSizeBytes)
        size += TraceConfig.GuardrailOverrides.ADAPTER.encodedSizeWithTag(11, value.guardrailOverrides)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(12, value.deferredStart)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(13, value.flushPeriodMs)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(14, value.flushTimeoutMs)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(23, value.dataSourceStopTimeoutMs)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(16, value.notifyTraceur)
        // A negative bugreportScore is sign-extended to ten varint bytes, so -1 adds 12 bytes: two
        // for the key of field 30 and ten for the value.
        size += ProtoAdapter.INT32.encodedSizeWithTag(30, value.bugreportScore)
        size += TraceConfig.TriggerConfig.ADAPTER.encodedSizeWithTag(17, value.triggerConfig)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(18, value.activateTriggers)
        size += TraceConfig.IncrementalStateConfig.ADAPTER.encodedSizeWithTag(21, value.incrementalStateConfig)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(19, value.allowUserBuildTracing)
        size += ProtoAdapter.STRING.encodedSizeWithTag(22, value.uniqueSessionName)
        size += TraceConfig.CompressionType.ADAPTER.encodedSizeWithTag(24, value.compressionType)
        size += TraceConfig.StatsdLogging.ADAPTER.encodedSizeWithTag(31, value.statsdLogging)
        size += ProtoAdapter.INT64.encodedSizeWithTag(27, value.traceUuidMsb)
        size += ProtoAdapter.INT64.encodedSizeWithTag(28, value.traceUuidLsb)
        size += TraceConfig.TraceFilter.ADAPTER.encodedSizeWithTag(33, value.traceFilter)
        return size
      }

    // The same redaction as the message's own adapter: nested messages are redacted and every
    // level drops its unknown fields.
    override fun redact(`value`: TraceConfig): TraceConfig = TraceConfig.ADAPTER.redact(value)
}
