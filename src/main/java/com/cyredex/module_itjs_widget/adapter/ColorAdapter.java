/*
 * Shows colour ints as swatches in a row and passes the tapped colour to a callback, with
 * PickAdapter doing the inflation, click wiring and list storage.
 */
package com.cyredex.module_itjs_widget.adapter;

import android.content.Context;
import android.view.View;

import com.cyredex.module_itjs_widget.R;

import java.util.ArrayList;

/**
 * A row of colour swatches; a tap hands the colour to the callback.
 */
public class ColorAdapter extends PickAdapter<Integer> {
    private final Callback callback;

    public ColorAdapter(Context context, Callback callback) {
        super(context, R.layout.item_color, new ArrayList<>());
        this.callback = callback;
    }

    @Override
    protected void bind(View itemView, Integer color) {
        // The item is a packed ARGB int, painted as the background of the swatch view.
        itemView.findViewById(R.id.v_color).setBackgroundColor(color);
    }

    @Override
    protected void onSelect(int position, Integer color) {
        callback.onSelect(position, color);
    }

    public interface Callback {
        void onSelect(int pos, Integer color);
    }
}
