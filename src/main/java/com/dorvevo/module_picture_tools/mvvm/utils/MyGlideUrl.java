/*
 * Glide URL whose cache key drops the query string when the query contains auth_key=. The same
 * image with a changing signed query then hits one cache entry, while other URLs keep Glide's
 * default key.
 */
package com.dorvevo.module_picture_tools.mvvm.utils;

import android.text.TextUtils;

import com.bumptech.glide.load.model.GlideUrl;

/**
 * 描述：地址参数中带有auth_key时，去掉"?"及之后的参数作为缓存key，使参数变化时仍能命中glide缓存
 */
public class MyGlideUrl extends GlideUrl {

    private static final String TAG = "MyGlideUrl";

    private String mUrl;

    public MyGlideUrl(String url) {

        super(url);
        mUrl = url;
    }

    @Override
    public String getCacheKey() {

        //字符串为空直接返回
        if (TextUtils.isEmpty(mUrl)) return super.getCacheKey();
        //查找所在位置
        int i = mUrl.indexOf("?");
        //小于0，地址不存在“？”符号
        if (i < 0) return super.getCacheKey();

        try {
            //?以后的参数截取
            String s = mUrl.substring(i + 1);
            //判断参数里面是否包含auth_key参数
            if (s.contains("auth_key=")) return mUrl.substring(0, i);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return super.getCacheKey();
    }
}
