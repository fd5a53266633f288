/*
 * Writes an OS build version as a JSON object with a "codename" string and then an "sdk" integer,
 * and cannot read one back. Both value adapters are fetched from the Moshi instance in the
 * constructor, so a type Moshi cannot handle fails when this adapter is built rather than when a
 * value is written.
 */
package androidx.benchmark.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Handles JSON conversion for the Version of an OS build.
 */
public class BenchmarkData_Context_Build_VersionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BenchmarkData.Context.Build.Version>() {
  private val options: JsonReader.Options = JsonReader.Options.of("codename", "sdk")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "codename")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "sdk")

  // Only serialization is supported.
  override fun fromJson(reader: JsonReader): BenchmarkData.Context.Build.Version? =
      throw UnsupportedOperationException()

  override fun toJson(writer: JsonWriter, value: BenchmarkData.Context.Build.Version?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("codename")
    stringAdapter.toJson(writer, value.codename)
    writer.name("sdk")
    intAdapter.toJson(writer, value.sdk)
    writer.endObject()
  }

  /**
   * The capacity 57 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 35 for the
   * type name and 1 for ")".
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("BenchmarkData.Context.Build.Version").append(')') }}
