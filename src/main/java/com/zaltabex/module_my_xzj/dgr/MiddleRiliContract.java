/*
 * Pairs the MiddleRili editor view with its presenter, which hands DgrPresenter the key
 * "MiddleRili" (the key MidRiliAppWidget reads with Paper) and exposes the inherited data as
 * getMiddleRili.
 */
package com.zaltabex.module_my_xzj.dgr;

import android.content.Context;

import com.zaltabex.module_my_xzj.base.BaseView;
import com.zaltabex.module_my_xzj.base.DgrPresenter;
import com.zaltabex.module_my_xzj.entity.MiddleRili;

public interface MiddleRiliContract {
    interface View extends BaseView {
        void showData(MiddleRili data);
    }

    abstract class Presenter extends DgrPresenter<View, MiddleRili> {
        public Presenter(Context context) {
            super(context, "MiddleRili");
        }

        public MiddleRili getMiddleRili() {
            return data;
        }
    }
}
