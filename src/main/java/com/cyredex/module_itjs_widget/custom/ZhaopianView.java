/*
 * Shows the photo widget preview in one of four sizes. init inflates the size's layout and
 * collects the three text slots, and must run before setBean. setBean shows the first photo, or
 * with no photos a background chosen by a stored style index, and puts the text in the one slot
 * matching the chosen position.
 */
package com.cyredex.module_itjs_widget.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyredex.module_itjs_widget.R;
import com.cyredex.module_itjs_widget.xiaozujian.data.entity.Zhaopian;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;

/**
 * Preview of the photo widget in one size: the first photo (or the style background) with the text
 * at its position.
 */
public class ZhaopianView extends RelativeLayout {

    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_SMALL = 1;
    public static final int TYPE_MIDDLE = 2;
    public static final int TYPE_BIG = 3;

    ImageView ivImage;
    TextView[] tvTexts;

    public ZhaopianView(Context context) {
        super(context);
    }

    public ZhaopianView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(int type) {
        // Indexed by type 0 to 3; any other type throws ArrayIndexOutOfBoundsException instead of
        // falling back to a default.
        int[] layouts = {R.layout.zhaopian_default, R.layout.zhaopian_xiao, R.layout.zhaopian_zhong, R.layout.zhaopian_da};
        LayoutInflater.from(getContext()).inflate(layouts[type], this, true);
        ivImage = findViewById(R.id.iv_image);
        // Indexed by Zhaopian.POSITION_*: 1 top-left, 2 bottom-left, 3 centre.
        tvTexts = new TextView[]{null, findViewById(R.id.tv_text_lt), findViewById(R.id.tv_text_lb), findViewById(R.id.tv_text_center)};
    }

    public void setBean(Zhaopian zhaopian) {
        if (zhaopian.imagePaths.isEmpty()) {
            int[] styles = {R.drawable.photo_1_bg, R.drawable.photo_2_bg, R.drawable.photo_3_bg, R.drawable.photo_4_bg};
            // A stored index of 0 to 3 picks a style background; a missing value reads as 0, and
            // an out-of-range one gives the default image.
            int style = MmkvUtils.get("/otherwidget/route/ ACTIVITY_OTHER_WIDGET_PHOTO", 0);
            ivImage.setImageResource(style >= 0 && style < styles.length ? styles[style] : R.mipmap.zhaopian_default);
        } else {
            Glide.with(getContext()).load(zhaopian.imagePaths.get(0)).placeholder(R.mipmap.zhaopian_default).error(R.mipmap.zhaopian_default).into(ivImage);
        }
        // Starts at 1 to skip the empty slot 0. Every slot gets the text, colour and font, but
        // only the one whose index equals textPosition is shown; INVISIBLE keeps the others'
        // space, and a position outside 1 to 3 shows none.
        for (int i = 1; i < tvTexts.length; i++) {
            tvTexts[i].setVisibility(i == zhaopian.textPosition ? View.VISIBLE : View.INVISIBLE);
            tvTexts[i].setText(zhaopian.text);
            tvTexts[i].setTextColor(zhaopian.textColor);
            tvTexts[i].setTypeface(TextUtils.isEmpty(zhaopian.fontAssetsPath) ? Typeface.DEFAULT
                    : Typeface.createFromAsset(getContext().getAssets(), zhaopian.fontAssetsPath));
        }
    }
}
