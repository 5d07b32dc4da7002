/*
 * Shows a two-column grid of live wallpaper entries fetched as a JSON array and opens a detail
 * screen for the tapped entry. onCreateView builds the adapter, wires the grid and the click
 * handler, then starts the GET. Httputils calls back on a worker thread, so the parsed list is
 * posted to a main-thread handler before setNewData touches the adapter. The adapter starts empty,
 * and it stays empty on a failed request because onError does nothing.
 */
package com.example.module_lzq_bizhi5141home.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_bizhi5141home.R;
import com.example.module_lzq_bizhi5141home.activity.HpAiHuanLianDetailActivity;
import com.example.module_lzq_bizhi5141home.bean.DongTai_bean;
import com.example.module_lzq_bizhi5141home.utils.Httputils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** The live wallpapers in a 2-column grid; a tap opens the video detail screen. */
public class DongTaiBiZhiFragment extends Fragment {
    /**
     * Percent-encoded address of a JSON array whose elements Gson maps onto DongTai_bean.
     */
    private final String url = "http://cdn.wallpaper.example/%E5%8A%A8%E6%80%81%E5%A3%81%E7%BA%B8/%E5%8A%A8%E6%80%81%E5%A3%81%E7%BA%B8.json";
    /**
     * Bound to the main looper so results from the network thread reach the adapter on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_dt, container, false);
        BaseQuickAdapter<DongTai_bean, BaseViewHolder> adapter =
                new BaseQuickAdapter<DongTai_bean, BaseViewHolder>(R.layout.item_hp_video_ring_list1) {
                    @Override
                    protected void convert(@NonNull BaseViewHolder holder, DongTai_bean item) {
                        holder.setText(R.id.tvTitle, item.getTitle());
                        // Glide is given this fragment, so image loads follow the fragment's
                        // lifecycle; item.getImg() is loaded into the ivPic view of each cell.
                        Glide.with(DongTaiBiZhiFragment.this).load(item.getImg()).into((ImageView) holder.getView(R.id.ivPic));
                    }
                };
        RecyclerView list = root.findViewById(R.id.video_ring_list_rv1);
        // Two columns per row; with 5 items the grid shows rows of 2, 2 and 1.
        list.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            // position is the adapter index of the tapped cell, so getItem returns the bean shown
            // in that cell.
            DongTai_bean item = adapter.getItem(position);
            // The keys are plain strings, so the receiving activity must read videoName, videoUrl
            // and videoPosition with exactly this spelling.
            startActivity(new Intent(requireContext(), HpAiHuanLianDetailActivity.class)
                    .putExtra("videoName", item.getTitle())
                    .putExtra("videoUrl", item.getVideo())
                    .putExtra("videoPosition", position));
        });
        Httputils.doGet(url, new Httputils.onResponseListener() {
            @Override
            public void onSucess(String resopnse) {
                // The anonymous TypeToken subclass keeps the List element type at runtime so Gson
                // builds DongTai_bean objects; parsing runs on the network thread, off the UI.
                List<DongTai_bean> items = new Gson().fromJson(resopnse, new TypeToken<List<DongTai_bean>>() {
                }.getType());
                // setNewData replaces the adapter's whole list, so a repeated request shows only
                // the latest result.
                handler.post(() -> adapter.setNewData(items));
            }

            @Override
            public void onError() {
            }
        });
        // Returns before the request completes; the grid fills later, when the posted update runs.
        return root;
    }
}
