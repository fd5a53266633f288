/*
 * Maps the wire numbers 0, 1 and 2 of TraceConfig.StatsdLogging to their constants for Wire's
 * EnumAdapter.
 */
package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import perfetto.protos.TraceConfig.StatsdLogging

/**
 * adapter for perfetto.protos.TraceConfig.StatsdLogging
 */
class StatsdLoggingAdapter(
    `type`: KClass<StatsdLogging>,
    enumConstant: StatsdLogging?,
) : EnumAdapter<StatsdLogging>(type, Syntax.PROTO_2, enumConstant) {
    /**
     * Numbers outside 0 to 2 give null, which Wire's EnumAdapter.decode reports as
     * EnumConstantNotFoundException.
     */
    override fun fromValue(`value`: Int): StatsdLogging? = when(value) {
        0 -> StatsdLogging.STATSD_LOGGING_UNSPECIFIED
        1 -> StatsdLogging.STATSD_LOGGING_ENABLED
        2 -> StatsdLogging.STATSD_LOGGING_DISABLED
        else -> null
    }
}
