/*
 * Keeps one Daoshu model in memory for the editing screen. init reads the model from Paper storage
 * under the key "daoshu", using a new Daoshu if nothing is stored, and hands it to the view. Each
 * setter changes one field of that model, and save writes the whole model back under the same key.
 * takeView must run before any setter, because the model is only created in init. dropView clears
 * the view reference; init, save and showDateDialog check that reference for null before using it.
 */
package com.cyredex.module_itjs_widget.xiaozujian.page.daoshu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyredex.module_itjs_widget.xiaozujian.data.entity.Daoshu;

import io.paperdb.Paper;

public class DaoshuActivityPresenter extends DaoshuActivityContract.Presenter {
    private static final String TAG = "DaoshuActivityPresenter";
    private DaoshuActivityContract.View view;
    /**
     * Null until init runs, so any setter called before takeView would dereference null.
     */
    private Daoshu daoshu;

    public DaoshuActivityPresenter(Context mContext) {
        super(mContext);
    }

    @Override
    public void takeView(DaoshuActivityContract.View view, Bundle bundle) {
        this.view = view;
        init();
    }

    @Override
    public void resumeView() {


    }

    @Override
    public void pauseView() {


    }

    @Override
    public void dropView() {
        view = null;
    }

    private void init() {
        // Paper returns the supplied new Daoshu when nothing is stored under the key.
        daoshu = Paper.book().read("daoshu", new Daoshu());
        if (view != null) {
            view.showData(daoshu);
        }
    }

    @Override
    void setImageResource(int iamgeResource) {
        daoshu.imageResource = iamgeResource;
    }

    @Override
    void setImagePath(String imagePath) {
        daoshu.imagePath = imagePath;
    }

    @Override
    void setTextColor(int textColor) {
        daoshu.textColor = textColor;
    }

    @Override
    void setText(String text) {
        daoshu.text = text;
    }

    @Override
    void setDate(int year, int month, int day, int hour, int minute) {
        daoshu.year = year;
        daoshu.month = month;
        daoshu.dayOfMonth = day;
        daoshu.hourOfDay = hour;
        daoshu.minute = minute;
        view.showData(daoshu);
    }

    @Override
    void save() {
        // Must use the same key string as the read in init, or the saved model would not be loaded
        // the next time.
        Paper.book().write("daoshu", daoshu);
        if (view != null) {
            view.showMessage("保存成功，请手动添加小部件");
        }
    }

    @Override
    void showDateDialog() {
        if (view != null) {
            view.showDateDialog(daoshu.year, daoshu.month, daoshu.dayOfMonth, daoshu.hourOfDay, daoshu.minute);
        }
    }

    @Override
    void setFontAssetsPath(String fontAssetsPath) {
        daoshu.fontAssetsPath = fontAssetsPath;
    }

    @Override
    void setTransparent(boolean transparent) {
        daoshu.isTransparent = transparent;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
