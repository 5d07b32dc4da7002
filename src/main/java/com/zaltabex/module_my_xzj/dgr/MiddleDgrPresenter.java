/*
 * Fills in DgrPresenter's create and show for MiddleDagong: create returns a new MiddleDagong with
 * DgrStyle's defaults, and show passes the data to the view's showData.
 */
package com.zaltabex.module_my_xzj.dgr;

import android.content.Context;

import com.zaltabex.module_my_xzj.entity.MiddleDagong;

public class MiddleDgrPresenter extends MiddleDgrContract.Presenter {

    public MiddleDgrPresenter(Context context) {
        super(context);
    }

    @Override
    protected MiddleDagong create() {
        return new MiddleDagong();
    }

    @Override
    protected void show(MiddleDgrContract.View view, MiddleDagong data) {
        view.showData(data);
    }
}
