/*
 * Each setter assigns one field of the data entity that takeView loaded, so takeView must run
 * first. The setters neither check values nor refresh the view, and colours are stored as the
 * plain ints passed in.
 */
package com.zaltabex.module_my_xzj.base;

import android.content.Context;

import com.zaltabex.module_my_xzj.entity.DgrStyle;

/**
 * Setters of a worker widget style.
 */
public abstract class DgrPresenter<V extends BaseView, E extends DgrStyle> extends BasePresenter<V, E> {

    public DgrPresenter(Context context, String key) {
        super(context, key);
    }

    public void setTextcolor(int textcolor) {
        data.textcolor = textcolor;
    }

    public void setBkcolor(int bkcolor) {
        data.bkcolor = bkcolor;
    }

    public void setAlph(int alph) {
        data.alph = alph;
    }

    public void setBgcolor(int bgcolor) {
        data.bgcolor = bgcolor;
    }

    public void setText(String text) {
        data.text = text;
    }
}
