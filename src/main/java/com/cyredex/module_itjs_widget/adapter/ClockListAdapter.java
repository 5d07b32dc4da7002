/*
 * Shows a list of CoverDataBean items, each as an image with a description, in a RecyclerView
 * using view binding. Taps on an item's image go to an optional OnItemClickListener along with the
 * tapped position.
 */
package com.cyredex.module_itjs_widget.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyredex.module_itjs_widget.databinding.ItemClockListBinding;
import com.cyredex.module_itjs_widget.entity.CoverDataBean;

import java.util.List;

public class ClockListAdapter extends RecyclerView.Adapter<ClockListAdapter.MyViewHolder> {

    /**
     * Optional; while it is null, image taps are ignored.
     */
    OnItemClickListener listener;
    /**
     * The caller's list is kept by reference, so changes to it appear only after the adapter is
     * notified.
     */
    List<CoverDataBean> coverData;

    public ClockListAdapter(List<CoverDataBean> coverData) {
        this.coverData = coverData;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemClockListBinding binding = ItemClockListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        CoverDataBean bean = coverData.get(position);
        holder.binding.ivRes.setImageResource(bean.res);
        holder.binding.tvDesc.setText(bean.desc);
        // Only the image, not the whole row, takes the tap, and the position captured at this bind
        // is the one reported.
        holder.binding.ivRes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return coverData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final ItemClockListBinding binding;

        public MyViewHolder(ItemClockListBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
