/*
 * Runs a widget-editing screen that shows one Daoshu model in three DaoshuView previews, one per
 * ViewPager tab. The user can change the model's text, date, background image, text color and
 * font. Every edit takes the same path: the handler passes the value to the presenter, which
 * stores it on its model, and then applies the same value to all three previews so they stay in
 * step. The presenter loads the stored model when takeView runs and sends it back through
 * showData. Nothing is written to storage until the save button calls presenter.save.
 */
package com.cyredex.module_itjs_widget.xiaozujian.page.daoshu;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zaltabex.lib_pictureselect.PhotoSelectorBuilder;
import com.zaltabex.lib_pictureselect.config.PhotoConfig;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.zaltabex.lib_pictureselect.interfaces.OnSelectResultListener;
import com.google.android.material.tabs.TabLayout;
import com.cyredex.module_itjs_widget.R;
import com.cyredex.module_itjs_widget.adapter.BgAdapter;
import com.cyredex.module_itjs_widget.adapter.ColorAdapter;
import com.cyredex.module_itjs_widget.adapter.FontAdapter;
import com.cyredex.module_itjs_widget.adapter.ZhaopianAdapter;
import com.cyredex.module_itjs_widget.custom.DaoshuView;
import com.cyredex.module_itjs_widget.utils.SizeUtil;
import com.cyredex.module_itjs_widget.utils.TimeUtil;
import com.cyredex.module_itjs_widget.xiaozujian.data.entity.Daoshu;
import com.cyredex.module_itjs_widget.xiaozujian.page.BaseActivity;
import com.cyredex.module_itjs_widget.xiaozujian.page.sucai.SucaiActivity;
import com.ll.permission.AllowPermissionUseCase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * ARouter registers this activity under this path string, so any caller that navigates by route
 * must use the string exactly as it is written here.
 */
