/*
 * Runs an editor for three home-screen widget styles, shown as pages in a horizontal RecyclerView
 * where each page is a live preview drawn by ClassAdapter. The page the user snaps to sets type.
 * Every editing control (background picker, frame image picker, text colour picker, opacity
 * slider) sends its choice by type to two places: the matching ClassAdapter setter, which redraws
 * that one page, and the matching presenter, which holds the values to be saved. initView seeds
 * the presenters with the same defaults ClassAdapter starts with. On confirm, the current page's
 * presenter data is written to a Paper book under that page's own key, WidgetController is called
 * with the matching widget class, and the activity finishes.
 */
package com.zaltabex.module_my_xzj.dgr

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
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
import androidx.annotation.DrawableRes
import androidx.annotation.NonNull
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.module_my_xzj.R
import com.zaltabex.module_my_xzj.adapter.BgAdapter
import com.zaltabex.module_my_xzj.adapter.BkAdapter
import com.zaltabex.module_my_xzj.adapter.ColorAdapter
import com.zaltabex.module_my_xzj.databinding.ActivityLaborerBinding
import com.zaltabex.module_my_xzj.entity.Dagong
import com.zaltabex.module_my_xzj.entity.Rili
import com.zaltabex.module_my_xzj.entity.Rilis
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
 * The pages are fixed at indices 0, 1 and 2. Each index pairs with one presenter (presenter,
 * presenter1, presenter2), one group of ClassAdapter setters (no suffix, 1, 2) and one seek field
 * (seek1, seek2, seek3). These pairings must stay aligned or edits land on the wrong widget.
 */
