/*
 * Lists material categories keyed by color names, and each row shows a localized title and a
 * horizontal strip of asset images from that category's folder. setData replaces the keys. Each
 * bind builds a fresh TuAdapter for the row's inner RecyclerView from the asset folder that
 * matches the key. A tap in an inner strip reaches the Callback given to the constructor as the
 * chosen asset path alone.
 */
package com.cyredex.module_itjs_widget.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyredex.module_itjs_widget.R;
import com.cyredex.module_itjs_widget.utils.SizeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SucaiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter's own list of keys, which setData clears and refills rather than keeping the
     * caller's list.
     */
    private List<String> list = new ArrayList<>();
    private Context context;
    private Callback callback;

    public SucaiAdapter(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void setData(List<String> l) {
        list.clear();
        list.addAll(l);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewRoot = LayoutInflater.from(context).inflate(R.layout.item_sucai, parent, false);
        return new ViewHolder(viewRoot);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        String s = list.get(position);
        // A key outside the eight listed leaves the title text as it was, but its images are still
        // looked up under that key's folder.
        switch (s) {
            case "black":
                viewHolder.tvTitle.setText("黑色");
                break;
            case "green":
                viewHolder.tvTitle.setText("绿色");
                break;
            case "white":
                viewHolder.tvTitle.setText("白色");
                break;
            case "orange":
                viewHolder.tvTitle.setText("橘黄");
                break;
            case "yellow":
                viewHolder.tvTitle.setText("黄色");
                break;
            case "red":
                viewHolder.tvTitle.setText("红色");
                break;
            case "blue":
                viewHolder.tvTitle.setText("蓝色");
                break;
            case "pink":
                viewHolder.tvTitle.setText("粉色");
                break;
        }
        getImages(s, viewHolder.rvTu);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Runs on every bind, so a recycled row gets a new adapter, layout manager and spacing for its
     * key.
     */
    private void getImages(String s, RecyclerView rvTu) {
        List<String> images = getPathData(s);

        TuAdapter tuAdapter = new TuAdapter(context, images, new TuAdapter.Callback() {
            @Override
            public void onSelect(int position, String path) {
                callback.onSelect(path);
            }
        });
        rvTu.setAdapter(tuAdapter);
        int dp15 = SizeUtil.dp2px(context, 15);
        int dp5 = SizeUtil.dp2px(context, 5);
        rvTu.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Old decorations are cleared first; without this, each rebind of a recycled row would
        // stack another set of offsets.
        while (rvTu.getItemDecorationCount() > 0) {
            rvTu.removeItemDecorationAt(0);
        }
        rvTu.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // The first image gets 15dp on the left, the last gets 15dp on the right, and
                // every other image gets 5dp on the right. With three images the left/right
                // offsets are 15/5, 0/5 and 0/15 dp, and a single image gets 15dp on both sides.
                outRect.set(position == 0 ? dp15 : 0, 0, position == tuAdapter.getItemCount() - 1 ? dp15 : dp5, 0);
            }
        });
    }

    /**
     * Lists the asset folder myljb/sucai/<key>, keeps only names containing size1 and returns them
     * as full asset paths. If listing throws, the paths gathered so far are returned, which is an
     * empty list when it fails at once.
     */
    private List<String> getPathData(String s) {
        List<String> imagePaths = new ArrayList<>();
        try {
            String[] paths = context.getAssets().list("myljb/sucai" + "/" + s);
            for (int i = 0; i < paths.length; i++) {
                String path = paths[i];
                if (path.contains("size1")) {
                    imagePaths.add("myljb/sucai" + File.separator + s + File.separator + path);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imagePaths;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        RecyclerView rvTu;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            rvTu = itemView.findViewById(R.id.rv_tu);
        }
    }


    public interface Callback {
        void onSelect(String path);
    }
}
