/*
 * Fills in DgrPresenter's create and show for Rilis: create returns a new Rilis with DgrStyle's
 * defaults, and show passes the data to showData.
 */
package com.zaltabex.module_my_xzj.dgr;

import android.content.Context;

import com.zaltabex.module_my_xzj.entity.Rilis;

public class RilisPresenter extends RilisContract.Presenter {

    public RilisPresenter(Context context) {
        super(context);
    }

    @Override
    protected Rilis create() {
        return new Rilis();
    }

    @Override
    protected void show(RilisContract.View view, Rilis data) {
        view.showData(data);
    }
}
