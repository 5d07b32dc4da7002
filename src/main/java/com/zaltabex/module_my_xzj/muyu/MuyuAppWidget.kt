package com.zaltabex.module_my_xzj.muyu

import android.app.Activity
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.view.View
import android.widget.RemoteViews
import com.zaltabex.module_my_xzj.R
import com.zaltabex.module_my_xzj.entity.MuyuStyle
import io.paperdb.Paper
import java.io.File

/**
 * A wooden-fish widget in the style that its editor saved under [key]. A tap on the fish knocks:
 * the chosen sound plays and the knock text shows. A tap on the name opens [editor].
 */
abstract class MuyuAppWidget(
    private val key: String,
    private val defaultImage: Int,
    private val editor: Class<out Activity>
) : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val views = views(context, false)
        appWidgetIds.forEach { appWidgetManager.updateAppWidget(it, views) }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // An explicit broadcast is for its own component only (Robolectric also hands it to the other
        // receivers of the action).
        if (intent.component != null && intent.component!!.className != javaClass.name) {
            return
        }
        if (ACTION_KNOCK == intent.action) {
            val data = Paper.book().read(key, MuyuStyle())!!
            play(context, data.yinse)
            val appWidgetManager = AppWidgetManager.getInstance(context)
            appWidgetManager.updateAppWidget(
                appWidgetManager.getAppWidgetIds(ComponentName(context, javaClass)),
                views(context, true)
            )
            return
        }
        super.onReceive(context, intent)
    }

    private fun views(context: Context, knocked: Boolean): RemoteViews {
        val data = Paper.book().read(key, MuyuStyle())!!
        val views = RemoteViews(context.packageName, R.layout.widget_muyu)
        views.setImageViewResource(R.id.iv_bg, if (data.bgcolor != 0) data.bgcolor else R.drawable.black_color)
        views.setImageViewResource(R.id.img_them1, if (data.imageResource != 0) data.imageResource else defaultImage)
        views.setTextViewText(R.id.textname, data.text)
        views.setTextViewText(R.id.textduang, data.duang)
        views.setViewVisibility(R.id.textduang, if (knocked) View.VISIBLE else View.INVISIBLE)
        val knock = Intent(context, javaClass).setAction(ACTION_KNOCK)
        views.setOnClickPendingIntent(
            R.id.img_them1,
            PendingIntent.getBroadcast(context, 0, knock, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        )
        val edit = Intent(context, editor).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        views.setOnClickPendingIntent(
            R.id.textname,
            PendingIntent.getActivity(context, key.hashCode(), edit, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        )
        return views
    }

    companion object {
        const val ACTION_KNOCK = "com.zaltabex.module_my_xzj.ACTION_KNOCK"

        /** The player of the last knock. */
        @JvmStatic
        var player: MediaPlayer? = null
            private set

        /** Plays the sound asset (e.g. "01.mp3"), copied once into the cache so it plays by path. */
        private fun play(context: Context, yinse: String) {
            val file = File(context.cacheDir, "muyu/$yinse")
            try {
                if (!file.exists()) {
                    file.parentFile?.mkdirs()
                    context.assets.open(yinse).use { input -> file.outputStream().use { input.copyTo(it) } }
                }
                player?.release()
                player = MediaPlayer().apply {
                    setDataSource(file.absolutePath)
                    prepare()
                    start()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

/** The small wooden fish; its name opens ModuleMuyuActivity. */
class SmallAppWidget : MuyuAppWidget("Muyu", R.mipmap.img_my_theme1, ModuleMuyuActivity::class.java)

/** The medium wooden fish; its name opens MiddleMyActivity. */
class MiddleAppWidget : MuyuAppWidget("MiddleMuyu", R.mipmap.img_my_theme1_big, MiddleMyActivity::class.java)
