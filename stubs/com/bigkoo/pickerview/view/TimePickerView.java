// Stand-in for Android-PickerView's TimePickerView (com.contrarywind:Android-PickerView, not served here): a
// dialog with the caller's layout, whose "timepicker" container gets one NumberPicker per shown field
// (year, month, day, hour, minute, second), starting at the builder's date or now.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private static final String[] IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder options;
    private final Dialog dialog;
    private final NumberPicker[] pickers = new NumberPicker[6];

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        // This stub always uses a Dialog, while the library by default attaches its view to the
        // activity's decor view.
        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(options.cancelable);
        View root = LayoutInflater.from(options.context).inflate(options.layoutRes, null);
        int containerId = options.context.getResources().getIdentifier("timepicker", "id", options.context.getPackageName());
        ViewGroup container = containerId == 0 ? null : root.findViewById(containerId);
        if (container == null) {
            container = (ViewGroup) root;
        }
        Calendar now = options.date != null ? options.date : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            int id = options.context.getResources().getIdentifier(IDS[i], "id", options.context.getPackageName());
            View old = id == 0 ? null : container.findViewById(id);
            int index = old == null ? container.getChildCount() : container.indexOfChild(old);
            if (old != null) {
                container.removeView(old);
            }
            if (!options.type[i]) {
                continue;
            }
            NumberPicker picker = new NumberPicker(options.context);
            picker.setId(id);
            int field = FIELDS[i];
            picker.setMinValue(field == Calendar.YEAR ? 1900 : field == Calendar.DAY_OF_MONTH || field == Calendar.MONTH ? 1 : 0);
            picker.setMaxValue(field == Calendar.YEAR ? 2100 : now.getActualMaximum(field) + (field == Calendar.MONTH ? 1 : 0));
            picker.setValue(now.get(field) + (field == Calendar.MONTH ? 1 : 0));
            // Below API 29 the text colour and size are ignored, and line spacing and centre label
            // never apply, unlike the library.
            if (Build.VERSION.SDK_INT >= 29) {
                picker.setTextColor(options.textColorCenter);
                picker.setTextSize(options.textSizeContent * options.context.getResources().getDisplayMetrics().scaledDensity);
            }
            pickers[i] = picker;
            container.addView(picker, Math.min(index, container.getChildCount()),
                    new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        if (pickers[0] != null && pickers[1] != null && pickers[2] != null) {
            NumberPicker.OnValueChangeListener fitDays = (p, o, n) -> {
                Calendar c = Calendar.getInstance();
                c.clear();
                c.set(pickers[0].getValue(), pickers[1].getValue() - 1, 1);
                pickers[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
            };
            pickers[0].setOnValueChangedListener(fitDays);
            pickers[1].setOnValueChangedListener(fitDays);
        }
        if (options.customListener != null) {
            options.customListener.customLayout(root);
        }
        dialog.setContentView(root);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /** Hands the time shown on the wheels to the OnTimeSelectListener. */
    public void returnData() {
        Calendar c = Calendar.getInstance();
        int[] v = new int[6];
        for (int i = 0; i < 6; i++) {
            // A hidden field takes the current time here, while the library keeps the start date's
            // value.
            v[i] = pickers[i] != null ? pickers[i].getValue() - (FIELDS[i] == Calendar.MONTH ? 1 : 0) : c.get(FIELDS[i]);
        }
        c.set(v[0], v[1], v[2], v[3], v[4], v[5]);
        c.set(Calendar.MILLISECOND, 0);
        // This stub always passes null, while the library passes the clicked view.
        options.timeSelectListener.onTimeSelect(c.getTime(), null);
    }
}
