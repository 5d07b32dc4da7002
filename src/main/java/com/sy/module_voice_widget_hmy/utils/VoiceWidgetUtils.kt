/*
 * Builds and pushes the RemoteViews of one home-screen voice widget. updateAppWidget looks up the
 * widget's stored entity, falling back to a new entity whose size comes from the provider class.
 * remoteViews picks the layout for that size, fills in text, colour and background, and wires the
 * taps: the container and the audio icon broadcast a play action to the provider class, and the
 * settings icon opens the configure activity with the entity. currentPlayWidgetId is process-wide
 * state that callers pass in to decide which widget shows the stop icon.
 */
package com.sy.module_voice_widget_hmy.utils

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.widget.RemoteViews
import com.sy.module_voice_widget_hmy.R
import com.sy.module_voice_widget_hmy.ViewType
import com.sy.module_voice_widget_hmy.VoiceWidgetConfigureActivity
import com.sy.module_voice_widget_hmy.entity.VoiceEntity
import com.sy.module_voice_widget_hmy.widget.VoiceWidget

/**
 * The widget whose sound plays now, -1 when none.
 */
var currentPlayWidgetId = -1

/**
 * Shows the stored entity of widget [newWidgetId], a [cls] widget. [oldWidgetId] is the widget that
 * plays now: if it is this one, it shows the stop icon.
 */
fun updateAppWidget(
    context: Context,
    newWidgetId: Int,
    cls: Class<out AppWidgetProvider>,
    oldWidgetId: Int,
    appWidgetManager: AppWidgetManager
) {
    // lastOrNull takes the latest entry if an id appears more than once; an id with no stored
    // entry gets a fresh entity of the size given by cls.
    val entity = SharedPrefsUtil.loadAudioDatas(context).lastOrNull { it.widgetId == newWidgetId }
        ?: VoiceEntity(VoiceWidget.viewTypeOf(cls), newWidgetId)
    // Only the widget whose id equals oldWidgetId gets the stop icon; every other widget gets the
    // play icon.
    appWidgetManager.updateAppWidget(newWidgetId, remoteViews(context, cls, entity, newWidgetId == oldWidgetId))
}

private fun remoteViews(context: Context, cls: Class<out AppWidgetProvider>, entity: VoiceEntity, playing: Boolean): RemoteViews {
    val layout = when (entity.viewType) {
        ViewType.VIEW_TYPE_SMALL -> R.layout.voice_widget_view_small
        ViewType.VIEW_TYPE_MIDDLE -> R.layout.voice_widget_view_middle
        ViewType.VIEW_TYPE_BIG -> R.layout.voice_widget_view_big
    }
    val views = RemoteViews(context.packageName, layout)
    // Color.parseColor throws IllegalArgumentException on a malformed string, so textColor must be
    // a colour string it accepts, such as #RRGGBB.
    val textColor = Color.parseColor(entity.textColor)
    views.setTextViewText(R.id.tvTitle, entity.title)
    views.setTextViewText(R.id.tvContent, entity.content)
    views.setTextColor(R.id.tvTitle, textColor)
    views.setTextColor(R.id.tvContent, textColor)
    // bgPathOrResName is first tried as a drawable name in this package; getIdentifier returns 0
    // when none matches, and the value is then read as a file path.
    val resId = context.resources.getIdentifier(entity.bgPathOrResName, "drawable", context.packageName)
    if (resId != 0) {
        views.setImageViewResource(R.id.ivWidgetBg, resId)
    } else {
        // inSampleSize 4 decodes a quarter of each side, so a 2000x1600 file becomes 500x400
        // before it goes into the RemoteViews; if the file cannot be decoded, the layout's own
        // background stays.
        val options = BitmapFactory.Options().apply { inSampleSize = 4 }
        BitmapFactory.decodeFile(entity.bgPathOrResName, options)?.let { views.setImageViewBitmap(R.id.ivWidgetBg, it) }
    }
    views.setImageViewResource(R.id.ivAudioIcon, if (playing) R.drawable.ic_voice_widget_stop else R.drawable.ic_voice_widget_play)
    val play = Intent(context, cls).setAction(VoiceWidget.ACTION_PLAY)
        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, entity.widgetId)
    // The widget id as request code gives each widget its own PendingIntent, so
    // FLAG_UPDATE_CURRENT does not overwrite another widget's id extra.
    val playIntent = PendingIntent.getBroadcast(
        context, entity.widgetId, play, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )
    views.setOnClickPendingIntent(R.id.widget_container, playIntent)
    views.setOnClickPendingIntent(R.id.ivAudioIcon, playIntent)
    val edit = Intent(context, VoiceWidgetConfigureActivity::class.java)
        .putExtra(VoiceWidgetConfigureActivity.VOICE_EXTRAS, entity)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    views.setOnClickPendingIntent(
        R.id.ivSettingIcon,
        PendingIntent.getActivity(context, entity.widgetId, edit, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    )
    return views
}