class LaborerActivity : BaseViewModelActivity2<BaseViewModel2, ActivityLaborerBinding>(),
    DgrActivityContract.View, RiliContract.View, RilisContract.View {
    private lateinit var classAdapter: ClassAdapter
    private lateinit var presenter: DgrActivityContract.Presenter
    private lateinit var presenter1: RiliContract.Presenter
    private lateinit var presenter2: RilisContract.Presenter
    /**
     * Attached to binding.recycle in initView so a fling stops on whole pages. The same instance
     * is passed to the page change helper, so it must exist before that listener is built.
     */
    var snapHelper: PagerSnapHelper? = null
    /**
     * Index of the selected page, 0, 1 or 2. Every picker, the slider and the confirm button
     * branch on it, and any value other than 0 or 1 is handled as page 2. It starts at 0 because
     * the list opens on its first page.
     */
    var type: Int = 0
    /**
     * Frame images offered by BkAdapter, looked up by the clicked position. Positions from that
     * adapter must fall within 0..6 or the lookup throws.
     */
    var resArray: IntArray = intArrayOf(
        R.drawable.bk1,
        R.drawable.bk2,
        R.drawable.bk3,
        R.drawable.bk4,
        R.drawable.bk5,
        R.drawable.bk6,
        R.drawable.bk7
    )
    /**
     * Last slider value for each page, from 0 to 100 percent. Switching pages uses it to restore
     * the slider to that page's own opacity.
     */
    private var seek1 = 100
    private var seek2 = 100
    private var seek3 = 100
    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): ActivityLaborerBinding {
        return ActivityLaborerBinding.inflate(layoutInflater)
    }

    /**
     * Order matters here. The presenters are created before any listener can fire, then the pager
     * and pickers are wired, and only at the end are the presenters seeded with their defaults.
     */
    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        presenter = DgrActivityPresenter(this)
        presenter1 = RiliPresenter(this)
        presenter2 = RilisPresenter(this)
        // ClassAdapter reads only the size of this list, which gives three pages; the strings
        // themselves are never shown.
        var list = mutableListOf<String>()
        list.add("")
        list.add("")
        list.add("")
        classAdapter = ClassAdapter(this, list)
        snapHelper = PagerSnapHelper()
        snapHelper!!.attachToRecyclerView(binding.recycle)
        binding.recycle.layoutManager = LinearLayoutManager(this, OrientationHelper.HORIZONTAL, false)
        binding.recycle.adapter = classAdapter
        binding.recycle.addOnScrollListener(
            RecyclerViewPageChangeListenerHelper(
                snapHelper,
                object : RecyclerViewPageChangeListenerHelper.OnPageChangeListener {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    }

                    // type is set before the slider is moved because changing progress fires
                    // onProgressChanged, and that listener uses type to pick which page the value
                    // belongs to. For example, going from page 0 at 40% to page 1 at 100% sets
                    // type = 1 and then progress = 100, so the listener stores 100 in seek2 and
                    // alph1 and leaves page 0 alone. If type were set after, the restored value
                    // would land on the previous page.
                    override fun onPageSelected(position: Int) {
                        when (position) {
                            0 -> {
                                type = 0
                                binding.seekbarInit.progress = seek1
                                binding.tvbai.text = "${seek1}%"
                                // view1..view3 act as page indicators: the selected one gets
                                // sle_bottom and the other two get nor_bottom.
                                binding.view1.setBackgroundResource(R.drawable.sle_bottom)
                                binding.view2.setBackgroundResource(R.drawable.nor_bottom)
                                binding.view3.setBackgroundResource(R.drawable.nor_bottom)
                            }

                            1 -> {
                                type = 1
                                binding.seekbarInit.progress = seek2
                                binding.tvbai.text = "${seek2}%"
                                binding.view2.setBackgroundResource(R.drawable.sle_bottom)
                                binding.view1.setBackgroundResource(R.drawable.nor_bottom)
                                binding.view3.setBackgroundResource(R.drawable.nor_bottom)
                            }

                            else -> {
                                type = 2
                                binding.seekbarInit.progress = seek3
                                binding.tvbai.text = "${seek3}%"
                                binding.view3.setBackgroundResource(R.drawable.sle_bottom)
                                binding.view2.setBackgroundResource(R.drawable.nor_bottom)
                                binding.view1.setBackgroundResource(R.drawable.nor_bottom)
                            }
                        }
                    }
                })
        )
        // A background choice is applied to both the preview and the presenter of the selected
        // page. bg is asserted non-null, so a null from the adapter throws.
        val adapter = BgAdapter(this, object : BgAdapter.Callback {
            override fun onSelect(position: Int, bg: Int?) {
                if (type == 0) {
                    classAdapter.setBg(bg!!)
                    presenter.setBgcolor(bg)
                } else if (type == 1) {
                    presenter1.setBgcolor(bg!!)
                    classAdapter.setBg1(bg)
                } else {
                    presenter2.setBgcolor(bg!!)
                    classAdapter.setBg2(bg)
                }
            }
        })

        binding.recyc2.layoutManager = LinearLayoutManager(this, OrientationHelper.HORIZONTAL, false)
        binding.recyc2.adapter = adapter
        // Background swatches are drawable resource ids. That id is what reaches setBg and the
        // presenters, and the preview later uses it with setBackgroundResource.
        val list1 = mutableListOf<Int>()
        list1.add(R.drawable.black_color)
        list1.add(R.drawable.white_color)
        list1.add(R.drawable.grey_color)
        list1.add(R.drawable.blue_color)
        list1.add(R.drawable.pink_color)
        list1.add(R.drawable.orange_color)
        list1.add(R.drawable.zong_color)
        adapter.setData(list1)

        // The text colour arrives as an ARGB int, not a resource id. It goes to settv, settv1 or
        // settv2, which apply it with setTextColor on that page's preview texts.
        val adapter1 =
            ColorAdapter(this) { position, color ->
                if (type == 0) {
                    presenter.setTextcolor(color!!)
                    classAdapter.settv(color)
                } else if (type == 1) {
                    presenter1.setTextcolor(color!!)
                    classAdapter.settv1(color)
                } else {
                    presenter2.setTextcolor(color!!)
                    classAdapter.settv2(color)
                }
            }
        binding.recyc3.adapter = adapter1
        binding.recyc3.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        binding.recyc3.layoutManager = LinearLayoutManager(this, OrientationHelper.HORIZONTAL, false)

        // Text colour choices, as ARGB ints parsed from hex strings.
        val list2 = mutableListOf<Int>()
        list2.add(Color.parseColor("#DDDDDD"))
        list2.add(Color.parseColor("#593D3D"))
        list2.add(Color.parseColor("#FF7777"))
        list2.add(Color.parseColor("#FFB577"))
        list2.add(Color.parseColor("#8C604C"))
        list2.add(Color.parseColor("#FADB72"))
        list2.add(Color.parseColor("#FCE2C0"))
        list2.add(Color.parseColor("#77FFB1"))
        list2.add(Color.parseColor("#77FFEA"))
        adapter1.setData(list2)

        initBk()

        // Saves only the selected page. A non-empty name typed into that page's EditText is passed
        // to its presenter first, so it is set before the presenter's object is fetched and
        // written to Paper under that page's key (Dgr, Rili or Rilis). WidgetController is then
        // called with that page's widget class. An empty name skips setText and leaves the
        // presenter's text as it was.
        binding.btnSure.setOnClickListener {
            if (type == 0) {
                if (classAdapter.getwid().isNotEmpty()) {
                    presenter.setText(classAdapter.getwid())
                }
                Paper.book().write("Dgr", presenter.getDagong())
                WidgetController.addToMainScreen2(this, LaborerAppWidget::class.java)
            } else if (type == 1) {
                if (classAdapter.getwid1().isNotEmpty()) {
                    presenter1.setText(classAdapter.getwid1())
                }
                Paper.book().write("Rili", presenter1.getRili())
                WidgetController.addToMainScreen3(this, RiliAppWidget::class.java)
            } else {
                if (classAdapter.getwid2().isNotEmpty()) {
                    presenter2.setText(classAdapter.getwid2())
                }
                Paper.book().write("Rilis", presenter2.getRilis())
                WidgetController.addToMainScreen4(this, RilisAppWidget::class.java)
            }
            // Shows a short toast, then closes the editor; there is no further step after saving.
            ToastUtils.showShort("保存成功")
            finish()
        }
        // Set before the listener is attached, so this initial value raises no callback, and seek1
        // already matches it.
        binding.seekbarInit.progress = 100
        // Each move stores progress in the current page's seek field, mirrors it in tvbai as a
        // percent, redraws that page's preview opacity and passes the value to the presenter.
        // seekBar is asserted non-null.
        binding.seekbarInit.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                if (type == 0) {
                    seek1 = seekBar!!.progress
                    binding.tvbai.text = "${seekBar.progress}%"
                    classAdapter.setalph(seekBar.progress)
                    presenter.setAlph(seekBar.progress)
                } else if (type == 1) {
                    seek2 = seekBar!!.progress
                    binding.tvbai.text = "${seekBar.progress}%"
                    classAdapter.setalph1(seekBar.progress)
                    presenter1.setAlph(seekBar.progress)
                } else {
                    seek3 = seekBar!!.progress
                    binding.tvbai.text = "${seekBar.progress}%"
                    classAdapter.setalph2(seekBar.progress)
                    presenter2.setAlph(seekBar.progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        // Each presenter receives the view and the intent extras, then defaults that match
        // ClassAdapter's starting fields: #999999 text for page 0, #333333 for pages 1 and 2,
        // alpha 100 and a bg_circle background. The frame is seeded as 0, while the preview's
        // frame fields start as null and draw no frame.
        presenter.takeView(this, intent.extras)
        presenter.setTextcolor(Color.parseColor("#999999"))
        presenter.setBkcolor(0)
        presenter.setAlph(100)
        presenter.setBgcolor(R.drawable.bg_circle)
        presenter1.takeView(this, intent.extras)
        presenter1.setTextcolor(Color.parseColor("#333333"))
        presenter1.setBkcolor(0)
        presenter1.setAlph(100)
        presenter1.setBgcolor(R.drawable.bg_circle)
        presenter2.takeView(this, intent.extras)
        presenter2.setTextcolor(Color.parseColor("#333333"))
        presenter2.setBkcolor(0)
        presenter2.setAlph(100)
        presenter2.setBgcolor(R.drawable.bg_circle)
    }

    /**
     * Wires the frame image picker. A click maps its position through resArray to a drawable id
     * and applies that id to the selected page's preview and presenter.
     */
    private fun initBk() {
        binding.recyc1.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        binding.recyc1.layoutManager = LinearLayoutManager(this, OrientationHelper.HORIZONTAL, false)
        val adapter = BkAdapter()
        binding.recyc1.adapter = adapter
        adapter.setOnItemClickListener { position ->
            if (type == 0) {
                classAdapter.setBk(resArray[position])
                presenter.setBkcolor(resArray[position])
            } else if (type == 1) {
                classAdapter.setBk1(resArray[position])
                presenter1.setBkcolor(resArray[position])
            } else {
                classAdapter.setBk2(resArray[position])
                presenter2.setBkcolor(resArray[position])
            }
        }
    }

    /**
     * Renders three fixed preview pages, one per view type, from style fields kept per page. Each
     * setter changes one field and calls notifyItemChanged for only its page, which makes
     * onBindViewHolder redraw that page from the fields. It also keeps the text typed into each
     * page's EditText so the activity can read it on confirm.
     */
    class ClassAdapter constructor(
        private val context: Context, private val list: List<String>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val inflater: LayoutInflater = LayoutInflater.from(context)

        /**
         * Frame image for page 0. It is null until the user picks one, and while null the images
         * view keeps its layout background.
         */
        @DrawableRes
        private var bkcolor: Int? = null

        @DrawableRes
        private var bkcolor1: Int? = null

        @DrawableRes
        private var bkcolor2: Int? = null

        @DrawableRes
        private var bgcolor = R.drawable.bg_circle
        /**
         * ARGB text colour for page 0, applied to text1 and text2.
         */
        private var textclor = Color.parseColor("#999999")

        @DrawableRes
        private var bgcolor1 = R.drawable.bg_circle
        private var textclor1 = Color.parseColor("#333333")

        @DrawableRes
        private var bgcolor2 = R.drawable.bg_circle
        private var textclor2 = Color.parseColor("#333333")
        /**
         * Last text typed on each page, kept up to date by TextWatchers. Empty means nothing was
         * entered; bind then leaves the EditText alone and confirm skips setText.
         */
        private var widgetname = ""
        private var widgetname1 = ""
        private var widgetname2 = ""
        /**
         * Opacity percent for each page, 0 to 100, converted to 0–255 alpha at bind.
         */
        private var alph = 100
        private var alph1 = 100
        private var alph2 = 100

        /**
         * viewType 1 and 2 from getItemViewType pick the banner1 and banner2 layouts and their
         * holders. Any other value gets banner3.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == 1) {
                val view = inflater.inflate(R.layout.banner1, parent, false)
                StudyViewHolder(view)
            } else if (viewType == 2) {
                val view = inflater.inflate(R.layout.banner2, parent, false)
                Study2ViewHolder(view)
            } else {
                val view = inflater.inflate(R.layout.banner3, parent, false)
                Study3ViewHolder(view)
            }
        }

        /**
         * Each bind reads today's date from the system clock, so a redraw after midnight shows the
         * new day.
         */
        override fun onBindViewHolder(
            @NonNull holder: RecyclerView.ViewHolder, position: Int
        ) {  //绑定数据
            if (holder is StudyViewHolder) {
                @SuppressLint("SimpleDateFormat") val date = Date(System.currentTimeMillis())
                val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd")
                val time = simpleDateFormat.format(date)
                // setText runs only for a non-empty stored name, so a page with nothing saved
                // keeps whatever its EditText already shows.
                if (widgetname != "") {
                    holder.edit_wight.setText(widgetname)
                }
                holder.text1.text = time
                // getWeek's result is shown here and also matched below to pick a weekday image.
                holder.text2.text = LaborerAppWidget.getWeek(time)
                holder.linear_bg1.setBackgroundResource(bgcolor)
                holder.text1.setTextColor(textclor)
                holder.text2.setTextColor(textclor)
                bkcolor?.let { holder.images.setBackgroundResource(it) }
                // mutate() gives this view its own copy of the drawable state, so the alpha change
                // does not spread to other views using the same resource drawable.
                val drawable1: Drawable = holder.linear_bg1.background.mutate()
                // Percent to 0–255 alpha, truncated: 100 gives 255, and 50 gives 127.
                drawable1.alpha = alph * 255 / 100
                // Matches the weekday name from getWeek to one of seven images. If no branch
                // matches, img_them1 keeps its previous image.
                when (LaborerAppWidget.getWeek(time)) {
                    "星期一" -> {
                        holder.img_them1.setImageResource(R.mipmap.img_monday)
                    }
                    "星期二" -> {
                        holder.img_them1.setImageResource(R.mipmap.img_tuesday)
                    }
                    "星期三" -> {
                        holder.img_them1.setImageResource(R.mipmap.img_wednesday)
                    }
                    "星期四" -> {
                        holder.img_them1.setImageResource(R.mipmap.img_thursday)
                    }
                    "星期五" -> {
                        holder.img_them1.setImageResource(R.mipmap.img_friday)
                    }
                    "星期六" -> {
                        holder.img_them1.setImageResource(R.mipmap.img_saturday)
                    }
                    "星期日" -> {
                        holder.img_them1.setImageResource(R.mipmap.img_sunday)
                    }
                }
                (holder.edit_wight.getTag(R.id.edit_wight) as? TextWatcher)?.let { holder.edit_wight.removeTextChangedListener(it) }
                // The init block stores this watcher in the EditText's tag under R.id.edit_wight.
                // On the next bind the preceding line reads that tag and removes the old watcher,
                // so repeated rebinds from notifyItemChanged leave one watcher per EditText
                // instead of stacking them.
                holder.edit_wight.addTextChangedListener(object : TextWatcher {
                    init { holder.edit_wight.setTag(R.id.edit_wight, this) }
                    override fun beforeTextChanged(
                        charSequence: CharSequence?, i: Int, i1: Int, i2: Int
                    ) {
                    }

                    override fun onTextChanged(
                        charSequence: CharSequence?, i: Int, i1: Int, i2: Int
                    ) {
                        // Copies the whole current text rather than the change, so widgetname
                        // always equals what the field shows.
                        widgetname = holder.edit_wight.text.toString()
                    }

                    override fun afterTextChanged(editable: Editable?) {}
                })
            } else if (holder is Study2ViewHolder) {
                @SuppressLint("SimpleDateFormat") val date1 = Date(System.currentTimeMillis())
                val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd")
                // Formats only the day of month; it goes into text1, while textg shows the full
                // date.
                val simpleDateForma = SimpleDateFormat("dd")
                val time = simpleDateFormat.format(date1)
                val month = simpleDateForma.format(date1)
                if (widgetname1 != "") {
                    holder.edit_wight.setText(widgetname1)
                }
                holder.text1.text = month
                holder.textg.text = time
                holder.textn.text = "农历${LunarDate.now().toFormatString("月", "初")}"
                // getWeeks on the same date string gives the weekday text, placed after a line
                // break.
                holder.text2.text = "周\n${LaborerAppWidget.getWeeks(time)}"
                holder.linear_bg1.setBackgroundResource(bgcolor1)
                val drawable1: Drawable = holder.linear_bg1.background.mutate()
                // Same truncating percent-to-alpha scale as page 0, read from alph1.
                drawable1.alpha = alph1 * 255 / 100

                holder.text1.setTextColor(textclor1)
                holder.text2.setTextColor(textclor1)
                holder.textg.setTextColor(textclor1)
                holder.textn.setTextColor(textclor1)
                bkcolor1?.let { holder.images.setBackgroundResource(it) }
                (holder.edit_wight.getTag(R.id.edit_wight) as? TextWatcher)?.let { holder.edit_wight.removeTextChangedListener(it) }
                holder.edit_wight.addTextChangedListener(object : TextWatcher {
                    init { holder.edit_wight.setTag(R.id.edit_wight, this) }
                    override fun beforeTextChanged(
                        charSequence: CharSequence?, i: Int, i1: Int, i2: Int
                    ) {
                    }

                    override fun onTextChanged(
                        charSequence: CharSequence?, i: Int, i1: Int, i2: Int
                    ) {
                        widgetname1 = holder.edit_wight.text.toString()
                    }

                    override fun afterTextChanged(editable: Editable?) {}
                })
            } else {
                // Any holder that is neither of the first two types is cast to Study3ViewHolder.
                // onCreateViewHolder makes only these three, so the cast holds.
                holder as Study3ViewHolder
                @SuppressLint("SimpleDateFormat") val date1 = Date(System.currentTimeMillis())
                // The Calendar is set to the same instant as the formatted strings, so day of year
                // and date agree.
                val c = Calendar.getInstance()
                c.time = date1
                val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd")
                val simpleDateFormat1 = SimpleDateFormat("yyyy年MM月")
                val simpleDateForma = SimpleDateFormat("dd")
                val time = simpleDateFormat.format(date1)
                val month = simpleDateForma.format(date1)
                val year = simpleDateFormat1.format(date1)
                // Day of year, which is 1 on the first of January.
                holder.textday.text = c[Calendar.DAY_OF_YEAR].toString()
                // Counts the week in blocks of seven days from the first of January, not by
                // calendar weeks. Day 14 gives 14/7 = 2, day 15 gives 15/7 + 1 = 3, and day 1
                // gives 0 + 1 = 1.
                if (c[Calendar.DAY_OF_YEAR] % 7 == 0) {
                    holder.textweek.text = "第" + c[Calendar.DAY_OF_YEAR] / 7 + "周"
                } else {
                    holder.textweek.text = "第" + (c[Calendar.DAY_OF_YEAR] / 7 + 1) + "周"
                }

                if (widgetname2 != "") {
                    holder.edit_wight.setText(widgetname2)
                }
                holder.text1.text = month
                // textg shows year and month from simpleDateFormat1, while the value named month,
                // which holds the day of month, goes to text1.
                holder.textg.text = year
                holder.textn.text = LunarDate.now().toFormatString("月", "初")
                holder.text2.text = "周${LaborerAppWidget.getWeeks(time)}"
                holder.linear_bg1.setBackgroundResource(bgcolor2)
                val drawable1: Drawable = holder.linear_bg1.background.mutate()
                drawable1.alpha = alph2 * 255 / 100

                holder.text1.setTextColor(textclor2)
                holder.text2.setTextColor(textclor2)
                holder.textg.setTextColor(textclor2)
                holder.textn.setTextColor(textclor2)
                holder.textweek.setTextColor(textclor2)
                holder.textday.setTextColor(textclor2)
                bkcolor2?.let { holder.images.setBackgroundResource(it) }
                (holder.edit_wight.getTag(R.id.edit_wight) as? TextWatcher)?.let { holder.edit_wight.removeTextChangedListener(it) }
                holder.edit_wight.addTextChangedListener(object : TextWatcher {
                    init { holder.edit_wight.setTag(R.id.edit_wight, this) }
                    override fun beforeTextChanged(
                        charSequence: CharSequence?, i: Int, i1: Int, i2: Int
                    ) {
                    }

                    override fun onTextChanged(
                        charSequence: CharSequence?, i: Int, i1: Int, i2: Int
                    ) {
                        widgetname2 = holder.edit_wight.text.toString()
                    }

                    override fun afterTextChanged(editable: Editable?) {}
                })
            }
        }

        /**
         * Read by the confirm button; returns the text last typed on page 0, or an empty string if
         * none.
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
         * Each setter updates one style field and rebinds only its own page. Setters without a
         * suffix target position 0, those ending in 1 target position 1, and those ending in 2
         * target position 2.
         */
        fun setBg(bg: Int) {
            bgcolor = bg
            notifyItemChanged(0)
        }

        fun setBk(bk: Int) {
            bkcolor = bk
            notifyItemChanged(0)
        }

        fun settv(tvcolor: Int) {
            textclor = tvcolor
            notifyItemChanged(0)
        }

        fun setBg1(bg: Int) {
            bgcolor1 = bg
            notifyItemChanged(1)
        }

        fun setBk1(bk: Int) {
            bkcolor1 = bk
            notifyItemChanged(1)
        }

        fun settv1(tvcolor: Int) {
            textclor1 = tvcolor
            notifyItemChanged(1)
        }

        fun setBg2(bg: Int) {
            bgcolor2 = bg
            notifyItemChanged(2)
        }

        fun setBk2(bk: Int) {
            bkcolor2 = bk
            notifyItemChanged(2)
        }

        fun settv2(tvcolor: Int) {
            textclor2 = tvcolor
            notifyItemChanged(2)
        }

        /**
         * alphs is a percent from the slider; onBindViewHolder does the conversion to 0–255.
         */
        fun setalph(alphs: Int) {
            alph = alphs
            notifyItemChanged(0)
        }

        fun setalph1(alphs: Int) {
            alph1 = alphs
            notifyItemChanged(1)
        }

        fun setalph2(alphs: Int) {
            alph2 = alphs
            notifyItemChanged(2)
        }

        /**
         * list.size, which is three as built in initView. A longer list would give every extra
         * position view type 3.
         */
        override fun getItemCount(): Int {
            return list.size
        }

        /**
         * Maps a page position to a view type: 0 gives 1, 1 gives 2, and every other position
         * gives 3.
         */
        override fun getItemViewType(position: Int): Int {
            return when (position) {
                0 -> {
                    1
                }
                1 -> {
                    2
                }
                else -> {
                    3
                }
            }
        }

        /**
         * Finds the views of the banner2 layout once, so bind can write the day, lunar date, full
         * date and weekday into them.
         */
        inner class Study2ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val text1: TextView = itemView.findViewById(R.id.text1)
            val text2: TextView = itemView.findViewById(R.id.text2)
            val images: ImageView = itemView.findViewById(R.id.images)
            val textn: TextView = itemView.findViewById(R.id.textn)
            val textg: TextView = itemView.findViewById(R.id.textg)
            val edit_wight: EditText = itemView.findViewById(R.id.edit_wight)
            val linear_bg1: LinearLayout = itemView.findViewById(R.id.linear_bg1)
        }

        /**
         * Holder for the banner3 layout. It adds textday and textweek, which bind fills with the
         * day of year and the seven-day week count.
         */
        inner class Study3ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val text1: TextView = itemView.findViewById(R.id.text1)
            val text2: TextView = itemView.findViewById(R.id.text2)
            val images: ImageView = itemView.findViewById(R.id.images)
            val textn: TextView = itemView.findViewById(R.id.textn)
            val textg: TextView = itemView.findViewById(R.id.textg)
            val textday: TextView = itemView.findViewById(R.id.textday)
            val textweek: TextView = itemView.findViewById(R.id.textweek)
            val edit_wight: EditText = itemView.findViewById(R.id.edit_wight)
            val linear_bg1: LinearLayout = itemView.findViewById(R.id.linear_bg1)
        }

        /**
         * Holder for the banner1 layout; img_them1 shows the weekday picture chosen in bind.
         */
        inner class StudyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val text1: TextView = itemView.findViewById(R.id.text1)
            val text2: TextView = itemView.findViewById(R.id.text2)
            val images: ImageView = itemView.findViewById(R.id.images)
            val img_them1: ImageView = itemView.findViewById(R.id.img_them1)
            val edit_wight: EditText = itemView.findViewById(R.id.edit_wight)
            val linear_bg1: LinearLayout = itemView.findViewById(R.id.linear_bg1)
        }

    }

    /**
     * Contract callbacks from the three presenters do nothing here. The preview is driven directly
     * by the ClassAdapter setters, not by presenter output.
     */
    override fun showLoading() {
    }

    override fun cancelLoading() {
    }

    override fun showMessage(message: CharSequence?) {
    }

    /**
     * This is true of all three showData overloads: data coming back from a presenter is not
     * displayed.
     */
    override fun showData(dagong: Dagong?) {  //显示数据时
    }

    override fun showData(rilis: Rilis?) {
    }

    override fun showLoading(message: CharSequence?) {
    }

    override fun showData(rili: Rili?) {
    }
}
