/*
 * Feeds a RecyclerView with one PuzzleView per template. Each preview shows only outlines because
 * it is never given photos. selected is the highlighted position and is reset to 0 whenever the
 * list is replaced. The listener hears of the layout on every tap, including a tap on the item
 * that is already selected.
 */
package com.xinlan.imageeditlibrary.puzzle.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xinlan.imageeditlibrary.R;
import com.xinlan.imageeditlibrary.puzzle.PuzzleLayout;
import com.xinlan.imageeditlibrary.puzzle.PuzzleView;

import java.util.ArrayList;
import java.util.List;

/**
 * The template strip: a preview of each template; a tap selects it and reports it.
 */
public class PuzzleLayoutAdapter extends RecyclerView.Adapter<PuzzleLayoutAdapter.ViewHolder> {
    private final List<PuzzleLayout> layouts = new ArrayList<>();
    private IOnItemClickListener listener;
    private int selected = 0;

    public void setListDatas(List<PuzzleLayout> data) {
        layouts.clear();
        layouts.addAll(data);
        selected = 0;
        notifyDataSetChanged();
    }

    public void setListener(IOnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_puzzle_easy_photos, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final PuzzleLayout layout = layouts.get(position);
        holder.preview.setPuzzleLayout(layout);
        holder.itemView.setSelected(position == selected);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind time, since it can
            // change as the list changes. notifyDataSetChanged rebinds every item, which clears
            // the old highlight.
            selected = holder.getAdapterPosition();
            notifyDataSetChanged();
            if (listener != null) listener.onItemClick(layout);
        });
    }

    @Override
    public int getItemCount() {
        return layouts.size();
    }

    public interface IOnItemClickListener {
        void onItemClick(PuzzleLayout puzzleLayout);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final PuzzleView preview;

        ViewHolder(View itemView) {
            super(itemView);
            preview = itemView.findViewById(R.id.puzzle);
        }
    }
}
