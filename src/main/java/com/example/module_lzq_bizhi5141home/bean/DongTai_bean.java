package com.example.module_lzq_bizhi5141home.bean;

/** One live wallpaper of the live-wallpaper JSON: {@code {title, img, video}}. */
public class DongTai_bean {
    private String title;
    private String img;
    private String video;

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getVideo() {
        return video;
    }
}
