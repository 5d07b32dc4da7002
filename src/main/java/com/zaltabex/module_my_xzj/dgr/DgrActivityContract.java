/*
 * Pairs the Dagong editor view with its presenter, which hands DgrPresenter the key "Dgr" (the key
 * LaborerAppWidget reads with Paper) and exposes the inherited data as getDagong.
 */
package com.zaltabex.module_my_xzj.dgr;

import android.content.Context;

import com.zaltabex.module_my_xzj.base.BaseView;
import com.zaltabex.module_my_xzj.base.DgrPresenter;
import com.zaltabex.module_my_xzj.entity.Dagong;

public interface DgrActivityContract {
    interface View extends BaseView {
        void showData(Dagong data);
    }

    abstract class Presenter extends DgrPresenter<View, Dagong> {
        public Presenter(Context context) {
            super(context, "Dgr");
        }

        public Dagong getDagong() {
            return data;
        }
    }
}
