/*
 * Sets up the widget module at app start and keeps a daily step count. init copies the widget
 * assets, starts Paper, reads the saved widget entries, resets a step count left from another day,
 * registers the step sensors through initStep and counts started activities for isForeground. Each
 * step detector event adds one to the count stored as JSON under the MMKV key bushu, while
 * bushu_time holds the day that count belongs to. checkClearStep runs before initStep, so an old
 * count is cleared before new sensor events update it.
 */
package com.cyredex.module_itjs_widget.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.text.TextUtils

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.fwlst.lib_base.utils.MmkvUtils
import com.cyredex.module_itjs_widget.xiaozujian.data.entity.Bushu
import com.cyredex.module_itjs_widget.xiaozujian.data.entity.Daoshu
import com.cyredex.module_itjs_widget.xiaozujian.data.entity.Shizhong
import com.cyredex.module_itjs_widget.xiaozujian.data.entity.Zhaopian

import io.paperdb.Paper

import java.text.SimpleDateFormat

import kotlin.jvm.JvmStatic

/**
 *  挂件模块初始化工具类
 */
object OtherWidgetModuleInitUtils {

    /**
     * In-memory tally of detector events since the process started; the saved daily count in MMKV
     * is kept apart from it.
     */
    private var stepCount = 0
    private var mSensorManager: SensorManager? = null
    private var mListener: MySensorEventListener? = null
    /**
     * Formats to the day only, so two times on the same calendar day give equal strings and a new
     * day gives a different one.
     */
    private  var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    /**
     * Number of activities started but not yet stopped; anything above zero counts as foreground.
     */
    private var appCount = 0

    @JvmStatic
    fun init(context: Application) {
        // 复制挂件素材到指定目录
        MoveFile.move(context)
        // paper book 初始化
        Paper.init(context)
        // 读取保存的数据
        Paper.book().read<Zhaopian>("zhaopian", Zhaopian())
        Paper.book().read<Shizhong>("shizhong", Shizhong())
        Paper.book().read<Daoshu>("daoshu", Daoshu())
        // 检查是否需要清空步数
        checkClearStep()
        // 初始化计步器
        initStep(context)
        // Start and stop come in pairs for each activity, so the count falls back to 0 once every
        // activity is stopped.
        context.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks{
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityStarted(activity: Activity) {
                appCount++
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
                appCount--
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }
        })
    }

    fun initStep(context: Application){
        // The cast allows null, and then no listener is registered.
        // A listener from an earlier call is removed first, so each step is counted once.
        mListener?.let { mSensorManager?.unregisterListener(it) }
        mSensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
        // 计步传感器
        mListener = MySensorEventListener()
        mSensorManager?.run {
            // Both step sensor types are registered; getDefaultSensor returns null on a device
            // that lacks one of them.
            mSensorManager?.registerListener(mListener, this.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR), SensorManager.SENSOR_DELAY_NORMAL)
            mSensorManager?.registerListener(mListener, this.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) , SensorManager.SENSOR_DELAY_NORMAL)
        }
    }
    @JvmStatic
    fun isForeground():Boolean{
        // 应用是否在前台
        return appCount>0
    }
    /**
     * 计步传感器发生变化
     */
    class MySensorEventListener :
        SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            when (event.sensor.type) {
                Sensor.TYPE_STEP_DETECTOR -> { // 检测到一次步行动作的反馈值为1.0
                    // Only a value of exactly 1.0 raises stepCount, but every detector event still
                    // reaches the saved-count update below.
                    if (event.values[0] == 1.0f) {
                        stepCount++
                    }
                }
                // The counter reports the total since boot; only detector events add a step.
                Sensor.TYPE_STEP_COUNTER -> return
            }
            // If bushu_time is not today, the count restarts before this step is added; for
            // example, a stored 250 from an earlier day becomes 1.
            val bushu1 = GsonUtils.fromJson(MmkvUtils.get("bushu", ""), Bushu::class.java)
            // When the stored JSON does not parse to a Bushu, nothing is saved and bushu_time
            // stays as it was.
            if (bushu1 != null) {
                if (MmkvUtils.get("bushu_time", "") != getCurrentTime()) bushu1.currentCount = 0
                bushu1.currentCount += 1
                MmkvUtils.save("bushu", GsonUtils.toJson(bushu1))
                MmkvUtils.save("bushu_time", getCurrentTime())
            }
        }
        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

        }

    }
    /**
     * Today's date as yyyy-MM-dd, the value compared with bushu_time.
     */
    fun getCurrentTime():String{
        return simpleDateFormat.format(System.currentTimeMillis())
    }
    /**
     * Writes a default Bushu entry when none is stored. On first launch bushu_time reads as an
     * empty string, so the new default is also zeroed and stamped with today.
     */
    fun checkClearStep(){
        if (TextUtils.isEmpty(MmkvUtils.get("bushu", ""))){
            MmkvUtils.save("bushu", GsonUtils.toJson(Bushu()))
        }
        val lastTime = MmkvUtils.get("bushu_time", "")
        val currentTime = getCurrentTime()
        LogUtils.d("检测步数数据时间------------》$lastTime",currentTime)
        // A different date between launches starts the day's count at 0.
        if(lastTime!= currentTime){
            LogUtils.d("时间不同，清空步数------------》$lastTime",currentTime)
            val bushu = GsonUtils.fromJson(MmkvUtils.get("bushu", ""), Bushu::class.java)
            if (bushu != null) {
                bushu.currentCount = 0
                MmkvUtils.save("bushu", GsonUtils.toJson(bushu))
                MmkvUtils.save("bushu_time", currentTime)
            }
        }
    }
}
