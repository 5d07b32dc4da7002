/*
 * Fills the fragment with fragment_bizhithree_layout3 through BaseMvvmFragment and turns its seven
 * ImageViews into launchers for other screens. initView only calls onclick, which sets one click
 * listener per image: ivBizhithreeBiaoqingbao opens ThirdActivity at once, while the other six
 * wrap their action in a Function0 handed to AdUtils.INSTANCE.checkFunction, so each runs only if
 * that call invokes it. The actions open an activity by class, go to an ARouter path, or start the
 * voice widget configuration screen.
 */
package com.example.module_lzq_bizhi5141three.fragment;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.module_lzq_bizhi5141three.R;
import com.example.module_lzq_bizhi5141three.databinding.FragmentBizhithreeLayout3Binding;
import com.example.module_zqc_gif.head_portrait_make.HeadPortraitMakeActivity;
import com.example.module_zqc_gif.third_screen.ThirdActivity;
import com.zaltabex.module_my_xzj.muyu.ModuleMuyuActivity;
import com.fwlst.lib_base.fragment.BaseMvvmFragment;
import com.fwlst.lib_base.model.BaseViewModel;
import com.fwlst.lib_base.utils.AdUtils;
import com.sy.module_voice_widget_hmy.ViewType;
import com.sy.module_voice_widget_hmy.VoiceWidgetConfigureActivity;
import com.sy.module_voice_widget_hmy.entity.VoiceEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

//工具
public class Fragment_bizhithree extends BaseMvvmFragment<FragmentBizhithreeLayout3Binding, BaseViewModel> {

    @Override
    protected int initLayout() {
        // This id must be the layout of the FragmentBizhithreeLayout3Binding type argument, since
        // the mapper builds that binding only for this layout.
        return R.layout.fragment_bizhithree_layout3;
    }

    @Override
    protected int initBR() {
        // 0 is the id the mapper's BR table names _all.
        return 0;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // onclick reads binding, so binding must already be set when initView runs.
        onclick();
    }

    private void onclick() {
        //表情包
        binding.ivBizhithreeBiaoqingbao.setOnClickListener(view -> {
            navigateTo(ThirdActivity.class);
        });

        //倒数日
        binding.ivBizhithreeDaoshuri.setOnClickListener(view -> {
            AdUtils.INSTANCE.checkFunction(requireContext(), new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // The path is matched as an exact string against a registered route, and
                    // navigation() is called without a context.
                    ARouter.getInstance().build("/otherwidget/route/ ACTIVITY_OTHER_WIDGET_DAOSHU").navigation();
                    return null;
                }
            });

        });

        //头像制作
        binding.ivBizhithreeTouxiang.setOnClickListener(view -> {
            AdUtils.INSTANCE.checkFunction(requireContext(), new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    navigateTo(HeadPortraitMakeActivity.class);
                    return null;
                }
            });

        });

        //木鱼
        binding.ivBizhithreeMuyu.setOnClickListener(view -> {
            AdUtils.INSTANCE.checkFunction(requireContext(), new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    navigateTo(ModuleMuyuActivity.class);
                    return null;
                }
            });

        });

        //图片工具
        binding.ivBizhithreeTupian.setOnClickListener(view -> {
            AdUtils.INSTANCE.checkFunction(requireContext(), new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    ARouter.getInstance().build("/otherwidget/route/ ACTIVITY_OTHER_WIDGET_PHOTO").navigation();
                    return null;
                }
            });

        });

        //运动
        binding.ivBizhithreeYundong.setOnClickListener(view -> {
            AdUtils.INSTANCE.checkFunction(requireContext(), new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    ARouter.getInstance().build("/otherwidget/route/ ACTIVITY_OTHER_WIDGET_BUSHU").navigation();
                    return null;
                }
            });

        });

        //语音
        binding.ivBizhithreeYuyin.setOnClickListener(view -> {
            AdUtils.INSTANCE.checkFunction(requireContext(), new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // requireContext is evaluated only when the callback runs and throws
                    // IllegalStateException if the fragment is no longer attached by then; the
                    // entity asks for ViewType.VIEW_TYPE_SMALL.
                    VoiceWidgetConfigureActivity.start(requireContext(),new VoiceEntity(ViewType.VIEW_TYPE_SMALL));
                    return null;
                }
            });

        });
    }


}
