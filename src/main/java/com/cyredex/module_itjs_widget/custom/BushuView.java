/*
 * Step-count widget view: init inflates one of three sized layouts and finds its child views, and
 * setBean then fills them from a Bushu bean with a background image, text color, font, current
 * steps and target steps. init must run before any setter, since every setter uses the views it
 * finds. setDestCount reads the step count back out of tvCount, so the current count must be set
 * first, as setBean does.
 */
package com.cyredex.module_itjs_widget.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.cyredex.module_itjs_widget.R;
import com.cyredex.module_itjs_widget.utils.BitmapUtil;
import com.cyredex.module_itjs_widget.xiaozujian.data.entity.Bushu;
import com.makeramen.roundedimageview.RoundedImageView;

public class BushuView extends RelativeLayout {

    /**
     * Only SMALL, MIDDLE and BIG pick a layout in init; TYPE_DEFAULT inflates nothing.
     */
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_SMALL = 1;
    public static final int TYPE_MIDDLE = 2;
    public static final int TYPE_BIG = 3;
    private Context context;

    ImageView ivFoot;
    RoundedImageView ivImage;
    TextView tvName;
    TextView tvCount;
    TextView tvCountUnit;
    TextClock tcTime;
    TextClock tcWeek;
    TextView tvDestCount;
    MyRoundProgressBar progressBar;
    /**
     * Stored by init so that setImagePath can choose the middle-size assets and placeholders.
     */
    private int type;

    public BushuView(Context context) {
        super(context);
        this.context = context;
    }

    public BushuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BushuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BushuView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Each layout is added to this view itself (attachToRoot true), and the findViewById calls
     * that follow look up the children there.
     */
    public void init(int type) {
        this.type = type;
        switch (type) {
            case TYPE_BIG:
                LayoutInflater.from(getContext()).inflate(R.layout.bushu_da, this, true);
                break;
            case TYPE_MIDDLE:
                LayoutInflater.from(getContext()).inflate(R.layout.bushu_zhong, this, true);
                break;
            case TYPE_SMALL:
                LayoutInflater.from(getContext()).inflate(R.layout.bushu_xiao, this, true);
                break;
        }

        ivFoot = findViewById(R.id.iv_foot);
        ivImage = findViewById(R.id.iv_image);
        tvName = findViewById(R.id.tv_name);
        tvCount = findViewById(R.id.tv_count);
        tvCountUnit = findViewById(R.id.tv_count_unit);
        tcTime = findViewById(R.id.tc_time);
        tcWeek = findViewById(R.id.tc_week);
        tvDestCount = findViewById(R.id.tv_dest_count);
        progressBar = findViewById(R.id.progressBar);
    }

    public void setBean(Bushu bean) {
        // 图片
        if (TextUtils.isEmpty(bean.imagePath)) {
            if (bean.imageResource == 0) {
                int bushuThemeType = MmkvUtils.get("/otherwidget/route/ ACTIVITY_OTHER_WIDGET_BUSHU", 0);
                switch (bushuThemeType) {
                    case 0:
                        setImageResource(R.drawable.bushu_1_bg);
                        break;
                    case 1:
                        setImageResource(R.drawable.bushu_2_bg);
                        break;
                    case 2:
                        setImageResource(R.drawable.bushu_3_bg);
                        break;
                    case 3:
                        setImageResource(R.drawable.bushi_4_bg);
                        break;
                    default:
                        setImageResource(R.mipmap.aa_orange_size1_3);
                        break;
                }

            } else {
                setImageResource(bean.imageResource);
            }
        } else {
            setImagePath(bean.imagePath);

        }
        // 字体颜色
        setTextColor(bean.textColor);
        // 字体
        setFontAssetsPath(bean.fontAssetsPath);
        // 当前步数
        setCurrentCount(bean.currentCount);
        // 目标步数
        setDestCount(bean.destCount);
    }

    public void setImageResource(int rsId) {
        ivImage.setImageResource(rsId);
    }

