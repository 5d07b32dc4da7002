/*
 * Shows asset images in a row, decoding each through BitmapUtil whenever a row is bound, and
 * reports the tapped asset path to a callback.
 */
package com.cyredex.module_itjs_widget.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.cyredex.module_itjs_widget.R;
import com.cyredex.module_itjs_widget.utils.BitmapUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of material images given as asset paths; a tap hands the path to the callback.
 */
public class TuAdapter extends PickAdapter<String> {
    private final Callback callback;

    public TuAdapter(Context context, List<String> list, Callback callback) {
        // The given list is copied, so later changes by the caller do not reach the adapter and
        // setData leaves the caller's list intact.
        super(context, R.layout.item_tu, new ArrayList<>(list));
        this.callback = callback;
    }

    @Override
    protected void bind(View itemView, String path) {
        ((ImageView) itemView.findViewById(R.id.iv_image)).setImageBitmap(BitmapUtil.getImageFromAssetsFile(context, path));
    }

    @Override
    protected void onSelect(int position, String path) {
        callback.onSelect(position, path);
    }

    public interface Callback {
        void onSelect(int position, String path);
    }
}
