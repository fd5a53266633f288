/*
 * Writes a profiler output entry as a JSON object with "type", "label" and "filename" keys in that
 * order, and does not support reading. The type value is handed to whatever adapter Moshi resolves
 * for the nested Type class, while both string fields share one String adapter.
 */
package androidx.benchmark.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Converts profiler data to JSON.
 */
public class BenchmarkData_TestResult_ProfilerOutputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BenchmarkData.TestResult.ProfilerOutput>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "label", "filename")

  private val typeAdapter: JsonAdapter<BenchmarkData.TestResult.ProfilerOutput.Type> =
      moshi.adapter<BenchmarkData.TestResult.ProfilerOutput.Type>(BenchmarkData.TestResult.ProfilerOutput.Type::class.java,
      emptySet(), "type")

  /**
   * The name "label" only tags Moshi's lookup messages; this adapter also writes filename.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "label")

  // Only serialization is supported.
  override fun fromJson(reader: JsonReader): BenchmarkData.TestResult.ProfilerOutput? =
      throw UnsupportedOperationException()

  override fun toJson(writer: JsonWriter, value: BenchmarkData.TestResult.ProfilerOutput?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.name("filename")
    stringAdapter.toJson(writer, value.filename)
    writer.endObject()
  }

  /**
   * 61 characters: 21 for the prefix, 39 for "BenchmarkData.TestResult.ProfilerOutput" and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("BenchmarkData.TestResult.ProfilerOutput").append(
      ')') }}
