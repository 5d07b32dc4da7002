/*
 * Gives a RecyclerView a single view type backed by a ViewBinding: onCreateViewHolder asks the
 * subclass for a binding and wraps it in a BindingHolder, and onBindViewHolder passes that
 * binding, the entity at the same index of mData and the position to bindView. The adapter keeps
 * its own list, filled in the constructor and replaced wholesale by refreshData. getItemCount
 * reads that same list, so positions and entities line up.
 */
package com.zaltabex.libbasecoreui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.libbasecoreui.listener.OnListClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter with one item type: the subclass inflates the binding and fills it for an entity.
 */
public abstract class BaseSingleRVAdapter<T, VB extends ViewBinding>
        extends RecyclerView.Adapter<BaseSingleRVAdapter.BindingHolder<VB>> {

    protected final Context mContext;
    /**
     * The adapter's own list: the constructor and refreshData copy items into it, so later changes
     * to the caller's list show only after refreshData.
     */
    protected final List<T> mData = new ArrayList<>();
    protected OnListClickListener<T> onListClickListener;

    public BaseSingleRVAdapter(Context context, List<T> data) {
        mContext = context;
        if (data != null) {
            mData.addAll(data);
        }
    }

    public abstract VB getViewBinding(int viewType, LayoutInflater from, ViewGroup parent);

    public abstract void bindView(VB binding, T entity, int position);

    public void setOnListClickListener(OnListClickListener<T> onListClickListener) {
        this.onListClickListener = onListClickListener;
    }

    /** Replaces the items with the given list. */
    public void refreshData(List<T> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        // Redraws the whole list, since the new items are not compared with the old ones.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BindingHolder<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingHolder<>(getViewBinding(viewType, LayoutInflater.from(mContext), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder<VB> holder, int position) {
        bindView(holder.binding, mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class BindingHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
        public final VB binding;

        public BindingHolder(VB binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
