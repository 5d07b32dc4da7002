/*
 * Shows a three-column grid of twelve randomly chosen avatar images fetched as JSON, saves a
 * tapped image to the device, and sends five buttons to other screens and editors. initView builds
 * the grid first and then wires the buttons. One local list is filled by the network callback and
 * read by the item-click listener, so a tap at position i gets the same item the adapter shows at
 * i. Every save or launch runs inside AdUtils.checkFunction.
 */
package com.example.moduke_lzq_bizhithree.fragment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.moduke_lzq_bizhithree.R
import com.example.moduke_lzq_bizhithree.activity.Qingtou_Activity
import com.example.moduke_lzq_bizhithree.adapter.Adapter_qingtouhome
import com.example.moduke_lzq_bizhithree.bean.Qingtou_bean
import com.example.moduke_lzq_bizhithree.databinding.FragmentBizhithreeLayoutBinding
import com.example.moduke_lzq_bizhithree.utils.DonwloadSaveImg
import com.example.moduke_lzq_bizhithree.utils.GridSpacingItemDecoration
import com.example.moduke_lzq_bizhithree.utils.MyOkHttpUtil
import com.zaltabex.lib_pictureselect.PhotoSelectorBuilder
import com.zaltabex.lib_pictureselect.config.PhotoConfig
import com.fwlst.lib_base.fragment.BaseMvvmFragment
import com.fwlst.lib_base.model.BaseViewModel
import com.fwlst.lib_base.utils.AdUtils
import com.fwlst.lib_base.utils.JtXXPermissions
import com.fwlst.module_hp_img_add_word.HpImgAddWordMainActivityHead
import com.dorvevo.module_picture_tools.activity.JustPicTureFun
import com.xinlan.imageeditlibrary.editimage.EditImageActivity
import com.xinlan.imageeditlibrary.editimage.ui.MyImageEditActivity
import com.xinlan.imageeditlibrary.editimage.utils.FileUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import org.json.JSONArray

import java.util.Collections

class BzBoxFragment : BaseMvvmFragment<FragmentBizhithreeLayoutBinding, BaseViewModel>() {

    private var jsonArrayTx: JSONArray? = null

    private var mDataList1: List<String>? = null
    /**
     * Source of the grid's data: the response must parse as a JSON array of Qingtou_bean, and each
     * bean's oss_img value becomes one grid item.
     */
    private val qingtouurl =
        "https://static.example/app-static/avatars.json"
    private var imgHttpPath: String? = null
    override fun initLayout(): Int {
        return R.layout.fragment_bizhithree_layout
    }

    private val colorlist = mutableListOf(
        "#FFFFFF",
        "#000000",
        "#994E5C",
        "#994E5C"
    )

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initAdapter()
        onclick()
    }

    private fun initAdapter() {
        //一排三个
        binding.rlcvBizhihomeTouxiang.layoutManager = GridLayoutManager(requireActivity(), 3)
        // Spacing decoration uses the same span count of 3 as the layout manager, so the two must
        // change together.
        binding.rlcvBizhihomeTouxiang.addItemDecoration(
            GridSpacingItemDecoration(3, 14, true)
        )
        val adapterQingtou = Adapter_qingtouhome()
        binding.rlcvBizhihomeTouxiang.adapter = adapterQingtou
        // Stays empty until the success callback fills it; the click listener below reads from
        // this same list by position.
        val list = ArrayList<String>()
        MyOkHttpUtil.doGet(requireActivity(), qingtouurl, object :
            MyOkHttpUtil.onResponseListener {
            override fun onSucess(resopnse: String) {
                val qingtouBeans: List<Qingtou_bean> =
                    Gson().fromJson<List<Qingtou_bean>>(resopnse, object : TypeToken<List<Qingtou_bean>>() {}.type)
                // Shuffling before reading indices 0 to 11 picks twelve random entries on each
                // load; the response must hold at least twelve entries, because every index up to
                // 11 is read.
                Collections.shuffle(qingtouBeans)
                for (i in 0..11) {
                    list.add(qingtouBeans[i].oss_img)
                }
                // The adapter gets the same list object the click listener reads, which keeps
                // click positions in step with what is shown.
                adapterQingtou.setNewData(list)
            }

            override fun onError() {}
        })

        adapterQingtou.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            val s = list[i]
            val list1 = ArrayList<String>()
            // READ_MEDIA_IMAGES exists from API 33 on; older versions ask for
            // WRITE_EXTERNAL_STORAGE instead.
            if (Build.VERSION.SDK_INT >= 33) {
                list1.add(android.Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                list1.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            // The save runs from the permission callback, inside AdUtils.checkFunction, using the
            // value s captured when the cell was tapped.
            JtXXPermissions.requestPermission(requireActivity(), "", list1) {
                AdUtils.checkFunction(requireActivity()) { //保存到本地
                    DonwloadSaveImg.donwloadImg(requireActivity(), s)
                }
            }
        }
    }

    private fun onclick() {
        binding.ivBnizhithreeTouxiangs.setOnClickListener { view: View? ->
            AdUtils.checkFunction(requireActivity()) {
                // Passes the category label under the key type to Qingtou_Activity.
                startActivity(
                    Intent(
                        requireActivity(),
                        Qingtou_Activity::class.java
                    ).putExtra("type", "情侣头像")
                )
            }
        }
        binding.ivBiaoqingbaozhizuo.setOnClickListener { view: View? ->
            AdUtils.checkFunction(requireActivity()) {
                navigateTo(
                    HpImgAddWordMainActivityHead::class.java
                )
            }
        }
        binding.ivBizhithreeTiezhi.setOnClickListener { view: View? ->
            AdUtils.checkFunction(requireActivity()) {
                // Same JustPicTureFun entry as the filter button further down; the two differ only
                // in the label string they pass.
                JustPicTureFun(
                    requireActivity(),
                    "趣味贴纸"
                )
            }
        }
        binding.ivBizhithreeMeiyan.setOnClickListener { view: View? ->
            AdUtils.checkFunction(requireActivity()) {
                // The picker is set to PHOTO mode with a minimum and maximum of 1, which is why
                // the listener reads only photoBeanList[0]. That photo's targetPath goes to the
                // editor together with a new output path from FileUtil.
                PhotoSelectorBuilder.builder(activity)
                    .mode(PhotoConfig.Mode.PHOTO).maxCount(1).minCount(1).listener { photoBeanList ->
                        Log.d("lzq", "initView: " + photoBeanList[0])
                        val outputImagePath = FileUtil.getImageOutputPath()
                        EditImageActivity.start(
                            requireActivity(),
                            MyImageEditActivity::class.java, photoBeanList[0].targetPath, outputImagePath, 2
                        )
                    }
            }
        }
        binding.ivBizhithreeLvjing.setOnClickListener { view: View? ->
            AdUtils.checkFunction(requireActivity()) {
                // Same JustPicTureFun entry as the sticker button, with a different label.
                JustPicTureFun(
                    requireActivity(),
                    "图片编辑"
                )
            }
        }
    }

    override fun initBR(): Int {
        return 0
    }
}
