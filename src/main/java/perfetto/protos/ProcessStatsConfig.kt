/*
 * Holds six optional process-stats settings, three booleans and three unsigned 32-bit counts, as
 * an immutable protobuf message, with the companion ADAPTER translating between it and the wire
 * format. Every property is nullable: null means the field was absent, and the encoders skip null
 * fields, so which fields were set survives a decode-then-encode round trip. Field numbers start
 * at 2 and skip 5, so tags 1 and 5 on the wire end up in unknownFields rather than in a property.
 * Equality, hashing, printing, sizing and redaction each walk the same six properties.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class ProcessStatsConfig(
    @JvmField val scanAllProcessesOnStart: Boolean?,
    @JvmField val recordThreadNames: Boolean?,
    @JvmField val procStatsPollMs: Int?,
    @JvmField val procStatsCacheTtlMs: Int?,
    @JvmField val recordThreadTimeInState: Boolean?,
    @JvmField val threadTimeInStateCacheSize: Int?,
    unknownFields: ByteString
) : Message<ProcessStatsConfig, Nothing>(
    ADAPTER,
    unknownFields
) {
    // Builders are not generated for this message.
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * A null property and a set one differ even when the set value is false or 0.
     */
    override fun equals(other: Any?): Boolean = when {
        other === this -> true
        other !is ProcessStatsConfig -> false
        this.unknownFields != other.unknownFields -> false
        scanAllProcessesOnStart != other.scanAllProcessesOnStart -> false
        recordThreadNames != other.recordThreadNames -> false
        procStatsPollMs != other.procStatsPollMs -> false
        procStatsCacheTtlMs != other.procStatsCacheTtlMs -> false
        recordThreadTimeInState != other.recordThreadTimeInState -> false
        threadTimeInStateCacheSize != other.threadTimeInStateCacheSize -> false
        else -> true
    }

    // The hash is cached in Message.hashCode; 0 means it has not been computed yet.
    override fun hashCode(): Int = super.hashCode.takeUnless { it == 0 } ?: run {
        // Folds each property into the unknown-field hash with multiplier 37, using 0 for null;
        // with all six null the result is the unknown hash times 37^6. A result of exactly 0 looks
        // uncached and is recomputed each call.
        var result = unknownFields.hashCode()
        result = result * 37 + (scanAllProcessesOnStart?.hashCode() ?: 0)
        result = result * 37 + (recordThreadNames?.hashCode() ?: 0)
        result = result * 37 + (procStatsPollMs?.hashCode() ?: 0)
        result = result * 37 + (procStatsCacheTtlMs?.hashCode() ?: 0)
        result = result * 37 + (recordThreadTimeInState?.hashCode() ?: 0)
        result = result * 37 + (threadTimeInStateCacheSize?.hashCode() ?: 0)
        super.hashCode = result
        result
    }

    /**
     * Only non-null properties are listed, so an empty message prints ProcessStatsConfig{}, while
     * an explicitly set false or 0 still appears.
     */
    override fun toString() = mutableListOf<String>().run {
        scanAllProcessesOnStart?.let { add("scan_all_processes_on_start=$it") }
        recordThreadNames?.let { add("record_thread_names=$it") }
        procStatsPollMs?.let { add("proc_stats_poll_ms=$it") }
        procStatsCacheTtlMs?.let { add("proc_stats_cache_ttl_ms=$it") }
        recordThreadTimeInState?.let { add("record_thread_time_in_state=$it") }
        threadTimeInStateCacheSize?.let { add("thread_time_in_state_cache_size=$it") }
        joinToString(", ", "ProcessStatsConfig{", "}")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<ProcessStatsConfig> = object : ProtoAdapter<ProcessStatsConfig> (
            FieldEncoding.LENGTH_DELIMITED, 
            ProcessStatsConfig::class, 
            null,
            Syntax.PROTO_2,
            null
        ) {
            override fun decode(reader: ProtoReader): ProcessStatsConfig {
                // Every property starts as null so that any field missing from the input stays
                // null in the result.
                val token = reader.beginMessage()
                var scanAllProcessesOnStart: Boolean? = null
                var recordThreadNames: Boolean? = null
                var procStatsPollMs: Int? = null
                var procStatsCacheTtlMs: Int? = null
                var recordThreadTimeInState: Boolean? = null
                var threadTimeInStateCacheSize: Int? = null

                while (true) {
                    val tag = reader.nextTag()
                    if (tag != -1) {
                        when (tag) {
                            // A repeated tag overwrites the earlier value: if tag 4 arrives with
                            // 100 and then 250, procStatsPollMs ends as 250.
                            2 -> scanAllProcessesOnStart = BOOL.decode(reader)
                            3 -> recordThreadNames = BOOL.decode(reader)
                            4 -> procStatsPollMs = UINT32.decode(reader)
                            6 -> procStatsCacheTtlMs = UINT32.decode(reader)
                            7 -> recordThreadTimeInState = BOOL.decode(reader)
                            8 -> threadTimeInStateCacheSize = UINT32.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                        // Unhandled tags, including 1 and 5, were already stored by
                        // readUnknownField and are returned when the message ends.
                        continue
                    }

                    // nextTag returned -1, so this message is finished; the token from
                    // beginMessage closes it and yields the skipped bytes.
                    return ProcessStatsConfig(scanAllProcessesOnStart, recordThreadNames, procStatsPollMs, procStatsCacheTtlMs, recordThreadTimeInState, threadTimeInStateCacheSize, reader.endMessageAndGetUnknownFields(token))
                }
            }

            override fun encode(writer: ProtoWriter, value: ProcessStatsConfig) {
                writer.run {
                    // Fields are written in ascending tag order, with the unknown bytes appended
                    // after them.
                    BOOL.encodeWithTag(this, 2, value.scanAllProcessesOnStart)
                    BOOL.encodeWithTag(this, 3, value.recordThreadNames)
                    UINT32.encodeWithTag(this, 4, value.procStatsPollMs)
                    UINT32.encodeWithTag(this, 6, value.procStatsCacheTtlMs)
                    BOOL.encodeWithTag(this, 7, value.recordThreadTimeInState)
                    UINT32.encodeWithTag(this, 8, value.threadTimeInStateCacheSize)
                    writeBytes(value.unknownFields)
                }
            }

            // The reverse writer fills from the end, so unknown bytes come first and tags run from
            // 8 down to 2, giving the same byte layout as the forward encoder.
            override fun encode(writer: ReverseProtoWriter, value: ProcessStatsConfig) {
                writer.run {
                    writeBytes(value.unknownFields)
                    UINT32.encodeWithTag(this, 8, value.threadTimeInStateCacheSize)
                    BOOL.encodeWithTag(this, 7, value.recordThreadTimeInState)
                    UINT32.encodeWithTag(this, 6, value.procStatsCacheTtlMs)
                    UINT32.encodeWithTag(this, 4, value.procStatsPollMs)
                    BOOL.encodeWithTag(this, 3, value.recordThreadNames)
                    BOOL.encodeWithTag(this, 2, value.scanAllProcessesOnStart)
                }
            }

            override fun encodedSize(value: ProcessStatsConfig): Int {
                // Must equal the number of bytes the encoders emit; a null field adds 0, and a set
                // boolean with its one-byte key adds 2.
                return value.unknownFields.size + BOOL.encodedSizeWithTag(2, value.scanAllProcessesOnStart) + BOOL.encodedSizeWithTag(3, value.recordThreadNames) + 
                UINT32.encodedSizeWithTag(4, value.procStatsPollMs) + 
                UINT32.encodedSizeWithTag(6, value.procStatsCacheTtlMs) + 
                BOOL.encodedSizeWithTag(7, value.recordThreadTimeInState) + UINT32.encodedSizeWithTag(8, value.threadTimeInStateCacheSize)
            }

            // Keeps every setting and clears only the unknown bytes, so the copy is not equal to
            // the source whenever unknown fields were present.
            override fun redact(value: ProcessStatsConfig): ProcessStatsConfig = ProcessStatsConfig(
                value.scanAllProcessesOnStart, value.recordThreadNames, value.procStatsPollMs,
                value.procStatsCacheTtlMs, value.recordThreadTimeInState,
                value.threadTimeInStateCacheSize, ByteString.EMPTY
            )
        }
    }
}
