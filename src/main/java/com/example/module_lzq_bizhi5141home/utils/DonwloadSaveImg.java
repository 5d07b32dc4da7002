package com.example.module_lzq_bizhi5141home.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.Toast;

/** Downloads an image on a worker thread, saves it into the gallery and tells the user. */
public class DonwloadSaveImg {

    public static void donwloadImg(Activity activity, String url) {
        new Thread(() -> {
            Bitmap bitmap = ImageDownloader.INSTANCE.getBitmapFromUrl(url);
            boolean saved = false;
            if (bitmap != null) {
                try {
                    ImageDownloader.INSTANCE.saveBitmapToGallery(activity, bitmap, "wallpaper_" + System.currentTimeMillis());
                    saved = true;
                } catch (Exception ignored) {
                    // reported below
                }
            }
            String tip = saved ? "图片已保存到相册" : "保存失败";
            activity.runOnUiThread(() -> Toast.makeText(activity, tip, Toast.LENGTH_SHORT).show());
        }).start();
    }
}
