package com.dorvevo.lib_jtkj_common;

/** The data-binding mapper of lib_jtkj_common, which has no binding layouts of its own. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
