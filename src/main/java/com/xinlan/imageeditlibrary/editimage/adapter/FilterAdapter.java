/*
 * Shows filter entries as icon-and-label rows and tracks the selected one by each entry's own pos
 * value rather than its list index. A row click stores the new pos in state shared by all holders,
 * redraws every row so only the matching label is marked selected, then reports that pos to the
 * listener. Clicking the entry that is already selected does nothing. resetPos moves the selection
 * back to pos 0.
 */
package com.xinlan.imageeditlibrary.editimage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xinlan.imageeditlibrary.R;
import com.xinlan.imageeditlibrary.editimage.model.FuncBean;

import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ViewHolder> {

    private List<FuncBean> data;
    /**
     * Selected entry's pos, shared by every ViewHolder; it starts at 0, so the entry with pos 0
     * shows as selected before any click.
     */
    private int curPos;

    private FilterListener filterListener;

    public FilterAdapter(List<FuncBean> data) {
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setData(data.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return data != null ? data.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView icon;
        private TextView name;
        private LinearLayout filter_bg;
        private FuncBean funcBean;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.filter_icon);
            name = itemView.findViewById(R.id.filter_name);
            filter_bg = itemView.findViewById(R.id.filter_bg);
            itemView.setOnClickListener(this);
        }

        public void setData(FuncBean bean) {
            // Kept so onClick reads the pos of the entry this recycled holder currently shows.
            this.funcBean = bean;
            name.setText(funcBean.getName());
            icon.setImageResource(funcBean.getIcon());
            // Compared with getPos, not the adapter position, so selection follows the entry's pos
            // value.
            if (curPos == funcBean.getPos()) {
                name.setSelected(true);
            } else {
                name.setSelected(false);
            }
        }

        @Override
        public void onClick(View v) {
            // Repeated taps on the selected entry neither redraw nor notify the listener again.
            if (curPos == funcBean.getPos()) {
                return;
            }
            curPos = funcBean.getPos();
            // All rows are redrawn because the previously selected row's position is not recorded.
            notifyDataSetChanged();
            // The listener is optional; with none set, the selection still changes on screen.
            if (filterListener != null) {
                filterListener.filter(funcBean.getPos());
            }
        }
    }

    public void resetPos() {
        curPos = 0;
        notifyDataSetChanged();
    }

    public void setFilterListener(FilterListener filterListener) {
        this.filterListener = filterListener;
    }

    public interface FilterListener {
        void filter(int pos);
    }

}