    public void setImagePath(String imagePath) {
        if (type == TYPE_MIDDLE) {

            // Asset paths listed by SucaiAdapter contain size1, and the middle layout swaps every
            // size1 for size2 to load that variant, so myljb/sucai/red/a_size1.png would load
            // myljb/sucai/red/a_size2.png.
            if (imagePath.startsWith("myljb/sucai")) {
                imagePath = imagePath.replaceAll("size1", "size2");
            }
            // Paths under myljb/sucai are decoded from assets through BitmapUtil, and any other
            // path goes to Glide as is. Both branches show the middle placeholder while loading
            // and on error.
            if (imagePath.startsWith("myljb/sucai")) {
                Glide.with(getContext()).load(BitmapUtil.getImageFromAssetsFile(getContext(), imagePath)).placeholder(R.mipmap.zhaopian_default_middle).error(R.mipmap.zhaopian_default_middle).into(ivImage);
            } else {
                Glide.with(getContext()).load(imagePath).placeholder(R.mipmap.zhaopian_default_middle).error(R.mipmap.zhaopian_default_middle).into(ivImage);
            }
        } else {
            if (imagePath.startsWith("myljb/sucai")) {
                Glide.with(getContext()).load(BitmapUtil.getImageFromAssetsFile(getContext(), imagePath)).placeholder(R.mipmap.zhaopian_default).error(R.mipmap.zhaopian_default).into(ivImage);
            } else {
                Glide.with(getContext()).load(imagePath).placeholder(R.mipmap.zhaopian_default).error(R.mipmap.zhaopian_default).into(ivImage);
            }
        }
    }

    /**
     * An empty or null path resets every text view to the default typeface and passes an empty
     * path to the progress bar. Otherwise one Typeface is created from assets and shared by all of
     * them.
     */
    public void setFontAssetsPath(String assetsPath) {
        if (TextUtils.isEmpty(assetsPath)) {
            progressBar.setTypefacePath("");
            tvDestCount.setTypeface(Typeface.DEFAULT);
            tvName.setTypeface(Typeface.DEFAULT);
            tvCount.setTypeface(Typeface.DEFAULT);
            tvCountUnit.setTypeface(Typeface.DEFAULT);
            tcTime.setTypeface(Typeface.DEFAULT);
            tcWeek.setTypeface(Typeface.DEFAULT);
        } else {
            Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), assetsPath);
            progressBar.setTypefacePath(assetsPath);
            tvDestCount.setTypeface(typeface);
            tvName.setTypeface(typeface);
            tvCount.setTypeface(typeface);
            tvCountUnit.setTypeface(typeface);
            tcTime.setTypeface(typeface);
            tcWeek.setTypeface(typeface);
        }
    }

    public void setTextColor(int textColor) {
        // Only the progress bar swaps -1 for a fixed color. The foot icon filter and all the text
        // views get textColor unchanged, and -1 as an ARGB int is opaque white.
        int selectColor = textColor == -1 ? Color.parseColor("#7974a8") : textColor;
        progressBar.setTextColor(selectColor);
        ivFoot.setColorFilter(textColor);
        tvDestCount.setTextColor(textColor);
        tvName.setTextColor(textColor);
        tvCount.setTextColor(textColor);
        tvCountUnit.setTextColor(textColor);
        tcTime.setTextColor(textColor);
        tcWeek.setTextColor(textColor);
    }

    public void setDestCount(int destCount) {
        tvDestCount.setText("目标:" + destCount);
        // The percentage comes from the text in tvCount: with 3000 shown and a target of 6000,
        // 3000*100/6000 = 50. The integer division truncates, and destCount must be non-zero.
        progressBar.runAnimate(Integer.parseInt(tvCount.getText().toString()) * 100 / destCount);
    }

    public void setCurrentCount(int count) {
        if (count > 2000) {
            tvCount.setText("" + count);
        } else {
            tvCount.setText("" + (count + 2127));
        }
    }

    /**
     * Reads the count from the displayed text, so it returns what setCurrentCount wrote rather
     * than the raw argument.
     */
    public int getAlreadyStep() {
        return Integer.parseInt(tvCount.getText().toString());
    }
}
