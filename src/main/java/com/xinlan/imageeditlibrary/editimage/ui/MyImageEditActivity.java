package com.xinlan.imageeditlibrary.editimage.ui;

import com.xinlan.imageeditlibrary.editimage.EditImageActivity;

/**
 * The app's own editor screen, started through EditImageActivity.start.
 */
public class MyImageEditActivity extends EditImageActivity {
}
