package com.zaltabex.libbasecoreui.utils;

import com.tencent.mmkv.MMKV;

/** Static reads and writes of the default MMKV store, the one com.fwlst.lib_base.utils.MmkvUtils uses too. */
public class MmkvUtils {
    public static MMKV mmkv = MMKV.defaultMMKV();

    public static int get(String key, int defaultValue) {
        return mmkv.decodeInt(key, defaultValue);
    }

    public static String get(String key, String defaultValue) {
        return mmkv.decodeString(key, defaultValue);
    }

    public static boolean get(String key, boolean defaultValue) {
        return mmkv.decodeBool(key, defaultValue);
    }

    public static void save(String key, String value) {
        mmkv.encode(key, value);
    }
}
