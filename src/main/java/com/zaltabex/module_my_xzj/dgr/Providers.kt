/*
 * Binds each concrete widget to its Paper key, style number, size and editor; each key is the
 * string that a contract's presenter passes to DgrPresenter. LaborerAppWidget also turns a
 * "yyyy.MM.dd" day into a Chinese weekday name.
 */
package com.zaltabex.module_my_xzj.dgr

import java.text.SimpleDateFormat
import java.util.Calendar

/** Small worker widgets; a tap opens LaborerActivity. */
class LaborerAppWidget : DgrAppWidget("Dgr", 0, false, LaborerActivity::class.java) {
    companion object {
        private val WEEKS = arrayOf("日", "一", "二", "三", "四", "五", "六")

        private fun dayOfWeek(day: String): Int {
            val calendar = Calendar.getInstance()
            calendar.time = SimpleDateFormat("yyyy.MM.dd").parse(day)!!
            // DAY_OF_WEEK runs from 1 for Sunday to 7, so subtracting one indexes WEEKS from 日: a
            // Monday gives 2 − 1 = 1, which is "一".
            return calendar[Calendar.DAY_OF_WEEK] - 1
        }

        /** "yyyy.MM.dd" to "星期一".."星期日". */
        @JvmStatic
        fun getWeek(day: String): String = "星期" + WEEKS[dayOfWeek(day)]

        /** "yyyy.MM.dd" to "一".."日". */
        @JvmStatic
        fun getWeeks(day: String): String = WEEKS[dayOfWeek(day)]
    }
}

class RiliAppWidget : DgrAppWidget("Rili", 1, false, LaborerActivity::class.java)

class RilisAppWidget : DgrAppWidget("Rilis", 2, false, LaborerActivity::class.java)

/** Medium worker widgets; a tap opens LaborerMidActivity. */
class MidLaborerAppWidget : DgrAppWidget("MiddleDagong", 0, true, LaborerMidActivity::class.java)

class MidRiliAppWidget : DgrAppWidget("MiddleRili", 1, true, LaborerMidActivity::class.java)

class MidRilisAppWidget : DgrAppWidget("MiddleRilis", 2, true, LaborerMidActivity::class.java)
