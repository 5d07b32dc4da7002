/*
 * Shows the clock widget preview in one of four sizes. init inflates the layout for the size and
 * looks up the image, time, date and battery views; it must run before setBean or any setter,
 * since they all use those fields. setBean picks the background, then applies the text colour and
 * the battery state.
 */
package com.cyredex.module_itjs_widget.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyredex.module_itjs_widget.R;
import com.cyredex.module_itjs_widget.utils.BitmapUtil;
import com.cyredex.module_itjs_widget.xiaozujian.data.entity.Shizhong;

/**
 * Preview of the clock widget in one size: background, time, date and battery.
 */
public class ShizhongView extends RelativeLayout {

    /**
     * Values for init; any other value falls back to the default layout.
     */
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_SMALL = 1;
    public static final int TYPE_MIDDLE = 2;
    public static final int TYPE_BIG = 3;

    ImageView ivImage;
    TextClock tcTime;
    TextClock tcDate;
    TextView tvPower;
    BatteryView bv;

    public ShizhongView(Context context) {
        super(context);
    }

    public ShizhongView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(int type) {
        switch (type) {
            case TYPE_SMALL:
                LayoutInflater.from(getContext()).inflate(R.layout.shizhong_xiao, this, true);
                break;
            case TYPE_MIDDLE:
                LayoutInflater.from(getContext()).inflate(R.layout.shizhong_zhong, this, true);
                break;
            case TYPE_BIG:
                LayoutInflater.from(getContext()).inflate(R.layout.shizhong_da, this, true);
                break;
            default:
                LayoutInflater.from(getContext()).inflate(R.layout.shizhong_default, this, true);
                break;
        }
        // Each of the four layouts must contain all five ids, or a later setter fails with a
        // NullPointerException.
        ivImage = findViewById(R.id.iv_image);
        tcTime = findViewById(R.id.tc_time);
        tcDate = findViewById(R.id.tc_date);
        tvPower = findViewById(R.id.tv_power);
        bv = findViewById(R.id.bv);
    }

    public void setBean(Shizhong shizhong) {
        // Background order: a non-empty image path first, then a non-zero drawable id, then the
        // built-in default image.
        if (!TextUtils.isEmpty(shizhong.imagePath)) {
            setImagePath(shizhong.imagePath);
        } else if (shizhong.imageResource != 0) {
            setImageResource(shizhong.imageResource);
        } else {
            setImageResource(R.mipmap.aa_blue_size1_4);
        }
        setTextColor(shizhong.textColor);
        setPower(shizhong.power, shizhong.isCharging);
    }

    public void setImageResource(int resId) {
        ivImage.setImageResource(resId);
    }

    /** A material path (myljb/sucai/...) is read from the assets, any other path from a file. */
    public void setImagePath(String imagePath) {
        // Only the prefix is checked; a null path throws here, though setBean never passes one
        // because isEmpty catches null.
        if (imagePath.startsWith("myljb/sucai")) {
            ivImage.setImageBitmap(BitmapUtil.getImageFromAssetsFile(getContext(), imagePath));
        } else {
            // Glide loads asynchronously and shows the same default image while loading and on
            // failure.
            Glide.with(getContext()).load(imagePath).placeholder(R.mipmap.zhaopian_default).error(R.mipmap.zhaopian_default).into(ivImage);
        }
    }

    public void setTextColor(int textColor) {
        tcTime.setTextColor(textColor);
        tcDate.setTextColor(textColor);
        tvPower.setTextColor(textColor);
        bv.setColor(textColor);
    }

    public void setPower(int power, boolean isCharging) {
        // Power 80 shows "80%"; the value is not clamped here, and the charging flag goes only to
        // the battery icon.
        tvPower.setText(power + "%");
        bv.setPower(power, isCharging);
    }
}
