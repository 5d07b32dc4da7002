package com.xinlan.imageeditlibrary.editimage;

/**
 * The library's editor entry: the same tools and save as EditCameraImageActivity.
 */
public class EditImageActivity extends EditCameraImageActivity {
}
