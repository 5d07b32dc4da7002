/*
 * Drives an editor where the user swipes between three previews of a medium widget, styles the one
 * on screen, then saves it and hands its widget class to WidgetController. A horizontal
 * RecyclerView snapped by a PagerSnapHelper shows one preview per page through ClassAdapter, and
 * onPageSelected stores the page index in type. Each background, image, text colour and opacity
 * pick is routed by type to two places: the matching ClassAdapter setter, which redraws that
 * page's preview, and one of presenter, presenter1 or presenter2, which keeps the values to be
 * saved. On confirm, the current page's presenter model is written to Paper under a per-page key,
 * then WidgetController is called with that page's widget class.
 */
package com.zaltabex.module_my_xzj.dgr

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.zaltabex.module_my_xzj.R
import com.zaltabex.module_my_xzj.adapter.BgAdapter
import com.zaltabex.module_my_xzj.adapter.BkAdapter
import com.zaltabex.module_my_xzj.adapter.ColorAdapter
import com.zaltabex.module_my_xzj.adapter.RiliAdapter
import com.zaltabex.module_my_xzj.adapter.RilisAdapter
import com.zaltabex.module_my_xzj.databinding.ActivityLaborerMidBinding
import com.zaltabex.module_my_xzj.entity.MiddleDagong
import com.zaltabex.module_my_xzj.entity.MiddleRili
import com.zaltabex.module_my_xzj.entity.MiddleRilis
import com.zaltabex.module_my_xzj.utils.LunarDate
import com.zaltabex.module_my_xzj.utils.RecyclerViewPageChangeListenerHelper
import com.zaltabex.module_my_xzj.utils.WidgetController
import com.gyf.immersionbar.ImmersionBar
import com.dorvevo.common.mvvm.viewmodel.BaseViewModel2
import com.dorvevo.common.mvvm.viewmodel.BaseViewModelActivity2

import io.paperdb.Paper

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 中号小组件编辑界面
 * */
