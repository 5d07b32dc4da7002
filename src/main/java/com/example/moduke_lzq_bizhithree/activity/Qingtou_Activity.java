/*
 * Shows a four-column grid of image URLs fetched as a JSON array over HTTP, and lets the user
 * preview and download one. initView reads the "type" extra, uses it as the title, and issues the
 * GET. On success it parses the body with Gson, collects each getOss_img value and hands one slice
 * to the adapter. Tapping an item stores its index in postion and opens a preview panel. Confirm
 * then requests media permissions, runs AdUtils.checkFunction, and downloads
 * strings1.get(postion), so the fetch callback, click listener and confirm handler all share
 * strings1 and postion.
 */
package com.example.moduke_lzq_bizhithree.activity;

import android.Manifest;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.moduke_lzq_bizhithree.R;
import com.example.moduke_lzq_bizhithree.adapter.Adapter_qingtou;
import com.example.moduke_lzq_bizhithree.bean.Qingtou_bean;
import com.example.moduke_lzq_bizhithree.databinding.QingtouActivityLayoutBinding;
import com.example.moduke_lzq_bizhithree.utils.DonwloadSaveImg;
import com.example.moduke_lzq_bizhithree.utils.MyOkHttpUtil;
import com.zaltabex.lib_pictureselect.utils.GridSpacingItemDecoration;
import com.fwlst.lib_base.activity.BaseMvvmActivity;
import com.fwlst.lib_base.model.BaseViewModel;
import com.fwlst.lib_base.utils.AdUtils;
import com.fwlst.lib_base.utils.BaseUtils;
import com.fwlst.lib_base.utils.JtXXPermissions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class Qingtou_Activity extends BaseMvvmActivity<QingtouActivityLayoutBinding, BaseViewModel> {
    /**
     * Source of the JSON array; each element is parsed as a Qingtou_bean whose getOss_img value
     * becomes one grid item.
     */
    private String qingtouurl = "https://static.example/app-static/图文资源/情侣头像.json";
    private String type;
    /**
     * Slice currently handed to the adapter; tap and download both index into it, so it must be
     * the same list the adapter shows.
     */
    private List<String> strings1;
    /**
     * Index of the last tapped item in strings1, read later by the confirm handler.
     */
    private int postion;
    /**
     * Chosen once per initView in the range 0..4; picks which 100-item block the second type
     * shows, e.g. 2 shows indices 400 to 499.
     */
    private int randomIndex;

    @Override
    public int initLayout() {
        return R.layout.qingtou_activity_layout;
    }

    @Override
    public int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        BaseUtils.INSTANCE.setStatusBarLucency(this);
        // This value decides both the title and which slice is shown; a value matching neither
        // branch leaves the grid empty.
        type = getIntent().getStringExtra("type");
        Random random = new Random();
        // 生成 0 到 4 的随机整数
        randomIndex = random.nextInt(5);
        binding.tvQingkuname.setText(type);
        binding.ivQingtouBack.setOnClickListener(v -> {
            finish();
        });
        binding.rlcvQingtou.setLayoutManager(new GridLayoutManager(this, 4));
        // The span count of 4 appears here and in the layout manager above, so change both
        // together.
        binding.rlcvQingtou.addItemDecoration(new GridSpacingItemDecoration(4, 14, true));
        Adapter_qingtou adapter = new Adapter_qingtou();
        binding.rlcvQingtou.setAdapter(adapter);
        // Holds every URL in response order; the slices below are subList views backed by this
        // list.
        ArrayList<String> strings = new ArrayList<>();
        MyOkHttpUtil.doGet(this, qingtouurl, new MyOkHttpUtil.onResponseListener() {
            @Override
            public void onSucess(String data) {
                // The whole response body must be a JSON array of Qingtou_bean objects.
                List<Qingtou_bean> qingtou_beans = new Gson().fromJson(data, new TypeToken<List<Qingtou_bean>>() {
                }.getType());
                for (int i = 0; i < qingtou_beans.size(); i++) {
                    strings.add(qingtou_beans.get(i).getOss_img());
                }
                // Shows indices 0 to 199; subList throws IndexOutOfBoundsException if fewer than
                // 200 URLs arrived.
                if (type.equals("情侣头像")) {
                    strings1 = strings.subList(0, 200);
                    adapter.setNewData(strings1);
                } else if (type.equals("最新上新")) {

                    // Branch k shows indices 200 + 100k up to 299 + 100k, so k = 4 needs at least
                    // 700 URLs.
                    if (randomIndex == 0) {
                        strings1 = strings.subList(200, 300);
                        adapter.setNewData(strings1);
                    } else if (randomIndex == 1) {
                        strings1 = strings.subList(300, 400);
                        adapter.setNewData(strings1);
                    } else if (randomIndex == 2) {
                        strings1 = strings.subList(400, 500);
                        adapter.setNewData(strings1);
                    } else if (randomIndex == 3) {
                        strings1 = strings.subList(500, 600);
                        adapter.setNewData(strings1);
                    } else if (randomIndex == 4) {
                        strings1 = strings.subList(600, 700);
                        adapter.setNewData(strings1);
                    }
                }
            }

            @Override
            public void onError() {

            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int postion) {
                // The parameter shadows the field, so the qualified name is needed to store the
                // index for the confirm tap.
                Qingtou_Activity.this.postion = postion;
                // Reveals the download panel and loads the tapped URL into its preview with
                // 30-pixel rounded corners.
                binding.rlQingtouxiazai.setVisibility(View.VISIBLE);
                Glide.with(Qingtou_Activity.this).load(strings1.get(postion)).apply(RequestOptions.bitmapTransform(new RoundedCorners(30))).into(binding.ivQingtouxiazaiIcon);
            }
        });
        binding.ivQingtouxiazaiQx.setOnClickListener(view -> {
            // Cancel only hides the panel; postion keeps its last value.
            binding.rlQingtouxiazai.setVisibility(View.GONE);
        });
        binding.ivQingtouxiazaiOk.setOnClickListener(view -> {
            ArrayList<String> strings2 = new ArrayList<>();
            // API 33 and above asks only for READ_MEDIA_IMAGES; older versions ask for both
            // external storage permissions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                strings2.add(Manifest.permission.READ_MEDIA_IMAGES);
            } else {
                strings2.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                strings2.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            // The download runs inside two nested callbacks, permission first and then
            // AdUtils.checkFunction, and reads strings1 and postion when it runs, not when confirm
            // was tapped.
            JtXXPermissions.INSTANCE.requestPermission(this, "", strings2, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    AdUtils.INSTANCE.checkFunction(Qingtou_Activity.this, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            String filePath = strings1.get(postion);
                            DonwloadSaveImg.donwloadImg(Qingtou_Activity.this, filePath);
                            return null;
                        }
                    });
                    return null;
                }
            });


        });
    }
}
