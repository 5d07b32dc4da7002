/*
 * Shows drawable resource ids as image tiles in a row and reports the tapped one through a
 * callback, with PickAdapter doing the inflation, click wiring and list storage.
 */
package com.cyredex.module_itjs_widget.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.cyredex.module_itjs_widget.R;

import java.util.ArrayList;

/**
 * A row of background drawables; a tap hands the drawable id to the callback.
 */
public class BgAdapter extends PickAdapter<Integer> {
    private final Callback callback;

    public BgAdapter(Context context, Callback callback) {
        // Starts empty; the tiles appear only after setData supplies the ids.
        super(context, R.layout.item_bg, new ArrayList<>());
        this.callback = callback;
    }

    @Override
    protected void bind(View itemView, Integer bg) {
        ((ImageView) itemView.findViewById(R.id.iv_image)).setImageResource(bg);
    }

    @Override
    protected void onSelect(int position, Integer bg) {
        callback.onSelect(position, bg);
    }

    public interface Callback {
        void onSelect(int pos, Integer bg);
    }
}
