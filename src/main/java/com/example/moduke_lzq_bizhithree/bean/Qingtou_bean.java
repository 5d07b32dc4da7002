package com.example.moduke_lzq_bizhithree.bean;

/** One entry of the avatars JSON: the image URL. */
public class Qingtou_bean {
    private String oss_img;

    public String getOss_img() {
        return oss_img;
    }

    public void setOss_img(String oss_img) {
        this.oss_img = oss_img;
    }
}
