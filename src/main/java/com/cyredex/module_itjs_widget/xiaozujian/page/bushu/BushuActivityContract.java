/*
 * Declares the presenter and view pair for the step widget editor. The abstract Presenter, built
 * on BasePresenter with a Context, edits the widget model through package-private setters until
 * save() persists it, and the View receives the loaded model through showData.
 */
package com.cyredex.module_itjs_widget.xiaozujian.page.bushu;

import android.content.Context;

import com.cyredex.module_itjs_widget.xiaozujian.data.entity.Bushu;
import com.cyredex.module_itjs_widget.xiaozujian.page.BasePresenter;
import com.cyredex.module_itjs_widget.xiaozujian.page.BaseView;

public interface BushuActivityContract {

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context) {
            super(context);
        }

        abstract void setImageResource(int id);

        abstract void setImagePath(String imagePath);

        abstract void setTextColor(int textColor);

        abstract void setDestCount(int destCount);

        abstract void setCurrentCount(int currentCount);

        abstract void setFontAssetsPath(String fontAssetsPath);

        abstract void save();

        abstract void setTransparent(boolean transparent);

    }

    interface View extends BaseView {
        void showData(Bushu bushu);
    }
}
