/*
 * Describes one camera filter and builds the fixed list of six entries. Every entry shares the
 * same preview drawable and differs in name, button art and rule string; isSelect is the only
 * field that is set after construction here.
 */
package com.dorvevo.module_picture_tools.entity;

import com.dorvevo.module_picture_tools.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A camera filter: its name, button art, preview art and gpuimage filter rule.
 */
public class PhotoLjBean {
    public String ljName;
    public int btnRes;
    /**
     * getPhotoLjData sets this only on the first entry.
     */
    public boolean isSelect;
    public int ytRes;
    public String filter;

    public PhotoLjBean(String ljName, int btnRes, int ytRes, String filter) {
        this.ljName = ljName;
        this.btnRes = btnRes;
        this.ytRes = ytRes;
        this.filter = filter;
    }

    /** The first entry is the unfiltered camera and starts selected. */
    public static List<PhotoLjBean> getPhotoLjData() {
        // Builds a new list on each call, so selection changes made to one list do not carry over
        // into the next.
        List<PhotoLjBean> list = new ArrayList<>();
        list.add(new PhotoLjBean("原图", R.drawable.picture_tools_a_fengge_ban_1, R.drawable.picture_tools_lj_yt_dy, ""));
        list.add(new PhotoLjBean("黑白", R.drawable.picture_tools_a_fengge_ban_2, R.drawable.picture_tools_lj_yt_dy, "@adjust saturation 0"));
        list.add(new PhotoLjBean("鲜艳", R.drawable.picture_tools_a_fengge_ban_3, R.drawable.picture_tools_lj_yt_dy, "@adjust saturation 1.6"));
        list.add(new PhotoLjBean("明亮", R.drawable.picture_tools_a_fengge_ban_4, R.drawable.picture_tools_lj_yt_dy, "@adjust brightness 0.2"));
        list.add(new PhotoLjBean("暗调", R.drawable.picture_tools_a_fengge_ban_5, R.drawable.picture_tools_lj_yt_dy, "@adjust brightness -0.2"));
        list.add(new PhotoLjBean("对比", R.drawable.picture_tools_a_fengge_ban_6, R.drawable.picture_tools_lj_yt_dy, "@adjust contrast 1.5"));
        list.get(0).isSelect = true;
        return list;
    }
}
