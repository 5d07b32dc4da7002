package com.dorvevo.module_picture_tools.editimage.utils;

/**
 * The module's name for the editor library's DensityUtil.
 */
public class DensityUtil extends com.xinlan.imageeditlibrary.editimage.utils.DensityUtil {
}
