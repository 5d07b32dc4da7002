/*
 * Shows a list of sticker category names from TiezhiTypeBean and highlights the one at index with
 * a distinct text color. One shared click listener serves every row: each row's layout carries its
 * position as a tag. A tap reads that tag, hands the position and bean to the Callback, then
 * stores the position and rebinds all rows. setData swaps in a new list and resets the highlight
 * to the first row.
 */
package com.dorvevo.module_picture_tools.editimage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.module_picture_tools.R;
import com.dorvevo.module_picture_tools.editimage.model.TiezhiTypeBean;

import java.util.ArrayList;
import java.util.List;

public class TiezhiCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private Callback callback;
    private List<TiezhiTypeBean> list = new ArrayList<>();
    /**
     * Selected row; it is 0 after construction and after each setData.
     */
    private int index;

    public TiezhiCategoryAdapter(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void setData(List<TiezhiTypeBean> list) {
        this.list.clear();
        this.list.addAll(list);
        index = 0;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.picture_tools_tp_item_tiezhicategory, viewGroup, false);
        return new ViewHolder(view);
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            // Only the Integer tags set during binding are acted on; any other view reaching this
            // listener is ignored.
            if (tag instanceof Integer) {
                int index = (int) tag;
                if (v.getId() == R.id.layout_item) {
                    // With no callback, the tap returns before the index changes, so the highlight
                    // stays where it was.
                    if (callback == null) return;
                    // Example: tapping row 2 calls onSelect(2, list.get(2)), then row 2 takes the
                    // highlight color and the previous row returns to the default color.
                    callback.onSelect(index, list.get(index));
                    TiezhiCategoryAdapter.this.index = index;
                    TiezhiCategoryAdapter.this.notifyDataSetChanged();
                }
            }
        }
    };

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        TiezhiTypeBean categoryBean = this.list.get(i);
        holder.tvName.setText(categoryBean.name);

        // The tag is refreshed on every bind, so a recycled view reports the position it now
        // shows.
        holder.layoutItem.setTag(i);
        holder.layoutItem.setOnClickListener(onClickListener);
        if (i == index){
            int parseColor = Color.parseColor("#FF5959");
            holder.tvName.setTextColor(parseColor);
        } else {
            int parseColor = Color.parseColor("#666666");
            holder.tvName.setTextColor(parseColor);
        }
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        LinearLayout layoutItem;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            layoutItem = itemView.findViewById(R.id.layout_item);
        }
    }

    public interface Callback {
        void onSelect(int s, TiezhiTypeBean bean);
    }
}
