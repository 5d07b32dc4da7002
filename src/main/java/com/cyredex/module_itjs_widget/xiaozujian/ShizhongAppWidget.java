/*
 * Redraws every placed instance of this widget every 10 seconds from a Paper record under
 * "shizhong": the background image, a battery percentage text and the text colour of three views.
 * onUpdate saves the context, the manager and all ids of this provider, then restarts the single
 * static timer, whose first tick is immediate. onDisabled disposes the timer when the last
 * instance is removed. A BroadcastReceiver field turns battery-changed broadcasts into a
 * percentage kept in mPower.
 */
package com.cyredex.module_itjs_widget.xiaozujian;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.cyredex.module_itjs_widget.R;
import com.cyredex.module_itjs_widget.utils.BitmapUtil;
import com.cyredex.module_itjs_widget.utils.WidgetNameConstants;
import com.cyredex.module_itjs_widget.xiaozujian.data.entity.Shizhong;

import io.paperdb.Paper;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 时钟
 */
public class ShizhongAppWidget extends AppWidgetProvider {
    /**
     * Static, so any startTimer call ends the timer that an earlier provider object started.
     */
    private static Disposable disposable;
    private static final String TAG = "ShizhongAppWidget";
    private static final String ACTION_SETTING = WidgetNameConstants.getSETTING_WIDGET_SHIZHONG();
    private Context mContext;
    private AppWidgetManager mAppWidgetManager;
    private int[] mAppWidgetIds;

    /**
     * Written only by the receiver below.
     */
    private int mPower;

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null){
                return;
            }
            switch (action){
                case Intent.ACTION_BATTERY_CHANGED:
                    intent.getIntExtra("plugged", -1);

                    //通过intent实例里面的extras获取电池剩余电量
                    Bundle bundle = intent.getExtras();
                    //判断intent是否有extras，没有直接return，防止出现空指针异常
                    if (bundle == null) {
                        return;
                    }
                    int level = bundle.getInt("level");
                    int scale = bundle.getInt("scale");
                    // Percent from level and scale by integer division: level 45 of scale 50 gives
                    // 4500 / 50 = 90. getInt yields 0 for a missing key, and a scale of 0 makes
                    // the division throw ArithmeticException.
                    mPower = (level * 100) / scale;
                    RemoteViews contentView = new RemoteViews(mContext.getPackageName(), R.layout.appwidget_shizhong);
                    contentView.setTextViewText(R.id.bv2,"电量：" + mPower + "%");
                    break;
                default:break;
            }
        }
    };

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, final int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // 开启定时刷新
        mContext = context;
        mAppWidgetManager = appWidgetManager;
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
        // interval(0, 10, SECONDS) ticks immediately and then every 10 seconds on a new thread,
        // and observeOn runs the handler on the main thread.
        disposable = Observable.interval(0, 10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (mAppWidgetIds != null && mAppWidgetManager != null) {

                            // Read fresh on each tick, falling back to a default Shizhong when the
                            // key is missing.
                            Shizhong shizhong = Paper.book().read("shizhong", new Shizhong());

                            Bitmap bitmap = null;
                            if (!TextUtils.isEmpty(shizhong.imagePath)) {
                                // Decoded once per tick and shared by all instances: myljb/sucai
                                // paths come from assets, other paths from files at 300 by 300.
                                bitmap = shizhong.imagePath.startsWith("myljb/sucai")
                                        ? BitmapUtil.getImageFromAssetsFile(context, shizhong.imagePath)
                                        : BitmapUtil.decodeBitmapFromFilePath(shizhong.imagePath, 300, 300);
                            }
                            for (int i = 0; i < mAppWidgetIds.length; i++) {
                                RemoteViews contentView = new RemoteViews(mContext.getPackageName(), R.layout.appwidget_shizhong);

                                // This widget has no transparency option: a decoded bitmap is
                                // shown if there is one, otherwise imageResource, where 0 selects
                                // the default mipmap.
                                if (bitmap != null) {
                                    contentView.setImageViewBitmap(R.id.iv_image, bitmap);
                                } else {
                                    if (shizhong.imageResource == 0) {
                                        contentView.setImageViewResource(R.id.iv_image, R.mipmap.aa_blue_size1_4);
                                    } else {
                                        contentView.setImageViewResource(R.id.iv_image, shizhong.imageResource);
                                    }
                                }
                                // Shows the power field of the stored record; a power of 80
                                // displays as 电量80%.
                                contentView.setTextViewText(R.id.bv2,"电量" + shizhong.power + "%");
                                contentView.setTextColor(R.id.tv_power, shizhong.textColor);
                                contentView.setTextColor(R.id.tc_date, shizhong.textColor);
                                contentView.setTextColor(R.id.tc_time, shizhong.textColor);
                                Intent clickIntent = new Intent(ACTION_SETTING);
                                // One PendingIntent shared by every instance (request code 0, same
                                // intent) that opens the ACTION_SETTING activity. Android 12 and
                                // later need FLAG_IMMUTABLE; earlier versions use FLAG_ONE_SHOT.
                                PendingIntent pendingIntent = PendingIntent.getActivity(mContext,
                                        0,
                                        clickIntent,
                                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_ONE_SHOT);
                                contentView.setOnClickPendingIntent(R.id.layout_shizhong, pendingIntent);
                                // Replaces the full view for this id, so all fields are set again
                                // on each tick.
                                mAppWidgetManager.updateAppWidget(mAppWidgetIds[i], contentView);
                            }
                        }
                    }
                });
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // Fills in only the ids; ticks still need mAppWidgetManager, which comes from onUpdate.
        mAppWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, this.getClass()));
    }

    private void stopTimer() {
        // Handles a null or already disposed timer, then clears the field so the next start begins
        // with none running.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = null;
    }

}
