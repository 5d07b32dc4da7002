/*
 * Pairs filter names supplied by the caller with thirteen fixed preview drawables and a zero-based
 * index. Each call returns a new list in the same fixed order.
 */
package com.dorvevo.module_picture_tools.editimage.model;

import com.dorvevo.module_picture_tools.R;

import java.util.ArrayList;
import java.util.List;

public class LvjinBean {
    public String name;
    public int res;
    /**
     * Zero-based position of the entry, equal to its index in the list built by getLvjinData.
     */
    public int pos;

    public LvjinBean(String name, int res, int pos) {
        this.name = name;
        this.res = res;
        this.pos = pos;
    }

    /**
     * The names array must hold at least thirteen entries or an ArrayIndexOutOfBoundsException is
     * thrown; any extra entries are ignored. Entry i takes fliters[i] and drawable filter(i+1), so
     * index 12 pairs fliters[12] with picture_tools_filter13.
     */
    public static List<LvjinBean> getLvjinData(String[] fliters) {
        List<LvjinBean> list = new ArrayList<>();
        list.add(new LvjinBean(fliters[0], R.drawable.picture_tools_filter1, 0));
        list.add(new LvjinBean(fliters[1], R.drawable.picture_tools_filter2, 1));
        list.add(new LvjinBean(fliters[2], R.drawable.picture_tools_filter3, 2));
        list.add(new LvjinBean(fliters[3], R.drawable.picture_tools_filter4, 3));
        list.add(new LvjinBean(fliters[4], R.drawable.picture_tools_filter5, 4));
        list.add(new LvjinBean(fliters[5], R.drawable.picture_tools_filter6, 5));
        list.add(new LvjinBean(fliters[6], R.drawable.picture_tools_filter7, 6));
        list.add(new LvjinBean(fliters[7], R.drawable.picture_tools_filter8, 7));
        list.add(new LvjinBean(fliters[8], R.drawable.picture_tools_filter9, 8));
        list.add(new LvjinBean(fliters[9], R.drawable.picture_tools_filter10, 9));
        list.add(new LvjinBean(fliters[10], R.drawable.picture_tools_filter11, 10));
        list.add(new LvjinBean(fliters[11], R.drawable.picture_tools_filter12, 11));
        list.add(new LvjinBean(fliters[12], R.drawable.picture_tools_filter13, 12));
        return list;
    }

}
