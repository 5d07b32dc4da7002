/*
 * onCreate reads the category index and title from the Intent, wires the grid adapter and its tap
 * handler, and only then starts the download. The response is parsed into a list of categories,
 * and the chosen category's entries are posted through a main-looper Handler. The grid therefore
 * stays empty until that post runs. Each tap hands the tapped entry's image address to
 * SettingWallPagerActivity as the "url" extra.
 */
package com.example.module_lzq_bizhi5141home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_bizhi5141home.R;
import com.example.module_lzq_bizhi5141home.bean.Bizhi_bean;
import com.example.module_lzq_bizhi5141home.utils.Httputils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * One category's wallpapers (Bundle "type": the category index, "title"), in a 3-column grid; a
 * tap opens the preview screen for that image.
 */
public class MoreBiZiPageActivity extends AppCompatActivity {
    /**
     * This is the source of the category list: a JSON array whose elements parse as Bizhi_bean.
     * Each instance of this screen fetches it once, in onCreate.
     */
    private final String url = "http://cdn.wallpaper.example/AI%E7%BB%98%E7%94%BB/images/AI%E7%BB%98%E7%94%BB%E5%A3%81%E7%BA%B8.json";
    /**
     * Bound to the main looper so the network callback can hand its result to the adapter on the
     * UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_bizi_page);
        // Defaults to 0, so an Intent without "type" selects the first category.
        int type = getIntent().getIntExtra("type", 0);
        ((TextView) findViewById(R.id.tvTitle)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());

        BaseQuickAdapter<Bizhi_bean.SubBean, BaseViewHolder> adapter =
                new BaseQuickAdapter<Bizhi_bean.SubBean, BaseViewHolder>(R.layout.item_manhua_style1) {
                    @Override
                    protected void convert(@NonNull BaseViewHolder holder, Bizhi_bean.SubBean item) {
                        // Captions number cells from 1. With title T, the item at layout position
                        // 0 reads "T 1" and position 4 reads "T 5".
                        holder.setText(R.id.item_chunk_title, getIntent().getStringExtra("title") + " " + (holder.getLayoutPosition() + 1));
                        Glide.with(MoreBiZiPageActivity.this).load(item.getImg()).into((ImageView) holder.getView(R.id.item_chunk_img));
                    }
                };
        RecyclerView list = findViewById(R.id.rvList);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.setAdapter(adapter);
        // getItem(position) reads the adapter's current list, so the tapped cell's own img becomes
        // the preview screen's "url" extra.
        adapter.setOnItemClickListener((a, view, position) -> startActivity(
                new Intent(this, SettingWallPagerActivity.class).putExtra("url", adapter.getItem(position).getImg())));

        Httputils.doGet(url, new Httputils.onResponseListener() {
            @Override
            public void onSucess(String resopnse) {
                List<Bizhi_bean> categories = new Gson().fromJson(resopnse, new TypeToken<List<Bizhi_bean>>() {
                }.getType());
                // The index is checked against the parsed list before use. With three categories,
                // type 3 or -1 leaves the grid empty instead of throwing.
                if (type >= 0 && type < categories.size()) {
                    // setNewData replaces the whole list, so the grid shows exactly the sub
                    // entries of the chosen category.
                    handler.post(() -> adapter.setNewData(categories.get(type).getSub()));
                }
            }

            @Override
            public void onError() {
            }
        });
    }
}
