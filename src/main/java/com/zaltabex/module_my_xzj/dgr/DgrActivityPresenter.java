/*
 * Fills in DgrPresenter's create and show for Dagong: create returns a new Dagong with DgrStyle's
 * defaults, and show passes the data to the view's showData.
 */
package com.zaltabex.module_my_xzj.dgr;

import android.content.Context;

import com.zaltabex.module_my_xzj.entity.Dagong;

public class DgrActivityPresenter extends DgrActivityContract.Presenter {

    public DgrActivityPresenter(Context context) {
        super(context);
    }

    @Override
    protected Dagong create() {
        return new Dagong();
    }

    @Override
    protected void show(DgrActivityContract.View view, Dagong data) {
        view.showData(data);
    }
}
