package com.dorvevo.common.utils;

import android.os.Environment;

import java.io.File;

/** Files relative to the external storage root. */
public class FileUtils {

    public boolean isFileExist(String fileName) {
        return new File(Environment.getExternalStorageDirectory(), fileName).exists();
    }
}
