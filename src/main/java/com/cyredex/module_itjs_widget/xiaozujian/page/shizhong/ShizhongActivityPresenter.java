/*
 * Keeps one Shizhong in memory, loaded from Paper under the key "shizhong" when takeView runs; a
 * new Shizhong is used if nothing is stored. The setters change only this object, so they need
 * takeView to have run first, because shizhong is null until then. save() writes the whole object
 * and messages the view if one is attached. savePower() merges only the battery fields into the
 * stored copy.
 */
package com.cyredex.module_itjs_widget.xiaozujian.page.shizhong;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyredex.module_itjs_widget.xiaozujian.data.entity.Shizhong;

import io.paperdb.Paper;

public class ShizhongActivityPresenter extends ShizhongActivityContract.Presenter {

    private ShizhongActivityContract.View view;
    private Shizhong shizhong;
    private static final String TAG = "ShizhongActivityPresenter";

    public ShizhongActivityPresenter(Context context) {
        super(context);
    }

    @Override
    public void takeView(ShizhongActivityContract.View view, Bundle bundle) {
        this.view = view;
        init();
    }

    @Override
    public void dropView() {
        view = null;
    }

    @Override
    public void resumeView() {

    }

    @Override
    public void pauseView() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    private void init() {
        shizhong = Paper.book().read("shizhong", new Shizhong());
        if (view != null) {
            view.showShizhong(shizhong);
        }
    }

    @Override
    void setImageResource(int resource) {
        shizhong.imageResource = resource;
    }

    @Override
    void setImagePath(String path) {
        shizhong.imagePath = path;
    }

    @Override
    void setTextColor(int textColor) {
        shizhong.textColor = textColor;
    }

    @Override
    void setPower(int power, boolean isCharging) {
        shizhong.power = power;
        shizhong.isCharging = isCharging;
    }

    @Override
    void save() {
        Paper.book().write("shizhong", shizhong);
        if (view != null) {
            view.showMessage("保存成功，请手动添加小部件");
        }
    }

    @Override
    void savePower() {
        // It re-reads the stored copy instead of writing shizhong, so uncommitted edits stay out
        // of storage; a colour picked but not committed stays unsaved after a battery update.
        Shizhong saved = Paper.book().read("shizhong", new Shizhong());
        saved.power = shizhong.power;
        saved.isCharging = shizhong.isCharging;
        Paper.book().write("shizhong", saved);
    }
}
