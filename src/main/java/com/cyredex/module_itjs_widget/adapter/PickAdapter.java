/*
 * Base for the module's pickers: a subclass gives a layout, a bind step and a selection handler,
 * and this class inflates one view per item, binds it and turns a tap on the row into onSelect.
 */
package com.cyredex.module_itjs_widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of items, one layout each, where a tap picks the item.
 */
public abstract class PickAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final Context context;
    private final int layoutId;
    private final List<T> list;

    protected PickAdapter(Context context, int layoutId, List<T> list) {
        this.context = context;
        this.layoutId = layoutId;
        this.list = list;
    }

    /**
     * The adapter's own list is emptied and refilled, so the list object given to the constructor
     * changes too; notifyDataSetChanged rebinds every visible row.
     */
    public void setData(List<T> l) {
        list.clear();
        list.addAll(l);
        notifyDataSetChanged();
    }

    protected abstract void bind(View itemView, T item);

    protected abstract void onSelect(int position, T item);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        T item = list.get(position);
        bind(holder.itemView, item);
        // The position is read at tap time, not bind time, so it follows later moves; RecyclerView
        // gives -1 (NO_POSITION) for a row that is being removed.
        holder.itemView.setOnClickListener(v -> onSelect(holder.getAdapterPosition(), item));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
