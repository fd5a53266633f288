/*
 * Reads and writes TraceConfig.TriggerConfig.Trigger messages with five optional fields numbered 1
 * to 5: two strings, two UINT32 values and a double. decode gathers fields into locals and builds
 * the message once the input ends. Both encode methods and encodedSize must use the same numbers
 * and wire types. The reverse writer emits fields in the opposite order so its bytes match the
 * forward writer's. redact keeps every known field and clears only the unknown bytes.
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

class TriggerAdapter(kclass: KClass<*>) :
  ProtoAdapter<TraceConfig.TriggerConfig.Trigger>(FieldEncoding.LENGTH_DELIMITED, kclass, null, Syntax.PROTO_2, null)
{
  /**
   * Stops at tag -1, and a field seen twice keeps its last value. Unknown tags are collected so
   * endMessageAndGetUnknownFields can hand them back for re-encoding.
   */
  public override fun decode(reader: ProtoReader): TraceConfig.TriggerConfig.Trigger {
    val token = reader.beginMessage()
    var name: String? = null
    var producerNameRegex: String? = null
    var stopDelayMs: Int? = null
    var maxPer24H: Int? = null
    var skipProbability: Double? = null
    while (true) {
      when (val tag = reader.nextTag()) {
        -1 -> break
        1 -> name = STRING.decode(reader)
        2 -> producerNameRegex = STRING.decode(reader)
        // Wire's UINT32 maps to a Kotlin Int, so a delay or count above 2147483647 reads back
        // negative.
        3 -> stopDelayMs = UINT32.decode(reader)
        4 -> maxPer24H = UINT32.decode(reader)
        5 -> skipProbability = DOUBLE.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }

    val unknownFields = reader.endMessageAndGetUnknownFields(token)
    return TraceConfig.TriggerConfig.Trigger(
      name = name,
      producerNameRegex = producerNameRegex,
      stopDelayMs = stopDelayMs,
      maxPer24H = maxPer24H,
      skipProbability = skipProbability,
      unknownFields = unknownFields
    )
  }

  public override fun encode(writer: ProtoWriter, value: TraceConfig.TriggerConfig.Trigger) {
    STRING.encodeWithTag(writer, 1, value.name)
    STRING.encodeWithTag(writer, 2, value.producerNameRegex)
    UINT32.encodeWithTag(writer, 3, value.stopDelayMs)
    UINT32.encodeWithTag(writer, 4, value.maxPer24H)
    DOUBLE.encodeWithTag(writer, 5, value.skipProbability)
    writer.writeBytes(value.unknownFields)
  }

  public override fun encode(writer: ReverseProtoWriter, value: TraceConfig.TriggerConfig.Trigger) {
    writer.writeBytes(value.unknownFields)
    DOUBLE.encodeWithTag(writer, 5, value.skipProbability)
    UINT32.encodeWithTag(writer, 4, value.maxPer24H)
    UINT32.encodeWithTag(writer, 3, value.stopDelayMs)
    STRING.encodeWithTag(writer, 2, value.producerNameRegex)
    STRING.encodeWithTag(writer, 1, value.name)
  }

  /**
   * Each set field costs a one-byte key plus its value, and a null field adds 0. skipProbability
   * is a fixed 8-byte double, so it adds 9 bytes.
   */
  public override fun encodedSize(value: TraceConfig.TriggerConfig.Trigger): Int {
    var size = value.unknownFields.size
    size += STRING.encodedSizeWithTag(1, value.name)
    size += STRING.encodedSizeWithTag(2, value.producerNameRegex)
    size += UINT32.encodedSizeWithTag(3, value.stopDelayMs)
    size += UINT32.encodedSizeWithTag(4, value.maxPer24H)
    size += DOUBLE.encodedSizeWithTag(5, value.skipProbability)
    return size
  }

  public override fun redact(value: TraceConfig.TriggerConfig.Trigger): TraceConfig.TriggerConfig.Trigger =
    TraceConfig.TriggerConfig.Trigger(
      name = value.name,
      producerNameRegex = value.producerNameRegex,
      stopDelayMs = value.stopDelayMs,
      maxPer24H = value.maxPer24H,
      skipProbability = value.skipProbability,
      unknownFields = ByteString.EMPTY
    )
}
