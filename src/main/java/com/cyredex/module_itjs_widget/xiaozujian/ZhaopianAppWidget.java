/*
 * A home-screen widget provider that shows the stored images one after another, every three
 * seconds, on every placed instance. It also draws the caption text and sets a tap action.
 * onUpdate saves the manager and all widget ids for this provider, then startTimer replaces any
 * running interval. Each tick reads the Zhaopian record from Paper storage, moves the index on,
 * decodes one bitmap and pushes a fresh RemoteViews to each id. The static disposable lets a later
 * onUpdate or onDisabled cancel a timer started earlier, while the other fields belong to the
 * instance whose tick captured them.
 */
package com.cyredex.module_itjs_widget.xiaozujian;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.cyredex.module_itjs_widget.R;
import com.cyredex.module_itjs_widget.utils.BitmapUtil;
import com.cyredex.module_itjs_widget.utils.WidgetNameConstants;
import com.cyredex.module_itjs_widget.xiaozujian.data.entity.Zhaopian;

import io.paperdb.Paper;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Implementation of App Widget functionality.
 */
public class ZhaopianAppWidget extends AppWidgetProvider {

    private static final String TAG = "ZhaopianAppWidget";
    /**
     * Position in imagePaths of the next image to show. It wraps to 0 once it passes the last
     * path, so with 3 paths it goes 0, 1, 2, then 3 becomes 0.
     */
    private int index;
    /**
     * Action of the Intent launched when the widget layout is tapped.
     */
    private static final String ACTION_SETTING = WidgetNameConstants.getSETTING_WIDGET_ZHAOPIAN();

