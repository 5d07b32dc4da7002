/*
 * Lists ten sticker categories, each pairing a display name with the assets folder that holds its
 * images, in a fixed order that every call returns as a new list.
 */
package com.dorvevo.module_picture_tools.editimage.model;

import java.util.ArrayList;
import java.util.List;

public class TiezhiTypeBean {
    public String name;
    /**
     * Folder path relative to the assets root, in the same form
     * StickerItemFragment.getFuZhuangData uses. Eight of these ten folders are also chosen there;
     * cj_chihuo and pt_jieri are not.
     */
    public String assetsPath;

    public TiezhiTypeBean(String name, String assetsPath) {
        this.name = name;
        this.assetsPath = assetsPath;
    }

    public static List<TiezhiTypeBean> getTiezhiTypeData() {
        List<TiezhiTypeBean> list = new ArrayList<>();
        list.add(new TiezhiTypeBean("吃货", "shangyitiezhi/cj_chihuo"));
        list.add(new TiezhiTypeBean("动物", "shangyitiezhi/cj_dongwu"));
        list.add(new TiezhiTypeBean("搞笑", "shangyitiezhi/cj_gaoxiao"));
        list.add(new TiezhiTypeBean("趣味", "shangyitiezhi/cj_quwei"));
        list.add(new TiezhiTypeBean("节日", "shangyitiezhi/pt_jieri"));
        list.add(new TiezhiTypeBean("可爱", "shangyitiezhi/pt_keai"));
        list.add(new TiezhiTypeBean("卖萌", "shangyitiezhi/pt_maimeng"));
        list.add(new TiezhiTypeBean("头饰", "shangyitiezhi/pt_toushi"));
        list.add(new TiezhiTypeBean("文字", "shangyitiezhi/pt_wenzi"));
        list.add(new TiezhiTypeBean("字幕", "shangyitiezhi/pt_zimu"));
        return list;
    }
}
