// Stands in for Toaster (com.github.getActivity:Toaster, JitPack only): shows a plain Toast from any thread.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class Toaster {
    private static Application application;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private Toaster() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void show(CharSequence text) {
        delayedShow(text, 0);
    }

    public static void delayedShow(CharSequence text, long delayMillis) {
        if (application == null || text == null) {
            return;
        }
        // This stub always shows a plain short system Toast; the library can also apply a toast
        // style and longer durations.
        HANDLER.postDelayed(() -> Toast.makeText(application, text, Toast.LENGTH_SHORT).show(), delayMillis);
    }
}
