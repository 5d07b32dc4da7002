/*
 * Fills in DgrPresenter's create and show for MiddleRili: create returns a new MiddleRili with
 * DgrStyle's defaults, and show passes the data to showData.
 */
package com.zaltabex.module_my_xzj.dgr;

import android.content.Context;

import com.zaltabex.module_my_xzj.entity.MiddleRili;

public class MiddleRiliPresenter extends MiddleRiliContract.Presenter {

    public MiddleRiliPresenter(Context context) {
        super(context);
    }

    @Override
    protected MiddleRili create() {
        return new MiddleRili();
    }

    @Override
    protected void show(MiddleRiliContract.View view, MiddleRili data) {
        view.showData(data);
    }
}
