/*
 * Lists the chosen photo paths as Glide thumbnails; row taps do nothing, and only each row's
 * delete button reports back, with the path of that row.
 */
package com.cyredex.module_itjs_widget.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cyredex.module_itjs_widget.R;

import java.util.List;

/**
 * The chosen photos of the photo widget; each has a delete button that hands its position back.
 */
public class ImageAdapter extends PickAdapter<String> {
    private final Callback callback;

    public ImageAdapter(Context context, List<String> paths, Callback callback) {
        // The caller's list is held as given, so a later setData clears and refills that same
        // list.
        super(context, R.layout.item_image, paths);
        this.callback = callback;
    }

    @Override
    protected void bind(View itemView, String path) {
        Glide.with(context).load(path).into((ImageView) itemView.findViewById(R.id.iv_image));
        // The listener is set again on every bind, so a recycled row reports the path of the item
        // it now shows.
        itemView.findViewById(R.id.iv_delete).setOnClickListener(v -> callback.onDelete(path));
    }

    @Override
    protected void onSelect(int position, String path) {
    }

    public interface Callback {
        void onDelete(String path);
    }
}
