/*
 * Lists photo frame choices from PhotoFrameBean entries in the same item layout as the sticker
 * list. When a bitmap is supplied, the first row shows that bitmap instead of its drawable, while
 * still taking its name from the first bean. Image taps report the bound position to the
 * OnClickSelectListener, and no selection is tracked here.
 */
package com.dorvevo.module_picture_tools.editimage.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevo.module_picture_tools.R;
import com.dorvevo.module_picture_tools.editimage.model.PhotoFrameBean;

import java.util.List;

public class PhotoFrameAdapter extends RecyclerView.Adapter<PhotoFrameAdapter.MyViewHolder> {

    List<PhotoFrameBean> photoFrameData;
    /**
     * Optional image for row 0; when it is null, row 0 falls back to its bean's drawable like
     * every other row.
     */
    Bitmap bitmap;

    public PhotoFrameAdapter(List<PhotoFrameBean> photoFrameData,Bitmap bitmap) {
        this.photoFrameData = photoFrameData;
        this.bitmap=bitmap;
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
        // Example: with three beans and a non-null bitmap, row 0 shows the bitmap and rows 1 and 2
        // show their drawables; the name always comes from the bean.
        if (i == 0 && bitmap != null) {
            holder.ivRes.setImageBitmap(bitmap);
        } else {
            holder.ivRes.setImageResource(photoFrameData.get(i).res);
        }
        holder.tvName.setText(photoFrameData.get(i).name);
        holder.ivRes.setOnClickListener(v -> {
            if (listener != null) listener.onClick(i);
        });
    }

    @Override
    public int getItemCount() {
        return photoFrameData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final ImageView ivRes;
        private final TextView tvName;

        public MyViewHolder(View itemView) {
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
