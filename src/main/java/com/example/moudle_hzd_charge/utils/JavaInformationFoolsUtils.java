package com.example.moudle_hzd_charge.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.Locale;

/** What the charging-tips screens tell of the device: carrier, network, screen. */
public class JavaInformationFoolsUtils {

    /** The SIM's carrier: 1 China Mobile, 2 China Unicom, 4 China Telecom, 0 any other or none. */
    public static int getOperators(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = telephony == null ? null : telephony.getSimOperator();
        if (operator == null) {
            return 0;
        }
        switch (operator) {
            case "46000": case "46002": case "46004": case "46007": case "46008":
                return 1;
            case "46001": case "46006": case "46009":
                return 2;
            case "46003": case "46005": case "46011":
                return 4;
            default:
                return 0;
        }
    }

    /** The kind of the active network: WIFI, 2G to 5G, or 无网络 when there is none. */
    @SuppressWarnings("deprecation")
    public static String getCurrentNetType(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "无网络";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        }
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return info.getTypeName();
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G";
            case TelephonyManager.NETWORK_TYPE_GPRS: case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA: case TelephonyManager.NETWORK_TYPE_1xRTT:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                return "移动网络";
            default:
                return "3G";
        }
    }

    /** The screen's resolution in pixels, width x height. */
    public static String getScreenWidth(Context context) {
        DisplayMetrics metrics = metrics(context);
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }

    /** Whether the screen has at least 320 dots an inch (xhdpi and up). */
    public static boolean isRetinaScreen(Context context) {
        return metrics(context).densityDpi >= DisplayMetrics.DENSITY_XHIGH;
    }

    /** Whether the high-contrast text setting is on. */
    public static boolean isHighContrastModeEnabled(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(), "high_text_contrast_enabled", 0) == 1;
    }

    public static int getScreenDensityDPI(Context context) {
        return metrics(context).densityDpi;
    }

    /** The aspect ratio, long side to short side in lowest terms, such as 16:9. */
    public static String getScreenAspectRatio(Context context) {
        DisplayMetrics metrics = metrics(context);
        int longSide = Math.max(metrics.widthPixels, metrics.heightPixels);
        int shortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
        int a = longSide, b = shortSide;
        while (b != 0) {
            int r = a % b;
            a = b;
            b = r;
        }
        return a == 0 ? "0:0" : longSide / a + ":" + shortSide / a;
    }

    /** The diagonal of the screen in inches, to one decimal. */
    public static String calcScreenSize(Context context) {
        DisplayMetrics metrics = metrics(context);
        double width = metrics.widthPixels / metrics.xdpi;
        double height = metrics.heightPixels / metrics.ydpi;
        return String.format(Locale.US, "%.1f", Math.sqrt(width * width + height * height));
    }

    @SuppressWarnings("deprecation")
    private static DisplayMetrics metrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }
}
