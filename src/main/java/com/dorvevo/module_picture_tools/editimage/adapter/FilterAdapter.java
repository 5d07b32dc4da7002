/*
 * Shows a row of filter choices, each with an icon and a name from a LvjinBean. The selected
 * filter is tracked by the bean's pos value, not by adapter position. A tap makes that pos
 * current, rebinds every row so only the matching one is drawn selected with the red text color,
 * then reports the pos to the registered FilterListener. resetPos returns the selection to pos 0
 * without telling the listener.
 */
package com.dorvevo.module_picture_tools.editimage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.module_picture_tools.R;
import com.dorvevo.module_picture_tools.editimage.model.LvjinBean;

import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ViewHolder> {

    private List<LvjinBean> data;
    /**
     * Selected bean pos; it starts at the int default 0, so a bean with pos 0 is highlighted
     * before any tap.
     */
    private int curPos;

    public FilterAdapter(List<LvjinBean> list){
        this.data=list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.picture_tools_filter_item,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.setData(data.get(i));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return data!=null?data.size():0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private ImageView icon;
        private TextView name;
        private LinearLayout filter_bg;
        private LvjinBean lvjinBean;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            icon= itemView.findViewById(R.id.filter_icon);
            name=itemView.findViewById(R.id.filter_name);
            filter_bg=itemView.findViewById(R.id.filter_bg);
            itemView.setOnClickListener(this);
        }



        public void setData(LvjinBean bean){
            lvjinBean=bean;
            name.setText(bean.name);
            icon.setImageResource(bean.res);
            // Matching on bean.pos rather than the adapter position keeps the highlight on the
            // right row even when pos values differ from list positions.
            if(curPos == bean.pos){
                filter_bg.setSelected(true);
                name.setTextColor(name.getContext().getResources().getColor(R.color.txt_color_red));
            }else{
                filter_bg.setSelected(false);
                name.setTextColor(name.getContext().getResources().getColor(R.color.txt_color));
            }
        }

        @Override
        public void onClick(View v) {
            // Tapping the row that is already selected returns here, so the listener is not called
            // again for the same filter.
            if(curPos == lvjinBean.pos){
                return;
            }
            curPos=lvjinBean.pos;
            // Rebinds all rows so the old highlight is cleared and the new one drawn.
            notifyDataSetChanged();

            if(filterListener!=null){
                filterListener.filter(lvjinBean.pos);
            }
        }
    }

    public void resetPos(){
        this.curPos=0;
        notifyDataSetChanged();
    }

    private FilterListener filterListener;

    public void setFilterListener(FilterListener listener){
        this.filterListener=listener;
    }

    public interface FilterListener{
        void filter(int pos);
    }
}
