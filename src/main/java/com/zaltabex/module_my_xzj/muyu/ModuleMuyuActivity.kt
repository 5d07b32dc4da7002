/*
 * Lets the user build a Muyu widget setup: a sound, a theme image, a background, and two text
 * fields. Each choice is pushed into the presenter, which gathers the values into a Muyu object.
 * The presenter is created first, then the list adapters and click listeners are wired up, and
 * finally takeView is called and the defaults are pushed. On confirm, the presenter's Muyu is
 * saved with Paper under the key "Muyu", the widget is requested on the home screen, and the
 * screen closes.
 */
package com.zaltabex.module_my_xzj.muyu

import android.graphics.Typeface
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.module_my_xzj.R
import com.zaltabex.module_my_xzj.adapter.BgAdapter
import com.zaltabex.module_my_xzj.adapter.VoiceAdapter
import com.zaltabex.module_my_xzj.databinding.ActivityModuleMuyuBinding
import com.zaltabex.module_my_xzj.entity.Muyu
import com.zaltabex.module_my_xzj.utils.WidgetController
import com.gyf.immersionbar.ImmersionBar
import com.dorvevo.common.mvvm.viewmodel.BaseViewModel2
import com.dorvevo.common.mvvm.viewmodel.BaseViewModelActivity2

import io.paperdb.Paper

class ModuleMuyuActivity : BaseViewModelActivity2<BaseViewModel2, ActivityModuleMuyuBinding>(), MuyuActivityContract.View {
    // 与 Activity 关联的持有者
    private lateinit var presenter: MuyuActivityContract.Presenter

    //音色名称
    var yinse: String? = null
    /**
     * Index of the selected sound; it is passed to VoiceAdapter when the adapter is built (0 here)
     * and updated on each item click.
     */
    private var ys = 0

    // 类型
    var type = 1
    override fun createViewModel(): BaseViewModel2? {
        return BaseViewModel2() }

    override fun createViewBinding(): ActivityModuleMuyuBinding? {
        return ActivityModuleMuyuBinding.inflate(
            layoutInflater
        )}


    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        // Falls back to 1 when the launching intent has no "type" extra.
        type = intent.getIntExtra("type", 1)
        val typeface: Typeface = Typeface.createFromAsset(assets, "fonts/SourceHanSerifCN-Medium.otf")
        binding!!.text1.setTypeface(typeface)
        // Must be assigned before any listener below can fire, because every listener calls into
        // the presenter.
        presenter = MuyuActivityPresenter(this)
        val voiceList: MutableList<String> = ArrayList()
        voiceList.add("经典")
        voiceList.add("低沉")
        voiceList.add("清幽")
        voiceList.add("空灵")
        binding!!.recyc1.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        var voiceAdapter = VoiceAdapter(this, voiceList, ys)
        binding!!.recyc1.setAdapter(voiceAdapter)
        voiceAdapter.setOnItemClickListener(object : VoiceAdapter.OnItemClickListener {
            // Maps the clicked position to a sound file; for example, position 2 gives "03.mp3". A
            // position outside 0 to 3 leaves yinse unchanged and sends nothing to the presenter.
            override fun itemClick(view: View?, positions: Int) {
                ys = positions
                if (ys == 0) {
                    yinse = "01.mp3"
                    presenter.setYinse(yinse)
                } else if (ys == 1) {
                    yinse = "02.mp3"
                    presenter.setYinse(yinse)
                } else if (ys == 2) {
                    yinse = "03.mp3"
                    presenter.setYinse(yinse)
                } else if (ys == 3) {
                    yinse = "04.mp3"
                    presenter.setYinse(yinse)
                }
            }
        })
        // The two theme buttons swap their selected and normal images as a pair, update the
        // preview, and pass the chosen theme image to the presenter.
        binding!!.img1.setOnClickListener(View.OnClickListener {
            binding!!.img1.setImageResource(R.mipmap.btn_theme1_sel)
            binding!!.img2.setImageResource(R.mipmap.btn_theme2_nor)
            binding!!.imgThem1.setImageResource(R.mipmap.img_my_theme1)
            presenter.setImageResource(R.mipmap.img_my_theme1)
        })
        binding!!.img2.setOnClickListener(View.OnClickListener {
            binding!!.img1.setImageResource(R.mipmap.btn_theme1_nor)
            binding!!.img2.setImageResource(R.mipmap.btn_theme2_sel)
            binding!!.imgThem1.setImageResource(R.mipmap.img_my_theme2)
            presenter.setImageResource(R.mipmap.img_my_theme2)
        })
        val bgAdapter = BgAdapter(this, object : BgAdapter.Callback {
            override fun onSelect(position: Int, bg: Int?) {
                // The !! throws if the adapter ever reports a null background.
                binding!!.linearBg1.setBackgroundResource(bg!!)
                presenter.setBgcolor(bg)
            }
        })
        binding!!.recyc2.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        binding!!.recyc2.setAdapter(bgAdapter)
        // The adapter is attached before its data, so the list fills in when setData runs; the
        // order here is the order shown.
        val bgList: MutableList<Int> = ArrayList()
        bgList.add(R.drawable.black_color)
        bgList.add(R.drawable.white_color)
        bgList.add(R.drawable.grey_color)
        bgList.add(R.drawable.blue_color)
        bgList.add(R.drawable.pink_color)
        bgList.add(R.drawable.orange_color)
        bgList.add(R.drawable.zong_color)
        bgAdapter.setData(bgList)
        binding!!.btnSure.setOnClickListener(View.OnClickListener {
            // Blank fields are skipped, so the presenter keeps whatever text it already held.
            if (binding!!.editWight.getText().toString().length != 0) {
                presenter.setText(binding!!.editWight.getText().toString())
            }
            if (binding!!.editDuang.getText().toString().length != 0) {
                presenter.setDuang(binding!!.editDuang.getText().toString())
            }
            // Saves the presenter's current Muyu, so every selection made above must already be
            // pushed.
            Paper.book().write(
                "Muyu",
                presenter.getMuyu()
            )
            // The widget request, toast and finish all run after the save, in that order.
            WidgetController.addToMainScreen1(this, SmallAppWidget::class.java)
            ToastUtils.showShort("保存成功")
            finish()
        })
        // The defaults are pushed after takeView, so the presenter starts with theme 1 and
        // "01.mp3" unless the user changes them.
        presenter.takeView(this, intent.extras)
        presenter.setImageResource(R.mipmap.img_my_theme1)
        yinse = "01.mp3"
        presenter.setYinse(yinse)
    }

    /**
     * Incoming data and the loading and message callbacks are ignored on this screen.
     */
    override fun showData(muyu: Muyu?) {
    }

    override fun showLoading() {
    }

    override fun showLoading(text: CharSequence?) {
    }

    override fun cancelLoading() {
    }

    override fun showMessage(text: CharSequence?) {
    }

}
