/*
 * Drives OtherWidgetModuleInitUtils through Robolectric's sensor shadow and checks what it leaves
 * in MMKV: a Bushu as JSON under "bushu" and its day under "bushu_time". saveSteps seeds both
 * keys, and savedSteps reads the count back. The first test expects a detector event to add one
 * step, a since-boot counter event to add none, and a stale day to restart the count at 1. The
 * second test expects checkClearStep to reset a stale day to 0.
 */
package com.cyredex.module_itjs_widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.GsonUtils;
import com.cyredex.module_itjs_widget.utils.OtherWidgetModuleInitUtils;
import com.cyredex.module_itjs_widget.xiaozujian.data.entity.Bushu;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** The day's step count that the step widget shows. */
@RunWith(RobolectricTestRunner.class)
public class StepCountRulesTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    private static int savedSteps() {
        // Needs "bushu" to be saved first, since the empty default holds no Bushu.
        return GsonUtils.fromJson(MmkvUtils.get("bushu", ""), Bushu.class).currentCount;
    }

    private static void saveSteps(int count, String day) {
        Bushu bushu = new Bushu();
        bushu.currentCount = count;
        MmkvUtils.save("bushu", GsonUtils.toJson(bushu));
        MmkvUtils.save("bushu_time", day);
    }

    /** One detected step adds one, however often the counter is started, and the since-boot counter adds none. */
    @Test
    public void eachDetectedStepCountsOnce() {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadow = shadowOf(sensors);
        Sensor detector = ShadowSensor.newInstance(Sensor.TYPE_STEP_DETECTOR);
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        // Both sensors exist before initStep runs, so its listeners can be registered on them.
        shadow.addSensor(detector);
        shadow.addSensor(counter);
        // started at app start and again when the step widget is chosen in the size picker
        OtherWidgetModuleInitUtils.INSTANCE.initStep(app);
        // If the second start added a second listener, the one step would count twice and give 12.
        OtherWidgetModuleInitUtils.INSTANCE.initStep(app);
        // Seeded after init, so whatever init saved is replaced by 10 for today.
        saveSteps(10, OtherWidgetModuleInitUtils.INSTANCE.getCurrentTime());

        SensorEvent step = SensorEventBuilder.newBuilder(detector, new float[]{1.0f}).build();
        shadow.sendSensorEventToListeners(step, detector);
        SensorEvent sinceBoot = SensorEventBuilder.newBuilder(counter, new float[]{5000f}).build();
        // 5000 is a since-boot total; if it were added, the count would be 5010 or more instead of
        // 11.
        shadow.sendSensorEventToListeners(sinceBoot, counter);

        assertEquals(11, savedSteps());

        // the first step after midnight, with the app still running, starts the new day's count
        saveSteps(4321, "2020-01-01");
        shadow.sendSensorEventToListeners(step, detector);
        // The stale count is dropped, and the step counts as the new day's first.
        assertEquals(1, savedSteps());
    }

    @Test
    public void aNewDayStartsAtZeroSteps() {
        saveSteps(4321, "2020-01-01");
        OtherWidgetModuleInitUtils.INSTANCE.checkClearStep();
        assertEquals(0, savedSteps());
        assertEquals(OtherWidgetModuleInitUtils.INSTANCE.getCurrentTime(), MmkvUtils.get("bushu_time", ""));
    }
}
