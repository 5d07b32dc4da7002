/*
 * Empty FileProvider subclass; all of its behaviour comes from FileProvider.
 */
package com.dorvevo.module_picture_tools.mvvm.utils;

import androidx.core.content.FileProvider;

public class BaseConfigFileProvider extends FileProvider {
}
