/*
 * Writes a single metric's summary as a JSON object with minimum, maximum and median numbers and
 * then a flat "runs" array, and refuses to read. The three summary values share one Double
 * adapter. The runs list is written element by element through the list adapter that Moshi
 * resolves for List<Double>.
 */
package androidx.benchmark.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Handles the case of a single metric result.
 */
public class BenchmarkData_TestResult_SingleMetricResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BenchmarkData.TestResult.SingleMetricResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("minimum", "maximum", "median",
      "runs")

  /**
   * As with every value written through JsonWriter.value(double), a NaN or infinite minimum,
   * maximum or median throws IllegalArgumentException unless the writer is lenient.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
      emptySet(), "minimum")

  /**
   * The element type is the boxed Double (javaObjectType) because a type argument cannot be the
   * primitive double that Double::class.java gives.
   */
  private val listOfDoubleAdapter: JsonAdapter<List<Double>> = moshi.adapter<List<Double>>(
      Types.newParameterizedType(MutableList::class.java, Double::class.javaObjectType), emptySet(),
      "runs")

  // Only serialization is supported.
  override fun fromJson(reader: JsonReader): BenchmarkData.TestResult.SingleMetricResult? =
      throw UnsupportedOperationException()

  override fun toJson(writer: JsonWriter, value: BenchmarkData.TestResult.SingleMetricResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("minimum")
    doubleAdapter.toJson(writer, value.minimum)
    writer.name("maximum")
    doubleAdapter.toJson(writer, value.maximum)
    writer.name("median")
    doubleAdapter.toJson(writer, value.median)
    writer.name("runs")
    listOfDoubleAdapter.toJson(writer, value.runs)
    writer.endObject()
  }

  /**
   * 65 is 21 for the prefix, plus 43 for "BenchmarkData.TestResult.SingleMetricResult", plus 1 for
   * ")".
   */
  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("BenchmarkData.TestResult.SingleMetricResult").append(
      ')') }}