@Route(path = "/otherwidget/route/ ACTIVITY_OTHER_WIDGET_DAOSHU")
public class DaoshuActivity extends BaseActivity implements DaoshuActivityContract.View, View.OnClickListener {
    private static final String TAG = "DaoshuActivity";
    /**
     * Tab titles, indexed by ViewPager position. The three entries match the three previews added
     * to the page list in onCreate, so a fourth page would also need a fourth title here, or
     * getPageTitle would go past the end of the array.
     */
    private static final String[] TITLES = {"小号", "中号", "大号"};
    /**
     * Created in onCreate and holds the edited model. Each edit handler writes to it first and
     * then to the previews.
     */
    private DaoshuActivityContract.Presenter presenter;
    ViewPager vp;
    TabLayout tlSize;
    EditText etName;
    TextView tvTime;
    RecyclerView rvImage;
    RecyclerView rvColor;
    RecyclerView rvFont;
    /**
     * One preview per tab. They are kept in step by calling the same setter on all three whenever
     * a value changes.
     */
    private DaoshuView viewXiao;
    private DaoshuView viewZhong;
    private DaoshuView viewDa;
    //dialog
    private TimePickerView timeDialog = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daoshu);
        // Must run before any other step here, because vp, tlSize, etName and the RecyclerViews
        // stay null until findViewById assigns them.
        initView();
        setOnClick();
        presenter = new DaoshuActivityPresenter(this);
        // The previews get init arguments 1, 2 and 3 in the same order as TITLES and the page
        // list. So the page at position n holds the view that received init(n+1).
        viewXiao = new DaoshuView(this);
        viewXiao.init(1);
        viewZhong = new DaoshuView(this);
        viewZhong.init(2);
        viewDa = new DaoshuView(this);
        viewDa.init(3);

        List<View> views = new ArrayList<>();
        views.add(viewXiao);
        views.add(viewZhong);
        views.add(viewDa);
        // The anonymous subclass supplies page titles, which setupWithViewPager reads to label the
        // tabs.
        ZhaopianAdapter adapter = new ZhaopianAdapter(views) {
            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        };
        vp.setAdapter(adapter);
        // Creates one tab per adapter page using getPageTitle, so it has to come after setAdapter.
        tlSize.setupWithViewPager(vp);

        //初始化图片选择器
        BgAdapter bgAdapter = new BgAdapter(this, new BgAdapter.Callback() {
            @Override
            public void onSelect(int pos, Integer bg) {
                // The adapter passes the chosen drawable resource id. It goes to the model first
                // and then to each preview.
                presenter.setImageResource(bg);
                viewXiao.setImageResource(bg);
                viewZhong.setImageResource(bg);
                viewDa.setImageResource(bg);
            }
        });
        rvImage.setAdapter(bgAdapter);
        rvImage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Converts 15dp to pixels once; all three item decorations share this value.
        int dp15 = SizeUtil.dp2px(this, 15);
        rvImage.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first item gets 15dp on both sides and every later item only on its right,
                // so the row has equal 15dp gaps at both ends and between items. For three items
                // this gives 15 | item | 15 | item | 15 | item | 15.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(dp15, 0, dp15, 0);
                } else {
                    outRect.set(0, 0, dp15, 0);
                }
            }
        });
        // The order of this list sets the adapter positions. onSelect receives the resource id at
        // the tapped position.
        List<Integer> bs = new ArrayList<>();
        bs.add(R.drawable.bg1);
        bs.add(R.drawable.bg2);
        bs.add(R.drawable.bg3);
        bs.add(R.drawable.bg4);
        bs.add(R.drawable.bg5);
        bs.add(R.drawable.bg6);
        bs.add(R.drawable.bg7);
        bs.add(R.drawable.bg8);
        bs.add(R.drawable.bg9);
        bs.add(R.drawable.bg10);
        bs.add(R.drawable.bg11);
        bs.add(R.drawable.bg12);
        bs.add(R.drawable.bg13);
        bs.add(R.drawable.bg14);
        bgAdapter.setData(bs);

        //初始化颜色选择器
        ColorAdapter colorAdapter = new ColorAdapter(this, new ColorAdapter.Callback() {
            @Override
            public void onSelect(int pos, Integer color) {
                // The chosen ARGB color goes to the model and to the three previews, the same way
                // as the background.
                presenter.setTextColor(color);
                viewXiao.setTextColor(color);
                viewZhong.setTextColor(color);
                viewDa.setTextColor(color);
            }
        });
        rvColor.setAdapter(colorAdapter);
        rvColor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvColor.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(dp15, 0, dp15, 0);
                } else {
                    outRect.set(0, 0, dp15, 0);
                }
            }
        });
        // Color.parseColor turns each "#RRGGBB" string into an opaque ARGB int. It throws
        // IllegalArgumentException on a malformed string, so a typo in one entry would make
        // onCreate fail.
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#EB5042"));
        colors.add(Color.parseColor("#F07271"));
        colors.add(Color.parseColor("#EC855A"));
        colors.add(Color.parseColor("#955535"));
        colors.add(Color.parseColor("#F2A73C"));
        colors.add(Color.parseColor("#EFE9D6"));
        colors.add(Color.parseColor("#FA9D72"));
        colors.add(Color.parseColor("#FAB827"));
        colors.add(Color.parseColor("#F98621"));
        colors.add(Color.parseColor("#C24914"));
        colors.add(Color.parseColor("#D0E8F2"));
        colors.add(Color.parseColor("#BEDCFA"));
        colors.add(Color.parseColor("#949CDF"));
        colors.add(Color.parseColor("#A685E2"));
        colors.add(Color.parseColor("#61B15A"));
        colors.add(Color.parseColor("#ADCE74"));
        colors.add(Color.parseColor("#AEE6E6"));
        colors.add(Color.parseColor("#F7F7F7"));
        colors.add(Color.parseColor("#757575"));
        colors.add(Color.parseColor("#323E3E"));
        colorAdapter.setData(colors);

        //初始化字体选择器
        FontAdapter fontAdapter = new FontAdapter(this, new FontAdapter.Callback() {
            @Override
            public void onSelect(int pos, String fontPath) {
                // The path is relative to the assets folder and is passed on unchanged. The
                // default-font button sends null instead.
                presenter.setFontAssetsPath(fontPath);
                viewXiao.setFontAssetsPath(fontPath);
                viewZhong.setFontAssetsPath(fontPath);
                viewDa.setFontAssetsPath(fontPath);
            }
        });
        rvFont.setAdapter(fontAdapter);
        rvFont.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvFont.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(dp15, 0, dp15, 0);
                } else {
                    outRect.set(0, 0, dp15, 0);
                }
            }
        });
        List<String> fonts = new ArrayList<>();
        fonts.add("myljb/font/alh.otf");
        fonts.add("myljb/font/alm.otf");
        fonts.add("myljb/font/oppol.ttf");
        fonts.add("myljb/font/oppom.ttf");
        fonts.add("myljb/font/ysbth.ttf");
        fontAdapter.setData(fonts);
        // Must be the last call in onCreate. takeView runs the presenter's init, which reads the
        // stored model and calls showData, and showData uses the previews and etName. Calling it
        // any earlier would reach those while they are still null.
        presenter.takeView(this, getIntent().getExtras());
    }

    private void initView() {
        vp = findViewById(R.id.vp);
        tlSize = findViewById(R.id.tl_size);
        etName = findViewById(R.id.et_name);
        tvTime = findViewById(R.id.tv_time);
        rvImage = findViewById(R.id.rv_image);
        rvColor = findViewById(R.id.rv_color);
        rvFont = findViewById(R.id.rv_font);
    }

    /**
     * Each of these ids sends its click to this activity's onClick, which forwards to
     * onViewClicked. A new button needs both an entry here and a branch there.
     */
    private void setOnClick() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_name_commit).setOnClickListener(this);
        findViewById(R.id.tv_time).setOnClickListener(this);
        findViewById(R.id.tv_more_image).setOnClickListener(this);
        findViewById(R.id.iv_xiangce).setOnClickListener(this);
        findViewById(R.id.iv_color_default).setOnClickListener(this);
        findViewById(R.id.iv_save).setOnClickListener(this);
        findViewById(R.id.iv_font_default).setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // Clears the presenter's view reference before super.onDestroy. After that, presenter
        // methods that check the view for null no longer call back into this activity.
        presenter.dropView();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is resumed before the previews; onPause reverses this order, pausing the
        // previews before the presenter.
        presenter.resumeView();
        viewXiao.resume();
        viewZhong.resume();
        viewDa.resume();
    }

    @Override
    protected void onPause() {
        viewXiao.pause();
        viewZhong.pause();
        viewDa.pause();
        presenter.pauseView();
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the presenter first. The activity itself then handles only
        // the SUCAI case.
        presenter.onActivityResult(requestCode, resultCode, data);
        // Applies a result only when it came from the SucaiActivity launch, returned RESULT_OK and
        // carries an Intent. The "image_path" extra is then copied to the model and the previews;
        // if that extra is absent, getStringExtra gives null and null is what gets copied.
        if (requestCode == DaoshuRequest.SUCAI) {//素材库回调
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String imagePath = data.getStringExtra("image_path");
                    presenter.setImagePath(imagePath);
                    viewXiao.setImagePath(imagePath);
                    viewZhong.setImagePath(imagePath);
                    viewDa.setImagePath(imagePath);
                }
            }
        }
    }

    /**
     * Dispatches on the clicked view's id. Each branch mirrors the matching registration in
     * setOnClick.
     */
    public void onViewClicked(View v) {
        int i = v.getId();
        if (i == R.id.iv_back) {
            onBackPressed();
        } else if (i == R.id.tv_name_commit) {
            //隐藏键盘,清除焦点,提交
            String text = etName.getText().toString();
            // The name is applied only when this button is pressed, not while the user types.
            presenter.setText(text);
            viewXiao.setText(text);
            viewZhong.setText(text);
            viewDa.setText(text);
            // Hides the soft keyboard using the window token of the name field, then clears focus
            // so the cursor leaves the field.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etName.getWindowToken(), 0);
            etName.clearFocus();
        } else if (i == R.id.tv_time) {
            // The presenter answers by calling showDateDialog with the stored date fields, so the
            // picker opens at the saved date.
            presenter.showDateDialog();
        } else if (i == R.id.tv_more_image) {
            Intent intent = new Intent(this, SucaiActivity.class);
            // The picked image comes back through onActivityResult under the SUCAI request code.
            startActivityForResult(intent, DaoshuRequest.SUCAI);
        } else if (i == R.id.iv_xiangce) {
            // The photo picker is set up inside the callback passed to
            // AllowPermissionUseCase.useGalleryImages, not called directly from this click.
            AllowPermissionUseCase.useGalleryImages(this, "相册", "请开启必要权限", () -> {
                PhotoSelectorBuilder.builder(DaoshuActivity.this)
                        .mode(PhotoConfig.Mode.PHOTO)
                        .isCopyToPrivate(true)
                        .minCount(1)
                        .maxCount(1)
                        .listener(new OnSelectResultListener<List<SelectMediaEntity>>() {
                            @Override
                            public void onResult(List<SelectMediaEntity> data) {
                                // minCount and maxCount are both 1, which is why only the first
                                // entry is read. Its target path is used as the image path for the
                                // model and the previews.
                                String path = data.get(0).getTargetPath();
                                presenter.setImagePath(path);
                                viewXiao.setImagePath(path);
                                viewZhong.setImagePath(path);
                                viewDa.setImagePath(path);
                            }
                        });
                // Returns null only because the callback's signature requires a return value.
                return null;
            });
        } else if (i == R.id.iv_color_default) {
            // Resets the text color to opaque white on the model and on all three previews.
            presenter.setTextColor(Color.WHITE);
            viewXiao.setTextColor(Color.WHITE);
            viewZhong.setTextColor(Color.WHITE);
            viewDa.setTextColor(Color.WHITE);
        } else if (i == R.id.iv_save) {
            // Persists the model as it stands now; the edits before this point exist only in
            // memory.
            presenter.save();
        } else if (i == R.id.iv_font_default) {
            // A null font path is what the default-font button stores, in place of an asset path.
            presenter.setFontAssetsPath(null);
            viewXiao.setFontAssetsPath(null);
            viewZhong.setFontAssetsPath(null);
            viewDa.setFontAssetsPath(null);
        }
    }

    @Override
    public void showData(Daoshu weiji) {
        // Pushes the whole model to each preview. It then fills the name field and shows the date
        // label formatted as yyyy-MM-dd.
        viewXiao.setBean(weiji);
        viewZhong.setBean(weiji);
        viewDa.setBean(weiji);
        etName.setText(weiji.text);
        tvTime.setText(TimeUtil.getFormatTime(weiji.getDate(), "yyyy-MM-dd"));
    }

    @Override
    public void showDateDialog(int year, int month, int day, int hour, int minute) {
        // The wheels start at the stored date.
        Calendar selected = Calendar.getInstance();
        // The month is zero-based, as Calendar expects. This matches the model, because the
        // selection handler stores month - 1.
        selected.set(year, month, day, hour, minute);
        timeDialog = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Formats the picked date as yyyy-MM-dd and splits it at the first and last
                // hyphens. For example, a month part of "03" parses to 3 and is stored as 2 in
                // Calendar's zero-based form. Hour and minute are always set to 0, because only
                // the date wheels are shown.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String format = simpleDateFormat.format(date);
                int year = Integer.parseInt(format.substring(0, format.indexOf("-")));
                int month = Integer.parseInt(format.substring(format.indexOf("-") + 1, format.lastIndexOf("-")));
                int day = Integer.parseInt(format.substring(format.lastIndexOf("-") + 1));
                presenter.setDate(year, month - 1, day, 0, 0);
                viewXiao.setDate(year, month - 1, day, 0, 0);
                viewZhong.setDate(year, month - 1, day, 0, 0);
                viewDa.setDate(year, month - 1, day, 0, 0);
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_date, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        v.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                timeDialog.dismiss();
                            }
                        });
                        v.findViewById(R.id.btnConfirm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                timeDialog.returnData();
                                timeDialog.dismiss();
                            }
                        });
                    }
                })
                .setDate(selected)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setOutSideCancelable(false)
                .setContentTextSize(22)
                .isCenterLabel(false)
                .setTextColorCenter(Color.parseColor("#333333"))
                .setLineSpacingMultiplier(3f)
                .build();
        timeDialog.show();
    }

    @Override
    public void onClick(View v) {
        // Every registered click goes to onViewClicked.
        onViewClicked(v);
    }
}
