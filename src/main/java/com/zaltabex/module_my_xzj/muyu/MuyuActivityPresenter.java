/*
 * Fills in MuyuPresenter's create and show for Muyu: create returns a new Muyu with MuyuStyle's
 * defaults, and show passes the data to showData.
 */
package com.zaltabex.module_my_xzj.muyu;

import android.content.Context;

import com.zaltabex.module_my_xzj.entity.Muyu;

public class MuyuActivityPresenter extends MuyuActivityContract.Presenter {

    public MuyuActivityPresenter(Context context) {
        super(context);
    }

    @Override
    protected Muyu create() {
        return new Muyu();
    }

    @Override
    protected void show(MuyuActivityContract.View view, Muyu data) {
        view.showData(data);
    }
}
