/*
 * Binds a list of PhotoLjBean items to rows that show a name and a button image, and keeps a
 * single selection in the beans' isSelect flags. The list is held by reference, so a caller that
 * keeps it, such as the dialog, reads the same beans and sees the selection. A row tap first
 * reports the position to the listener, then marks only that bean as selected and redraws every
 * row.
 */
package com.dorvevo.module_picture_tools.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.module_picture_tools.databinding.PictureToolsItemPhotoLjBinding;
import com.dorvevo.module_picture_tools.entity.PhotoLjBean;

import java.util.List;

public class PhotoLjAdapter extends RecyclerView.Adapter<PhotoLjAdapter.MyViewHolder> {
    List<PhotoLjBean> photoLjData;

    public PhotoLjAdapter(List<PhotoLjBean> photoLjData) {
        this.photoLjData = photoLjData;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PictureToolsItemPhotoLjBinding inflate = PictureToolsItemPhotoLjBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        PhotoLjBean photoLjBean = photoLjData.get(position);
        holder.binding.ljName.setText(photoLjBean.ljName);
        holder.binding.btnRes.setImageResource(photoLjBean.btnRes);
        // Selected rows get black text and the rest get grey, along with the view's own selected
        // state.
        holder.binding.ljName.setSelected(photoLjBean.isSelect);
        holder.binding.ljName.setTextColor(Color.parseColor(photoLjBean.isSelect ? "#000000" : "#979797"));
        holder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // This is the position captured when the row was bound. Every tap triggers a
                    // full rebind, so the rows then get current positions.
                    listener.onItemClick(position);
                }
                for (PhotoLjBean ljBean1 : photoLjData) {
                    ljBean1.isSelect = false;
                }
                photoLjData.get(position).isSelect = true;
                // A full refresh is needed because the previously selected row, wherever it is,
                // must also be rebound to lose its mark.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return photoLjData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final PictureToolsItemPhotoLjBinding binding;

        public MyViewHolder(PictureToolsItemPhotoLjBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int i);
    }
}
