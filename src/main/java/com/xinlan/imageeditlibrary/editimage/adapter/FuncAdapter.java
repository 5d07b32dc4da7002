/*
 * Adapter that shows a list of FuncBean items as icon-and-name rows and forwards a tap on a row to
 * one listener. It keeps the list it was given by reference and reads size and items from it on
 * every bind, so a change to that list shows only after the adapter is notified.
 */
package com.xinlan.imageeditlibrary.editimage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xinlan.imageeditlibrary.R;
import com.xinlan.imageeditlibrary.editimage.model.FuncBean;

import java.util.List;

/**
 * The editor's function bar: icon and name per function; a tap reports the FuncBean.
 */
public class FuncAdapter extends RecyclerView.Adapter<FuncAdapter.ViewHolder> {
    private final List<FuncBean> data;
    private FuncSelectListener funcSelectListener;

    public FuncAdapter(List<FuncBean> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.func_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final FuncBean bean = data.get(position);
        holder.icon.setImageResource(bean.getIcon());
        holder.name.setText(bean.getName());
        // Each bind sets a new click listener that captures the bean at this position, so a
        // recycled holder reports the bean it now shows.
        holder.itemView.setOnClickListener(v -> {
            // A tap before setFuncSelectListener, or after it was set to null, does nothing.
            if (funcSelectListener != null) funcSelectListener.func(bean);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setFuncSelectListener(FuncSelectListener listener) {
        funcSelectListener = listener;
    }

    public interface FuncSelectListener {
        void func(FuncBean bean);
    }

    /**
     * Finds the icon and name views once per inflated func_item row, so binding does no view
     * lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.func_icon);
            name = itemView.findViewById(R.id.func_name);
        }
    }
}
