/*
 * Fills in MuyuPresenter's create and show for MiddleMuyu: create returns a new MiddleMuyu with
 * MuyuStyle's defaults, and show passes the data to the view's showData.
 */
package com.zaltabex.module_my_xzj.muyu;

import android.content.Context;

import com.zaltabex.module_my_xzj.entity.MiddleMuyu;

public class MiddleActivityPresenter extends MiddleyuActivityContract.Presenter {

    public MiddleActivityPresenter(Context context) {
        super(context);
    }

    @Override
    protected MiddleMuyu create() {
        return new MiddleMuyu();
    }

    @Override
    protected void show(MiddleyuActivityContract.View view, MiddleMuyu data) {
        view.showData(data);
    }
}
