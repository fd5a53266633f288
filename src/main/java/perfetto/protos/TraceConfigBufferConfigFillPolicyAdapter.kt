/*
 * Maps fill policy wire numbers 0, 1 and 2 to their enum constants for Wire's enum adapter.
 */
package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class TraceConfigBufferConfigFillPolicyAdapter(reference: KClass<TraceConfig.BufferConfig.FillPolicy>, policy: TraceConfig.BufferConfig.FillPolicy) : EnumAdapter<TraceConfig.BufferConfig.FillPolicy>(reference, Syntax.PROTO_2, policy) {
    /**
     * Any other number returns null, so decoding throws EnumConstantNotFoundException.
     */
    override fun fromValue(`value`: Int): TraceConfig.BufferConfig.FillPolicy? = when (value) {
        0 -> TraceConfig.BufferConfig.FillPolicy.UNSPECIFIED
        1 -> TraceConfig.BufferConfig.FillPolicy.RING_BUFFER
        2 -> TraceConfig.BufferConfig.FillPolicy.DISCARD
        else -> null
    }
}
