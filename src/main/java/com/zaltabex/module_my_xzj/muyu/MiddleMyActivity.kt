/*
 * Lets the user choose a sound, a theme image, a background colour and two text values, then saves
 * the result and asks to place a widget on the home screen. Each choice is passed straight to the
 * presenter, which builds up the middleMuyu object. The confirm button writes that object to Paper
 * storage under "MiddleMuyu" and then makes the widget request. initView sets up every listener
 * and then sends theme 1 and "01.mp3" as defaults, so the presenter starts with the same choices
 * the UI shows.
 */
package com.zaltabex.module_my_xzj.muyu

import android.graphics.Typeface
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.module_my_xzj.R
import com.zaltabex.module_my_xzj.adapter.BgAdapter
import com.zaltabex.module_my_xzj.adapter.VoiceAdapter
import com.zaltabex.module_my_xzj.databinding.ActivityMiddleMyBinding
import com.zaltabex.module_my_xzj.entity.MiddleMuyu
import com.zaltabex.module_my_xzj.utils.WidgetController
import com.gyf.immersionbar.ImmersionBar
import com.dorvevo.common.mvvm.viewmodel.BaseViewModel2
import com.dorvevo.common.mvvm.viewmodel.BaseViewModelActivity2
import io.paperdb.Paper

class MiddleMyActivity : BaseViewModelActivity2<BaseViewModel2, ActivityMiddleMyBinding>(),
    MiddleyuActivityContract.View {
    /**
     * Set in initView. Every listener uses it with !!, so it must be created before any listener
     * can fire.
     */
    private var presenter: MiddleyuActivityContract.Presenter? = null
    /**
     * Holds the sound file name most recently sent to the presenter.
     */
    var yinse: String? = null
    /**
     * Starts at 0, which matches the default "01.mp3" set at the end of initView. Clicks update
     * it.
     */
    private var voiceIndex = 0
    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): ActivityMiddleMyBinding {
        return ActivityMiddleMyBinding.inflate(
            layoutInflater
        )
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        val assets = assets
        val fontsmed = Typeface.createFromAsset(assets, "fonts/SourceHanSerifCN-Medium.otf")
        binding!!.text2.typeface = fontsmed
        binding!!.text3.typeface = fontsmed
        // Created before any listener is registered, so the presenter!! calls inside them have a
        // target.
        presenter = MiddleActivityPresenter(this)
        val voiceItems = ArrayList<String>()
        voiceItems.add("经典")
        voiceItems.add("低沉")
        voiceItems.add("清幽")
        voiceItems.add("空灵")
        binding!!.recyc1.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // voiceIndex is passed in as the position that starts out selected.
        val voiceAdapter = VoiceAdapter(this, voiceItems, voiceIndex)
        binding!!.recyc1.adapter = voiceAdapter
        voiceAdapter.setOnItemClickListener(object : VoiceAdapter.OnItemClickListener {
            override fun itemClick(view: View?, positions: Int) {
                voiceIndex = positions
                // Position n maps to file "0(n+1).mp3", so position 2 gives "03.mp3". A position
                // outside 0..3 still updates voiceIndex, but leaves yinse and the presenter
                // unchanged.
                when (voiceIndex) {
                    0 -> {
                        yinse = "01.mp3"
                        presenter!!.setYinse(yinse)
                    }
                    1 -> {
                        yinse = "02.mp3"
                        presenter!!.setYinse(yinse)
                    }
                    2 -> {
                        yinse = "03.mp3"
                        presenter!!.setYinse(yinse)
                    }
                    3 -> {
                        yinse = "04.mp3"
                        presenter!!.setYinse(yinse)
                    }
                }
            }
        })
        // The two theme buttons work as a pair. Each one marks itself selected, resets the other,
        // shows its large preview and sends that same resource id to the presenter.
        binding!!.img1.setOnClickListener {
            binding!!.img1.setImageResource(R.mipmap.btn_theme1_sel)
            binding!!.img2.setImageResource(R.mipmap.btn_theme2_nor)
            binding!!.imgBigThem1.setImageResource(R.mipmap.img_my_theme1_big)
            presenter!!.setImageResource(R.mipmap.img_my_theme1_big)
        }
        binding!!.img2.setOnClickListener {
            binding!!.img1.setImageResource(R.mipmap.btn_theme1_nor)
            binding!!.img2.setImageResource(R.mipmap.btn_theme2_sel)
            binding!!.imgBigThem1.setImageResource(R.mipmap.img_my_theme2_big)
            presenter!!.setImageResource(R.mipmap.img_my_theme2_big)
        }
        // These are the backgrounds applied on selection. imgList below holds the swatches the
        // adapter shows, in the same order, so one position indexes both lists.
        val bgy = ArrayList<Int>()
        bgy.add(R.drawable.black_color1)
        bgy.add(R.drawable.white_color1)
        bgy.add(R.drawable.grey_color1)
        bgy.add(R.drawable.blue_color1)
        bgy.add(R.drawable.pink_color1)
        bgy.add(R.drawable.orange_color1)
        bgy.add(R.drawable.zong_color1)
        val bgad = BgAdapter(this, object : BgAdapter.Callback {
            override fun onSelect(position: Int, bg: Int?) {
                // The position from the adapter indexes bgy, so imgList and bgy must stay the same
                // length (7 each).
                binding!!.linearBg2.setBackgroundResource(bgy[position])
                presenter!!.setBgcolor(bgy[position])
            }
        })
        binding!!.recyc2.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding!!.recyc2.adapter = bgad
        val imgList = ArrayList<Int>()
        imgList.add(R.drawable.black_color)
        imgList.add(R.drawable.white_color)
        imgList.add(R.drawable.grey_color)
        imgList.add(R.drawable.blue_color)
        imgList.add(R.drawable.pink_color)
        imgList.add(R.drawable.orange_color)
        imgList.add(R.drawable.zong_color)
        bgad.setData(imgList)
        binding!!.btnSure.setOnClickListener {
            // An empty field is skipped, so the presenter keeps whatever value it already had.
            if (binding!!.editWight2.text.toString().length != 0) {
                presenter!!.setText(binding!!.editWight2.text.toString())
            }
            if (binding!!.editDuang.text.toString().length != 0) {
                presenter!!.setDuang(binding!!.editDuang.text.toString())
            }
            // The accumulated settings are saved before the widget request is made.
            Paper.book().write("MiddleMuyu", presenter!!.middleMuyu)
            WidgetController.addToMainScreenM1(this@MiddleMyActivity, MiddleAppWidget::class.java)
        }
        // The extras go to the presenter first. The defaults below are then sent, matching the
        // theme 1 button and voice index 0 shown at start.
        presenter!!.takeView(this@MiddleMyActivity, intent.extras)
        presenter!!.setImageResource(R.mipmap.img_my_theme1_big)
        yinse = "01.mp3"
        presenter!!.setYinse(yinse)
    }

    override fun showData(middleMuyu: MiddleMuyu?) {
    }

    override fun showLoading() {}
    override fun showLoading(text: CharSequence?) {}
    override fun cancelLoading() {}
    override fun showMessage(text: CharSequence?) {}
}
