package com.zaltabex.module_my_xzj.utils

import android.icu.util.ChineseCalendar
import java.util.Date

/**
 * A day of the Chinese lunar calendar, converted from the Gregorian date by ICU's ChineseCalendar.
 * month is 1-12, leap marks a leap (闰) month, day is 1-30.
 */
class LunarDate(val month: Int, val leap: Boolean, val day: Int) {

    /**
     * Month name, the month word, then the day: toFormatString("月", "初") gives e.g. "正月初一",
     * "闰四月十五" or "腊月廿三". The prefix stands before the days 1-10.
     */
    fun toFormatString(monthSuffix: String, dayPrefix: String): String {
        val monthName = (if (leap) "闰" else "") + MONTHS[month - 1] + monthSuffix
        val dayName = when {
            day <= 10 -> dayPrefix + DIGITS[day]
            day < 20 -> "十" + DIGITS[day - 10]
            day == 20 -> "二十"
            day < 30 -> "廿" + DIGITS[day - 20]
            else -> "三十"
        }
        return monthName + dayName
    }

    companion object {
        private val MONTHS = arrayOf("正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊")
        private val DIGITS = arrayOf("", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十")

        @JvmStatic
        fun now(): LunarDate = of(Date())

        @JvmStatic
        fun of(date: Date): LunarDate {
            val calendar = ChineseCalendar(date)
            return LunarDate(
                calendar.get(ChineseCalendar.MONTH) + 1,
                calendar.get(ChineseCalendar.IS_LEAP_MONTH) == 1,
                calendar.get(ChineseCalendar.DAY_OF_MONTH)
            )
        }
    }
}
