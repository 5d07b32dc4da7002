/*
 * Keeps every placed instance of this widget showing a countdown to a stored date, read with Paper
 * from the "daoshu" key, or a default Daoshu when that key is absent. onUpdate saves the context,
 * the manager and all ids of this provider, then restarts the single static timer, which fires at
 * once and then every 2 seconds on the main thread. Each tick decodes any image path once and
 * computes the target time, its formatted date and weekday and the whole days left. It then pushes
 * a fresh RemoteViews to each id. onDisabled disposes the timer when the last instance goes.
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
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.cyredex.module_itjs_widget.R;
import com.cyredex.module_itjs_widget.utils.BitmapUtil;
import com.cyredex.module_itjs_widget.utils.TimeUtil;
import com.cyredex.module_itjs_widget.utils.WidgetNameConstants;
import com.cyredex.module_itjs_widget.xiaozujian.data.entity.Daoshu;

import io.paperdb.Paper;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * 倒数日
 */
public class DaoshuAppWidget extends AppWidgetProvider {
    /**
     * Static: one timer per provider class, replaced by each startTimer call and disposed by
     * onDisabled.
     */
    private static Disposable disposable;
    private static final String TAG = "DaoshuAppWidget";
    private static final String ACTION_SETTING = WidgetNameConstants.getSETTING_WIDGET_DAOSHU();
    private Context mContext;
    private AppWidgetManager mAppWidgetManager;
    private int[] mAppWidgetIds;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, final int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // 开启定时刷新
        mContext = context;
        mAppWidgetManager = appWidgetManager;
        // Uses all ids of this provider component, not only those carried by this broadcast.
        mAppWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, this.getClass()));
        startTimer(context);
    }

    @Override
    public void onDisabled(Context context) {
        // 在最后一个Widget被删除时停止定时器
        stopTimer();
        super.onDisabled(context);
    }

    private void startTimer(Context context) {
        /**先关闭定时器**/
        stopTimer();
        disposable = Observable.interval(0, 2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (mAppWidgetIds != null && mAppWidgetManager != null) {

                            // Read anew on every tick, so changes saved under "daoshu" show up by
                            // the next tick, about two seconds later.
                            Daoshu daoshu = Paper.book().read("daoshu", new Daoshu());

                            Bitmap bitmap = null;
                            if (!TextUtils.isEmpty(daoshu.imagePath)) {
                                // Paths starting with myljb/sucai are loaded from assets; other
                                // paths are decoded from the file system at 300 by 300. All
                                // instances in this tick share the one bitmap.
                                if (daoshu.imagePath.startsWith("myljb/sucai")){
                                    bitmap = BitmapUtil.getImageFromAssetsFile(context,daoshu.imagePath);
                                }else{
                                    bitmap = BitmapUtil.decodeBitmapFromFilePath(daoshu.imagePath, 300, 300);
                                }
                            }
                            for (int i = 0; i < mAppWidgetIds.length; i++) {
                                RemoteViews contentView = new RemoteViews(mContext.getPackageName(), R.layout.appwidget_daoshu);

                                // Image precedence: a transparent record clears the image with id
                                // 0; otherwise the decoded bitmap, then imageResource, and a 0
                                // there falls back to a fixed drawable.
                                if (!daoshu.isTransparent) {
                                    if (bitmap != null) {
                                        contentView.setImageViewBitmap(R.id.iv_image, bitmap);
                                    } else {
                                        if (daoshu.imageResource == 0) {
                                            contentView.setImageViewResource(R.id.iv_image, R.drawable.icon_jiaqi_middle_01);

                                        } else {
                                            contentView.setImageViewResource(R.id.iv_image, daoshu.imageResource);
                                        }
                                    }
                                } else {
                                    contentView.setImageViewResource(R.id.iv_image, 0);
                                }

                                contentView.setTextViewText(R.id.tv_name, daoshu.text);
                                Calendar cal = Calendar.getInstance();
                                // The stored fields go straight into Calendar.set, whose month is
                                // zero-based, so month 0 means January. Seconds are zeroed, but
                                // the milliseconds keep the value from getInstance.
                                cal.set(daoshu.year,daoshu.month,daoshu.dayOfMonth,daoshu.hourOfDay,daoshu.minute,0);
                                long millis = cal.getTimeInMillis();
                                String date = TimeUtil.getFormatTime(millis,"yyyy-MM-dd");
                                String week = TimeUtil.getFormatTime(millis,"E");
                                contentView.setTextViewText(R.id.tv_date, date);
                                contentView.setTextViewText(R.id.tv_week, week);
                                // 当前时间
                                long current = Calendar.getInstance().getTimeInMillis();
                                // 计算目标日期和当前日期的时间差
                                String days = "0";
                                // Whole days left, truncated: a target 36 hours ahead gives
                                // 129,600,000 / 86,400,000 = 1. A target now or in the past shows
                                // "0" rather than a negative count.
                                if (millis > current){
                                    days = ""+(millis - current) / (24 * 60 * 60 * 1000);
                                }
                                // Both day views get the same string.
                                contentView.setTextViewText(R.id.tv_day, days);
                                contentView.setTextViewText(R.id.tv_day_2, days);
                                contentView.setTextColor(R.id.tv_name, daoshu.textColor);
                                contentView.setTextColor(R.id.tv_day, daoshu.textColor);
                                contentView.setTextColor(R.id.tv_day_unit, daoshu.textColor);
                                contentView.setTextColor(R.id.tv_date, daoshu.textColor);
                                contentView.setTextColor(R.id.tv_week, daoshu.textColor);

                                Intent clickIntent = new Intent(ACTION_SETTING);
                                // A PendingIntent shared by all instances (request code 0, same
                                // intent) that opens the ACTION_SETTING activity. FLAG_IMMUTABLE
                                // is needed from Android 12 on; older versions get FLAG_ONE_SHOT.
                                PendingIntent pendingIntent = PendingIntent.getActivity(mContext,
                                        0,
                                        clickIntent,
                                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_ONE_SHOT);
                                contentView.setOnClickPendingIntent(R.id.layout_daoshu, pendingIntent);
                                mAppWidgetManager.updateAppWidget(mAppWidgetIds[i], contentView);
                            }
                        }
                    }
                });
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // Fills in only the ids; ticks still wait for mAppWidgetManager, which only onUpdate sets.
        mAppWidgetIds=AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context,this.getClass()));
    }

    private void stopTimer() {
        // Accepts a null or an already disposed timer; nulling the field marks that none is
        // running.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = null;
    }

}
