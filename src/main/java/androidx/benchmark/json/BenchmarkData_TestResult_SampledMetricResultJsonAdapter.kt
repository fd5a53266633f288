/*
 * Writes a sampled metric result as a JSON object holding four percentile numbers (P50, P90, P95
 * and P99) followed by "runs", an array of arrays of doubles. All four percentiles go through one
 * Double adapter. The list adapter that Moshi builds from the nested parameterized type writes the
 * runs matrix row by row.
 */
package androidx.benchmark.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Converts a sampled metric result into JSON.
 */
public class BenchmarkData_TestResult_SampledMetricResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BenchmarkData.TestResult.SampledMetricResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("P50", "P90", "P95", "P99",
      "runs")

  /**
   * Moshi's double adapter calls JsonWriter.value(double), which throws IllegalArgumentException
   * for NaN or infinite values unless the writer is lenient, so one such percentile aborts the
   * write of the whole result.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
      emptySet(), "P50")

  /**
   * Type arguments must be reference types, so the inner element is the boxed Double
   * (javaObjectType); Kotlin's Double::class.java is the primitive double.
   */
  private val listOfListOfDoubleAdapter: JsonAdapter<List<List<Double>>> =
      moshi.adapter<List<List<Double>>>(Types.newParameterizedType(MutableList::class.java,
      Types.newParameterizedType(MutableList::class.java, Double::class.javaObjectType)),
      emptySet(), "runs")

  // Only serialization is supported.
  override fun fromJson(reader: JsonReader): BenchmarkData.TestResult.SampledMetricResult? =
      throw UnsupportedOperationException()

  override fun toJson(writer: JsonWriter, value: BenchmarkData.TestResult.SampledMetricResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("P50")
    doubleAdapter.toJson(writer, value.P50)
    writer.name("P90")
    doubleAdapter.toJson(writer, value.P90)
    writer.name("P95")
    doubleAdapter.toJson(writer, value.P95)
    writer.name("P99")
    doubleAdapter.toJson(writer, value.P99)
    writer.name("runs")
    // Each inner list becomes its own JSON array; for example, two rows of runs are written as
    // [[1.0,2.0],[3.0]].
    listOfListOfDoubleAdapter.toJson(writer, value.runs)
    writer.endObject()
  }

  /**
   * 66 is 21 for the prefix, plus 44 for "BenchmarkData.TestResult.SampledMetricResult", plus 1
   * for ")".
   */
  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("BenchmarkData.TestResult.SampledMetricResult").append(
      ')') }}
