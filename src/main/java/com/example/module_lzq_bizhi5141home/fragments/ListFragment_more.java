/*
 * Shows a complete wallpaper category as a two-column grid, with a banner ad above it. Unlike the
 * tab pages, the position given to newInstance is used directly as the index into the fetched JSON
 * array, and the entire shuffled list is shown rather than the first ten. Loading starts once per
 * instance, from either initView or setUserVisibleHint, guarded by isDataLoaded. Tapping an image
 * opens HpWallpaperDetailActivity through AdUtils.checkFunction with the image name and its
 * position.
 */
package com.example.module_lzq_bizhi5141home.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.module_lzq_bizhi5141home.R;
import com.example.module_lzq_bizhi5141home.activity.HpWallpaperDetailActivity;
import com.example.module_lzq_bizhi5141home.adapter.Adapter_bizhi;
import com.example.module_lzq_bizhi5141home.bean.Bizhi_bean;
import com.example.module_lzq_bizhi5141home.databinding.ListfragmentLayoutBizhiBinding;
import com.example.module_lzq_bizhi5141home.utils.Httputils;
import com.fwlst.lib_base.fragment.BaseMvvmFragment;
import com.fwlst.lib_base.model.BaseViewModel;
import com.fwlst.lib_base.utils.AdUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ListFragment_more extends BaseMvvmFragment<ListfragmentLayoutBizhiBinding, BaseViewModel> {

    private Adapter_bizhi adapterBizhi;
    /**
     * The adapter receives this same list, so a clicked position indexes it directly.
     */
    private List<Bizhi_bean.SubBean> sub;
    private String url = "http://cdn.wallpaper.example/AI%E7%BB%98%E7%94%BB/images/AI%E7%BB%98%E7%94%BB%E5%A3%81%E7%BA%B8.json";
    private Handler handler;

    private static final String ARG_POSITION = "position";
    private int mPosition;
    /**
     * Set when a request starts rather than when it completes, so later triggers skip loading.
     */
    private boolean isDataLoaded = false;

    @Override
    protected int initLayout() {
        return R.layout.listfragment_layout_bizhi;
    }

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        AdUtils.INSTANCE.loadBannerAd(requireActivity(), binding.bannerContainer);

        initAdapter();
        handler = new Handler(Looper.getMainLooper());
        // The argument value becomes the category index unchanged, for example 4 selects
        // list.get(4) in setData.
        int position = -1;
        if (getArguments() != null) {
            position = getArguments().getInt(ARG_POSITION);
        }
        if (!isDataLoaded) {
            loadData(position);
        } else if (sub != null) {
            // On a rebuilt view the kept, already shuffled list is shown again in full without a
            // new request.
            adapterBizhi.setNewData(sub);
        }
        onClick();
    }

    private void onClick() {
        adapterBizhi.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                AdUtils.INSTANCE.checkFunction(requireActivity(), new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // Positions match because the adapter and sub hold the same list.
                        String name = sub.get(position).getImg();
                        Log.d("壁纸点击", name);
                        Bundle bundle = new Bundle();
                        bundle.putString("name", name);
                        bundle.putInt("position", position);
                        navigateToWithBundle(HpWallpaperDetailActivity.class, bundle);
                        return null;
                    }
                });


            }
        });
    }

    private void initAdapter() {
        binding.rlcvManhuabizhiFenlei.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        adapterBizhi = new Adapter_bizhi();
        binding.rlcvManhuabizhiFenlei.setAdapter(adapterBizhi);
    }

    public static ListFragment_more newInstance(int position) {
        ListFragment_more fragment = new ListFragment_more();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    private void loadData(int position) {
        mPosition = position;
        getData(position);
        isDataLoaded = true;
    }

    /**
     * No mapping step here: the position passes straight through to setData as the category index.
     */
    private void getData(int position) {
        setData(position);
    }

    private void setData(int position) {
        Httputils.doGet(url, new Httputils.onResponseListener() {
            @Override
            public void onSucess(String resopnse) {
                Gson gson = new Gson();
                List<Bizhi_bean> list = gson.fromJson(resopnse, new TypeToken<List<Bizhi_bean>>() {}.getType());
                // The category's sub list is taken by index and then shuffled in place, so each
                // load shows the same images in a new order.
                sub = list.get(position).getSub();
                Collections.shuffle(sub);
                // The adapter update is posted to the main looper, so it runs on the UI thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        adapterBizhi.setNewData(sub);
                    }
                });
            }

            @Override
            public void onError() {
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Starts the load when the page becomes visible, if it has not already started.
        if (isVisibleToUser && !isDataLoaded) {
            int position = -1;
            if (getArguments() != null) {
                position = getArguments().getInt(ARG_POSITION);
            }
            loadData(position);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner ad loaded in initView.
        AdUtils.INSTANCE.destroyBannerAd();

    }
}
