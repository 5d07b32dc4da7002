/*
 * Builds the RemoteViews of every worker widget from the DgrStyle that Paper holds under the
 * subclass's key. onUpdate builds the views once and applies them to each given id, so all
 * instances of one provider look alike. views puts the texts for the style into a map, shows just
 * those text views and colours them all alike. monthGrid and weekdayImage supply the month text
 * and the weekday picture, and LaborerAppWidget supplies the weekday names.
 */
package com.zaltabex.module_my_xzj.dgr

import android.app.Activity
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.RemoteViews
import com.zaltabex.module_my_xzj.R
import com.zaltabex.module_my_xzj.entity.DgrStyle
import com.zaltabex.module_my_xzj.utils.LunarDate
import io.paperdb.Paper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * A worker widget: shows today in one of three styles (0 date and weekday picture, 1 lunar
 * calendar, 2 day of year), in the style that its editor saved under [key]. Medium widgets add the
 * big weekday picture (style 0) or the month grid (styles 1 and 2). A tap opens [editor].
 */
abstract class DgrAppWidget(
    private val key: String,
    private val style: Int,
    private val middle: Boolean,
    private val editor: Class<out Activity>
) : AppWidgetProvider() {

    override fun onReceive(context: Context, intent: Intent) {
        // An explicit broadcast is for its own component only (Robolectric also hands it to the other
        // receivers of the action).
        if (intent.component != null && intent.component!!.className != javaClass.name) {
            return
        }
        super.onReceive(context, intent)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val views = views(context)
        appWidgetIds.forEach { appWidgetManager.updateAppWidget(it, views) }
    }

    private fun views(context: Context): RemoteViews {
        // With nothing saved under key yet, the default DgrStyle is used: opacity 100, an empty
        // name, and zero colours and drawables.
        val data = Paper.book().read(key, DgrStyle())!!
        val views = RemoteViews(context.packageName, if (middle) R.layout.widget_dgr_middle else R.layout.widget_dgr)
        val now = Date()
        val calendar = Calendar.getInstance().apply { time = now }
        // LaborerAppWidget's getWeek and getWeeks parse this "yyyy.MM.dd" string back, and their
        // parse throws on any other format, so the two patterns must stay the same.
        val day = SimpleDateFormat("yyyy.MM.dd").format(now)
        // Zero means unset, so it falls back to #333333, and a fully transparent black can't be
        // chosen.
        val textColor = if (data.textcolor != 0) data.textcolor else Color.parseColor("#333333")
        // bgcolor holds a drawable id, not a colour; 0 selects bg_circle.
        views.setImageViewResource(R.id.iv_bg, if (data.bgcolor != 0) data.bgcolor else R.drawable.bg_circle)
        // Converts the percent to the 0-255 alpha with integer division: 100 gives 255, and 50
        // gives 12750 / 100 = 127.
        views.setInt(R.id.iv_bg, "setImageAlpha", data.alph * 255 / 100)
        if (data.bkcolor != 0) {
            views.setImageViewResource(R.id.images, data.bkcolor)
        }
        views.setViewVisibility(R.id.images, if (data.bkcolor != 0) View.VISIBLE else View.GONE)
        views.setTextViewText(R.id.textname, data.text)
        val texts = linkedMapOf<Int, String>()
        when (style) {
            0 -> {
                texts[R.id.text1] = day
                texts[R.id.text2] = LaborerAppWidget.getWeek(day)
                views.setImageViewResource(R.id.img_them1, weekdayImage(calendar[Calendar.DAY_OF_WEEK], middle))
            }
            else -> {
                texts[R.id.text1] = SimpleDateFormat("dd").format(now)
                texts[R.id.textn] = LunarDate.now().toFormatString("月", "初")
                if (style == 1) {
                    texts[R.id.textg] = day
                    texts[R.id.text2] = "周\n${LaborerAppWidget.getWeeks(day)}"
                } else {
                    val dayOfYear = calendar[Calendar.DAY_OF_YEAR]
                    texts[R.id.textg] = SimpleDateFormat("yyyy年MM月").format(now)
                    texts[R.id.text2] = "周${LaborerAppWidget.getWeeks(day)}"
                    texts[R.id.textday] = dayOfYear.toString()
                    // Counts runs of seven days from the first day of the year, not calendar
                    // weeks: day 1 gives 7 / 7 = 1, day 8 gives 14 / 7 = 2, and day 365 gives 53.
                    texts[R.id.textweek] = "第${(dayOfYear + 6) / 7}周"
                }
                if (middle) {
                    texts[R.id.textmonth] = monthGrid(calendar)
                }
            }
        }
        views.setViewVisibility(R.id.img_them1, if (style == 0) View.VISIBLE else View.GONE)
        // Hides every text view that the style did not fill, so the layout's unused text views
        // take no space.
        for (id in ALL_TEXTS) {
            views.setViewVisibility(id, if (texts.containsKey(id)) View.VISIBLE else View.GONE)
        }
        texts.forEach { (id, text) -> views.setTextViewText(id, text) }
        (ALL_TEXTS + R.id.textname).forEach { views.setTextColor(it, textColor) }
        val intent = Intent(context, editor).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // PendingIntents are matched on the intent and the request code, so key.hashCode() gives
        // each widget class its own, even where Dgr, Rili and Rilis all open LaborerActivity.
        views.setOnClickPendingIntent(
            R.id.widget_root,
            PendingIntent.getActivity(context, key.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        )
        return views
    }

    companion object {
        private val ALL_TEXTS = listOf(R.id.text1, R.id.text2, R.id.textg, R.id.textn, R.id.textday, R.id.textweek, R.id.textmonth)

        /** The month as rows of seven day numbers, Sunday first, blanks before the 1st. */
        private fun monthGrid(today: Calendar): String {
            // Works on a clone, so moving to the 1st leaves the caller's calendar on today.
            val first = (today.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }
            // DAY_OF_WEEK is 1 for Sunday, so a month whose 1st is a Wednesday (4) starts with
            // three blank cells.
            val cells = MutableList(first[Calendar.DAY_OF_WEEK] - 1) { "" }
            for (d in 1..today.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                cells.add(d.toString())
            }
            // chunked(7) makes the rows, and the last row may be shorter; padStart(2) turns "1"
            // into " 1" and a blank into two spaces.
            return "日 一 二 三 四 五 六\n" + cells.chunked(7).joinToString("\n") { row ->
                row.joinToString(" ") { it.padStart(2) }
            }
        }

        /**
         * big picks the _big pictures for the medium layout; Sunday falls to the else branch.
         */
        private fun weekdayImage(dayOfWeek: Int, big: Boolean): Int = when (dayOfWeek) {
            Calendar.MONDAY -> if (big) R.mipmap.img_monday_big else R.mipmap.img_monday
            Calendar.TUESDAY -> if (big) R.mipmap.img_tuesday_big else R.mipmap.img_tuesday
            Calendar.WEDNESDAY -> if (big) R.mipmap.img_wednesday_big else R.mipmap.img_wednesday
            Calendar.THURSDAY -> if (big) R.mipmap.img_thursday_big else R.mipmap.img_thursday
            Calendar.FRIDAY -> if (big) R.mipmap.img_friday_big else R.mipmap.img_friday
            Calendar.SATURDAY -> if (big) R.mipmap.img_saturday_big else R.mipmap.img_saturday
            else -> if (big) R.mipmap.img_sunday_big else R.mipmap.img_sunday
        }
    }
}
