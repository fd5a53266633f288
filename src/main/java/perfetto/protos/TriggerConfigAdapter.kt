/*
 * Serializes TraceConfig.TriggerConfig: an enum mode at tag 1, repeated nested Trigger messages at
 * tag 2 and an unsigned 32-bit timeout at tag 3. Work on the enum and on each Trigger is passed to
 * their own ADAPTERs, so this class only sequences the tags. Encode, reverse encode and
 * encodedSize list the same fields to keep sizes consistent. Decode collects triggers in arrival
 * order and keeps unrecognized tags, including unknown mode numbers, in unknownFields.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import kotlin.reflect.KClass
import okio.ByteString
import perfetto.protos.TraceConfig.TriggerConfig
import perfetto.protos.TraceConfig.TriggerConfig.Trigger
import perfetto.protos.TraceConfig.TriggerConfig.TriggerMode

/**
 * adapter for perfetto.protos.TraceConfig.TriggerConfig
 */
class TriggerConfigAdapter(
    `type`: KClass<*>,
) : ProtoAdapter<TriggerConfig>(FieldEncoding.LENGTH_DELIMITED, type, null, Syntax.PROTO_2, null) {
    override fun encode(writer: ProtoWriter, `value`: TriggerConfig) {
        TriggerConfig.TriggerMode.ADAPTER.encodeWithTag(writer, 1, `value`.triggerMode)
        // Each Trigger is written as its own length-delimited record under tag 2; an empty list
        // writes nothing.
        Trigger.ADAPTER.asRepeated().encodeWithTag(writer, 2, `value`.triggers)
        UINT32.encodeWithTag(writer, 3, `value`.triggerTimeoutMs)
        writer.writeBytes(`value`.unknownFields)
    }

    /**
     * The reverse writer prepends, so going from unknown bytes down to tag 1 yields the forward
     * byte order.
     */
    override fun encode(writer: ReverseProtoWriter, `value`: TriggerConfig) {
        writer.writeBytes(`value`.unknownFields)
        UINT32.encodeWithTag(writer, 3, `value`.triggerTimeoutMs)
        Trigger.ADAPTER.asRepeated().encodeWithTag(writer, 2, `value`.triggers)
        TriggerConfig.TriggerMode.ADAPTER.encodeWithTag(writer, 1, `value`.triggerMode)
    }

    override fun encodedSize(`value`: TriggerConfig): Int {
        var size = `value`.unknownFields.size
        size += TriggerConfig.TriggerMode.ADAPTER.encodedSizeWithTag(1, `value`.triggerMode)
        size += Trigger.ADAPTER.asRepeated().encodedSizeWithTag(2, `value`.triggers)
        size += UINT32.encodedSizeWithTag(3, `value`.triggerTimeoutMs)
        return size
    }

    override fun decode(reader: ProtoReader): TriggerConfig {
        var trigger_mode: TriggerMode? = null
        val triggers = ArrayList<Trigger>()
        var trigger_timeout_ms: Int? = null
        var unknownFields: ByteString
        val token: Long = reader.beginMessage()
        while (true) {
            val tag: Int = reader.nextTag()
            if (tag == -1) break
            when (tag) {
                // An unrecognized mode number such as 7 is kept as a varint unknown field under
                // tag 1, so re-encoding preserves it. trigger_mode then keeps whatever an earlier
                // tag 1 set, or stays null.
                1 -> try {
                    trigger_mode = TriggerMode.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                // Triggers accumulate in wire order, and each one is decoded by Trigger.ADAPTER
                // from its own length-delimited span.
                2 -> triggers.add(Trigger.ADAPTER.decode(reader))
                3 -> trigger_timeout_ms = UINT32.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        unknownFields = reader.endMessageAndGetUnknownFields(token)
        return TriggerConfig(
            triggerMode = trigger_mode,
            triggers = triggers,
            triggerTimeoutMs = trigger_timeout_ms,
            unknownFields = unknownFields
        )
    }

    /**
     * Each Trigger is redacted through its own adapter and copied into a new ArrayList; mode and
     * timeout are kept, and unknown fields are dropped.
     */
    override fun redact(`value`: TriggerConfig): TriggerConfig = TriggerConfig(
        triggerMode = value.triggerMode,
        triggers = ArrayList(value.triggers.redactElements(Trigger.ADAPTER)),
        triggerTimeoutMs = value.triggerTimeoutMs,
        unknownFields = ByteString.EMPTY
    )
}
