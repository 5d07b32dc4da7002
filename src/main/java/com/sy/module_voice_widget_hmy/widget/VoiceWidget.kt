package com.sy.module_voice_widget_hmy.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import com.github.piasy.rxandroidaudio.PlayConfig
import com.github.piasy.rxandroidaudio.RxAudioPlayer
import com.sy.module_voice_widget_hmy.ViewType
import com.sy.module_voice_widget_hmy.utils.SharedPrefsUtil
import com.sy.module_voice_widget_hmy.utils.currentPlayWidgetId
import com.sy.module_voice_widget_hmy.utils.updateAppWidget
import java.io.File

/**
 * A voice widget of one size: title and content over the background, a tap plays or stops its
 * sound, the settings icon opens the editor on it. The editor's pin callback
 * ("ACTION_PIN_APPWIDGET", with the new id filled in by the system) gives the saved widget (id -1)
 * its id.
 */
abstract class VoiceWidget(private val viewType: ViewType) : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        appWidgetIds.forEach { updateAppWidget(context, it, javaClass, currentPlayWidgetId, appWidgetManager) }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        if (currentPlayWidgetId in appWidgetIds) {
            RxAudioPlayer.getInstance().stopPlay()
            currentPlayWidgetId = -1
        }
        SharedPrefsUtil.saveAudioDatas(context, SharedPrefsUtil.loadAudioDatas(context).filter { it.widgetId !in appWidgetIds })
    }

    override fun onReceive(context: Context, intent: Intent) {
        // An explicit broadcast is for its own component only (Robolectric also hands it to the other
        // receivers of the action).
        if (intent.component != null && intent.component!!.className != javaClass.name) {
            return
        }
        val widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        when (intent.action) {
            ACTION_PIN_APPWIDGET -> if (widgetId != AppWidgetManager.INVALID_APPWIDGET_ID) pinned(context, widgetId)
            ACTION_PLAY -> if (widgetId != AppWidgetManager.INVALID_APPWIDGET_ID) playOrStop(context, widgetId)
            else -> super.onReceive(context, intent)
        }
    }

    /** The newest saved widget of this size that has no id yet becomes [widgetId]. */
    private fun pinned(context: Context, widgetId: Int) {
        val list = SharedPrefsUtil.loadAudioDatas(context)
        list.lastOrNull { it.widgetId == -1 && it.viewType == viewType }?.let {
            it.widgetId = widgetId
            SharedPrefsUtil.saveAudioDatas(context, list)
        }
        updateAppWidget(context, widgetId, javaClass, currentPlayWidgetId, AppWidgetManager.getInstance(context))
    }

    /** Stops whatever plays; plays this widget's sound unless it was the one playing. */
    private fun playOrStop(context: Context, widgetId: Int) {
        val appContext = context.applicationContext
        val appWidgetManager = AppWidgetManager.getInstance(appContext)
        val playing = currentPlayWidgetId
        RxAudioPlayer.getInstance().stopPlay()
        currentPlayWidgetId = -1
        if (playing != -1 && playing != widgetId) {
            refresh(appContext, playing)
        }
        val entity = SharedPrefsUtil.loadAudioDatas(appContext).lastOrNull { it.widgetId == widgetId }
        if (playing != widgetId && entity != null && !entity.audioData.isEmpty()) {
            val started = RxAudioPlayer.getInstance().playNonRxy(
                PlayConfig.file(File(entity.audioData.path)).build(),
                {
                    currentPlayWidgetId = -1
                    refresh(appContext, widgetId)
                }) { _, _, _ ->
                currentPlayWidgetId = -1
                refresh(appContext, widgetId)
                true
            }
            if (started) {
                currentPlayWidgetId = widgetId
            }
        }
        updateAppWidget(appContext, widgetId, javaClass, currentPlayWidgetId, appWidgetManager)
    }

    companion object {
        const val ACTION_PIN_APPWIDGET = "ACTION_PIN_APPWIDGET"
        const val ACTION_PLAY = "com.sy.module_voice_widget_hmy.ACTION_PLAY"

        fun viewTypeOf(cls: Class<*>): ViewType = when (cls) {
            VoiceWidgetMiddle::class.java -> ViewType.VIEW_TYPE_MIDDLE
            VoiceWidgetBig::class.java -> ViewType.VIEW_TYPE_BIG
            else -> ViewType.VIEW_TYPE_SMALL
        }

        private fun refresh(context: Context, widgetId: Int) {
            val entity = SharedPrefsUtil.loadAudioDatas(context).lastOrNull { it.widgetId == widgetId } ?: return
            val cls = when (entity.viewType) {
                ViewType.VIEW_TYPE_SMALL -> VoiceWidgetSmall::class.java
                ViewType.VIEW_TYPE_MIDDLE -> VoiceWidgetMiddle::class.java
                ViewType.VIEW_TYPE_BIG -> VoiceWidgetBig::class.java
            }
            updateAppWidget(context, widgetId, cls, currentPlayWidgetId, AppWidgetManager.getInstance(context))
        }
    }
}

class VoiceWidgetSmall : VoiceWidget(ViewType.VIEW_TYPE_SMALL)

class VoiceWidgetMiddle : VoiceWidget(ViewType.VIEW_TYPE_MIDDLE)

class VoiceWidgetBig : VoiceWidget(ViewType.VIEW_TYPE_BIG)
