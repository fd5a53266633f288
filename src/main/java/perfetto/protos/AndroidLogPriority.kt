/*
 * Maps the priority numbers in field 3 of AndroidLogConfig to named constants, from
 * PRIO_UNSPECIFIED at 0, which is also the proto2 default, up to PRIO_FATAL at 7.
 */
package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class AndroidLogPriority(override val value: Int) : WireEnum {
    PRIO_UNSPECIFIED(0),
    PRIO_UNUSED(1),
    PRIO_VERBOSE(2),
    PRIO_DEBUG(3),
    PRIO_INFO(4),
    PRIO_WARN(5),
    PRIO_ERROR(6),
    PRIO_FATAL(7),
    ;

    companion object {
        @JvmField
        val ADAPTER: EnumAdapter<AndroidLogPriority> = object : EnumAdapter<AndroidLogPriority>(
            AndroidLogPriority::class,
            Syntax.PROTO_2,
            PRIO_UNSPECIFIED,
        ) {
            // Any other number, such as 8, returns null, so decoding throws
            // EnumConstantNotFoundException and AndroidLogConfig keeps the raw value as an unknown
            // field.
            override fun fromValue(value: Int): AndroidLogPriority? {
                return when (value) {
                    0 -> PRIO_UNSPECIFIED
                    1 -> PRIO_UNUSED
                    2 -> PRIO_VERBOSE
                    3 -> PRIO_DEBUG
                    4 -> PRIO_INFO
                    5 -> PRIO_WARN
                    6 -> PRIO_ERROR
                    7 -> PRIO_FATAL
                    else -> null
                }
            }
        }
    }
}
