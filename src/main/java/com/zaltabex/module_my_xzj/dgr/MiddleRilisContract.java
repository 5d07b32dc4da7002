/*
 * Pairs the MiddleRilis editor view with its presenter, which hands DgrPresenter the key
 * "MiddleRilis" (the key MidRilisAppWidget reads with Paper) and exposes the inherited data as
 * getMiddleRilis.
 */
package com.zaltabex.module_my_xzj.dgr;

import android.content.Context;

import com.zaltabex.module_my_xzj.base.BaseView;
import com.zaltabex.module_my_xzj.base.DgrPresenter;
import com.zaltabex.module_my_xzj.entity.MiddleRilis;

public interface MiddleRilisContract {
    interface View extends BaseView {
        void showData(MiddleRilis data);
    }

    abstract class Presenter extends DgrPresenter<View, MiddleRilis> {
        public Presenter(Context context) {
            super(context, "MiddleRilis");
        }

        public MiddleRilis getMiddleRilis() {
            return data;
        }
    }
}
