/*
 * Fills in DgrPresenter's create and show for MiddleRilis: create returns a new MiddleRilis with
 * DgrStyle's defaults, and show passes the data to the view's showData.
 */
package com.zaltabex.module_my_xzj.dgr;

import android.content.Context;

import com.zaltabex.module_my_xzj.entity.MiddleRilis;

public class MiddleRilisPresenter extends MiddleRilisContract.Presenter {

    public MiddleRilisPresenter(Context context) {
        super(context);
    }

    @Override
    protected MiddleRilis create() {
        return new MiddleRilis();
    }

    @Override
    protected void show(MiddleRilisContract.View view, MiddleRilis data) {
        view.showData(data);
    }
}
