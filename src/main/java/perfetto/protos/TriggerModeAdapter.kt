/*
 * Converts wire numbers 0, 1 and 2 into the three TraceConfig.TriggerConfig.TriggerMode constants
 * for Wire's proto2 enum adapter.
 */
package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class TriggerModeAdapter(
  kclass: KClass<TraceConfig.TriggerConfig.TriggerMode>,
  fromValue: TraceConfig.TriggerConfig.TriggerMode?
) :
  EnumAdapter<TraceConfig.TriggerConfig.TriggerMode>(kclass, Syntax.PROTO_2, fromValue)
{
  /**
   * Numbers outside 0 to 2 give null rather than a constant.
   */
  public override fun fromValue(value: Int): TraceConfig.TriggerConfig.TriggerMode? = when (value) {
    0 -> TraceConfig.TriggerConfig.TriggerMode.UNSPECIFIED
    1 -> TraceConfig.TriggerConfig.TriggerMode.START_TRACING
    2 -> TraceConfig.TriggerConfig.TriggerMode.STOP_TRACING
    else -> null
  }
}