    private int[] mAppWidgetIds;
    private AppWidgetManager mAppWidgetManager;
    private Context mContext;
    /**
     * Static so that only one interval stays subscribed across provider instances; startTimer and
     * stopTimer both replace or clear it.
     */
    private static Disposable disposable;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        this.mContext = context;
        this.mAppWidgetManager = appWidgetManager;
        // Ids are read back from the manager rather than taken from appWidgetIds, so every placed
        // instance is redrawn, not only those in this broadcast.
        this.mAppWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, this.getClass()));
        startTimer(context);
    }

    @Override
    public void onDisabled(Context context) {
        // onDisabled runs when the last instance is removed, so the interval must stop here or it
        // would keep ticking with no widget to draw.
        stopTimer();
        super.onDisabled(context);
    }

    /**
     * Starts the repeating redraw and needs mAppWidgetIds and mAppWidgetManager to be set first,
     * or ticks do nothing.
     */
    private void startTimer(final Context context) {
        // Disposing first keeps a single interval alive when onUpdate fires repeatedly.
        stopTimer();
        // The first tick fires at once and then every 3 seconds. Emissions start on a new thread
        // and are observed on the main thread, where the views are built.
        disposable = Observable.interval(0, 3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // onEnabled sets the ids but not the manager, so ticks are skipped until
                        // onUpdate has run.
                        if (mAppWidgetIds == null || mAppWidgetManager == null) {
                            return;
                        }
                        // Reads under the key "zhaopian", which equals SaveInfo.ZHAOPIAN. If
                        // nothing is saved, it falls back to a new Zhaopian with an empty path
                        // list.
                        Zhaopian zhaopian = Paper.book().read("zhaopian", new Zhaopian());
                        // With an empty list, size - 1 is -1, so index resets to 0 on every tick.
                        if (index > zhaopian.imagePaths.size() - 1) {
                            index = 0;
                        }
                        Bitmap bitmap = null;
                        // This range check is false for an empty list, which leaves bitmap null
                        // and leads to the fallback image.
                        if (index >= 0 && index <= zhaopian.imagePaths.size() - 1) {
                            // The bitmap is decoded once per tick and shared by all the widget ids
                            // below.
                            bitmap = BitmapUtil.decodeBitmapFromFilePath(zhaopian.imagePaths.get(index), 300, 300);
                        }
                        // The index advances even when no bitmap was decoded.
                        index++;
                        final int N = mAppWidgetIds.length;
                        for (int i = 0; i < N; i++) {
                            // A fresh RemoteViews is built for each id so that actions do not pile
                            // up across ticks.
                            RemoteViews remoteViews = new RemoteViews(mContext.getPackageName(), R.layout.appwidget_zhaopian);

                            if (bitmap != null) {
                                remoteViews.setImageViewBitmap(R.id.iv_image, bitmap);
                            } else {
                                // Picks a built-in background from the value stored in MMKV under
                                // this key, with 0 as the default. Any value outside 0 to 3 shows
                                // the default mipmap.
                                switch (MmkvUtils.get("/otherwidget/route/ ACTIVITY_OTHER_WIDGET_PHOTO", 0)) {
                                    case 0:
                                        remoteViews.setImageViewResource(R.id.iv_image, R.drawable.photo_1_bg);
                                        break;
                                    case 1:
                                        remoteViews.setImageViewResource(R.id.iv_image, R.drawable.photo_2_bg);
                                        break;
                                    case 2:
                                        remoteViews.setImageViewResource(R.id.iv_image, R.drawable.photo_3_bg);
                                        break;
                                    case 3:
                                        remoteViews.setImageViewResource(R.id.iv_image, R.drawable.photo_4_bg);
                                        break;
                                    default:
                                        remoteViews.setImageViewResource(R.id.iv_image, R.mipmap.zhaopian_default);
                                        break;
                                }
                            }

                            // Each known position makes exactly one of the three text views
                            // visible and fills it. Any other textPosition value leaves the
                            // layout's own text and visibility.
                            switch (zhaopian.textPosition) {
                                case Zhaopian.POSITION_LB:
                                    remoteViews.setInt(R.id.tv_text_lt, "setVisibility", View.INVISIBLE);
                                    remoteViews.setInt(R.id.tv_text_lb, "setVisibility", View.VISIBLE);
                                    remoteViews.setInt(R.id.tv_text_center, "setVisibility", View.INVISIBLE);
                                    remoteViews.setTextViewText(R.id.tv_text_lb, zhaopian.text);
                                    remoteViews.setTextColor(R.id.tv_text_lb, zhaopian.textColor);
                                    break;
                                case Zhaopian.POSITION_LT:
                                    remoteViews.setInt(R.id.tv_text_lt, "setVisibility", View.VISIBLE);
                                    remoteViews.setInt(R.id.tv_text_lb, "setVisibility", View.INVISIBLE);
                                    remoteViews.setInt(R.id.tv_text_center, "setVisibility", View.INVISIBLE);
                                    remoteViews.setTextViewText(R.id.tv_text_lt, zhaopian.text);
                                    remoteViews.setTextColor(R.id.tv_text_lt, zhaopian.textColor);
                                    break;
                                case Zhaopian.POSITION_CENTER:
                                    remoteViews.setInt(R.id.tv_text_lt, "setVisibility", View.INVISIBLE);
                                    remoteViews.setInt(R.id.tv_text_lb, "setVisibility", View.INVISIBLE);
                                    remoteViews.setInt(R.id.tv_text_center, "setVisibility", View.VISIBLE);
                                    remoteViews.setTextViewText(R.id.tv_text_center, zhaopian.text);
                                    remoteViews.setTextColor(R.id.tv_text_center, zhaopian.textColor);
                                    break;
                            }

                            Intent intent = new Intent(ACTION_SETTING);
                            // Request code 0 and the same Intent give every id the same
                            // PendingIntent. From API 31 a mutability flag is required, so
                            // FLAG_IMMUTABLE is used there.
                            PendingIntent pendingIntent = PendingIntent.getActivity(
                                    mContext,
                                    0,
                                    intent,
                                    Build.VERSION.SDK_INT >= 31 ?
                                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE :
                                            PendingIntent.FLAG_ONE_SHOT);
                            remoteViews.setOnClickPendingIntent(R.id.layout_zhaopian, pendingIntent);

                            // Replaces the whole view of this instance with the one just built.
                            mAppWidgetManager.updateAppWidget(mAppWidgetIds[i], remoteViews);
                        }
                    }
                });
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // Only the ids are captured here; the timer is started by onUpdate.
        this.mAppWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, this.getClass()));
    }

    /**
     * Can be called repeatedly: it disposes only a live subscription and always clears the field.
     */
    private void stopTimer() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = null;
    }
}