class LaborerMidActivity : BaseViewModelActivity2<BaseViewModel2, ActivityLaborerMidBinding>(), MiddleDgrContract.View,
    MiddleRiliContract.View, MiddleRilisContract.View {

    /**
     * Holds the page 0 settings. It is read back with getMiddleDagong when the confirm button
     * saves under the "MiddleDagong" key.
     */
    private lateinit var presenter: MiddleDgrContract.Presenter
    /**
     * Draws all three previews and keeps the widget names typed into them. The confirm handler
     * reads those names through getwid, getwid1 and getwid2.
     */
    private lateinit var classAdapter: ClassAdapter
    /**
     * Holds the page 1 settings, saved under the "MiddleRili" key. It is lateinit, so it must be
     * assigned in initView before any picker callback can run.
     */
    private lateinit var presenter1: MiddleRiliContract.Presenter
    /**
     * Holds the page 2 settings, saved under the "MiddleRilis" key.
     */
    private lateinit var presenter2: MiddleRilisContract.Presenter
    /**
     * Snaps the preview list to whole pages. The page-change helper uses it to work out which page
     * is selected.
     */
    var snapHelper: PagerSnapHelper? = null
    /**
     * Index of the preview page on screen: 0, 1 or 2. Every picker callback and the confirm button
     * branch on it, and any value other than 0 or 1 is treated as page 2.
     */
    var type: Int = 0

    /**
     * Returns a plain BaseViewModel2. All screen state here lives in the presenters and
     * ClassAdapter, not in the view model.
     */
    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    /**
     * Inflates the generated binding from this activity's layoutInflater. The rest of the code
     * reaches every view through binding!!.
     */
    override fun createViewBinding(): ActivityLaborerMidBinding {
        return ActivityLaborerMidBinding.inflate(layoutInflater)
    }

    /**
     * Wires up the pager, the three pickers, the opacity slider and the confirm button, and only
     * then gives the presenters their defaults. Every listener registered here reads type at the
     * moment it fires, so whatever page is on screen receives the edit.
     */
    override fun initView() {

        // Requests dark status bar icons through ImmersionBar, then applies the setting with
        // init().
        ImmersionBar.with(this).statusBarDarkFont(true)
            .init()

        // Each presenter gets this activity as its view. The activity implements all three
        // contract View interfaces.
        presenter = MiddleDgrPresenter(this)
        presenter1 = MiddleRiliPresenter(this)
        presenter2 = MiddleRilisPresenter(this)

        //重组件
        val lis = ArrayList<String>()
        // ClassAdapter uses only the size of this list as its item count, so exactly three entries
        // give the three pages. Adding or removing entries changes the page count, but
        // getItemViewType still maps every position from 2 upward to the third layout.
        lis.add("")
        lis.add("")
        lis.add("")
        classAdapter = ClassAdapter(this, lis)
        // Attached before the layout manager and adapter are set. The same instance is passed to
        // RecyclerViewPageChangeListenerHelper, so both agree on which child counts as the current
        // page.
        snapHelper = PagerSnapHelper()
        snapHelper?.attachToRecyclerView(binding!!.recycle)
        binding!!.recycle.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding!!.recycle.adapter = classAdapter
        // Turns scroll events into page selections. The two scroll callbacks below are left empty.
        binding!!.recycle.addOnScrollListener(
            RecyclerViewPageChangeListenerHelper(
                snapHelper,
                object : RecyclerViewPageChangeListenerHelper.OnPageChangeListener {
                    // Changes type first, then restores the slider to the value remembered for the
                    // new page. Setting the progress can fire onProgressChanged, which writes back
                    // into whichever page type names, so this order keeps one page's opacity from
                    // leaking into another. For example, leaving page 0 at 40 for page 1 at 100
                    // shows 100% and leaves seek1 at 40.
                    override fun onPageSelected(position: Int) {
                        when (position) {
                            0 -> {
                                type = 0
                                binding!!.seekbarInit.progress = seek1
                                binding!!.tvbai.text = "${seek1}%"
                                // Highlights the indicator for the selected page and resets the
                                // other two. The view1, view2 and view3 indicators map to pages 0,
                                // 1 and 2.
                                binding!!.view1.setBackgroundResource(R.drawable.sle_bottom)
                                binding!!.view2.setBackgroundResource(R.drawable.nor_bottom)
                                binding!!.view3.setBackgroundResource(R.drawable.nor_bottom)
                            }
                            1 -> {
                                type = 1
                                binding!!.seekbarInit.progress = seek2
                                binding!!.tvbai.text = "${seek2}%"
                                binding!!.view2.setBackgroundResource(R.drawable.sle_bottom)
                                binding!!.view1.setBackgroundResource(R.drawable.nor_bottom)
                                binding!!.view3.setBackgroundResource(R.drawable.nor_bottom)
                            }
                            else -> {
                                type = 2
                                binding!!.seekbarInit.progress = seek3
                                binding!!.tvbai.text = "${seek3}%"
                                binding!!.view3.setBackgroundResource(R.drawable.sle_bottom)
                                binding!!.view2.setBackgroundResource(R.drawable.nor_bottom)
                                binding!!.view1.setBackgroundResource(R.drawable.nor_bottom)
                            }
                        }

                    }

                    // Empty because only page selection matters here. The callbacks on the scroll
                    // interface must still be implemented.
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                    }
                },
            )
        )

        //背景颜色
        val bg1 = ArrayList<Int>()
        // Drawables applied to the preview and presenter when a swatch is picked. The picker
        // itself displays the parallel bgs list, so the two lists must keep the same length and
        // order. Both hold 7 entries: for example, tapping the fourth swatch applies blue_color1.
        bg1.add(R.drawable.black_color1)
        bg1.add(R.drawable.white_color1)
        bg1.add(R.drawable.grey_color1)
        bg1.add(R.drawable.blue_color1)
        bg1.add(R.drawable.pink_color1)
        bg1.add(R.drawable.orange_color1)
        bg1.add(R.drawable.zong_color1)
        // The callback ignores its bg argument and maps position into bg1. The swatch image shown
        // and the drawable applied can therefore differ, while still matching by index.
        val bankadapter = BgAdapter(this, object : BgAdapter.Callback {
            override fun onSelect(position: Int, bg: Int?) {
                // Page 0 updates the adapter before the presenter; pages 1 and 2 do the opposite.
                // Both calls only store values, so the order has no visible effect.
                if (type == 0) {
                    classAdapter.setBg(bg1[position])
                    presenter.setBgcolor(bg1[position])
                } else if (type == 1) {
                    presenter1.setBgcolor(bg1[position])
                    classAdapter.setBg1(bg1[position])
                } else {
                    presenter2.setBgcolor(bg1[position])
                    classAdapter.setBg2(bg1[position])
                }
            }

        })
        binding!!.recyc2.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding!!.recyc2.adapter = bankadapter
        // Swatch drawables shown in the background picker, index-aligned with bg1.
        val bgs = ArrayList<Int>()
        bgs.add(R.drawable.black_color)
        bgs.add(R.drawable.white_color)
        bgs.add(R.drawable.grey_color)
        bgs.add(R.drawable.blue_color)
        bgs.add(R.drawable.pink_color)
        bgs.add(R.drawable.orange_color)
        bgs.add(R.drawable.zong_color)
        bankadapter.setData(bgs)

        //文字颜色
        val t = ArrayList<Int>()
        // Nine text colours, parsed once into ARGB ints. The ColorAdapter callback delivers the
        // chosen one as data.
        t.add(Color.parseColor("#DDDDDD"))
        t.add(Color.parseColor("#593D3D"))
        t.add(Color.parseColor("#FF7777"))
        t.add(Color.parseColor("#FFB577"))
        t.add(Color.parseColor("#8C604C"))
        t.add(Color.parseColor("#FADB72"))
        t.add(Color.parseColor("#FCE2C0"))
        t.add(Color.parseColor("#77FFB1"))
        t.add(Color.parseColor("#77FFEA"))
        // The chosen colour goes to the current page's presenter and preview. data!! throws if the
        // adapter ever passes null, and position is not used.
        val adapter = ColorAdapter(this@LaborerMidActivity) { position, data ->
            when (type) {
                0 -> {
                    presenter.setTextcolor(data!!)
                    classAdapter.settv(data)
                }
                1 -> {
                    presenter1.setTextcolor(data!!)
                    classAdapter.settv1(data)
                }
                else -> {
                    presenter2.setTextcolor(data!!)
                    classAdapter.settv2(data)
                }
            }

        }
        // The adapter is set before the layout manager here. Both are in place before setData
        // hands over the colours.
        binding!!.recyc3.adapter = adapter
        binding!!.recyc3.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        binding!!.recyc3.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        adapter.setData(t)

        //背景图图
        initBk()

        // Saves only the page on screen. A non-empty name typed into that preview replaces the
        // presenter's text first, so the stored record includes it. An empty field leaves whatever
        // text the presenter already had.
        binding!!.btnSure.setOnClickListener { v ->
            when (type) {
                0 -> {
                    if (classAdapter.getwid().isNotEmpty()) {
                        presenter.setText(classAdapter.getwid())
                    }
                    // Paper.book().write serialises the model under a fixed key. Saving the same
                    // page again overwrites the previous record.
                    Paper.book().write("MiddleDagong", presenter.getMiddleDagong())
                    // Runs after the write, so whatever reads the "MiddleDagong" record can find
                    // the new values.
                    WidgetController.addToMainScreenM2(this@LaborerMidActivity, MidLaborerAppWidget::class.java);
                }
                1 -> {
                    if (classAdapter.getwid1().isNotEmpty()) {
                        presenter1.setText(classAdapter.getwid1())
                    }
                    Paper.book().write("MiddleRili", presenter1.getMiddleRili())
                    WidgetController.addToMainScreenM3(this@LaborerMidActivity, MidRiliAppWidget::class.java);
                }
                else -> {
                    if (classAdapter.getwid2().isNotEmpty()) {
                        presenter2.setText(classAdapter.getwid2())
                    }
                    Paper.book().write("MiddleRilis", presenter2.getMiddleRilis())
                    WidgetController.addToMainScreenM4(this@LaborerMidActivity, MidRilisAppWidget::class.java);
                }
            }
        }

        // Set before the listener is attached, so this starting value of 100 does not trigger
        // onProgressChanged or reach a presenter.
        binding!!.seekbarInit.progress = 100
        binding!!.seekbarInit.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // The progress is a percentage from 0 to 100. It is remembered in seek1, seek2 or
            // seek3 for the current page so onPageSelected can restore it. It also goes to that
            // page's preview and presenter, whether the user moved the slider or code set it.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                //progress为进度百分比，10则代表10%
                when (type) {
                    0 -> {
                        // seekBar!! is safe to use for the rest of this branch, because Kotlin
                        // smart-casts seekBar to non-null after this assertion.
                        seek1 = seekBar!!.progress
                        binding!!.tvbai.text = "${seekBar.progress}%"
                        classAdapter.setalph(seekBar.progress)
                        presenter.setAlph(seekBar.progress)
                    }
                    1 -> {
                        seek2 = seekBar!!.progress
                        binding!!.tvbai.text = "${seekBar.progress}%"
                        classAdapter.setalph1(seekBar.progress)
                        presenter1.setAlph(seekBar.progress)
                    }
                    else -> {
                        seek3 = seekBar!!.progress
                        binding!!.tvbai.text = "${seekBar.progress}%"
                        classAdapter.setalph2(seekBar.progress)
                        presenter2.setAlph(seekBar.progress)
                    }
                }

            }

            // Left empty: values are applied continuously in onProgressChanged, so there is
            // nothing to do when a drag starts or ends.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })

        // Each presenter is given the launch intent's extras before its defaults are set. These
        // defaults match ClassAdapter's starting fields for text colour, opacity and background,
        // so the saved record agrees with the untouched preview.
        presenter.takeView(this@LaborerMidActivity, intent.extras)
        // Page 0 starts with this text colour, while pages 1 and 2 start with #333333, the same
        // split as textclor versus textclor1 and textclor2 in ClassAdapter.
        presenter.setTextcolor(Color.parseColor("#999999"))
        // A background image of 0 stands for none chosen yet. ClassAdapter represents the same
        // state as null.
        presenter.setBkcolor(0)
        presenter.setAlph(100)
        presenter.setBgcolor(R.drawable.bg_circle1)
        presenter1.takeView(this@LaborerMidActivity, intent.extras)
        presenter1.setTextcolor(Color.parseColor("#333333"))
        presenter1.setBkcolor(0)
        presenter1.setAlph(100)
        presenter1.setBgcolor(R.drawable.bg_circle1)
        presenter2.takeView(this@LaborerMidActivity, intent.extras)
        presenter2.setTextcolor(Color.parseColor("#333333"))
        presenter2.setBkcolor(0)
        presenter2.setAlph(100)
        presenter2.setBgcolor(R.drawable.bg_circle1)
    }

    /**
     * Background images for the image picker, indexed by the clicked position in initBk. The
     * picker must not report a position at or beyond these 7 entries, or the lookup throws.
     */
    var resArray = intArrayOf(
        R.drawable.bk1,
        R.drawable.bk2,
        R.drawable.bk3,
        R.drawable.bk4,
        R.drawable.bk5,
        R.drawable.bk6,
        R.drawable.bk7
    )
    /**
     * Per-page slider values, one for each of pages 0, 1 and 2. They start at 100 to match the
     * initial progress and the presenters' default opacity.
     */
    private var seek1 = 100
    private var seek2 = 100
    private var seek3 = 100

    /**
     * Builds the background-image picker. A click maps its position through resArray and sends the
     * drawable to the current page's preview and presenter.
     */
    private fun initBk() {
        binding!!.recyc1.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        binding!!.recyc1.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val bkAdapter = BkAdapter()
        binding!!.recyc1.adapter = bkAdapter
        // The position arrives as it. Its use as an index into resArray is the only link between
        // BkAdapter's items and the drawables applied.
        bkAdapter.setOnItemClickListener {
            when (type) {
                0 -> {
                    classAdapter.setBk(resArray[it])
                    presenter.setBkcolor(resArray[it])
                }
                1 -> {
                    classAdapter.setBk1(resArray[it])
                    presenter1.setBkcolor(resArray[it])
                }
                else -> {
                    classAdapter.setBk2(resArray[it])
                    presenter2.setBkcolor(resArray[it])
                }
            }

        }
    }

    /**
     * 重组件
     * */
    class ClassAdapter(private val context: Context, private val list: List<String>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Each style setting has one field per page: no suffix is page 0, 1 is page 1, and 2 is
         * page 2. Each setter calls notifyItemChanged only for that page's position, so only that
         * page is rebound.
         */
        private var bgcolor: Int = R.drawable.bg_circle1
        /**
         * Null until an image is picked. While it is null, onBindViewHolder leaves the layout's
         * own images background alone.
         */
        private var bkcolor: Int? = null
        private var textclor: Int = Color.parseColor("#999999")
        private var bgcolor1: Int = R.drawable.bg_circle1
        private var bkcolor1: Int? = null
        private var textclor1: Int = Color.parseColor("#333333")
        private var bgcolor2: Int = R.drawable.bg_circle1
        private var bkcolor2: Int? = null
        private var textclor2: Int = Color.parseColor("#333333")
        /**
         * Filled in by the TextWatchers attached in onBindViewHolder as the user types. They start
         * empty, which the confirm button treats as "keep the presenter's text".
         */
        private var widgetname: String = ""
        private var widgetname1: String = ""
        private var widgetname2: String = ""
        /**
         * Opacity as a percentage from 0 to 100. It is converted to a 0 to 255 drawable alpha at
         * bind time.
         */
        private var alph: Int = 100
        private var alph1: Int = 100
        private var alph2: Int = 100

        /**
         * Returns the live text of page 0's name field as last seen by its watcher.
         */
        fun getwid(): String {
            return widgetname
        }

        fun getwid1(): String {
            return widgetname1
        }

        fun getwid2(): String {
            return widgetname2
        }

        /**
         * Stores the value and rebinds position 0 only. The other setters follow the same pattern
         * for their own page.
         */
        fun setBg(bg: Int) {
            this.bgcolor = bg
            notifyItemChanged(0)
        }

        fun setBk(bk: Int) {
            this.bkcolor = bk
            notifyItemChanged(0)
        }

        fun settv(tvcolor: Int) {
            this.textclor = tvcolor
            notifyItemChanged(0)
        }

        fun setBg1(bg1: Int) {
            this.bgcolor1 = bg1
            notifyItemChanged(1)
        }

        fun setBk1(bk1: Int) {
            this.bkcolor1 = bk1
            notifyItemChanged(1)
        }

        fun settv1(tvcolor: Int) {
            this.textclor1 = tvcolor
            notifyItemChanged(1)
        }

        fun setBg2(bg2: Int) {
            this.bgcolor2 = bg2
            notifyItemChanged(2)
        }

        fun setBk2(bk2: Int) {
            this.bkcolor2 = bk2
            notifyItemChanged(2)
        }

        fun settv2(tvcolor: Int) {
            this.textclor2 = tvcolor
            notifyItemChanged(2)
        }

        fun setalph(alphs: Int) {
            this.alph = alphs
            notifyItemChanged(0)
        }

        fun setalph1(alphs: Int) {
            this.alph1 = alphs
            notifyItemChanged(1)
        }

        fun setalph2(alphs: Int) {
            this.alph2 = alphs
            notifyItemChanged(2)
        }

        /**
         * Created once from the constructor's context and reused for every inflate.
         */
        private val inflater = LayoutInflater.from(context)
        /**
         * Picks the layout from the view type produced by getItemViewType. Types 1 and 2 give
         * midbanner1 and midbanner2, and anything else gives midbanner3, so each page has its own
         * holder class.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                1 -> {
                    val view = inflater.inflate(R.layout.midbanner1, parent, false)
                    StudyViewHolder(view)
                }
                2 -> {
                    val view = inflater.inflate(R.layout.midbanner2, parent, false)
                    Study2ViewHolder(view)
                }
                else -> {
                    val view = inflater.inflate(R.layout.midbanner3, parent, false)
                    Study3ViewHolder(view)
                }

            }
        }

        /**
         * Gives each page position its own view type, so a holder built for one page is never
         * rebound to another. For example, position 2 gives type 3, which gives Study3ViewHolder.
         */
        override fun getItemViewType(position: Int): Int {
            return when (position) {
                0 -> 1
                1 -> 2
                else -> 3
            }
        }
        /**
         * Rebuilds the whole preview for the bound position from the adapter's fields and the
         * current date. Any setter therefore only needs to change a field and call
         * notifyItemChanged.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is StudyViewHolder) {
                val date = Date(System.currentTimeMillis())
                // Formats today as "yyyy.MM.dd". That string is passed to
                // LaborerAppWidget.getWeek, and the result selects the weekday artwork below.
                val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd")
                val day = simpleDateFormat.format(date)
                holder.linear_bg1.setBackgroundResource(bgcolor)
                if (bkcolor != null) {
                    bkcolor?.let { holder.images.setBackgroundResource(it) }
                }
                // mutate() gives this view its own copy of the drawable state. Without it,
                // changing the alpha could also change other views loaded from the same drawable
                // resource.
                val background = holder.linear_bg1.background.mutate()
                // Scales the percentage to the 0 to 255 alpha range with integer division. For
                // example, 50 becomes 127, 100 becomes 255 and 0 makes the background fully
                // transparent.
                val alph = alph * 255 / 100
                background.alpha = alph
                // If getWeek returns none of these seven strings, the image is left unchanged.
                when (LaborerAppWidget.getWeek(day)) {
                    "星期一" -> {
                        holder.img_big_them1.setImageResource(R.mipmap.img_monday_big);
                    }
                    "星期二" -> {
                        holder.img_big_them1.setImageResource(R.mipmap.img_tuesday_big);
                    }
                    "星期三" -> {
                        holder.img_big_them1.setImageResource(R.mipmap.img_wednesday_big);
                    }
                    "星期四" -> {
                        holder.img_big_them1.setImageResource(R.mipmap.img_thursday_big);
                    }
                    "星期五" -> {
                        holder.img_big_them1.setImageResource(R.mipmap.img_friday_big);
                    }
                    "星期六" -> {
                        holder.img_big_them1.setImageResource(R.mipmap.img_saturday_big);
                    }
                    "星期日" -> {
                        holder.img_big_them1.setImageResource(R.mipmap.img_sunday_big);
                    }
                }
                (holder.edit_wight_2.getTag(R.id.edit_wight_2) as? TextWatcher)?.let { holder.edit_wight_2.removeTextChangedListener(it) }
                // The line before removes the watcher stored on this EditText by an earlier bind.
                // The init block tags the new watcher, so rebinding never stacks watchers. Without
                // this, every notifyItemChanged(0) would add one more listener.
                holder.edit_wight_2.addTextChangedListener(object : TextWatcher {
                    init { holder.edit_wight_2.setTag(R.id.edit_wight_2, this) }
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        widgetname = holder.edit_wight_2.text.toString()
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                });
            } else if (holder is Study2ViewHolder) {
                val date = Date(System.currentTimeMillis())
                val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd")
                val Long = SimpleDateFormat("yyyy.MM")
                val LongS = SimpleDateFormat("dd")
                val day = simpleDateFormat.format(date)
                val dayS = LongS.format(date)
                val dayL = Long.format(date)
                // Leading blanks pad the month grid so day 1 falls under its weekday. getWeeks of
                // the first of the month (dayL plus ".01") decides the count: "日" adds none and
                // "一" to "六" add one to six. For example, a month that starts on "三" gets three
                // blanks, so "1" lands in the fourth column of the 7-wide grid.
                val yData = arrayListOf<String>()
                when (LaborerAppWidget.getWeeks("$dayL.01")) {
                    "一" -> {
                        yData.add("")
                    }

                    "二" -> {
                        yData.add("")
                        yData.add("")
                    }

                    "三" -> {
                        yData.add("")
                        yData.add("")
                        yData.add("")
                    }

                    "四" -> {
                        yData.add("")
                        yData.add("")
                        yData.add("")
                        yData.add("")
                    }

                    "五" -> {
                        yData.add("")
                        yData.add("")
                        yData.add("")
                        yData.add("")
                        yData.add("")
                    }

                    "六" -> {
                        yData.add("")
                        yData.add("")
                        yData.add("")
                        yData.add("")
                        yData.add("")
                        yData.add("")
                    }

                    "日" -> {

                    }
                }
                holder.text1.text = dayS
                holder.textg.text = day
                // The lunar date is prefixed with "农历" on this page. Page 2 shows the same call's
                // text without the prefix.
                holder.textn.text = "农历${LunarDate.now().toFormatString("月", "初")}"

                //日
                holder.text2.text = "周\n${LaborerAppWidget.getWeeks(day)}"
                // Page 1's background, image, text colour and opacity are applied the same way as
                // page 0's, but from the fields ending in 1.
                holder.linear_bg1.setBackgroundResource(bgcolor1)
                val background = holder.linear_bg1.background.mutate()
                val alph1 = alph1 * 255 / 100
                background.alpha = alph1
                holder.text1.setTextColor(textclor1)
                holder.text2.setTextColor(textclor1)
                holder.textg.setTextColor(textclor1)
                holder.textn.setTextColor(textclor1)
                if (bkcolor1 != null) {
                    bkcolor1?.let {
                        holder.images.setBackgroundResource(it)
                    }
                }
                // Appends the day numbers "1" up to the month's length after the padding. The list
                // ends up holding the padding count plus that length.
                val lastDay = getCurrentMonthLastDay()
                for (i in 1..lastDay) {
                    yData.add("$i")
                }
                //日历
                holder.recyc_rl.layoutManager = GridLayoutManager(context, 7, GridLayoutManager.VERTICAL, false)
                // A fresh RiliAdapter is built on every bind. Setting any page 1 style therefore
                // also rebuilds the month grid.
                val gridLayoutAdapter = RiliAdapter(context, yData)
                holder.recyc_rl.adapter = gridLayoutAdapter
                //edit
                (holder.edit_wight.getTag(R.id.edit_wight_2) as? TextWatcher)?.let { holder.edit_wight.removeTextChangedListener(it) }
                // Same remove-then-tag scheme as page 0. Here the field is found by the id
                // R.id.edit_wight_2, which is also used as the tag key, and the text is copied
                // into widgetname1.
                holder.edit_wight.addTextChangedListener(object : TextWatcher {
                    init { holder.edit_wight.setTag(R.id.edit_wight_2, this) }
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        widgetname1 = holder.edit_wight.text.toString()
                    }

                    override fun afterTextChanged(s: Editable?) {

                    }
                });

            } else {
                // The cast is what makes the Study3ViewHolder fields reachable below. It would
                // throw if a holder of another class ever reached this branch.
                holder as Study3ViewHolder
                val date = Date(System.currentTimeMillis())
                val calendar = Calendar.getInstance()
                calendar.setTime(date)
                val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd")
                val s =
                    SimpleDateFormat("yyyy年MM月")
                val Long = SimpleDateFormat("yyyy.MM")
                val longs = SimpleDateFormat("dd")
                val day = simpleDateFormat.format(date)
                val dayS = longs.format(date)
                val dayy = s.format(date)
                val dayL = Long.format(date)
                // Padding rules are identical to page 1, so both calendar grids line up the same
                // way.
                val yData = arrayListOf<String>()
                when (LaborerAppWidget.getWeeks("$dayL.01")) {
                    "一" -> {
                        yData.add("")
                    }

                    "二" -> {
                        yData.add("")
                        yData.add("")
                    }

                    "三" -> {
                        yData.add("")
                        yData.add("")
                        yData.add("")
                    }

                    "四" -> {
                        yData.add("")
                        yData.add("")
                        yData.add("")
                        yData.add("")
                    }

                    "五" -> {
                        yData.add("")
                        yData.add("")
                        yData.add("")
                        yData.add("")
                        yData.add("")
                    }

                    "六" -> {
                        yData.add("")
                        yData.add("")
                        yData.add("")
                        yData.add("")
                        yData.add("")
                        yData.add("")
                    }

                    "日" -> {

                    }
                }
                //日
                holder.textday.text = calendar.get(Calendar.DAY_OF_YEAR).toString()
                // The week number is DAY_OF_YEAR divided by 7, rounded up. For example, day 14
                // gives week 2 through the exact branch, and day 15 gives 15 / 7 + 1 = 3.
                if (calendar.get(Calendar.DAY_OF_YEAR) % 7 == 0) {
                    holder.textweek.text = "第" + calendar.get(Calendar.DAY_OF_YEAR) / 7 + "周"
                } else {
                    holder.textweek.text = "第" + (calendar.get(Calendar.DAY_OF_YEAR) / 7 + 1) + "周"
                }
                //日
                holder.text1.text = dayS
                holder.textg.text = dayy
                holder.textn.text = LunarDate.now().toFormatString("月", "初")
                // Unlike page 1, the "周" label and weekday character stay on one line here.
                holder.text2.text = "周" + "${LaborerAppWidget.getWeeks(day)}"
                // Page 2 also colours textweek and textday, so all six of its text views follow
                // textclor2.
                holder.linear_bg1.setBackgroundResource(bgcolor2)
                val background = holder.linear_bg1.background.mutate()
                val alph2 = alph2 * 255 / 100
                background.alpha = alph2
                holder.text1.setTextColor(textclor2)
                holder.text2.setTextColor(textclor2)
                holder.textg.setTextColor(textclor2)
                holder.textn.setTextColor(textclor2)
                holder.textweek.setTextColor(textclor2)
                holder.textday.setTextColor(textclor2)
                if (bkcolor2 != null) {
                    bkcolor2?.let {
                        holder.images.setBackgroundResource(it)
                    }
                }
                val lastDay = getCurrentMonthLastDay()
                for (i in 1..lastDay) {
                    yData.add("$i")
                }
                //日历
                holder.recyc_rl.layoutManager = GridLayoutManager(context, 7, GridLayoutManager.VERTICAL, false)
                // Page 2 feeds the same padded day list to RilisAdapter instead of RiliAdapter.
                val gridLayoutAdapter = RilisAdapter(context, yData)
                holder.recyc_rl.adapter = gridLayoutAdapter
                //edit
                (holder.edit_wight.getTag(R.id.edit_wight_2) as? TextWatcher)?.let { holder.edit_wight.removeTextChangedListener(it) }
                // Copies the text into widgetname2 on every change. getwid2 therefore always
                // returns the field's current contents.
                holder.edit_wight.addTextChangedListener(object : TextWatcher {
                    init { holder.edit_wight.setTag(R.id.edit_wight_2, this) }
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        widgetname2 = holder.edit_wight.text.toString()
                    }

                    override fun afterTextChanged(s: Editable?) {

                    }
                });
            }
        }

        /**
         * Equal to the size of the constructor list, which initView fills with three entries.
         */
        override fun getItemCount(): Int {
            return list.size
        }

        /**当月最后一天*/
        fun getCurrentMonthLastDay(): Int {
            // Moves a calendar for now to day 1 of the current month. Rolling DATE back by one
            // wraps to the month's last day without changing the month or year. For example, a
            // non-leap February gives 28 and an April gives 30.
            val calendar: Calendar = Calendar.getInstance()
            calendar.set(Calendar.DATE, 1)
            calendar.roll(Calendar.DATE, -1)
            val maxDate: Int = calendar.get(Calendar.DATE)
            return maxDate
        }

        /**
         * Holder for page 0. It has no text views besides the name field, and its weekday artwork
         * goes into img_big_them1.
         */
        inner class StudyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            //小背景
            val images = itemView.findViewById<ImageView>(R.id.images)
            //背图
            val img_big_them1 = itemView.findViewById<ImageView>(R.id.img_big_them1)
            //widget
            val edit_wight_2 = itemView.findViewById<EditText>(R.id.edit_wight_2)
            //大背景
            val linear_bg1 = itemView.findViewById<LinearLayout>(R.id.linear_bg1)
        }

        /**
         * Holder for page 1. Its name field is looked up by the id edit_wight_2, so the
         * TextWatcher tag key matches the one page 0 uses.
         */
        inner class Study2ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val text1 = itemView.findViewById<TextView>(R.id.text1)
            val text2 = itemView.findViewById<TextView>(R.id.text2)
            //小背景
            val images = itemView.findViewById<ImageView>(R.id.images)
            val textn = itemView.findViewById<TextView>(R.id.textn)
            val textg = itemView.findViewById<TextView>(R.id.textg)
            val edit_wight = itemView.findViewById<EditText>(R.id.edit_wight_2)
            val recyc_rl = itemView.findViewById<RecyclerView>(R.id.recyc_rl)
            val linear_bg1 = itemView.findViewById<LinearLayout>(R.id.linear_bg1)

        }

        /**
         * Holder for page 2. It has the same fields as page 1 plus textday and textweek for the
         * day-of-year and week-number labels.
         */
        inner class Study3ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val text1 = itemView.findViewById<TextView>(R.id.text1)
            val text2 = itemView.findViewById<TextView>(R.id.text2)
            //小背景
            val images = itemView.findViewById<ImageView>(R.id.images)
            val textn = itemView.findViewById<TextView>(R.id.textn)
            val textg = itemView.findViewById<TextView>(R.id.textg)
            val textday = itemView.findViewById<TextView>(R.id.textday)
            val textweek = itemView.findViewById<TextView>(R.id.textweek)
            val edit_wight = itemView.findViewById<EditText>(R.id.edit_wight_2)
            val recyc_rl = itemView.findViewById<RecyclerView>(R.id.recyc_rl)
            val linear_bg1 = itemView.findViewById<LinearLayout>(R.id.linear_bg1)
        }


    }

    /**
     * Left empty: the activity takes no data back from the presenters through these View
     * callbacks, and reads their models directly on confirm instead.
     */
    override fun showData(dagong: MiddleDagong?) {

    }

    override fun showData(rili: MiddleRili?) {

    }

    override fun showData(rili: MiddleRilis?) {

    }

    /**
     * The loading and message callbacks from the contracts are implemented as no-ops, so nothing
     * is shown on screen when a presenter calls them.
     */
    override fun showLoading() {

    }

    override fun showLoading(text: CharSequence?) {

    }

    override fun cancelLoading() {

    }

    override fun showMessage(text: CharSequence?) {

    }


}
