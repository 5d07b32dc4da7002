/*
 * Shows the photo whose path arrives in the "path" extra and, when the photo area is tapped, sends
 * it through PiCupClient.postKoutuPhoto. On success the returned base64 image is decoded, kept in
 * saveBitmap and shown in place of the original. The save button then writes that bitmap as a PNG
 * on a worker thread, announces it to the media scanner and closes the screen. Progress and
 * outcomes reach the UI as Handler message codes. The photo must be processed before saving:
 * canSave gates the button and imgBase64Str gates the write.
 */
package com.dorvevo.module_picture_tools.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.dorvevo.module_picture_tools.R;
import com.dorvevo.module_picture_tools.picup.KouTuPhotoResult;
import com.dorvevo.module_picture_tools.picup.PiCupClient;
import com.dorvevo.module_picture_tools.utils.BitmapUtils;
import com.dorvevo.module_picture_tools.utils.FileQUtils;
import com.dorvevo.module_picture_tools.utils.LogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import me.leefeng.promptlibrary.PromptDialog;

public class PhotoHandleActivity extends AppCompatActivity implements View.OnClickListener {
    String handleType = "";
    String photoPath = "";//照片路径

    private ImageView image_back;
    private ConstraintLayout constraintLayout;
    private ImageView image_man;
    private TextView tv_save;

    private PromptDialog promptDialog;

    /**
     * Handler codes for the processing request; the save thread uses the plain codes 0 and 1 for
     * its outcome.
     */
    private static final int KOUTU_START = 10010;
    private static final int KOUTU_SUCESS = 10011;
    private static final int KOUTU_FAILED = 10012;

    private static final String TAG = "PhotoHandleActivity";
    /**
     * Set only when a request succeeds, so an empty value means there is nothing to save.
     */
    private String imgBase64Str;
    /**
     * Becomes true after the first request finishes, whether it succeeded or failed.
     */
    private boolean canSave;//是否可保存
    private Bitmap saveBitmap;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.picture_tools_activity_photo_handle);
        photoPath = getIntent().getStringExtra("path");
        System.out.println("photoPath======" + photoPath);
        initView();
    }

    private void initView() {
        promptDialog = new PromptDialog(this);
        image_back = findViewById(R.id.back);
        image_back.setOnClickListener(this);
        tv_save = findViewById(R.id.save_btn);
        tv_save.setOnClickListener(this);
        image_man = findViewById(R.id.image);
        constraintLayout = findViewById(R.id.rl_photo_handle);
        constraintLayout.setOnClickListener(this);
        Glide.with(this).load(new File(photoPath)).into(image_man);
    }

    private void handlePhoto() {
        // The loading dialog goes up before the request starts and is dismissed by the success or
        // failure message.
        handler.sendEmptyMessage(KOUTU_START);
        // Wraps the callback-based client in an Observable: subscribeOn(io) makes postKoutuPhoto
        // start on an IO thread, and observeOn(mainThread) delivers onNext and onError where views
        // can be touched.
        Observable.create(new ObservableOnSubscribe<KouTuPhotoResult>() {
            @Override
            public void subscribe(final ObservableEmitter<KouTuPhotoResult> emitter) throws Exception {
                try {
                    PiCupClient.getInstance().postKoutuPhoto(photoPath, new PiCupClient.KoutuCallback() {
                        @Override
                        public void onResult(KouTuPhotoResult koutuPhotoResult) {
                            // A code of 0 counts as success and the result goes to onNext; any
                            // other code becomes an error carrying the result's message.
                            // onComplete is never emitted, so the subscription stays open until
                            // disposed.
                            if (koutuPhotoResult.getCode() == 0) {
                                emitter.onNext(koutuPhotoResult);
                            } else if (!emitter.isDisposed()) {
                                emitter.onError(new Exception(koutuPhotoResult.getMsg()));
                            }
                        }

                        @Override
                        public void onFail(String msg) {
                            if (!emitter.isDisposed()) {
                                emitter.onError(new Exception(msg));
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<KouTuPhotoResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Each request's subscription is collected so onDestroy can cut it off.
                disposables.add(d);
            }

            @Override
            public void onNext(KouTuPhotoResult koutuPhotoResult) {
                canSave = true;
                handler.sendEmptyMessage(KOUTU_SUCESS);
                imgBase64Str = koutuPhotoResult.getData().getImageBase64();

                System.out.println("imgBase64Str========" + imgBase64Str);
                LogUtil.e("AAA", imgBase64Str);
                // The decoded cutout replaces the original photo on screen and is the bitmap that
                // gets saved.
                saveBitmap = BitmapUtils.base64ToBitmap(imgBase64Str);
                image_man.setImageBitmap(saveBitmap);
            }

            @Override
            public void onError(Throwable e) {
                // canSave is set even on failure; a save tap then reaches savePhoto, finds
                // imgBase64Str still empty and shows the invalid-save toast instead of writing.
                canSave = true;
                handler.sendEmptyMessage(KOUTU_FAILED);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void savePhoto() {
        if (TextUtils.isEmpty(imgBase64Str)) {
            ToastUtils.showShort("保存无效");
            return;
        }
        saveBitmapToLocal(saveBitmap);
    }

    //保存bitmap到本地
    private void saveBitmapToLocal(Bitmap mbitmap) {
        // The compress and file write run off the main thread; results come back as Handler
        // messages, whose toasts then show on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = new File(FileQUtils.getPicturepath());
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(file);
                    // PNG keeps the cutout's transparent background; PNG is lossless, so the
                    // quality of 90 is ignored.
                    saveBitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
                    fos.flush();
                    fos.close();
                    handler.sendEmptyMessage(1);

                    // The scan broadcast makes the new file visible to gallery apps.
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
                    sendBroadcast(intent);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(0);
                } finally {
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }).start();
    }


    @Override
    protected void onDestroy() {
        // Disposing before the activity is torn down stops a late result from updating destroyed
        // views.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_photo_handle) {
            // Every tap on the root layout starts a new request, even after a successful one.
            handlePhoto();
        } else if (view.getId() == R.id.btn_reselect) {
            // 重新选择按钮不做处理
        } else if (view.getId() == R.id.save_btn) {
            if (canSave) {
                savePhoto();
            } else {
                Toast.makeText(this, "请先对图片进行处理！", Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == R.id.back) {
            finish();
        }
    }

    /**
     * The Handler is created during construction on the main thread, so it binds to the main
     * Looper and every message it handles, including those sent from the save thread, runs there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case KOUTU_START:
                    promptDialog.showLoading("抠图中...");
                    break;
                case KOUTU_SUCESS:
                    promptDialog.dismiss();
                    ToastUtils.showShort("抠图成功！");
                    break;
                case KOUTU_FAILED:
                    promptDialog.dismiss();
                    ToastUtils.showShort("抠图失败！");
                    break;
                case 0:
                    ToastUtils.showShort("保存失败");
                    break;
                case 1:
                    ToastUtils.showShort("保存在手机相册！");
                    break;
            }
        }
    };
}
