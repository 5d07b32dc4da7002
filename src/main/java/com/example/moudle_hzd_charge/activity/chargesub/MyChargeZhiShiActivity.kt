/*
 * Shows a vertical list of knowledge articles with an image and a title, and opens
 * MyWebViewActivity with the article's url and title when a row is tapped. initView sets up the
 * banner ad, status bar, view model and back button. It then starts a coroutine in the activity's
 * own scope that fetches the list from MyKnowledgeModel and switches to the main thread to build
 * the BindViewAdapterConfig, the KnowledgeBindAdapter and the RecyclerView. That scope holds only
 * a Job and no dispatcher, so the fetch runs on Dispatchers.Default, and onDestroy cancels the Job
 * before tearing down the activity and the banner ad.
 */
package com.example.moudle_hzd_charge.activity.chargesub

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.example.moudle_hzd_charge.R
import com.example.moudle_hzd_charge.databean.ChargeBean
import com.example.moudle_hzd_charge.databinding.ActivityZhishiBinding
import com.example.moudle_hzd_charge.databinding.KnowledgeTabBinding
import com.example.moudle_hzd_charge.viewmodel.MyKnowledgeModel
import com.fwlst.lib_base.activity.BaseMvvmActivity
import com.fwlst.lib_base.utils.AdUtils
import com.fwlst.lib_base.utils.BaseUtils
import com.dorvevo.common.recycler.BindViewAdapterConfig
import com.dorvevo.common.recycler.DefaultDiffCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// 知识列表页：点开单个知识文章进入网页
class MyChargeZhiShiActivity :
    BaseMvvmActivity<ActivityZhishiBinding, MyKnowledgeModel>(),
    CoroutineScope {


    override fun initLayout(): Int {
        return R.layout.activity_zhishi
    }

    override fun initBR():Int{
        return 0
    }
    override fun initView() {
        //加入广告
        AdUtils.loadBannerAd(this,binding.flLayout)

        //设置状态栏透明
        BaseUtils.setStatusBarLucency(this)

        //设置viewModel
        setViewModel(MyKnowledgeModel())

        // Keeps an explicit Activity reference for the back button and for building Intents inside
        // the list callbacks.
        var mActivity:Activity = this
        binding.ivBack.setOnClickListener {
            mActivity.finish()
        }

        // Runs on Dispatchers.Default because coroutineContext carries no dispatcher, and a null
        // result leaves the list empty with no message.
        launch {
            var list = viewModel.getKnowledgeList()
            if (list != null){
                //數據非空
                withContext(Dispatchers.Main){
                    // Views and the adapter are only touched after the switch to the main thread.
                    val rvList = binding.rvList
                    // Submits a separate mutable copy rather than the list returned by the view
                    // model.
                    val models = list.toMutableList()
                    val config = BindViewAdapterConfig<ChargeBean, KnowledgeTabBinding>()

                    // Vertical and not reversed, so the first article is shown at the top.
                    config.layoutManger = LinearLayoutManager(mActivity, RecyclerView.VERTICAL,false)

                    //绑定列表项数据
                    config.onBindView { binding, item, position ->
                        Glide.with(binding.ivPic.context)
                            .load(item.img) //网络图片加载
                            .apply( //圆角
                                RequestOptions.bitmapTransform(RoundedCorners(20))
                            )
                            .into(binding.ivPic);
                        // Glide loads ivPic asynchronously with 20 pixel rounded corners, while
                        // the title is set immediately.
                        binding.tvTitle.setText(item.title)
                    }
                    //点击事件回调
                    config.onItemClick { kng, item, position ->

                        startActivity(Intent(mActivity,MyWebViewActivity::class.java)
                            .putExtra("webViewUrl",item.url)
                            .putExtra("title",item.title))

                    }

                    // Passing false means taps do not trigger notifyDataSetChanged, and
                    // DefaultDiffCallback is handed to the adapter for comparing lists.
                    val adapter = KnowledgeBindAdapter(rvList, config, false, DefaultDiffCallback())
                    // The list is submitted before the adapter is attached to rvList.
                    adapter.submitList(models)

                    //只保留一个分割线
                    val itemDecoration = config.itemDecoration
                    // Only runs if the config carries a decoration lambda, and it drops the
                    // existing first decoration so that separators do not stack.
                    if (itemDecoration != null) {
                        if (rvList.itemDecorationCount > 0) {
                            rvList.removeItemDecoration(rvList.getItemDecorationAt(0))
                        }
                        rvList.addItemDecoration(object : RecyclerView.ItemDecoration() {
                            override fun getItemOffsets(
                                outRect: Rect,
                                view: View,
                                parent: RecyclerView,
                                state: RecyclerView.State
                            ) {
                                // Forwards each offset query to the config lambda, which fills
                                // outRect for that child.
                                itemDecoration.invoke(outRect, view, parent, state)
                            }
                        })
                    }
                    // Falls back to a default LinearLayoutManager if the config has none, and here
                    // the vertical one set above is used.
                    rvList.layoutManager = config.layoutManger ?: LinearLayoutManager(rvList.context)
                    rvList.adapter = adapter
                    // Header and footer are added only after the adapter is attached, and only
                    // when the config provides them.
                    config.headerViewBinding?.let { adapter.addHeader(it) }
                    config.footerViewBinding?.let { adapter.addFooter(it) }
                }
            }
        }
    }

    /**
     * Parent Job of every coroutine launched from this activity, so cancelling it stops an
     * unfinished fetch.
     */
    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = EmptyCoroutineContext + job

    override fun onDestroy() {
        // Cancelled first, so a pending list load cannot touch the views of a destroyed activity.
        job.cancel()
        super.onDestroy()
        // The banner is released after the base class teardown.
        AdUtils.destroyBannerAd()
    }
}
