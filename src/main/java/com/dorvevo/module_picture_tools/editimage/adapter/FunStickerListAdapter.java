/*
 * Lists sticker choices from FunStickersBean entries, showing each one's drawable and name in the
 * shared photo-frame item layout. Taps on the image are forwarded as the bound position to the
 * OnClickSelectListener. The adapter keeps no selection state of its own, so any highlight must be
 * handled by the caller.
 */
package com.dorvevo.module_picture_tools.editimage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.module_picture_tools.R;
import com.dorvevo.module_picture_tools.editimage.model.FunStickersBean;

import java.util.List;

public class FunStickerListAdapter extends RecyclerView.Adapter<FunStickerListAdapter.MyViewHolder> {

    List<FunStickersBean> funStickersData;

    public FunStickerListAdapter(List<FunStickersBean> funStickersData) {
        this.funStickersData = funStickersData;
    }

    OnClickSelectListener listener;

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.picture_tools_item_photo_frame, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int i) {
        holder.ivRes.setImageResource(funStickersData.get(i).res);
        holder.tvName.setText(funStickersData.get(i).name);
        // The click handler is replaced on each bind and captures the position i used for that
        // bind; taps made before a listener is set do nothing.
        holder.ivRes.setOnClickListener(view -> {
            if (listener != null) listener.onClick(i);
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list reference passed to the constructor, so changes the
        // caller makes to that list show up once the adapter is notified.
        return funStickersData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final ImageView ivRes;
        private final TextView tvName;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ivRes = itemView.findViewById(R.id.iv_res);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }

    public void setOnClickSelectListener(OnClickSelectListener listener) {
        this.listener = listener;
    }

    public interface OnClickSelectListener {
        void onClick(int position);
    }
}
