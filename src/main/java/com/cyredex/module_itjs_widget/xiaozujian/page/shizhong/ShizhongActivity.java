/*
 * Lets the user style a clock widget and previews it at three sizes, one ViewPager page each, with
 * tabs linked to the pager. Each choice is written into the presenter's in-memory Shizhong and
 * also pushed to all three previews, so the pages always match. The choices are a background
 * drawable, a text colour, or an image from the material screen or the gallery. Only the commit
 * button writes the full settings, through presenter.save(); battery broadcasts persist just the
 * power fields. onCreate builds the views before takeView loads the stored settings, because
 * takeView calls back into showShizhong, which uses those previews.
 */
package com.cyredex.module_itjs_widget.xiaozujian.page.shizhong;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.BatteryManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.lib_pictureselect.PhotoSelectorBuilder;
import com.zaltabex.lib_pictureselect.config.PhotoConfig;
import com.google.android.material.tabs.TabLayout;
import com.cyredex.module_itjs_widget.R;
import com.cyredex.module_itjs_widget.adapter.BgAdapter;
import com.cyredex.module_itjs_widget.adapter.ColorAdapter;
import com.cyredex.module_itjs_widget.adapter.ZhaopianAdapter;
import com.cyredex.module_itjs_widget.custom.ShizhongView;
import com.cyredex.module_itjs_widget.utils.SizeUtil;
import com.cyredex.module_itjs_widget.xiaozujian.data.entity.Shizhong;
import com.cyredex.module_itjs_widget.xiaozujian.page.BaseActivity;
import com.cyredex.module_itjs_widget.xiaozujian.page.sucai.SucaiActivity;
import com.ll.permission.AllowPermissionUseCase;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/otherwidget/route/ ACTIVITY_OTHER_WIDGET_CLOCK")
public class ShizhongActivity extends BaseActivity implements ShizhongActivityContract.View, View.OnClickListener {

    /**
     * One title per pager position, in the order the three previews are added in onCreate, so this
     * array must stay as long as the page list.
     */
    private static final String[] TITLES = new String[]{"小号", "中号", "大号"};
    private static final String TAG = "ShizhongActivity";
    /**
     * The three previews each get a different size code in onCreate (1, 2, 3), and every edit
     * below is sent to all three.
     */
    private ShizhongView viewXiao;
    private ShizhongView viewZhong;
    private ShizhongView viewDa;
    ViewPager vp;
    TabLayout tlSize;
    RecyclerView rvBg;
    RecyclerView rvColor;

