/*
 * Builds the fun sticker lists in two ways. One is a fixed list of ten drawable resources with
 * short labels. The other is a list of asset paths found by listing one assets folder at run time.
 * Each call returns a new list.
 */
package com.dorvevo.module_picture_tools.editimage.model;

import androidx.fragment.app.Fragment;

import com.dorvevo.module_picture_tools.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FunStickersBean {
    public String name;
    public int res;

    public FunStickersBean(int res, String name) {
        this.res = res;
        this.name = name;
    }

    /**
     * Labels and drawables go in the same order, from TS01 with the first drawable to TS10 with
     * the tenth.
     */
    public static List<FunStickersBean> getFunStickersData() {
        List<FunStickersBean> list = new ArrayList<>();
        list.add(new FunStickersBean(R.drawable.picture_tools_aa_tietu_2_01, "TS01"));
        list.add(new FunStickersBean(R.drawable.picture_tools_aa_tietu_2_02, "TS02"));
        list.add(new FunStickersBean(R.drawable.picture_tools_aa_tietu_2_03, "TS03"));
        list.add(new FunStickersBean(R.drawable.picture_tools_aa_tietu_2_04, "TS04"));
        list.add(new FunStickersBean(R.drawable.picture_tools_aa_tietu_2_05, "TS05"));
        list.add(new FunStickersBean(R.drawable.picture_tools_aa_tietu_2_06, "TS06"));
        list.add(new FunStickersBean(R.drawable.picture_tools_aa_tietu_2_07, "TS07"));
        list.add(new FunStickersBean(R.drawable.picture_tools_aa_tietu_2_08, "TS08"));
        list.add(new FunStickersBean(R.drawable.picture_tools_aa_tietu_2_09, "TS09"));
        list.add(new FunStickersBean(R.drawable.picture_tools_aa_tietu_2_10, "TS10"));

        return list;
    }

    /**
     * Needs a fragment that is attached to an activity, since the assets are reached through
     * getActivity. Each entry is the folder path joined to a file name, and an IOException leaves
     * the returned list empty.
     */
    public static List<String> getStickerPathData(Fragment fragment) {
        List<String> list = new ArrayList<>();
        String filePx = "shangyitiezhi/fun_stickers";
        try {
            String[] files = fragment.getActivity().getAssets().list(filePx);
            for (String file : files) {
                //这里的file是assets文件夹下的文件名
                list.add(filePx + File.separator + file);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return list;
    }
}
