/*
 * Pairs the MiddleMuyu editor view with its presenter, which hands MuyuPresenter the key
 * "MiddleMuyu" (the key MiddleAppWidget reads with Paper) and exposes the inherited data as
 * getMiddleMuyu.
 */
package com.zaltabex.module_my_xzj.muyu;

import android.content.Context;

import com.zaltabex.module_my_xzj.base.BaseView;
import com.zaltabex.module_my_xzj.base.MuyuPresenter;
import com.zaltabex.module_my_xzj.entity.MiddleMuyu;

public interface MiddleyuActivityContract {
    interface View extends BaseView {
        void showData(MiddleMuyu data);
    }

    abstract class Presenter extends MuyuPresenter<View, MiddleMuyu> {
        public Presenter(Context context) {
            super(context, "MiddleMuyu");
        }

        public MiddleMuyu getMiddleMuyu() {
            return data;
        }
    }
}
