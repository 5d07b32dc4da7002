/*
 * Pairs the Muyu editor view with its presenter, which hands MuyuPresenter the key "Muyu" (the key
 * SmallAppWidget reads with Paper) and exposes the inherited data as getMuyu.
 */
package com.zaltabex.module_my_xzj.muyu;

import android.content.Context;

import com.zaltabex.module_my_xzj.base.BaseView;
import com.zaltabex.module_my_xzj.base.MuyuPresenter;
import com.zaltabex.module_my_xzj.entity.Muyu;

public interface MuyuActivityContract {
    interface View extends BaseView {
        void showData(Muyu data);
    }

    abstract class Presenter extends MuyuPresenter<View, Muyu> {
        public Presenter(Context context) {
            super(context, "Muyu");
        }

        public Muyu getMuyu() {
            return data;
        }
    }
}
