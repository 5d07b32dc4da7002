/*
 * Fills in DgrPresenter's create and show for Rili: create returns a new Rili with DgrStyle's
 * defaults, and show passes the data to showData.
 */
package com.zaltabex.module_my_xzj.dgr;

import android.content.Context;

import com.zaltabex.module_my_xzj.entity.Rili;

public class RiliPresenter extends RiliContract.Presenter {

    public RiliPresenter(Context context) {
        super(context);
    }

    @Override
    protected Rili create() {
        return new Rili();
    }

    @Override
    protected void show(RiliContract.View view, Rili data) {
        view.showData(data);
    }
}
