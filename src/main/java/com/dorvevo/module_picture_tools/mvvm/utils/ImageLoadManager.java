package com.dorvevo.module_picture_tools.mvvm.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Glide loads into image views: a drawable resource, or a path / URL as it is. */
public class ImageLoadManager {

    public static void loadForImageView(ImageView imageView, int resId) {
        Glide.with(imageView).load(resId).into(imageView);
    }

    public static void loadForImageViewNoProxy(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }
}
