/*
 * Pairs the Rilis editor view with its presenter, which hands DgrPresenter the key "Rilis" (the
 * key RilisAppWidget reads with Paper) and exposes the inherited data as getRilis.
 */
package com.zaltabex.module_my_xzj.dgr;

import android.content.Context;

import com.zaltabex.module_my_xzj.base.BaseView;
import com.zaltabex.module_my_xzj.base.DgrPresenter;
import com.zaltabex.module_my_xzj.entity.Rilis;

public interface RilisContract {
    interface View extends BaseView {
        void showData(Rilis data);
    }

    abstract class Presenter extends DgrPresenter<View, Rilis> {
        public Presenter(Context context) {
            super(context, "Rilis");
        }

        public Rilis getRilis() {
            return data;
        }
    }
}
