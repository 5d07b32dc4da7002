package com.cyredex.module_itjs_widget.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.cyredex.module_itjs_widget.R;

import java.util.ArrayList;

/**
 * A row of font samples, each drawn in its asset font; a tap hands the asset path to the callback.
 */
public class FontAdapter extends PickAdapter<String> {
    private final Callback callback;

    public FontAdapter(Context context, Callback callback) {
        super(context, R.layout.item_font, new ArrayList<>());
        this.callback = callback;
    }

    @Override
    protected void bind(View itemView, String assetsPath) {
        ((TextView) itemView.findViewById(R.id.tv_font)).setTypeface(Typeface.createFromAsset(context.getAssets(), assetsPath));
    }

    @Override
    protected void onSelect(int position, String assetsPath) {
        callback.onSelect(position, assetsPath);
    }

    public interface Callback {
        void onSelect(int pos, String assetsPath);
    }
}
