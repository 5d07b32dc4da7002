/*
 * Shows one wallpaper image and lets the user set it as the home wallpaper, set it as the
 * lock-screen wallpaper, save it locally, or open the statement page. The image comes from the
 * "name" extra: a name containing ".gif" is loaded from the app's assets and hides linearLayout2,
 * while any other name is passed to Glide unchanged. Both wallpaper buttons capture the picture
 * currently drawn in detailIv rather than reading the source, so they depend on the image having
 * been displayed. All three actions run inside AdUtils.checkFunction's callback, and saving also
 * waits for storage or media permissions.
 */
package com.example.module_lzq_bizhi5141home.activity;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.module_lzq_bizhi5141home.R;
import com.example.module_lzq_bizhi5141home.databinding.ActivityHpWallpaperDetailBinding;
import com.example.module_lzq_bizhi5141home.utils.DonwloadSaveImg;
import com.fwlst.lib_base.activity.BaseMvvmActivity;
import com.fwlst.lib_base.model.BaseViewModel;
import com.fwlst.lib_base.utils.AdUtils;
import com.dorvevo.common.utils.BaseLoadProgressDialog;
import com.dorvevo.common.utils.BaseUtils;
import com.ll.permission.AllowPermissionUseCase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class HpWallpaperDetailActivity extends BaseMvvmActivity<ActivityHpWallpaperDetailBinding, BaseViewModel> {

    private String path = "";
    /**
     * Keeps 1 only if reading the extras throws; when extras exist but lack the key, getInt gives
     * 0.
     */
    private int position = 1;
    private Bitmap bitmap;//将图片转换成bitmap，系统方法传参用
    private BaseLoadProgressDialog baseLoadProgressDialog;
    /**
     * 1 for a plain path or URL, 2 for a GIF asset; decides how the Glide source is built.
     */
    private int imgType = 1;

    @Override
    public int initLayout() {
        return R.layout.activity_hp_wallpaper_detail;
    }

    @Override
    protected void initView() {
        // Only warns; the screen still loads, so a remote image may simply not appear.
        if (!BaseUtils.isNetworkConnected(this)) {
            Toast.makeText(HpWallpaperDetailActivity.this, "网络连接异常", Toast.LENGTH_SHORT).show();
        }
        BaseUtils.setStatusBarLucency(this);
        baseLoadProgressDialog = new BaseLoadProgressDialog(this, "请稍等...");
        AdUtils.INSTANCE.loadBannerAd(this, binding.bannerContainer);

        //获取传值
        try {
            Bundle bundle = getIntent().getExtras();
            position = bundle.getInt("position");
            // A missing name makes contains throw; the catch then leaves path empty and imgType at
            // 1.
            if (bundle.getString("name").contains(String.valueOf(".gif"))) {
                path = bundle.getString("name");
                binding.linearLayout2.setVisibility(View.GONE);
                imgType = 2;
            } else {
                path = bundle.getString("name");

            }
        } catch (Exception e) {

        }

        binding.returnTb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Glide.with(this).load(imgType == 1 ? path : "file:///android_asset/" + path).into(binding.detailIv);

        binding.setWallpaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置广告次数
                AdUtils.INSTANCE.checkFunction(HpWallpaperDetailActivity.this, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        baseLoadProgressDialog.show();
                        // Posting setDialog with zero delay queues it behind the current callback,
                        // so the progress dialog can be drawn before the synchronous setBitmap
                        // call.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setDialog();
                            }
                        }, 0);
                        return null;
                    }
                });
            }
        });

        binding.setScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置广告次数
                AdUtils.INSTANCE.checkFunction(HpWallpaperDetailActivity.this, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        baseLoadProgressDialog.show();
                        // Uses the same view capture as setDialog but applies it only to the lock
                        // screen (FLAG_LOCK), with no crop hint and backup allowed.
                        bitmap = getBitmapFromImgView(binding.detailIv);
                        if (bitmap != null) {
                            try {
                                WallpaperManager localWallpaperManager = WallpaperManager.getInstance(HpWallpaperDetailActivity.this);
                                localWallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
                                Toast.makeText(HpWallpaperDetailActivity.this, "已设置，部分主题不支持更换锁屏壁纸，可能造成设置锁屏失败", Toast.LENGTH_SHORT).show();
                                baseLoadProgressDialog.dismiss();
                            } catch (IOException e) {
                                e.printStackTrace();
                                baseLoadProgressDialog.dismiss();
                            }
                        }
                        return null;
                    }
                });
            }
        });


        binding.wallpaperSmBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The image position is sent under the key videoPosition, which is the key the
                // statement page reads.
                bundle.putInt("videoPosition", position);
                navigateToWithBundle(HpWallpaperStatementActivity.class, bundle);
            }
        });

        //下载到本地
        binding.wallpaperXzBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdUtils.INSTANCE.checkFunction(HpWallpaperDetailActivity.this, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // Here permissions are requested after the ad check passes, the reverse of
                        // the order used on the video screen.
                        getPermission();
                        return null;
                    }
                });
            }
        });

    }

    private void getPermission() {
        List<String> permissionArray = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On Android 13 and later only image read access is requested; older versions ask for
            // storage read and write.
            permissionArray.add(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissionArray.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissionArray.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        AllowPermissionUseCase.requestWithPreviewDialogMulti(HpWallpaperDetailActivity.this, permissionArray,
                "组合",
                "请开启权限",
                () -> {
                    // Runs only after the permissions are granted and passes path as received,
                    // including GIF asset names.
                    DonwloadSaveImg.donwloadImg(this, path);
                    return null;
                });

    }

    private final static int GET_RECODE_AUDIO = 1;
    private static String[] PERMISSION_AUDIO = {// 存储读写权限
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private void changePaper(String removePath) {
        Intent intent = new Intent();
        intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                new ComponentName(this.getPackageName(), removePath));
        this.startActivity(intent);
    }

    private void setDialog() {
        // Captures the rendered view at call time; the one-argument setBitmap targets the system
        // wallpaper, unlike the lock-only call in the setScreen handler.
        bitmap = getBitmapFromImgView(binding.detailIv);
        if (bitmap != null) {
            try {
                WallpaperManager localWallpaperManager = WallpaperManager.getInstance(this);
                localWallpaperManager.setBitmap(bitmap);
                Toast.makeText(this, "壁纸设置成功", Toast.LENGTH_SHORT).show();
                // Both the success and failure branches close the progress dialog that the button
                // showed.
                baseLoadProgressDialog.dismiss();
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "壁纸设置失败", Toast.LENGTH_SHORT).show();
                baseLoadProgressDialog.dismiss();
            }
        }
    }

    /**
     * Android 使用代码将imgview控件的图片转换成bitmap
     */
    private Bitmap getBitmapFromImgView(ImageView mImageView) {
        // 通过绘制缓存从ImageView控件中获取Bitmap实例
        mImageView.setDrawingCacheEnabled(true);
        //获取图片，显示图片的宽高
        Bitmap bmp = Bitmap.createBitmap(mImageView.getDrawingCache());
        //禁用掉
        mImageView.setDrawingCacheEnabled(false);

        // The bitmap is created while the drawing cache is on and has the view's on-screen size,
        // so any scaling or cropping the view applies becomes part of the wallpaper.
        return bmp;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner loaded in initView.
        AdUtils.INSTANCE.destroyBannerAd();
    }

    @Override
    public int initBR() {
        return 0;
    }
}
