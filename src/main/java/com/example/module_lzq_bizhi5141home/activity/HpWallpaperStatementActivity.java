/*
 * Shows an author credit for a wallpaper or video, choosing it from a fixed name list by the
 * position the caller passed in.
 */
package com.example.module_lzq_bizhi5141home.activity;

import android.os.Bundle;
import android.view.View;

import com.example.module_lzq_bizhi5141home.R;
import com.example.module_lzq_bizhi5141home.databinding.ActivityHpWallpaperStatementBinding;
import com.fwlst.lib_base.activity.BaseMvvmActivity;
import com.fwlst.lib_base.model.BaseViewModel;
import com.dorvevo.common.utils.BaseUtils;

import java.util.List;

public class HpWallpaperStatementActivity extends BaseMvvmActivity<ActivityHpWallpaperStatementBinding, BaseViewModel> {

    private int videoPosition = 0;

    /**
     * Holds 17 entries, sixteen names plus a trailing empty one, and the floorMod index below can
     * reach each of them.
     */
    private String[] nickName = {"示例作者01",
            "示例作者02",
            "示例作者03",
            "示例作者04",
            "示例作者05",
            "示例作者06",
            "示例作者07",
            "示例作者08",
            "示例作者09",
            "示例作者10",
            "示例作者11",
            "示例作者12",
            "示例作者13",
            "示例作者14",
            "示例作者15",
            "示例作者16", ""};

    @Override
    public int initLayout() {
        return R.layout.activity_hp_wallpaper_statement;
    }

    @Override
    protected void initView() {
        try {
            // A launch without extras leaves videoPosition at 0, which shows the first name.
            Bundle bundle = getIntent().getExtras();
            videoPosition = bundle.getInt("videoPosition");
        } catch (Exception e) {
        }
        List<Integer> arrList = BaseUtils.genUniqueRandomVal(0, 15, 1);
        String strNickName = nickName[arrList.get(0)];
        // floorMod keeps the index within 0 to 16 even for negative positions: position 20 gives
        // 3, the fourth name, and -1 gives 16, the last entry.
        binding.nickName.setText("作者：" + nickName[Math.floorMod(videoPosition, nickName.length)]);

        binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public int initBR() {
        return 0;
    }
}
