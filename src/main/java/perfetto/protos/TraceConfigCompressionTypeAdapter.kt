/*
 * Maps compression wire numbers 0 and 1 to their enum constants; any other number returns null,
 * which Wire's enum decoding reports as EnumConstantNotFoundException.
 */
package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class TraceConfigCompressionTypeAdapter(reference: KClass<TraceConfig.CompressionType>, type: TraceConfig.CompressionType) : EnumAdapter<TraceConfig.CompressionType>(reference, Syntax.PROTO_2, type) {
    override fun fromValue(`value`: Int): TraceConfig.CompressionType? = when (value) {
        0 -> TraceConfig.CompressionType.COMPRESSION_TYPE_UNSPECIFIED
        1 -> TraceConfig.CompressionType.COMPRESSION_TYPE_DEFLATE
        else -> null
    }
}
