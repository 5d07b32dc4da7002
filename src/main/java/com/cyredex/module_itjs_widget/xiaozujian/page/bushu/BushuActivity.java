/*
 * Sets up an on-screen editor for a step-count widget. Three BushuView previews, built with init
 * values 1, 2 and 3, sit in a tabbed pager. They are fed by background, color and font pickers, a
 * target-step field, a gallery or material image choice and the device step-counter sensor. Each
 * choice goes both to the presenter, which holds the Bushu model, and to all three previews, so
 * the previews match what save() will store. onCreate must build the previews and adapters before
 * presenter.takeView, because takeView loads the stored model and calls showData, which writes
 * into those previews and the target field.
 */
package com.cyredex.module_itjs_widget.xiaozujian.page.bushu;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.lib_pictureselect.PhotoSelectorBuilder;
import com.zaltabex.lib_pictureselect.config.PhotoConfig;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.zaltabex.lib_pictureselect.interfaces.OnSelectResultListener;
import com.fwlst.lib_base.utils.MmkvUtils;
import com.google.android.material.tabs.TabLayout;
import com.cyredex.module_itjs_widget.R;
import com.cyredex.module_itjs_widget.adapter.BgAdapter;
import com.cyredex.module_itjs_widget.adapter.ColorAdapter;
import com.cyredex.module_itjs_widget.adapter.FontAdapter;
import com.cyredex.module_itjs_widget.adapter.ZhaopianAdapter;
import com.cyredex.module_itjs_widget.custom.BushuView;
import com.cyredex.module_itjs_widget.dialog.CommonTipsDialog;
import com.cyredex.module_itjs_widget.utils.PermissionTimeUtil;
import com.cyredex.module_itjs_widget.utils.SizeUtil;
import com.cyredex.module_itjs_widget.xiaozujian.data.entity.Bushu;
import com.cyredex.module_itjs_widget.xiaozujian.page.BaseActivity;
import com.cyredex.module_itjs_widget.xiaozujian.page.sucai.SucaiActivity;
import com.ll.permission.AllowPermissionUseCase;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/otherwidget/route/ ACTIVITY_OTHER_WIDGET_BUSHU")
public class BushuActivity extends BaseActivity implements BushuActivityContract.View , View.OnClickListener{
    private static final String TAG = BushuActivity.class.getSimpleName();

    EditText etCount;
    RecyclerView rvImage;
    RecyclerView rvColor;
    RecyclerView rvFont;
    SensorManager sensorManager;//获取传感器管理者
    Sensor stepCounterSensor;//获取计步传感器
    SensorEventListener stepCounterListener;//计步监听器
    ViewPager vp;
    TabLayout tlSize;
    /**
     * Subscription to the activity-recognition permission request, kept so onDestroy can dispose
     * it if it is still pending.
     */
    private Disposable dispose;
    private BushuView viewXiao;
    private BushuView viewZhong;
    private BushuView viewDa;
    /**
     * Last accepted target. It is reloaded from storage on each commit and put back into the field
     * when a new target is rejected; 8000 is used when nothing is stored.
     */
    private int lastDestStepCount=8000;

    private RxPermissions rxPermissions;

    private BushuActivityContract.Presenter presenter;

    /**
     * Tab titles, indexed by pager position, so their order must match the order in which the
     * previews are added to the pager list.
     */
    private static final String[] TITLES = {
            "小号",
            "中号",
            "大号",
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bushu);

        initView();
        setOnClick();

        this.presenter=new BushuActivityPresenter(this);

        rxPermissions=new RxPermissions(this);

        // Each preview gets a different init value; the pager list and TITLES follow this same
        // creation order.
        viewXiao = new BushuView(this);
        viewXiao.init(1);
        viewZhong = new BushuView(this);
        viewZhong.init(2);
        viewDa = new BushuView(this);
        viewDa.init(3);

        List<android.view.View> list=new ArrayList<>();
        list.add(viewXiao);
        list.add(viewZhong);
        list.add(viewDa);
        ZhaopianAdapter adapter = new ZhaopianAdapter(list) {
            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        };
        vp.setAdapter(adapter);
        // The tabs take their labels from getPageTitle and switch the pager when tapped.
        tlSize.setupWithViewPager(vp);

