/*
 * Checks the TraceConfig message against its two decoders, TraceConfig.ADAPTER and
 * TraceConfigAdapter, and against protobuf bytes built by hand. One test round-trips a built
 * config, one decodes bytes written field by field from the proto numbers, and one shows that an
 * unmapped tag and an unknown enum number are kept as unknown fields and removed by redact.
 */
package perfetto.protos

import okio.ByteString.Companion.decodeHex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import perfetto.protos.TraceConfig.TriggerConfig.Trigger
import perfetto.protos.TraceConfig.TriggerConfig.TriggerMode

class TraceConfigTest {

    @Test
    fun configRoundTripsToEqualObjectAndBytes() {
        val config = TraceConfig(
            buffers = arrayListOf(TraceConfig.BufferConfig(1024, TraceConfig.BufferConfig.FillPolicy.RING_BUFFER)),
            data_sources = arrayListOf(TraceConfig.DataSource(DataSourceConfig(name = "linux.ftrace"))),
            producers = arrayListOf(TraceConfig.ProducerConfig(producerName = "traced_probes")),
            activate_triggers = arrayListOf("start"),
            durationMs = 5000,
            triggerConfig = TraceConfig.TriggerConfig(TriggerMode.STOP_TRACING, arrayListOf(Trigger(name = "stop")), 1000),
        )
        val bytes = TraceConfig.ADAPTER.encode(config)
        val decoded = TraceConfig.ADAPTER.decode(bytes)

        assertEquals(config, decoded)
        assertEquals(config.toString(), decoded.toString())
        // Re-encoding the decoded message must give the very same bytes.
        assertEquals(bytes.toList(), decoded.encode().toList())
        // TraceConfigAdapter decodes on its own; it must agree with ADAPTER.
        assertEquals(config, TraceConfigAdapter(TraceConfig::class).decode(bytes))
    }

    @Test
    fun bytesWrittenFromTheProtoFieldNumbersDecode() {
        // Each line is one field: key (number << 3 | wire type), then its value.
        val bytes = listOf(
            "0a05 088008 2001", // 1 buffers: size_kb 1024, fill_policy RING_BUFFER
            "1213 0a0e0a0c6c696e75782e667472616365 120170", // 2 data_sources: config name, producer filter "p"
            "188827", // 3 duration_ms 5000
            "2802", // 5 lockdown_mode LOCKDOWN_SET
            "3203 0a0170", // 6 producers: producer_name "p"
            "3a04 0805 1007", // 7 statsd_metadata: alert_id 5, config_uid 7
            "8a010d 0802 12060a0473746f70 18e807", // 17 trigger_config: STOP_TRACING, "stop", 1000 ms
            "920101 73", // 18 activate_triggers "s"
            "8a0203 0a01aa", // 33 trace_filter bytecode aa
        ).joinToString("").replace(" ", "").decodeHex()

        val config = TraceConfig.ADAPTER.decode(bytes)

        assertEquals(1024, config.buffers.single().sizeKb)
        assertEquals(TraceConfig.BufferConfig.FillPolicy.RING_BUFFER, config.buffers.single().fillPolicy)
        assertEquals("linux.ftrace", config.dataSources.single().config?.name)
        assertEquals(listOf("p"), config.dataSources.single().producerNameFilter)
        assertEquals(5000, config.durationMs)
        assertEquals(TraceConfig.LockdownModeOperation.LOCKDOWN_SET, config.lockdownMode)
        assertEquals("p", config.producers.single().producerName)
        assertEquals(5L, config.statsdMetadata?.triggeringAlertId)
        assertEquals(7, config.statsdMetadata?.triggeringConfigUid)
        assertEquals(TriggerMode.STOP_TRACING, config.triggerConfig?.triggerMode)
        assertEquals("stop", config.triggerConfig?.triggers?.single()?.name)
        assertEquals(1000, config.triggerConfig?.triggerTimeoutMs)
        assertEquals(listOf("s"), config.activateTriggers)
        assertEquals("aa".decodeHex(), config.traceFilter?.bytecode)
        assertEquals(config, TraceConfigAdapter(TraceConfig::class).decode(bytes))
    }

    @Test
    fun unknownTagsAndEnumNumbersSurviveAndRedactDropsThem() {
        // Tag 15 is not mapped; lockdown_mode (tag 5) carries 7, which no constant has.
        val bytes = "782a2807".decodeHex()

        val config = TraceConfig.ADAPTER.decode(bytes)

        assertNull(config.lockdownMode)
        // Both the unmapped field and the unknown enum number are kept, in order, so re-encoding
        // reproduces the input.
        assertEquals(bytes, config.unknownFields)
        assertEquals(bytes, config.encodeByteString())
        val empty = TraceConfig(arrayListOf(), arrayListOf(), producers = arrayListOf(), activate_triggers = arrayListOf())
        // redact drops the unknown fields, leaving a config equal to one with the four lists
        // empty.
        assertEquals(empty, TraceConfig.ADAPTER.redact(config))
    }
}
