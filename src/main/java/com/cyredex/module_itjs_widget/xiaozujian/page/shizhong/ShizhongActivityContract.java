/*
 * Links the clock editing screen to its presenter. The view only has to show a Shizhong. The
 * presenter's setters change the in-memory settings, save() writes all of them, and savePower()
 * writes only the battery fields.
 */
package com.cyredex.module_itjs_widget.xiaozujian.page.shizhong;

import android.content.Context;

import com.cyredex.module_itjs_widget.xiaozujian.data.entity.Shizhong;
import com.cyredex.module_itjs_widget.xiaozujian.page.BasePresenter;
import com.cyredex.module_itjs_widget.xiaozujian.page.BaseView;

public interface ShizhongActivityContract {
    interface View extends BaseView {

        void showShizhong(Shizhong shizhong);

    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(Context context) {
            super(context);
        }

        abstract void setImageResource(int resource);

        abstract void setTextColor(int textColor);

        abstract void setImagePath(String path);

        abstract void setPower(int power, boolean isCharging);

        /**
         * Writes the complete in-memory settings and may report the result to the view.
         */
        abstract void save();

        /**
         * Stores only the battery state in the saved settings, with no message.
         */
        abstract void savePower();

    }
}
