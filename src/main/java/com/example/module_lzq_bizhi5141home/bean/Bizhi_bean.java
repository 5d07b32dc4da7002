package com.example.module_lzq_bizhi5141home.bean;

import java.util.List;

/** One category of the wallpaper JSON: {@code {sub:[{img}]}}. */
public class Bizhi_bean {
    private List<SubBean> sub;

    public List<SubBean> getSub() {
        return sub;
    }

    public static class SubBean {
        private String img;

        public String getImg() {
            return img;
        }
    }
}
