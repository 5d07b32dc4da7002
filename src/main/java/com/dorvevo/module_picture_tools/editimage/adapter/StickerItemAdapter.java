package com.dorvevo.module_picture_tools.editimage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorvevo.module_picture_tools.R;

import java.util.ArrayList;
import java.util.List;

public class StickerItemAdapter extends RecyclerView.Adapter<StickerItemAdapter.MyViewHolder> {

    Context context;
    OnItemClickListener listener;

    public StickerItemAdapter(Context context) {
        this.context = context;
    }

    /**
     * The adapter's own list of paths; setData clears and refills it, so later changes to the
     * caller's list do not reach the adapter.
     */
    List<String> mFzDatas = new ArrayList<>();

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.picture_tools_item_sticker, parent, false);

        return new MyViewHolder(view);
    }

    /**
     * Highlighted position; -1 matches no row, so nothing is highlighted until setCur is called or
     * a row is tapped.
     */
    private int cur = -1;

    public void setCur(int cur) {
        this.cur = cur;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int i) {
        // If starting the load throws, the row shows the default drawable instead.
        try {
            Glide.with(context).load(Uri.parse("file:///android_asset/" + mFzDatas.get(i))).into(holder.ivRes);

        } catch (Exception e) {
            e.printStackTrace();
            holder.ivRes.setImageResource(R.drawable.picture_tools_default_avatar);
        }
        // Row 0 gets the prefix followed by 1, and row 4 gets the prefix followed by 5.
        holder.tvName.setText("装扮" + (i + 1));

        if (cur == i) {
            holder.container.setSelected(true);
            holder.tvName.setTextColor(Color.parseColor("#FFBA62"));
        } else {
            holder.container.setSelected(false);
            holder.tvName.setTextColor(Color.parseColor("#ff141820"));
        }
        holder.container.setOnClickListener(v -> {
            // setCur rebinds all rows before the listener runs, so the highlight moves even when
            // no listener is set.
            setCur(i);
            if (listener != null) {
                listener.onItemClick(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (mFzDatas.size() > 0) {
            return mFzDatas.size();
        }
        return 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final ImageView ivRes;
        private final TextView tvName;
        private final LinearLayout container;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivRes = itemView.findViewById(R.id.iv_res);
            container = itemView.findViewById(R.id.container);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }

    public void setData(List<String> data) {

        mFzDatas.clear();
        mFzDatas.addAll(data);

        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
