/*
 * Keeps every placed instance of this widget redrawn from a JSON record stored in MMKV under
 * "bushu": a current and a target count, a text colour and a background picture. onUpdate records
 * the context, the manager and all ids of this provider, then calls startTimer, which replaces the
 * single static RxJava timer; ticks fire at once and then every 2 seconds. Each tick parses the
 * record, decodes any image path once and pushes a fresh RemoteViews to each id. onDisabled
 * disposes the timer when the last instance is removed, and onEnabled initializes MMKV.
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
import android.util.Log;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.cyredex.module_itjs_widget.R;
import com.cyredex.module_itjs_widget.utils.BitmapUtil;
import com.cyredex.module_itjs_widget.utils.WidgetNameConstants;
import com.cyredex.module_itjs_widget.xiaozujian.data.entity.Bushu;
import com.tencent.mmkv.MMKV;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 步数
 */
public class BushuAppWidget extends AppWidgetProvider {
    /**
     * Static, so only one timer runs for the class even though each broadcast may reach a new
     * provider object; startTimer disposes whichever timer is current.
     */
    private static Disposable disposable;
    private static final String TAG = "BushuAppWidget";
    private static final String ACTION_SETTING = WidgetNameConstants.getSETTING_WIDGET_BUSHU();
    /**
     * Set in onUpdate. The timer's lambda reads these fields from the object that started it, and
     * a tick draws nothing while the manager or the ids are null.
     */
    private Context mContext;
    private AppWidgetManager mAppWidgetManager;
    private int[] mAppWidgetIds;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, final int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // 开启定时刷新
        mContext = context;
        mAppWidgetManager = appWidgetManager;
        // Takes all ids bound to this provider component rather than only the appWidgetIds
        // argument, so every instance is redrawn.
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
        // interval(0, 2, SECONDS) emits at once and then every two seconds on a new thread.
        // observeOn moves the handling to the main thread, so the MMKV read, the parsing and the
        // decoding below run there.
        disposable = Observable.interval(0, 2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (mAppWidgetIds != null && mAppWidgetManager != null) {

                        // 将字符串转换为 Bushu 对象
                        String bushuJson = MmkvUtils.get("bushu", "");
                        // When nothing is stored yet, a default Bushu is serialized, saved and
                        // read back. The defaults then become the persisted record, and fromJson
                        // receives a JSON object.
                        if (bushuJson.isEmpty()) {
                            MmkvUtils.save("bushu",GsonUtils.toJson(new Bushu()));
                            bushuJson = MmkvUtils.get("bushu", "");
                        }

                        Bushu bushu = GsonUtils.fromJson(bushuJson, Bushu.class);

                        LogUtils.d("小组件获取到的数据：" + bushu.currentCount);

                        Log.e(TAG, "accept: " + bushu.currentCount);
                        Bitmap bitmap = null;
                        if (!TextUtils.isEmpty(bushu.imagePath)) {
                            // Decoded once per tick and shared by all instances: a material path
                            // (myljb/sucai) from the assets, any other path as a file at 300 by 300.
                            bitmap = bushu.imagePath.startsWith("myljb/sucai")
                                    ? BitmapUtil.getImageFromAssetsFile(mContext, bushu.imagePath)
                                    : BitmapUtil.decodeBitmapFromFilePath(bushu.imagePath, 300, 300);
                        }
                        for (int i = 0; i < mAppWidgetIds.length; i++) {
                            RemoteViews contentView = new RemoteViews(mContext.getPackageName(), R.layout.appwidget_bushu);

                            // A transparent record clears the image by passing resource id 0.
                            // Otherwise the decoded bitmap comes first, then an explicit
                            // imageResource, then a route-based default.
                            if (!bushu.isTransparent) {
                                if (bitmap != null) {
                                    contentView.setImageViewBitmap(R.id.iv_image, bitmap);
                                } else {
                                    if (bushu.imageResource == 0) {
                                        // With no bitmap and imageResource 0, an int stored in
                                        // MMKV picks the background: values 0 to 3 map to four
                                        // drawables (0 is also the result when the key is absent),
                                        // and any other value maps to the mipmap.
                                        int route = MmkvUtils.get("/otherwidget/route/ ACTIVITY_OTHER_WIDGET_BUSHU", 0);
                                        switch (route) {
                                            case 0:
                                                contentView.setImageViewResource(R.id.iv_image, R.drawable.bushu_1_bg);
                                                break;
                                            case 1:
                                                contentView.setImageViewResource(R.id.iv_image, R.drawable.bushu_2_bg);
                                                break;
                                            case 2:
                                                contentView.setImageViewResource(R.id.iv_image, R.drawable.bushu_3_bg);
                                                break;
                                            case 3:
                                                contentView.setImageViewResource(R.id.iv_image, R.drawable.bushi_4_bg);
                                                break;
                                            default:
                                                contentView.setImageViewResource(R.id.iv_image, R.mipmap.aa_orange_size1_3);
                                                break;
                                        }

                                    } else {
                                        contentView.setImageViewResource(R.id.iv_image, bushu.imageResource);
                                    }
                                }
                            } else {
                                contentView.setImageViewResource(R.id.iv_image,0);
                            }
                            contentView.setTextViewText(R.id.tv_count, "" + bushu.currentCount);
                            contentView.setTextViewText(R.id.tv_dest_count, "" + bushu.destCount);
                            contentView.setTextColor(R.id.tv_name, bushu.textColor);
                            contentView.setTextColor(R.id.tv_count, bushu.textColor);
                            contentView.setTextColor(R.id.tv_count_unit, bushu.textColor);
                            contentView.setTextColor(R.id.tc_time, bushu.textColor);
                            contentView.setTextColor(R.id.tc_week, bushu.textColor);

                            Intent clickIntent = new Intent(ACTION_SETTING);
                            // Request code 0 with an identical intent each time, so all instances
                            // share one PendingIntent that opens the ACTION_SETTING activity.
                            // Android 12 and later require a mutability flag, hence FLAG_IMMUTABLE
                            // with FLAG_UPDATE_CURRENT; older versions use FLAG_ONE_SHOT.
                            PendingIntent pendingIntent = PendingIntent.getActivity(mContext,
                                    0,
                                    clickIntent,
                                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_ONE_SHOT);
                            contentView.setOnClickPendingIntent(R.id.layout_bushu, pendingIntent);
                            // Replaces the whole view for this id, so every field has to be set
                            // again on each tick.
                            mAppWidgetManager.updateAppWidget(mAppWidgetIds[i], contentView);
                        }
                    }
                });
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // MMKV has to be initialized before it is used. onEnabled runs when the first instance is
        // added and leaves mAppWidgetManager null, so no tick draws until onUpdate has run.
        MMKV.initialize(context);
        mAppWidgetIds=AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context,this.getClass()));
    }

    private void stopTimer() {
        // Accepts a null or an already disposed timer; clearing the field lets the next startTimer
        // begin with none running.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = null;
    }

}
