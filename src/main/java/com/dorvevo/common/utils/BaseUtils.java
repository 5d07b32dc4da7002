/*
 * Stateless static helpers, each independent of the others. The two status-bar methods change
 * window flags, then OR into or mask the decor view's current system UI visibility, so bits set
 * elsewhere survive. The rest read system services or resources, or work only on their arguments.
 */
package com.dorvevo.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Small helpers of the maker's common library: status bar, network state, time, screen, random picks. */
public class BaseUtils {

    /** Colours the status bar, with dark icons on a light colour. */
    public static void setStatusBar(Activity activity, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        // Luminance above 0.5 counts as light. White (1.0) turns the light-status-bar flag on, so
        // the icons are dark; black (0.0) clears it.
        boolean light = Color.luminance(color) > 0.5f;
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Lets the content draw under a transparent status bar. */
    public static void setStatusBarLucency(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // From API 23 the active network's capabilities are checked. With no active network the
        // capabilities are null, so the result is false. The internet capability only says the
        // network claims access, not that access was validated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkCapabilities caps = manager.getNetworkCapabilities(manager.getActiveNetwork());
            return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        android.net.NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Formats a time given in seconds since the epoch with a SimpleDateFormat pattern. */
    public static String formatTime(int seconds, String pattern) {
        // The multiplication is done in long (1000L), so large second counts do not overflow int;
        // for example, 2000000000 s becomes 2000000000000 ms. The default locale and time zone are
        // used.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(seconds * 1000L));
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** count distinct random values from min to max, both included. */
    public static List<Integer> genUniqueRandomVal(int min, int max, int count) {
        List<Integer> all = new ArrayList<>();
        for (int i = min; i <= max; i++) {
            all.add(i);
        }
        Collections.shuffle(all);
        // Every value in the range is listed and shuffled, then the first count are copied out.
        // For example, min 1, max 5, count 3 gives three of 1..5 in random order, count 10 gives
        // all five, and max below min gives an empty list.
        return new ArrayList<>(all.subList(0, Math.min(count, all.size())));
    }
}
