/*
 * Maps wire numbers back to TracePacket.SequenceFlags constants for Wire's proto2 enum adapter,
 * and forwards the constructor's second argument to it as the identity value.
 */
package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class SequenceFlagsAdapter(
  kclass: KClass<TracePacket.SequenceFlags>,
  fromValue: TracePacket.SequenceFlags?
) :
  EnumAdapter<TracePacket.SequenceFlags>(kclass,
      Syntax.PROTO_2,
      fromValue)
{
  /**
   * 0, 1 and 2 match the constants' own values; any other number gives null instead of a constant.
   */
  public override fun fromValue(value: Int): TracePacket.SequenceFlags? = when (value) {
    0 -> TracePacket.SequenceFlags.SEQ_UNSPECIFIED
    1 -> TracePacket.SequenceFlags.SEQ_INCREMENTAL_STATE_CLEARED
    2 -> TracePacket.SequenceFlags.SEQ_NEEDS_INCREMENTAL_STATE
    else -> null
  }
}
