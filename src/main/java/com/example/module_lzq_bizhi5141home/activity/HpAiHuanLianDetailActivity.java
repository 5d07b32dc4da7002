/*
 * Plays a remote video with the system wallpaper visible behind the window, and offers three
 * actions on it: save it to the Download folder, set it as a live wallpaper, or pull out its audio
 * track. Each action button first requests storage or media permissions, then passes the ad check,
 * and only then starts a DownFileThread that downloads the file and performs the chosen action.
 * The local path of the download is written to the static sdPath, which setToWallPaper reads, so
 * the wallpaper step must come after a download has set it. A per-day view counter is kept in
 * persistent key-value storage and reset when the day of the year changes.
 */
package com.example.module_lzq_bizhi5141home.activity;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.example.module_lzq_bizhi5141home.R;
import com.example.module_lzq_bizhi5141home.databinding.ActivityHpAiHuanLianDetailBinding;
import com.example.module_lzq_bizhi5141home.utils.VideoLiveWallpaper;
import com.fwlst.lib_base.activity.BaseMvvmActivity;
import com.fwlst.lib_base.model.BaseViewModel;
import com.fwlst.lib_base.utils.AdUtils;
import com.fwlst.lib_base.utils.MmkvUtils;
import com.hjq.toast.Toaster;
import com.dorvevo.common.utils.BaseCommonDialog;
import com.dorvevo.common.utils.BaseLoadProgressDialog;
import com.dorvevo.common.utils.BaseUtils;
import com.dorvevo.common.utils.FileUtils;
import com.dorvevo.common.utils.HttpDownloader;
import com.ll.permission.AllowPermissionUseCase;
import com.mediamodule.process.SplitMediaFile;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HpAiHuanLianDetailActivity extends BaseMvvmActivity<ActivityHpAiHuanLianDetailBinding, BaseViewModel> implements View.OnClickListener {

    private String videoUrl = "";
    private String imgUrl = "";
    private String videoName = "";
    /**
     * Static so that setToWallPaper, which has no instance, can read the local file path written
     * by the last successful download; every instance of this screen shares it.
     */
    public static String sdPath = "";

    private int millisecond;// 当前时间（秒）
    private int day;// 天数
    private int numCurrent;// 当前浏览次数
    private int numTotal;//设定的浏览总次数

    private Uri uri = null;
    /**
     * A value of -1 makes initView hide the statement button.
     */
    private int videoPosition = 0;
    private BaseLoadProgressDialog loadDialog;

    @Override
    public int initLayout() {
        return R.layout.activity_hp_ai_huan_lian_detail;
    }

    @Override
    protected void initView() {
        // Lets the system wallpaper show through behind the window content.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //获取传值
        try {
            // Any failure here, such as a launch without extras, is swallowed and the fields keep
            // their defaults; a bundle that lacks a key gives null for the strings and 0 for the
            // position.
            Bundle bundle = getIntent().getExtras();
            videoName = bundle.getString("videoName");
            videoUrl = bundle.getString("videoUrl");
            videoPosition = bundle.getInt("videoPosition");
            if (videoPosition == -1) {
                binding.wallpaperSmBt.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
        loadDialog = new BaseLoadProgressDialog(this, "请等待...");
        AdUtils.INSTANCE.loadBannerAd(this, binding.bannerContainer);
        BaseUtils.setStatusBar(this, Color.WHITE);//状态栏
        // 广告设置的浏览次数
        numTotal = MmkvUtils.INSTANCE.get("ALIHUANLIAN", 10);
        // 当前日期（一年中的第几天）
        millisecond = (int) ((new Date().getTime()) / 1000);
        // Seconds since the epoch are formatted with pattern "D" to get the day of the year, for
        // example 1 for the first of January and 32 for the first of February.
        day = Integer.parseInt(BaseUtils.formatTime(millisecond, "D"));
        // When the stored day differs from today, the counter restarts at 0 and is saved, so the
        // count covers only the current day; otherwise the stored count is reused.
        if (MmkvUtils.INSTANCE.get("hpCurrentDay", 0) != day) {
            numCurrent = 0;
            MmkvUtils.INSTANCE.save("numCurrent", numCurrent);
        } else {
            numCurrent = MmkvUtils.INSTANCE.get("numCurrent", 0);
        }

        binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //点击事件
        binding.setBzBt.setOnClickListener(this);
        binding.setXzBt.setOnClickListener(this);
        binding.setYpBt.setOnClickListener(this);

        initVideo();

        binding.wallpaperSmBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("videoPosition", videoPosition);
                navigateToWithBundle(HpWallpaperStatementActivity.class, bundle);
            }
        });
        binding.huanLianVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the video toggles between play and pause; setPlayShow then shows the
                // play icon only while the player is stopped.
                if (binding.huanLianVideo.isPlaying()) {
                    binding.huanLianVideo.pause();
                } else {
                    binding.huanLianVideo.start();
                }
                setPlayShow();
            }
        });

    }

    private void setPlayShow() {
        if (binding.huanLianVideo.isPlaying()) {
            binding.huanLianPlay.setVisibility(View.GONE);
        } else {
            binding.huanLianPlay.setVisibility(View.VISIBLE);
        }
    }

    private void initVideo() {
        // Without a connection the remote URL is never set on the view, and nothing later in this
        // screen sets it.
        if (BaseUtils.isNetworkConnected(this)) {
            binding.huanLianVideo.setVideoPath(videoUrl);
            binding.huanLianVideo.start();
            binding.huanLianVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mPlayer) {
                    // The first time playback ends, the player restarts and turns on looping, so
                    // every later play repeats on its own.
                    mPlayer.start();
                    mPlayer.setLooping(true);
                }
            });
        } else {
            Toast.makeText(HpAiHuanLianDetailActivity.this, "请打开网络后重试", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.huanLianVideo.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display as well as after onPause, and starts playback unconditionally,
        // which is why the play icon is hidden here.
        binding.huanLianVideo.resume();
        binding.huanLianVideo.start();
        binding.huanLianPlay.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //suspend()方法可以挂起视频播放，需要注意的是，在执行suspend方法后，再次重新播放时，播放地址可能需要重新赋值(dw.setVideoPath(VideoPath))才能调用start方法进行播放
        binding.huanLianVideo.suspend();
        // Releases the banner loaded in initView.
        AdUtils.INSTANCE.destroyBannerAd();
    }

    @Override
    public int initBR() {
        return 0;
    }

    @Override
    public void onClick(View view) {
        // Maps each button to the action code that DownFileThread branches on.
        if (view.getId() == R.id.set_xz_bt) {
            getPermission(1);//下载到本地
        } else if (view.getId() == R.id.set_bz_bt) {
            getPermission(2);//后台设置
        } else if (view.getId() == R.id.set_yp_bt) {
            getPermission(3);//音频提取
        }
    }

    /**
     * Action codes: 1 keeps the download, 2 sets it as a live wallpaper, 3 extracts audio. Each
     * thread keeps the action code it was started with.
     */
    private void getPermission(int actionCode) {
        // Android 13 (API 33) split storage access into per-media permissions, so the request list
        // depends on the SDK level.
        List<String> permissionArray = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionArray.add(Manifest.permission.READ_MEDIA_IMAGES);
            permissionArray.add(Manifest.permission.READ_MEDIA_VIDEO);

        } else {
            permissionArray.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissionArray.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        // The download thread is started only from inside the ad-check callback, which itself runs
        // only from the permission-granted callback.
        AllowPermissionUseCase.requestWithPreviewDialogMulti(this, permissionArray,
                "组合",
                "请开启权限",
                () -> {
                    //授权
                    // 广告
                    AdUtils.INSTANCE.checkFunction(this, () -> {
                        // Downloading is network and disk work, so it runs off the main thread.
                        new DownFileThread(actionCode).start();
                        return null;
                    });
                    return null;
                });
    }

    // 下载视频到本地、设置本地视频为后台动态视频壁纸、提取音频
    class DownFileThread extends Thread {
        private final int actionType;

        DownFileThread(int actionType) {
            this.actionType = actionType;
        }

        @Override
        public void run() {
            HttpDownloader httpdownloader = new HttpDownloader();
            // Saves to Download/<videoName>.mp4; the branches below read -1 as failure, 0 as a
            // fresh download and 1 as a file that already existed.
            int result = httpdownloader.downFile(videoUrl, "Download/", videoName + ".mp4");//下载视频
            if (result == -1) {
                runOnUiThread(() -> Toast.makeText(HpAiHuanLianDetailActivity.this, "文件下载失败", Toast.LENGTH_SHORT).show());
            } else {
                // Built from the external storage root, so for a videoName of "cat" this is
                // <root>/Download/cat.mp4, the same folder and name passed to downFile.
                sdPath = Environment.getExternalStorageDirectory() + "/"
                        + "Download/" + videoName + ".mp4";
                if (actionType == 1) {
                    String tip = "文件下载失败";
                    // A result other than -1, 0 or 1 falls back to the failure tip.
                    if (result == 0) {
                        tip = "下载成功，可从文件管理进入Download文件夹查看";
                    } else if (result == 1) {
                        tip = "文件已存在";
                    }
                    Toaster.delayedShow(tip, 5);
                } else if (actionType == 2) {
                    // The dialog has to be built on the main thread, so it is posted there; its
                    // buttons then open the wallpaper chooser.
                    runOnUiThread(HpAiHuanLianDetailActivity.this::setAudioDialog);
                } else if (actionType == 3) {
                    // 实现分离功能
                    SplitMediaFile mFile = new SplitMediaFile();
                    // Strips the file name: for <root>/Download/cat.mp4 this gives
                    // <root>/Download/, and outPath becomes <root>/Download/cat.
                    int endIndex = sdPath.lastIndexOf("/");
                    String path = sdPath.substring(0, endIndex + 1);
                    String videoPath = path + "test_video";
                    String outPath = path + videoName;
                    // 分离音频
                    mFile.split(sdPath, null, outPath);
                    FileUtils mUtil = new FileUtils();
                    String fileName = "Download/" + videoName + ".mp3";
                    // Success is judged by whether Download/<videoName>.mp3 exists after the
                    // split, the same name as outPath plus ".mp3".
                    if (mUtil.isFileExist(fileName)) {
                        Bundle bundle = new Bundle();
                        Log.e("音频文件路径", outPath + ".mp3");
                        bundle.putString("audioFilePath", outPath + ".mp3");
                    } else {
                        runOnUiThread(() -> Toast.makeText(HpAiHuanLianDetailActivity.this, "提取音频失败", Toast.LENGTH_SHORT).show());
                    }
                }
            }
        }
    }

    // 后台设置动态视频壁纸
    private void setAudioDialog() {
        // Reached through runOnUiThread from DownFileThread, so it always runs on the main thread.
        BaseCommonDialog dialog = new BaseCommonDialog(this);
        dialog.setTitle("温馨提示").setMessage("是否关闭声音")
                .setOnClickBottomListener(new BaseCommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        // Both answers store a flag under "void" before opening the chooser: 1
                        // when the user agrees to turn the sound off, 0 when they decline.
                        MmkvUtils.INSTANCE.save("void", 1);
                        setToWallPaper(HpAiHuanLianDetailActivity.this);
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {
                        MmkvUtils.INSTANCE.save("void", 0);
                        setToWallPaper(HpAiHuanLianDetailActivity.this);
                        dialog.dismiss();
                    }
                }).show();
        // Sized after show(), once the dialog's window exists; the width is the screen width minus
        // 200 pixels.
        dialog.getWindow().setLayout(BaseUtils.getScreenWidth(this) - 200, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public static void setToWallPaper(Context context) {
        // The path is both saved to storage and passed as an extra; the intent opens the system
        // live-wallpaper preview with VideoLiveWallpaper preselected.
        MmkvUtils.INSTANCE.save("path", sdPath);
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                new ComponentName(context, VideoLiveWallpaper.class));
        Bundle bundle = new Bundle();
        bundle.putString("path", sdPath);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

}
