/*
 * Holds the step widget model (Bushu) and persists it as JSON under the MMKV key bushu. takeView
 * stores the view, loads the model (seeding a default when nothing is stored) and shows it. The
 * setters change only the in-memory model, and save() writes the whole model back and reports
 * success to the view. dropView clears the view, and each view call checks for null first.
 */
package com.cyredex.module_itjs_widget.xiaozujian.page.bushu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.cyredex.module_itjs_widget.xiaozujian.data.entity.Bushu;

public class BushuActivityPresenter extends BushuActivityContract.Presenter {
    private final static String TAG = BushuActivityPresenter.class.getSimpleName();

    private BushuActivityContract.View view;
    private Bushu bushu;

    public BushuActivityPresenter(Context context) {
        super(context);
    }

    @Override
    public void takeView(BushuActivityContract.View view, Bundle bundle) {
        this.view = view;
        init();
    }

    @Override
    public void dropView() {
        this.view = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

    }

    @Override
    public void pauseView() {

    }

    @Override
    public void resumeView() {

    }

    /**
     * An empty string means no saved model, so a default Bushu is written first and read back,
     * leaving storage and memory with the same defaults.
     */
    private void init(){
        String json = MmkvUtils.get("bushu", "");
        if (json.isEmpty()){
            MmkvUtils.save("bushu", GsonUtils.toJson(new Bushu()));
            json = MmkvUtils.get("bushu", "");
        }
        bushu = GsonUtils.fromJson(json,Bushu.class);

        if (view!=null){
            view.showData(bushu);
        }
    }

    @Override
    void setImageResource(int id) {
        bushu.imageResource=id;
    }

    @Override
    void setImagePath(String imagePath) {
        bushu.imagePath=imagePath;
    }

    @Override
    void setTextColor(int textColor) {
        bushu.textColor=textColor;
    }

    @Override
    void setDestCount(int destCount) {
        bushu.destCount=destCount;
    }

    @Override
    void setCurrentCount(int currentCount) {
        // The sensor reading is stored with 2127 added, so a reading of 100 is saved as 2227.
        bushu.currentCount=currentCount+2127;//特殊数据处理
    }

    @Override
    void setFontAssetsPath(String path) {
        bushu.fontAssetsPath=path;
    }

    @Override
    void save() {
        MmkvUtils.save("bushu", GsonUtils.toJson(bushu));
        if (view!=null){
            view.showMessage("保存成功，请手动添加小部件");
        }
    }

    @Override
    void setTransparent(boolean transparent) {
        this.bushu.isTransparent=transparent;
    }
}
