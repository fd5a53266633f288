/*
 * Maps the numeric log buffer ids carried in field 1 of AndroidLogConfig to named constants and
 * back through its ADAPTER, with LID_DEFAULT as the proto2 default.
 */
package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class AndroidLogId(override val value: Int) : WireEnum {
    LID_DEFAULT(0),
    LID_RADIO(1),
    LID_EVENTS(2),
    LID_SYSTEM(3),
    LID_CRASH(4),
    LID_STATS(5),
    LID_SECURITY(6),
    LID_KERNEL(7),
    ;

    companion object {
        @JvmField
        val ADAPTER: EnumAdapter<AndroidLogId> = object : EnumAdapter<AndroidLogId>(
            AndroidLogId::class,
            Syntax.PROTO_2,
            LID_DEFAULT,
        ) {
            // Numbers outside 0 to 7 give null, which makes the adapter throw
            // EnumConstantNotFoundException during decode.
            override fun fromValue(value: Int): AndroidLogId? {
                return when (value) {
                    0 -> LID_DEFAULT
                    1 -> LID_RADIO
                    2 -> LID_EVENTS
                    3 -> LID_SYSTEM
                    4 -> LID_CRASH
                    5 -> LID_STATS
                    6 -> LID_SECURITY
                    7 -> LID_KERNEL
                    else -> null
                }
            }
        }
    }
}
