package com.dorvevo.module_picture_tools.mvvm.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

/** Colours the status bar of a screen: light bar with dark icons, or the given colour with light icons. */
public class MyStatusBarUtils {

    public static void setStatusBar(Activity activity, String color) {
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.parseColor(color));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setStatusBarWhite(Activity activity, String color) {
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.parseColor(color));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }
}