        // A background pick delivers a drawable resource id, which goes to the model and to every
        // preview.
        BgAdapter bgAdapter = new BgAdapter(this, new BgAdapter.Callback() {
            @Override
            public void onSelect(int postion, Integer bg) {
                presenter.setImageResource(bg);
                viewXiao.setImageResource(bg);
                viewZhong.setImageResource(bg);
                viewDa.setImageResource(bg);
            }
        });
        rvImage.setAdapter(bgAdapter);
        rvImage.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        final int dp15 = SizeUtil.dp2px(this, 15);
        // The first item gets 15 dp on both sides and the rest only on the right. With three items
        // the row reads 15, item, 15, item, 15, item, 15, giving even spacing at both ends.
        rvImage.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull android.view.View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(dp15, 0, dp15, 0);
                } else {
                    outRect.set(0, 0, dp15, 0);
                }
            }
        });
        // Built-in backgrounds in display order; the callback hands back the chosen resource id.
        List<Integer> xiangceList=new ArrayList<>();
        xiangceList.add(R.drawable.bg1);
        xiangceList.add(R.drawable.bg2);
        xiangceList.add(R.drawable.bg3);
        xiangceList.add(R.drawable.bg4);
        xiangceList.add(R.drawable.bg5);
        xiangceList.add(R.drawable.bg6);
        xiangceList.add(R.drawable.bg7);
        xiangceList.add(R.drawable.bg8);
        xiangceList.add(R.drawable.bg9);
        xiangceList.add(R.drawable.bg10);
        xiangceList.add(R.drawable.bg11);
        xiangceList.add(R.drawable.bg12);
        xiangceList.add(R.drawable.bg13);
        xiangceList.add(R.drawable.bg14);
        bgAdapter.setData(xiangceList);


        ColorAdapter colorAdapter=new ColorAdapter(this, (postion, integer) -> {
            presenter.setTextColor(integer);
            viewXiao.setTextColor(integer);
            viewZhong.setTextColor(integer);
            viewDa.setTextColor(integer);
        });
        rvColor.setAdapter(colorAdapter);
        rvColor.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Same spacing rule as the background row.
        rvColor.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull android.view.View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(dp15, 0, dp15, 0);
                } else {
                    outRect.set(0, 0, dp15, 0);
                }
            }
        });
        // Preset text colors in display order; the picker passes the chosen int color to the
        // callback.
        List<Integer> categoryList=new ArrayList<>();
        categoryList.add(Color.parseColor("#EB5042"));//1
        categoryList.add(Color.parseColor("#F07271"));//2
        categoryList.add(Color.parseColor("#EC855A"));//3
        categoryList.add(Color.parseColor("#955535"));//4
        categoryList.add(Color.parseColor("#F2A73C"));//5
        categoryList.add(Color.parseColor("#EFE9D6"));//6
        categoryList.add(Color.parseColor("#FA9D72"));//7
        categoryList.add(Color.parseColor("#FAB827"));//8
        categoryList.add(Color.parseColor("#F98621"));//9
        categoryList.add(Color.parseColor("#C24914"));//10

        categoryList.add(Color.parseColor("#D0E8F2"));//11
        categoryList.add(Color.parseColor("#BEDCFA"));//12
        categoryList.add(Color.parseColor("#949CDF"));//13
        categoryList.add(Color.parseColor("#A685E2"));//14
        categoryList.add(Color.parseColor("#61B15A"));//15
        categoryList.add(Color.parseColor("#ADCE74"));//16
        categoryList.add(Color.parseColor("#AEE6E6"));//17
        categoryList.add(Color.parseColor("#F7F7F7"));//18
        categoryList.add(Color.parseColor("#757575"));//19
        categoryList.add(Color.parseColor("#323E3E"));//20
        colorAdapter.setData(categoryList);


        // A font pick delivers the path string from fontList, which goes unchanged to the model
        // and to each preview.
        FontAdapter fontAdapter=new FontAdapter(this, new FontAdapter.Callback() {
            @Override
            public void onSelect(int postion, String assetsPath) {
                presenter.setFontAssetsPath(assetsPath);
                viewXiao.setFontAssetsPath(assetsPath);
                viewZhong.setFontAssetsPath(assetsPath);
                viewDa.setFontAssetsPath(assetsPath);
            }
        });
        rvFont.setAdapter(fontAdapter);
        rvFont.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvFont.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull android.view.View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(dp15, 0, dp15, 0);
                } else {
                    outRect.set(0, 0, dp15, 0);
                }
            }
        });
        List<String> fontList=new ArrayList<>();
        fontList.add("myljb/font/alh.otf");
        fontList.add("myljb/font/alm.otf");
        fontList.add("myljb/font/oppol.ttf");
        fontList.add("myljb/font/oppom.ttf");
        fontList.add("myljb/font/ysbth.ttf");
        fontAdapter.setData(fontList);

        // Must run last, because it loads the model and calls showData, which needs the previews
        // and etCount already in place.
        presenter.takeView(this,getIntent().getExtras());
    }

    /**
     * Every listed view routes to onClick and then to onViewClicked, which branches on the view
     * id.
     */
    private void setOnClick() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_name_commit).setOnClickListener(this);
        findViewById(R.id.tv_more_image).setOnClickListener(this);
        findViewById(R.id.iv_xiangce).setOnClickListener(this);
        findViewById(R.id.iv_color_default).setOnClickListener(this);
        findViewById(R.id.iv_save).setOnClickListener(this);

        findViewById(R.id.iv_font_default).setOnClickListener(this);
    }

    /**
     * Looks up the views and registers the step-counter listener. The listener uses the previews
     * and the presenter, which are created only after this method returns. Listeners registered
     * without a Handler get their events on the main thread, so no event can be handled before
     * onCreate finishes.
     */
    private void initView() {
        vp = findViewById(R.id.vp);
        tlSize = findViewById(R.id.tl_size);
        etCount = findViewById(R.id.et_count);
        rvImage = findViewById(R.id.rv_image);
        rvColor = findViewById(R.id.rv_color);
        rvFont = findViewById(R.id.rv_font);

        sensorManager = (SensorManager)getSystemService(SENSOR_SERVICE);//获取系统传感器管理服务
        stepCounterSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);//获取计步传感器
        stepCounterListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
                    // TYPE_STEP_COUNTER reports total steps since the last reboot as a float in
                    // values[0]. It is cast to int and passed unchanged to the previews, while the
                    // presenter stores its own adjusted value.
                    int step = (int) event.values[0];//获取当前已走了多步
                    Log.e(TAG, "onSensorChanged: "+step );
                    viewDa.setCurrentCount(step);
                    viewXiao.setCurrentCount(step);
                    viewZhong.setCurrentCount(step);
                    presenter.setCurrentCount(step);

                    // Every reading is written to storage at once, together with any other unsaved
                    // edits held in the model.
                    presenter.save();
                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };

        sensorManager.registerListener(stepCounterListener,//注册计步传感器监听器
                stepCounterSensor,//这个传感器
                SensorManager.SENSOR_DELAY_NORMAL//正常的读取频率
        );
    }

    /**
     * The view is dropped first, so later presenter calls find no view. Then the sensor listener
     * is unregistered and any pending permission request is disposed.
     */
    @Override
    protected void onDestroy() {
        presenter.dropView();
        sensorManager.unregisterListener(stepCounterListener);
        if (dispose != null && !dispose.isDisposed()) {
            dispose.dispose();
        }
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


    /**
     * Only a SUCAI reply with RESULT_OK and data is applied; its image_path extra replaces the
     * image in the model and in all previews.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode,resultCode,data);
        if (requestCode==BushuRequest.SUCAI&&resultCode==RESULT_OK){
            if (data!=null){
                String imagePath = data.getStringExtra("image_path");
                presenter.setImagePath(imagePath);
                viewXiao.setImagePath(imagePath);
                viewZhong.setImagePath(imagePath);
                viewDa.setImagePath(imagePath);
            }
        }
    }

    /**
     * Dispatches on the clicked view id; ids not listed fall through and do nothing.
     */
    public void onViewClicked(android.view.View view) {
        int id = view.getId();
        if (id==R.id.iv_back){
            onBackPressed();
        }else if (id==R.id.tv_name_commit){
            // Reads the stored model to find the last saved target, falling back to 8000 when
            // nothing is stored.
            String bushuJson = MmkvUtils.INSTANCE.get("bushu", "");
            if (bushuJson.isEmpty()){
                lastDestStepCount=8000;
            }else {
                Bushu json = GsonUtils.fromJson(bushuJson, Bushu.class);
                lastDestStepCount=json.destCount;
            }
            // Empty or unparseable input keeps the default of 8000.
            int count=8000;
            try {
                count = Integer.parseInt(etCount.getText().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A target below the steps already walked is rejected and the previous target is
            // restored. For example, with a stored target of 10000, 3000 steps walked and input
            // 500, count becomes 10000 and the field is reset to 10000.
            if (count <viewXiao.getAlreadyStep()){
                ToastUtils.showShort("目标步数不能小于已走的步数！");
                count=lastDestStepCount;
                etCount.setText(count+"");
            }

            // The accepted target changes the model only in memory; it reaches storage on the next
            // save().
            presenter.setDestCount(count);
            viewXiao.setDestCount(count);
            viewZhong.setDestCount(count);
            viewDa.setDestCount(count);
            lastDestStepCount=count;
            InputMethodManager imm;  // 隐藏键盘
            imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etCount.getWindowToken(), 0);
            etCount.clearFocus();
        }else if (id==R.id.tv_more_image){
            // The SUCAI request code ties the reply to the branch in onActivityResult.
            startActivityForResult(new Intent(this, SucaiActivity.class) , BushuRequest.SUCAI);
        }else if (id==R.id.iv_xiangce){
            // The picker runs only once gallery access is allowed. It is limited to one photo,
            // copied into app-private storage, and the result is read with get(0).
            AllowPermissionUseCase.useGalleryImages(this,"相册","请开启必要权限",()->{
                PhotoSelectorBuilder
                        .builder(BushuActivity.this)
                        .mode(PhotoConfig.Mode.PHOTO)//只选图片
                        .isCopyToPrivate(true)//复制到应用内部
                        .minCount(1)//最小可选数量
                        .maxCount(1)//最大可选数量
                        .listener( new OnSelectResultListener<List<SelectMediaEntity>>() {
                            @Override
                            public void onResult(List<SelectMediaEntity> photoSelectedData) {
                                String path = photoSelectedData.get(0).getTargetPath();
                                presenter.setImagePath(path);
                                viewXiao.setImagePath(path);
                                viewZhong.setImagePath(path);
                                viewDa.setImagePath(path);
                            }
                        });
                return null;
            });

        }else if (id==R.id.iv_color_default){
            // Resets the text color to white in the model and in every preview.
            presenter.setTextColor(Color.WHITE);
            viewXiao.setTextColor(Color.WHITE);
            viewZhong.setTextColor(Color.WHITE);
            viewDa.setTextColor(Color.WHITE);
        }else if (id==R.id.iv_save){
            // Saves at once when activity recognition is granted. Otherwise the explanation dialog
            // appears only when PermissionTimeUtil allows it; cancelling it saves nothing.
            if (rxPermissions.isGranted(Manifest.permission.ACTIVITY_RECOGNITION)){
                presenter.save();
            } else if(PermissionTimeUtil.checkIsShowApplyPermission()) {
                CommonTipsDialog dialog = getConfirmDialog();
                dialog.setCancelable(false);
                dialog.setConfirmListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        // The request result decides: granted saves, refused shows a toast. The
                        // subscription is kept in dispose for onDestroy.
                        dispose = rxPermissions
                                .request(Manifest.permission.ACTIVITY_RECOGNITION)
                                .subscribe(aBoolean -> {
                                    if (aBoolean){
                                        presenter.save();
                                    }else {
                                        ToastUtils.showShort("授予权限后才能使用");
                                    }
                                });
                        dialog.dismiss();
                    }
                });
                dialog.setCancelListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        ToastUtils.showShort("授予权限后才能使用");
                        dialog.dismiss();
                    }
                });
                dialog.show();
                // Records the prompt time through PermissionTimeUtil each time the dialog is
                // shown.
                PermissionTimeUtil.savePermissionApplyTime();
            }

        }else if (id==R.id.iv_font_default){
            // Passes null in place of an asset path to the model and to each preview.
            presenter.setFontAssetsPath(null);
            viewXiao.setFontAssetsPath(null);
            viewZhong.setFontAssetsPath(null);
            viewDa.setFontAssetsPath(null);
        }
    }


    private CommonTipsDialog getConfirmDialog() {
        return new CommonTipsDialog(
                this,
                "运动步数需要申请运动权限才能使用",
                "以后再说",
                "同意");
    }

    /**
     * Pushes the loaded model into all previews and fills the input field with its stored
     * destCount.
     */
    @Override
    public void showData(Bushu bushu) {
        viewXiao.setBean(bushu);
        viewZhong.setBean(bushu);
        viewDa.setBean(bushu);
        etCount.setText(""+bushu.destCount);
    }

    /**
     * Single click handler for every view registered in setOnClick.
     */
    @Override
    public void onClick(android.view.View v) {
        onViewClicked(v);
    }
}
