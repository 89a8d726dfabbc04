package com.renlenor.mybuilder.utils.period

/**
 * An ISO-8601 period such as Play Billing's free trial lengths ("P3D", "P1W", "P1M", "P1Y2M10D").
 * Weeks are counted into days, as java.time.Period.parse does.
 */
class Period private constructor(val years: Int, val months: Int, val days: Int) {

    companion object {
        private val PATTERN = Regex("([-+]?)P(?:([-+]?[0-9]+)Y)?(?:([-+]?[0-9]+)M)?(?:([-+]?[0-9]+)W)?(?:([-+]?[0-9]+)D)?",
            RegexOption.IGNORE_CASE)

        /**
         * Throws IllegalArgumentException for text that is not a period.
         */
        @JvmStatic
        fun parse(text: String): Period {
            val match = PATTERN.matchEntire(text.trim())
            val groups = match?.groupValues
            if (groups == null || (groups[2].isEmpty() && groups[3].isEmpty() && groups[4].isEmpty() && groups[5].isEmpty())) {
                throw IllegalArgumentException("Text cannot be parsed to a Period: $text")
            }
            val sign = if (groups[1] == "-") -1 else 1
            fun part(value: String): Int = if (value.isEmpty()) 0 else value.toInt()
            val years = part(groups[2])
            val months = part(groups[3])
            val days = part(groups[4]) * 7 + part(groups[5])
            return Period(sign * years, sign * months, sign * days)
        }
    }
}
