/*
 * Serializes one benchmark test result into a JSON object of ten keys, always written in the same
 * order from name through profilerOutputs. Each property goes through a value adapter fetched from
 * the Moshi instance in the constructor. Maps and lists are described as parameterized java.util
 * types so that Moshi can choose the adapters for their elements. The metric maps and the profiler
 * list are delegated to those nested adapters rather than written here, and reading JSON back is
 * refused.
 */
package androidx.benchmark.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Handles JSON conversion of benchmark data.
 */
public class BenchmarkData_TestResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BenchmarkData.TestResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "params", "className",
      "totalRunTimeNs", "metrics", "sampledMetrics", "warmupIterations", "repeatIterations",
      "thermalThrottleSleepSeconds", "profilerOutputs")

  /**
   * The third argument only names the property in Moshi's lookup errors, and this single String
   * adapter also writes className.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  /**
   * MutableMap::class.java and Map both resolve to java.util.Map, so this describes Map<String,
   * String> and writes params as a JSON object in the map's iteration order.
   */
  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter<Map<String, String>>(Types.newParameterizedType(MutableMap::class.java,
      String::class.java, String::class.java), emptySet(), "params")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
      emptySet(), "totalRunTimeNs")

  private val mapOfStringSingleMetricResultAdapter: JsonAdapter<Map<String, BenchmarkData.TestResult.SingleMetricResult>>
      = moshi.adapter<Map<String, BenchmarkData.TestResult.SingleMetricResult>>(
      Types.newParameterizedType(MutableMap::class.java, String::class.java,
      BenchmarkData.TestResult.SingleMetricResult::class.java), emptySet(), "metrics")

  private val mapOfStringSampledMetricResultAdapter:
      JsonAdapter<Map<String, BenchmarkData.TestResult.SampledMetricResult>> =
      moshi.adapter<Map<String, BenchmarkData.TestResult.SampledMetricResult>>(
      Types.newParameterizedType(MutableMap::class.java, String::class.java,
      BenchmarkData.TestResult.SampledMetricResult::class.java), emptySet(), "sampledMetrics")

  /**
   * A boxed Integer rather than a primitive int lets a null iteration count reach the writer, and
   * this one adapter serves both warmupIterations and repeatIterations.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "warmupIterations")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "thermalThrottleSleepSeconds")

  private val listOfProfilerOutputAdapter: JsonAdapter<List<BenchmarkData.TestResult.ProfilerOutput>> =
      moshi.adapter<List<BenchmarkData.TestResult.ProfilerOutput>>(
      Types.newParameterizedType(MutableList::class.java,
      BenchmarkData.TestResult.ProfilerOutput::class.java), emptySet(), "profilerOutputs")

  // Only serialization is supported.
  override fun fromJson(reader: JsonReader): BenchmarkData.TestResult? =
      throw UnsupportedOperationException()

  override fun toJson(writer: JsonWriter, value: BenchmarkData.TestResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name() call must be followed by exactly one value before the next name or endObject, or
    // JsonWriter throws IllegalStateException, so keep every key paired with its adapter call when
    // adding fields.
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("params")
    mapOfStringStringAdapter.toJson(writer, value.params)
    writer.name("className")
    stringAdapter.toJson(writer, value.className)
    writer.name("totalRunTimeNs")
    longAdapter.toJson(writer, value.totalRunTimeNs)
    writer.name("metrics")
    mapOfStringSingleMetricResultAdapter.toJson(writer, value.metrics)
    writer.name("sampledMetrics")
    mapOfStringSampledMetricResultAdapter.toJson(writer, value.sampledMetrics)
    writer.name("warmupIterations")
    nullableIntAdapter.toJson(writer, value.warmupIterations)
    writer.name("repeatIterations")
    nullableIntAdapter.toJson(writer, value.repeatIterations)
    writer.name("thermalThrottleSleepSeconds")
    nullableLongAdapter.toJson(writer, value.thermalThrottleSleepSeconds)
    writer.name("profilerOutputs")
    listOfProfilerOutputAdapter.toJson(writer, value.profilerOutputs)
    writer.endObject()
  }

  /**
   * 46 is 21 for "GeneratedJsonAdapter(", plus 24 for "BenchmarkData.TestResult", plus 1 for ")".
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("BenchmarkData.TestResult").append(')') }}
