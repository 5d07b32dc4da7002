/*
 * Base activity that gives subclasses a one-time setup of the shared ImageLoader and a factory for
 * progress dialogs.
 */
package com.xinlan.imageeditlibrary;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Base of the editors: Universal-Image-Loader set up once, and a modal progress dialog.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Initialises the ImageLoader singleton with the default configuration only when it is not set
     * up yet, so later calls keep the first configuration.
     */
    protected void checkInitImageLoader() {
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
        }
    }

    /**
     * Returns a ProgressDialog that is not yet shown, with the string titleId as its message;
     * canCancel decides whether back dismisses it.
     */
    public static Dialog getLoadingDialog(Context context, int titleId, boolean canCancel) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setCancelable(canCancel);
        dialog.setMessage(context.getString(titleId));
        return dialog;
    }
}
