/*
 * Serializes a fully populated benchmark TestResult with a default Moshi adapter and compares the
 * output to one exact JSON string. This fixes both the field names and the order in which the
 * object's fields are written.
 */
package androidx.benchmark.json

import androidx.benchmark.json.BenchmarkData.TestResult
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

class TestResultJsonTest {

    @Test
    fun testResultIsWrittenWithAllItsFields() {
        val result = TestResult(
            name = "scroll",
            params = mapOf("size" to "10"),
            className = "com.example.ScrollBenchmark",
            totalRunTimeNs = 1500,
            metrics = mapOf("timeNs" to TestResult.SingleMetricResult(1.0, 3.0, 2.0, 0.5, listOf(1.0, 2.0, 3.0))),
            sampledMetrics = mapOf("frameMs" to TestResult.SampledMetricResult(5.0, 9.0, 9.5, 9.9, listOf(listOf(5.0)))),
            warmupIterations = 2,
            repeatIterations = 3,
            thermalThrottleSleepSeconds = 0,
            profilerOutputs = listOf(TestResult.ProfilerOutput(TestResult.ProfilerOutput.Type.MethodTrace, "Trace", "a.trace")),
        )

        val json = Moshi.Builder().build().adapter(TestResult::class.java).toJson(result)

        // The expected text keeps only minimum, maximum, median and runs for the single metric, so
        // the 0.5 passed fourth to SingleMetricResult is not written. The sampled metric's four
        // numbers appear in order as P50, P90, P95 and P99, and the profiler type is written by
        // its enum name.
        assertEquals(
            "{\"name\":\"scroll\",\"params\":{\"size\":\"10\"},\"className\":\"com.example.ScrollBenchmark\"," +
                "\"totalRunTimeNs\":1500,\"metrics\":{\"timeNs\":{\"minimum\":1.0,\"maximum\":3.0,\"median\":2.0," +
                "\"runs\":[1.0,2.0,3.0]}},\"sampledMetrics\":{\"frameMs\":{\"P50\":5.0,\"P90\":9.0,\"P95\":9.5," +
                "\"P99\":9.9,\"runs\":[[5.0]]}},\"warmupIterations\":2,\"repeatIterations\":3," +
                "\"thermalThrottleSleepSeconds\":0,\"profilerOutputs\":[{\"type\":\"MethodTrace\"," +
                "\"label\":\"Trace\",\"filename\":\"a.trace\"}]}",
            json,
        )
    }
}
