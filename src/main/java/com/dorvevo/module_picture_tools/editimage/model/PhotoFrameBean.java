/*
 * Supplies two lists of photo frames, each with seven entries that carry the same names in the
 * same order and differ only in the drawables they point to. Because entries at the same index
 * share a name, the index links an entry in one list to its partner in the other.
 */
package com.dorvevo.module_picture_tools.editimage.model;

import com.dorvevo.module_picture_tools.R;

import java.util.ArrayList;
import java.util.List;

public class PhotoFrameBean {
    public String name;
    public int res;

    public PhotoFrameBean(String name, int res) {
        this.name = name;
        this.res = res;
    }

    /**
     * Entry 0 is labelled "原图" and uses the 2_0 drawable; entries 1 to 6 use 2_1 to 2_6 in order.
     */
    public static List<PhotoFrameBean> getPhotoFrameData() {
        List<PhotoFrameBean> list = new ArrayList<>();
        list.add(new PhotoFrameBean("原图", R.drawable.picture_tools_aa_xiangkuang_2_0));
        list.add(new PhotoFrameBean("AS01", R.drawable.picture_tools_aa_xiangkuang_2_1));
        list.add(new PhotoFrameBean("AS02", R.drawable.picture_tools_aa_xiangkuang_2_2));
        list.add(new PhotoFrameBean("AS03", R.drawable.picture_tools_aa_xiangkuang_2_3));
        list.add(new PhotoFrameBean("BS01", R.drawable.picture_tools_aa_xiangkuang_2_4));
        list.add(new PhotoFrameBean("BS02", R.drawable.picture_tools_aa_xiangkuang_2_5));
        list.add(new PhotoFrameBean("BS03", R.drawable.picture_tools_aa_xiangkuang_2_6));
        return list;
    }

    /**
     * Uses the 1_x drawables. Entries 0 and 1 both point at 1_1, and indexes 1 to 6 map to 1_1 to
     * 1_6.
     */
    public static List<PhotoFrameBean> getPhotoFrameTempData() {
        List<PhotoFrameBean> list = new ArrayList<>();
        list.add(new PhotoFrameBean("原图", R.drawable.picture_tools_aa_xiangkuang_1_1));
        list.add(new PhotoFrameBean("AS01", R.drawable.picture_tools_aa_xiangkuang_1_1));
        list.add(new PhotoFrameBean("AS02", R.drawable.picture_tools_aa_xiangkuang_1_2));
        list.add(new PhotoFrameBean("AS03", R.drawable.picture_tools_aa_xiangkuang_1_3));
        list.add(new PhotoFrameBean("BS01", R.drawable.picture_tools_aa_xiangkuang_1_4));
        list.add(new PhotoFrameBean("BS02", R.drawable.picture_tools_aa_xiangkuang_1_5));
        list.add(new PhotoFrameBean("BS03", R.drawable.picture_tools_aa_xiangkuang_1_6));
        return list;
    }
}