    /**
     * Created in onCreate before the receiver is registered and before takeView runs, so both can
     * use it.
     */
    private ShizhongActivityContract.Presenter presenter;
    /**
     * Battery updates refresh the previews, and only the battery state is written to storage at
     * once, through savePower(); the other edits wait for the commit button.
     * onReceive runs on the main thread, so it cannot run before onCreate has finished and
     * takeView has loaded the settings.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            switch (action) {
                case Intent.ACTION_BATTERY_CHANGED:
                    // 电池信息
                    int status = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
                    // 是否在充电
                    boolean isCharging = status != 0;

                    Bundle bundle = intent.getExtras();
                    if (bundle == null) {
                        return;
                    }
                    // 获取当前电量
                    int level = bundle.getInt(BatteryManager.EXTRA_LEVEL);
                    // 获取手机的总电量
                    final int scale = bundle.getInt(BatteryManager.EXTRA_SCALE);
                    // 刷新界面相关
                    int currentLevel = level * 100 / scale;
                    viewXiao.setPower(currentLevel, isCharging);
                    viewZhong.setPower(currentLevel, isCharging);
                    viewDa.setPower(currentLevel, isCharging);
                    // The presenter's copy is updated first because savePower() copies the power
                    // fields from it into the stored settings.
                    presenter.setPower(currentLevel, isCharging);
                    presenter.savePower();
                    break;

            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shizhong);
        // The views must be looked up before the pager and lists below are configured, since those
        // steps use the fields set here.
        initView();
        setOnClick();
        presenter = new ShizhongActivityPresenter(this);

        viewXiao = new ShizhongView(this);
        viewXiao.init(1);
        viewZhong = new ShizhongView(this);
        viewZhong.init(2);
        viewDa = new ShizhongView(this);
        viewDa.init(3);
        List<View> views = new ArrayList<>();
        views.add(viewXiao);
        views.add(viewZhong);
        views.add(viewDa);
        // Pages are shown in list order, which is also how getPageTitle indexes TITLES.
        ZhaopianAdapter adapter = new ZhaopianAdapter(views) {
            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        };
        vp.setAdapter(adapter);
        tlSize.setupWithViewPager(vp);

        BgAdapter bgAdapter = new BgAdapter(this, new BgAdapter.Callback() {
            @Override
            public void onSelect(int pos, Integer integer) {
                presenter.setImageResource(integer);
                viewXiao.setImageResource(integer);
                viewZhong.setImageResource(integer);
                viewDa.setImageResource(integer);
            }
        });
        rvBg.setAdapter(bgAdapter);
        rvBg.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Both lists use the same spacing: the first item gets 15dp on both sides and every other
        // item only on its right, so three items lay out as 15|A|15|B|15|C|15.
        int dp15 = SizeUtil.dp2px(this, 15.0F);
        rvBg.addItemDecoration(new RecyclerView.ItemDecoration() {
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
        // Each entry is a drawable resource id, handed unchanged to the background callback as its
        // Integer argument.
        List<Integer> bgList = new ArrayList<>();
        bgList.add(R.drawable.bg1);
        bgList.add(R.drawable.bg2);
        bgList.add(R.drawable.bg3);
        bgList.add(R.drawable.bg4);
        bgList.add(R.drawable.bg5);
        bgList.add(R.drawable.bg6);
        bgList.add(R.drawable.bg7);
        bgList.add(R.drawable.bg8);
        bgList.add(R.drawable.bg9);
        bgList.add(R.drawable.bg10);
        bgList.add(R.drawable.bg11);
        bgList.add(R.drawable.bg12);
        bgList.add(R.drawable.bg13);
        bgList.add(R.drawable.bg14);
        bgAdapter.setData(bgList);

        ColorAdapter colorAdapter = new ColorAdapter(this, new ColorAdapter.Callback() {
            @Override
            public void onSelect(int pos, Integer color) {
                presenter.setTextColor(color);
                viewXiao.setTextColor(color);
                viewZhong.setTextColor(color);
                viewDa.setTextColor(color);
            }
        });
        rvColor.setAdapter(colorAdapter);
        rvColor.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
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
        // Each entry is an ARGB int, passed as is to the colour callback.
        List<Integer> colorList = new ArrayList<>();
        colorList.add(Color.parseColor("#EB5042"));
        colorList.add(Color.parseColor("#F07271"));
        colorList.add(Color.parseColor("#EC855A"));
        colorList.add(Color.parseColor("#955535"));
        colorList.add(Color.parseColor("#F2A73C"));
        colorList.add(Color.parseColor("#EFE9D6"));
        colorList.add(Color.parseColor("#FA9D72"));
        colorList.add(Color.parseColor("#FAB827"));
        colorList.add(Color.parseColor("#F98621"));
        colorList.add(Color.parseColor("#C24914"));
        colorList.add(Color.parseColor("#D0E8F2"));
        colorList.add(Color.parseColor("#BEDCFA"));
        colorList.add(Color.parseColor("#949CDF"));
        colorList.add(Color.parseColor("#A685E2"));
        colorList.add(Color.parseColor("#61B15A"));
        colorList.add(Color.parseColor("#ADCE74"));
        colorList.add(Color.parseColor("#AEE6E6"));
        colorList.add(Color.parseColor("#F7F7F7"));
        colorList.add(Color.parseColor("#757575"));
        colorList.add(Color.parseColor("#323E3E"));
        colorAdapter.setData(colorList);

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        // Registering for battery changes here keeps the previews and the stored power level
        // current while the screen is open.
        registerReceiver(receiver, filter);

        // Called last because it loads the stored settings and calls showShizhong, which needs the
        // three previews created above.
        presenter.takeView(this, getIntent().getExtras());
    }

    @Override
    protected void onDestroy() {
        // The view is detached before the receiver is removed, so no later presenter call reaches
        // this activity.
        presenter.dropView();
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resumeView();
    }

    @Override
    protected void onPause() {
        presenter.pauseView();
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
        // 素材库图片回调
        if (requestCode == ShizhongRequest.SUCAI) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String path = data.getStringExtra("image_path");
                    presenter.setImagePath(path);
                    viewXiao.setImagePath(path);
                    viewZhong.setImagePath(path);
                    viewDa.setImagePath(path);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        onViewClicked(v);
    }

    /**
     * Dispatches by view id; only the five ids wired up in setOnClick reach this method.
     */
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.iv_back) {
            onBackPressed();

        } else if (i == R.id.tv_more_image) {
            // The chosen image comes back through onActivityResult with the SUCAI request code.
            startActivityForResult(new Intent(this, SucaiActivity.class), ShizhongRequest.SUCAI);

        } else if (i == R.id.tv_xiangce) {

            // The picker is built only inside the permission callback; any exception while
            // building it is logged and shown as a short toast.
            AllowPermissionUseCase.useGallery(this, "媒体库", "请开启必要权限", () -> {

                try {
                    PhotoSelectorBuilder.builder(this)
                            .mode(PhotoConfig.Mode.PHOTO)
                            .isCopyToPrivate(true)
                            .minCount(1)
                            .maxCount(1)
                            .listener(mediaInfos -> {
                                // minCount and maxCount are both 1, so the first entry is the
                                // selected photo; isCopyToPrivate is set, so its target path is
                                // used.
                                String path = mediaInfos.get(0).getTargetPath();
                                presenter.setImagePath(path);
                                viewXiao.setImagePath(path);
                                viewZhong.setImagePath(path);
                                viewDa.setImagePath(path);
                            });
                } catch (Exception e) {
                    Log.e("TAG", "initView: $e");
                    ToastUtils.showShort("下载失败,请重试");
                }
                return null;
            });

        } else if (i == R.id.iv_color_default) {
            // Resets the text colour to white both in the settings and in the previews.
            presenter.setTextColor(Color.WHITE);
            viewXiao.setTextColor(Color.WHITE);
            viewZhong.setTextColor(Color.WHITE);
            viewDa.setTextColor(Color.WHITE);

        } else if (i == R.id.tv_commit) {
            // Writes the whole edited Shizhong, including background, image and colour changes
            // that were only held in memory until now.
            presenter.save();
        }
    }

    private void initView() {
        vp = findViewById(R.id.vp);
        tlSize = findViewById(R.id.tl_size);
        rvColor = findViewById(R.id.rv_color);
        rvBg = findViewById(R.id.rv_bg);
    }

    private void setOnClick() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_more_image).setOnClickListener(this);
        findViewById(R.id.tv_xiangce).setOnClickListener(this);
        findViewById(R.id.iv_color_default).setOnClickListener(this);
        findViewById(R.id.tv_commit).setOnClickListener(this);
    }

    /**
     * Called by the presenter after it loads the stored settings, so all three previews start from
     * the same saved state.
     */
    @Override
    public void showShizhong(Shizhong shizhong) {
        viewXiao.setBean(shizhong);
        viewZhong.setBean(shizhong);
        viewDa.setBean(shizhong);
    }
}
