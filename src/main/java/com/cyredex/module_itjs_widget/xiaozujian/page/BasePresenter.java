/*
 * Base for presenters bound to a view of type T. Subclasses implement the lifecycle hooks and
 * activity-result handling. The pay and ad switches default to false, and the Retrofit fields are
 * left for subclasses to assign.
 */
package com.cyredex.module_itjs_widget.xiaozujian.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import retrofit2.Retrofit;

public abstract class BasePresenter<T> {

    protected Context context;
    protected Retrofit keyRetrofit;
    protected Retrofit mainRetrofit;
    protected Retrofit videoRetrofit;
    protected Retrofit wxRetrofit;

    public BasePresenter(Context context) {
        // Keeps the application context rather than the one passed in, so the presenter does not
        // hold on to an activity.
        this.context = context.getApplicationContext();
    }

    public abstract void takeView(T view, Bundle intent);

    public abstract void resumeView();

    public abstract void pauseView();

    public abstract void dropView();

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public boolean isPayOpen() {
        return false;
    }

    public boolean isAdOpen() {
        return false;
    }

    public interface PayCallback {
        void onDoThing();
    }

}
