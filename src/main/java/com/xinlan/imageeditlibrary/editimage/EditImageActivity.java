package com.xinlan.imageeditlibrary.editimage;

import android.app.Activity;

/**
 * The library's editor entry: the same tools and save as EditCameraImageActivity.
 */
public class EditImageActivity extends EditCameraImageActivity {
    /** Opens activityClz on filePath with the tool of editType (a MODE_ constant) shown; saves to saveFilePath. */
    public static void start(Activity context, Class<? extends EditCameraImageActivity> activityClz,
                             String filePath, String saveFilePath, int editType) {
        EditCameraImageActivity.start(context, activityClz, filePath, saveFilePath, editType);
    }
}
