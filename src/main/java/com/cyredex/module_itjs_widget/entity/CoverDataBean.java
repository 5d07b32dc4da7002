package com.cyredex.module_itjs_widget.entity;

import com.cyredex.module_itjs_widget.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One widget cover of the size picker.
 */
public class CoverDataBean {
    public int res;
    public String desc;

    public CoverDataBean(int res, String desc) {
        this.res = res;
        this.desc = desc;
    }

    /**
     * The covers of one size (0 small, 1 medium, 2 large), in the order the picker routes by:
     * photo, clock, countdown, steps.
     */
    public static List<CoverDataBean> getCoverData(int type) {
        int[][] res = {
                {R.drawable.icon_small1, R.drawable.icon_small2, R.drawable.icon_small3, R.drawable.icon_small4},
                {R.drawable.icon_middle1, R.drawable.icon_middle2, R.drawable.icon_middle3, R.drawable.icon_middle4},
                {R.drawable.icon_big1, R.drawable.icon_big2, R.drawable.icon_big3, R.drawable.icon_big4},
        };
        String[] desc = {"照片", "时钟", "倒数日", "步数"};
        List<CoverDataBean> list = new ArrayList<>();
        for (int i = 0; i < desc.length; i++) {
            list.add(new CoverDataBean(res[type][i], desc[i]));
        }
        return list;
    }
}
