package com.sy.module_voice_widget_hmy;

/**
 * This module's layouts use view binding only, so no layout maps to a data binding here: like the
 * base adapters' mapper, it answers null and 0 so that other mappers can answer.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
