package com.zaltabex.libbasecoreui.constants;

public class KVConstants {
    /** Prefix of the key-value counters of free uses, one per feature position. */
    public static final String ALREADY_USE_COUNT = "already_use_count";
}
