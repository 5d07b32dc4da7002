package com.zaltabex.module_my_xzj.base;

import android.content.Context;
import android.os.Bundle;

import io.paperdb.Paper;

/**
 * Holds the entity that one editor edits. takeView reads it from Paper under the key (a new
 * default when nothing was saved) and shows it; the editor writes it back itself on save.
 */
public abstract class BasePresenter<V extends BaseView, E> {

    protected Context context;
    private final String key;
    protected V view;
    protected E data;

    public BasePresenter(Context context, String key) {
        this.context = context.getApplicationContext();
        this.key = key;
    }

    protected abstract E create();

    protected abstract void show(V view, E data);

    public void takeView(V view, Bundle bundle) {
        this.view = view;
        data = Paper.book().read(key, create());
        show(view, data);
    }
}
