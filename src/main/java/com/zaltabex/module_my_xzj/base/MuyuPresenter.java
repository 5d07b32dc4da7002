/*
 * Each setter assigns one field of the data entity that takeView loaded, so takeView must come
 * first. Values are stored as given, with no checks, and nothing here redraws the view; the caller
 * updates it.
 */
package com.zaltabex.module_my_xzj.base;

import android.content.Context;

import com.zaltabex.module_my_xzj.entity.MuyuStyle;

/**
 * Setters of a wooden-fish widget style.
 */
public abstract class MuyuPresenter<V extends BaseView, E extends MuyuStyle> extends BasePresenter<V, E> {

    public MuyuPresenter(Context context, String key) {
        super(context, key);
    }

    public void setYinse(String yinse) {
        data.yinse = yinse;
    }

    public void setImageResource(int imageResource) {
        data.imageResource = imageResource;
    }

    public void setBgcolor(int bgcolor) {
        data.bgcolor = bgcolor;
    }

    public void setText(String text) {
        data.text = text;
    }

    public void setDuang(String duang) {
        data.duang = duang;
    }
}
