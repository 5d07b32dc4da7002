/*
 * Shows a countdown card: a background image, a name, the target date and weekday, and the whole
 * days left until that date. `init` inflates one of four layouts chosen by size type and caches
 * the child views, so it must run before `setBean` or any setter. `setBean` fills the image, text
 * color, font, name and date by calling the public setters. `setDate` stores the target time in
 * `date`, which the timer started by `resume` reads every 10 seconds until `pause` disposes it.
 */
package com.cyredex.module_itjs_widget.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.cyredex.module_itjs_widget.R;
import com.cyredex.module_itjs_widget.utils.BitmapUtil;
import com.cyredex.module_itjs_widget.utils.TimeUtil;
import com.cyredex.module_itjs_widget.xiaozujian.data.entity.Daoshu;
import com.makeramen.roundedimageview.RoundedImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class DaoshuView extends RelativeLayout {

    /**
     * Size types passed to init; any value other than SMALL, MIDDLE or BIG falls to the default
     * layout.
     */
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_SMALL = 1;//小类型
    public static final int TYPE_MIDDLE = 2;//中类型
    public static final int TYPE_BIG = 3;//大类型

    RoundedImageView ivImage;
    TextView tvName;
    TextView tvDay;
    TextView tvDayUnit;
    TextView tvDate;
    TextView tvWeek;
    TextView tvDay2;

    /**
     * Kept from init so setImagePath can choose the middle-size placeholder and asset variant.
     */
    private int type;
    /**
     * Target time in epoch milliseconds, written by setDate and read by the timer; it stays 0
     * until setDate runs, so the timer then shows 0 days.
     */
    private long date;

    public DaoshuView(Context context) {
        super(context);
    }

    public DaoshuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DaoshuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DaoshuView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this view. Each
     * layout is expected to hold all seven IDs; a missing one leaves its field null, and the
     * setters that touch it would throw NullPointerException.
     */
    public void init(int type){
        this.type = type;
        switch (type){
            case TYPE_SMALL:
                LayoutInflater.from(getContext()).inflate(R.layout.daoshu_xiao, this,true);
                break;
            case TYPE_MIDDLE:
                LayoutInflater.from(getContext()).inflate(R.layout.daoshu_zhong, this,true);
                break;
            case TYPE_BIG:
                LayoutInflater.from(getContext()).inflate(R.layout.daoshu_da, this,true);
                break;
            default:
                LayoutInflater.from(getContext()).inflate(R.layout.daoshu_default, this,true);
                break;
        }
        ivImage = findViewById(R.id.iv_image);
        tvName = findViewById(R.id.tv_name);
        tvDay = findViewById(R.id.tv_day);
        tvDayUnit = findViewById(R.id.tv_day_unit);
        tvDate = findViewById(R.id.tv_date);
        tvWeek = findViewById(R.id.tv_week);
        tvDay2 = findViewById(R.id.tv_day_2);
    }

    public void setBean(Daoshu daoshu){

        // Image precedence: a non-empty path first, then a non-zero resource ID, then a default
        // chosen from a stored index.
        if(!TextUtils.isEmpty(daoshu.imagePath)){
            setImagePath(daoshu.imagePath);
        }else if(daoshu.imageResource != 0){
            setImageResource(daoshu.imageResource);
        }else {
            // Reads a stored int with fallback 0; indexes 0 to 4 map to fixed drawables and every
            // other value uses the mipmap fallback.
            int defIdm = MmkvUtils.get("/otherwidget/route/ ACTIVITY_OTHER_WIDGET_DAOSHU",0);
            switch (defIdm){

                case 0:
                    setImageResource(R.drawable.daoshu_1_bg);
                    break;
                case 1:
                    setImageResource(R.drawable.icon_jiaqi_middle_01);
                    break;
                case 2:
                    setImageResource(R.drawable.daoshu_2_bg);
                    break;

                case 3:
                    setImageResource(R.drawable.daoshu_3_bg);
                    break;
                case 4:
                    setImageResource(R.drawable.daoshu_4_bg);
                    break;
                default:
                    setImageResource(R.mipmap.aa_img_2);
                    break;

            }
        }
        // Color, font and name are applied after the image, and setDate comes last.
        setTextColor(daoshu.textColor);
        setFontAssetsPath(daoshu.fontAssetsPath);
        setText(daoshu.text);
        setDate(daoshu.year,daoshu.month,daoshu.dayOfMonth,daoshu.hourOfDay,daoshu.minute);

    }

    /**
     * 设置图片背景
     * @param imageResource
     */
    public void setImageResource(int imageResource){
        ivImage.setImageResource(imageResource);
    }

    /**
     * 设置图片背景-path
     * @param imagePath
     */
    public void setImagePath(String imagePath){

        // For the middle type, asset paths have "size1" replaced with "size2", e.g.
        // "myljb/sucai/size1/a.png" becomes "myljb/sucai/size2/a.png". replaceAll treats the first
        // argument as a regex, which matches literally here.
        if(type == TYPE_MIDDLE){
            if(imagePath.startsWith("myljb/sucai")){
                imagePath = imagePath.replaceAll("size1","size2");
            }
            // Paths with this prefix are decoded from app assets by BitmapUtil and the result is
            // handed to Glide. Other paths go to Glide as plain strings.
            if (imagePath.startsWith("myljb/sucai")) {
                Glide.with(getContext())
                        .load(BitmapUtil.getImageFromAssetsFile(getContext(),imagePath))
                        .placeholder(R.mipmap.zhaopian_default_middle)
                        .error(R.mipmap.zhaopian_default_middle)
                        .into(ivImage);
            }else {
                Glide.with(getContext())
                        .load(imagePath)
                        .placeholder(R.mipmap.zhaopian_default_middle)
                        .error(R.mipmap.zhaopian_default_middle)
                        .into(ivImage);
            }
        }else {
            // Same split as above, but with the regular placeholder and no size substitution.
            if (imagePath.startsWith("myljb/sucai")) {
                Glide.with(getContext())
                        .load(BitmapUtil.getImageFromAssetsFile(getContext(),imagePath))
                        .placeholder(R.mipmap.zhaopian_default)
                        .error(R.mipmap.zhaopian_default)
                        .into(ivImage);
            }else {
                Glide.with(getContext())
                        .load(imagePath)
                        .placeholder(R.mipmap.zhaopian_default)
                        .error(R.mipmap.zhaopian_default)
                        .into(ivImage);
            }
        }



    }

    /**
     * 设置字体
     * @param fontAssetsPath
     */
    public void setFontAssetsPath(String fontAssetsPath){
        // Null or empty resets all six views to the default typeface, so a font set by an earlier
        // bean does not carry over.
        if(TextUtils.isEmpty(fontAssetsPath)){
            tvName.setTypeface(Typeface.DEFAULT);
            tvDay.setTypeface(Typeface.DEFAULT);
            tvDayUnit.setTypeface(Typeface.DEFAULT);
            tvDate.setTypeface(Typeface.DEFAULT);
            tvWeek.setTypeface(Typeface.DEFAULT);
            tvDay2.setTypeface(Typeface.DEFAULT);
        }else {
            // Builds a new Typeface from the app's assets on every call and shares it across all
            // six text views.
            Typeface typeface = Typeface.createFromAsset(getContext().getAssets(),fontAssetsPath);
            tvName.setTypeface(typeface);
            tvDay.setTypeface(typeface);
            tvDayUnit.setTypeface(typeface);
            tvDate.setTypeface(typeface);
            tvWeek.setTypeface(typeface);
            tvDay2.setTypeface(typeface);
        }
    }

    /**
     * 设置字体颜色
     * @param textColor
     */
    public void setTextColor(int textColor){
        // One color is applied to every text view, including the unit label.
        tvName.setTextColor(textColor);
        tvDay.setTextColor(textColor);
        tvDayUnit.setTextColor(textColor);
        tvDate.setTextColor(textColor);
        tvWeek.setTextColor(textColor);
        tvDay2.setTextColor(textColor);
    }

    /**
     * 设置名称
     * @param text
     */
    public void setText(String text){
        tvName.setText(text);
    }

    /**
     * 设置日期
     * @param y
     * @param m
     * @param d
     * @param h
     * @param min
     */
    public void setDate(int y,int m,int d,int h,int min){
        // m goes straight to Calendar.set, so it is zero-based: 0 is January. Seconds are set to
        // 0, but milliseconds keep the value from the current time.
        Calendar calendar = Calendar.getInstance();
        calendar.set(y,m,d,h,min,0);
        date = calendar.getTimeInMillis();
        tvDate.setText(TimeUtil.getFormatTime(date,"yyyy-MM-dd"));
        tvWeek.setText(TimeUtil.getFormatTime(date,"E"));
    }


    /**
     * Meant to pair with the host's lifecycle so the timer runs only while the card is visible.
     */
    public void resume(){
        startTimer();
    }

    public void pause(){
        stopTimer();
    }

    private Disposable disposable;

    /**
     * Safe to call repeatedly; nulling the field afterwards lets startTimer begin fresh.
     */
    private void stopTimer() {
        if (disposable != null&&!disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = null;
    }
    public void startTimer() {
        // Disposes any running subscription first, so repeated resume calls never stack timers.
        stopTimer();
        // Initial delay 0 makes the first update immediate, then one update every 10 seconds.
        // Ticks are produced on a new thread and observed on the main thread, because the
        // TextViews must be touched there.
        disposable = Observable.interval(0, 10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        long now = Calendar.getInstance().getTimeInMillis();
                        if(date > now){
                            //大于当前时间
                            long diff = date - now;
                            // Integer division truncates. For example, 1.5 days left is
                            // 129,600,000 ms and shows 1; with under 24 hours left it shows 0.
                            long day = diff / 1000 / 60 / 60 / 24;
                            tvDay.setText(day+"");
                            tvDay2.setText(day+"");
                        }else {
                            // A target at or before now shows 0 instead of a negative count.
                            tvDay.setText("0");
                            tvDay2.setText("0");
                        }
                    }
                });



    }


}
