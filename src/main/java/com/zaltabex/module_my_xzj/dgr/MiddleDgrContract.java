/*
 * Pairs the MiddleDagong editor view with its presenter, which hands DgrPresenter the key
 * "MiddleDagong" (the key MidLaborerAppWidget reads with Paper) and exposes the inherited data as
 * getMiddleDagong.
 */
package com.zaltabex.module_my_xzj.dgr;

import android.content.Context;

import com.zaltabex.module_my_xzj.base.BaseView;
import com.zaltabex.module_my_xzj.base.DgrPresenter;
import com.zaltabex.module_my_xzj.entity.MiddleDagong;

public interface MiddleDgrContract {
    interface View extends BaseView {
        void showData(MiddleDagong data);
    }

    abstract class Presenter extends DgrPresenter<View, MiddleDagong> {
        public Presenter(Context context) {
            super(context, "MiddleDagong");
        }

        public MiddleDagong getMiddleDagong() {
            return data;
        }
    }
}
