/*
 * Defines the contract between the editing screen and its presenter. The view displays a Daoshu
 * model and opens a date picker with given values. The presenter receives one setter per editable
 * field, plus save and a request to open the date dialog.
 */
package com.cyredex.module_itjs_widget.xiaozujian.page.daoshu;

import android.content.Context;

import com.cyredex.module_itjs_widget.xiaozujian.data.entity.Daoshu;
import com.cyredex.module_itjs_widget.xiaozujian.page.BasePresenter;
import com.cyredex.module_itjs_widget.xiaozujian.page.BaseView;

public interface DaoshuActivityContract {
    interface View extends BaseView {

        void showData(Daoshu weiji);

        void showDateDialog(int year, int month, int day, int hour, int minute);
    }

    /**
     * The abstract methods are package-private, so only classes in this package can override or
     * call them. The month passed to setDate is zero-based, in the form the activity computes for
     * Calendar.
     */
    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context mContext) {
            super(mContext);
        }

        abstract void save();

        abstract void setImageResource(int iamgeResource);

        abstract void setImagePath(String imagePath);

        abstract void setTextColor(int textColor);

        abstract void setText(String text);

        abstract void setDate(int year, int month, int day, int hour, int minute);

        abstract void showDateDialog();

        abstract void setFontAssetsPath(String fontAssetsPath);

        abstract void setTransparent(boolean transparent);
    }
}
