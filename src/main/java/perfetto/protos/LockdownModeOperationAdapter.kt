/*
 * Maps the wire numbers 0, 1 and 2 of TraceConfig.LockdownModeOperation to their constants for
 * Wire's EnumAdapter.
 */
package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import perfetto.protos.TraceConfig.LockdownModeOperation

/**
 * adapter for perfetto.protos.TraceConfig.LockdownModeOperation
 */
class LockdownModeOperationAdapter(
    `type`: KClass<LockdownModeOperation>,
    enumConstant: LockdownModeOperation?,
) : EnumAdapter<LockdownModeOperation>(type, Syntax.PROTO_2, enumConstant) {
    /**
     * Any other number yields null; Wire's EnumAdapter.decode then throws
     * EnumConstantNotFoundException rather than inventing a constant.
     */
    override fun fromValue(`value`: Int): LockdownModeOperation? = when(value) {
        0 -> LockdownModeOperation.LOCKDOWN_UNCHANGED
        1 -> LockdownModeOperation.LOCKDOWN_CLEAR
        2 -> LockdownModeOperation.LOCKDOWN_SET
        else -> null
    }
}
