/*
 * Pairs the Rili editor view with its presenter, which hands DgrPresenter the key "Rili" (the key
 * RiliAppWidget reads with Paper) and exposes the inherited data as getRili.
 */
package com.zaltabex.module_my_xzj.dgr;

import android.content.Context;

import com.zaltabex.module_my_xzj.base.BaseView;
import com.zaltabex.module_my_xzj.base.DgrPresenter;
import com.zaltabex.module_my_xzj.entity.Rili;

public interface RiliContract {
    interface View extends BaseView {
        void showData(Rili data);
    }

    abstract class Presenter extends DgrPresenter<View, Rili> {
        public Presenter(Context context) {
            super(context, "Rili");
        }

        public Rili getRili() {
            return data;
        }
    }
}
