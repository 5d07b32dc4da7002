package com.fwlst.lib_base.utils

import com.tencent.mmkv.MMKV

/** Reads and writes the default MMKV store; the type of a read follows its default value. */
object MmkvUtils {
    fun save(key: String, value: Any) {
        val mmkv = MMKV.defaultMMKV()
        when (value) {
            is Int -> mmkv.encode(key, value)
            is Boolean -> mmkv.encode(key, value)
            else -> mmkv.encode(key, value.toString())
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, default: T): T {
        val mmkv = MMKV.defaultMMKV()
        return when (default) {
            is Int -> mmkv.decodeInt(key, default)
            is Boolean -> mmkv.decodeBool(key, default)
            else -> mmkv.decodeString(key, default as String?)
        } as T
    }
}
