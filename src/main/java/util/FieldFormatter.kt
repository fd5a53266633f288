package util

import com.squareup.wire.internal.sanitize

/**
 * Adds the "name=value" entries that the perfetto.protos messages join in their toString. Strings
 * go through Wire's sanitize, so a comma or brace inside one cannot split the entry.
 */
object FieldFormatter {
    fun addIntField(prefix: String, value: Int, out: MutableList<String>) { out += prefix + value }

    fun addListField(prefix: String, value: List<*>, out: MutableList<String>) { out += prefix + value }

    fun addBooleanField(prefix: String, value: Boolean, out: MutableList<String>) { out += prefix + value }

    fun appendInt(prefix: String, value: Int, out: MutableList<String>) { out += prefix + value }

    fun appendLong(prefix: String, value: Long, out: MutableList<String>) { out += prefix + value }

    fun addStringField(value: String, prefix: StringBuilder, out: MutableList<String>) {
        out += prefix.append(sanitize(value)).toString()
    }

    fun addPrefixed(value: String, prefix: StringBuilder, out: MutableList<String>) =
        addStringField(value, prefix, out)

    fun appendString(value: String, prefix: StringBuilder, out: MutableList<String>) =
        addStringField(value, prefix, out)
}
