/*
 * Lets the user edit a VoiceEntity passed in the launching intent: title, content, text color,
 * background image and an audio clip. Three preview layouts mirror every change, and only the one
 * matching the entity's view type is visible. Every control writes into the one voiceEntity field
 * and then calls a setXxxFromVoiceEntity or toggleViewType method that repaints the previews from
 * it, so the entity drives both the preview and what gets saved. Audio comes from a bottom sheet
 * list fed by AudioViewModel LiveData and plays through the shared RxAudioPlayer singleton, which
 * the lifecycle callbacks pause, resume and stop. Backgrounds come from preset drawable names or
 * from a gallery image that passes through two chained result launchers, pick then crop, linked by
 * cacheCropFile. saveData stores the entity in the list kept by SharedPrefsUtil, then either
 * refreshes the existing widget (widgetId other than -1) or asks the launcher to pin a new one of
 * the chosen size.
 */
package com.sy.module_voice_widget_hmy

import android.Manifest
import android.app.Activity
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AbsListView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.github.piasy.rxandroidaudio.PlayConfig
import com.github.piasy.rxandroidaudio.RxAudioPlayer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorvevo.common.utils.pendingIntentFLAG
import com.ll.permission.AllowPermissionUseCase
import com.sy.module_voice_widget_hmy.audio.AudioMediaEntity
import com.sy.module_voice_widget_hmy.audio.AudioTimeUtils
import com.sy.module_voice_widget_hmy.audio.AudioViewModel
import com.sy.module_voice_widget_hmy.databinding.ActivityVoiceWidgetConfigureBinding
import com.sy.module_voice_widget_hmy.databinding.DialogPickAudioBinding
import com.sy.module_voice_widget_hmy.databinding.ItemAudioPickBinding
import com.sy.module_voice_widget_hmy.databinding.ItemRclbglistBinding
import com.sy.module_voice_widget_hmy.databinding.ItemRclcolorlistBinding
import com.sy.module_voice_widget_hmy.entity.VoiceEntity
import com.sy.module_voice_widget_hmy.recycler.ViewBindAdapter
import com.sy.module_voice_widget_hmy.recycler.bindAdapter
import com.sy.module_voice_widget_hmy.recycler.dp2px
import com.sy.module_voice_widget_hmy.recycler.requestPermission
import com.sy.module_voice_widget_hmy.utils.CropUtil
import com.sy.module_voice_widget_hmy.utils.SharedPrefsUtil
import com.sy.module_voice_widget_hmy.utils.currentPlayWidgetId
import com.sy.module_voice_widget_hmy.utils.updateAppWidget
import com.sy.module_voice_widget_hmy.widget.VoiceWidgetBig
import com.sy.module_voice_widget_hmy.widget.VoiceWidgetMiddle
import com.sy.module_voice_widget_hmy.widget.VoiceWidgetSmall
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The entity must be in the intent under VOICE_EXTRAS, which start() supplies; when it is missing,
 * onCreate shows a toast and returns before any listener or list is set up.
 */
class VoiceWidgetConfigureActivity : AppCompatActivity() {
    /**
     * Mutable model shared by all handlers; it is assigned in onCreate before any init method
     * runs, since every one of them reads it. A widgetId of -1 marks an entity not yet bound to a
     * placed widget.
     */
    private lateinit var voiceEntity: VoiceEntity
    private lateinit var binding: ActivityVoiceWidgetConfigureBinding
    /**
     * Pixel sizes computed once and reused by the item decorations of the color list (16 and 20)
     * and the background list (10 and 20).
     */
    private val dp10 = dp2px(10)
    private val dp16 = dp2px(16)
    private val dp20 = dp2px(20)
    /**
     * Setup runs in a fixed order: the entity is read first, then listeners are attached and
     * initData fills the fields. initPickAudioDialog must run before loadData, because the
     * LiveData observer registered there writes into pickAudioBinding and pickAudioAdapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVoiceWidgetConfigureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        BarUtils.setStatusBarColor(this, 0x00FFFFFF)
        BarUtils.setStatusBarLightMode(this, true)
        // Stops a clip the shared player singleton may still be playing, so this screen starts
        // silent.
        if (RxAudioPlayer.getInstance().mediaPlayer != null && RxAudioPlayer.getInstance().mediaPlayer.isPlaying) {
            RxAudioPlayer.getInstance().stopPlay()
        }
        val parcelableExtra = intent.getParcelableExtra<VoiceEntity>(VOICE_EXTRAS)
        if (parcelableExtra == null) {
            Toast.makeText(this, "参数解析失败！", Toast.LENGTH_SHORT).show()
            return
        }
        voiceEntity = parcelableExtra

        // For an entity already tied to a widget the size toggle is hidden, so its viewType stays
        // as loaded and saveData updates the matching provider class.
        if (voiceEntity.widgetId != -1) {
            binding.tvViewType.visibility = View.GONE
        }
        binding.btnBack.setOnClickListener {
            finish()
        }

        // afterTextChanged copies the full text into the entity and repaints all three previews,
        // storing null text as an empty string. These watchers are attached before initData calls
        // setText, so that first setText also fires them and writes the same values back.
        binding.edtInputContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val input = s?.toString() ?: ""
                voiceEntity.content = input
                setTextFromVoiceEntity()
            }

        })
        // Same pattern for the title field; saveData later rejects an empty title.
        binding.edtInputTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val input = s?.toString() ?: ""
                voiceEntity.title = input
                setTextFromVoiceEntity()
            }

        })

        binding.tvViewType.setOnClickListener {
            clickViewTypeButton()
        }

        // The permission set depends on the platform: READ_MEDIA_AUDIO from API 33 (TIRAMISU), the
        // legacy storage pair below it. Once permission is granted, audio is queried only while
        // the adapter list is still empty, so reopening the sheet reuses the earlier result.
        binding.btnPickAudio.setOnClickListener {
            val list = arrayListOf<String>()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                list.add(Manifest.permission.READ_MEDIA_AUDIO)
            } else {
                list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                list.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }

            AllowPermissionUseCase.requestWithPreviewDialogMulti(this, list, "组合", "请开启权限") {
                if (pickAudioAdapter.currentList.isEmpty()) {
                    audioModle.loadAllAudio(this@VoiceWidgetConfigureActivity)
                }
                pickAudioDialog.show()
            }
        }

        // Same flow as btnPickAudio, so either view opens the picker.
        binding.clPickAudio.setOnClickListener {
            val list = arrayListOf<String>()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                list.add(Manifest.permission.READ_MEDIA_AUDIO)
            } else {
                list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                list.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            AllowPermissionUseCase.requestWithPreviewDialogMulti(this, list, "组合", "请开启权限") {
                if (pickAudioAdapter.currentList.isEmpty()) {
                    audioModle.loadAllAudio(this@VoiceWidgetConfigureActivity)
                }
                pickAudioDialog.show()
            }
        }

        binding.btnPlay.setOnClickListener {
            playOrStop()
        }
        binding.btnSave.setOnClickListener {
            saveData()
        }
        initData()
        initBgList()
        initColorList()
        initPickAudioDialog()
        loadData()

    }

    /**
     * Registers the observer that switches the sheet between its empty text and the list. A null
     * or empty result shows the empty view and leaves the previous adapter contents untouched. The
     * eager load at the end runs only if the legacy storage permissions are already granted;
     * otherwise loading waits for the permission callbacks on the pick buttons.
     */
    private fun loadData() {
        audioModle.audioMediaData.observe(this) {
            if (it.isNullOrEmpty()) {
                pickAudioBinding.tvEmpty.visibility = View.VISIBLE
                pickAudioBinding.rclAudioList.visibility = View.GONE
                return@observe
            }
            pickAudioBinding.tvEmpty.visibility = View.GONE
            pickAudioBinding.rclAudioList.visibility = View.VISIBLE
            pickAudioAdapter.submitList(it)
        }
        if (PermissionUtils.isGranted(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            audioModle.loadAllAudio(this)
        }
    }

    /**
     * Uses the player's isPlaying state as the toggle. While a clip plays, a tap pauses it and
     * shows the play icon. Otherwise play() stops whatever is loaded and restarts the entity's
     * clip from the start, so a paused clip is not resumed here. Nothing happens when no audio has
     * been chosen.
     */
    private fun playOrStop() {
        if (voiceEntity.audioData.isEmpty()) {
            return
        }
        if (RxAudioPlayer.getInstance().mediaPlayer != null && RxAudioPlayer.getInstance().mediaPlayer.isPlaying) {
            pause()
            binding.btnPlay.setImageResource(R.drawable.ic_voice_widget_play)
        } else {
            binding.btnPlay.setImageResource(R.drawable.ic_voice_widget_stop)
            play(voiceEntity.audioData)
        }
    }

    /**
     * Checks title, content and audio in that order, showing one toast and stopping at the first
     * that is empty. After that the stored list is copied into a mutable list, changed, written
     * back whole, and the activity finishes in both branches.
     */
    private fun saveData() {
        if (voiceEntity.title.isEmpty()) {
            ToastUtils.showShort("请输入标题")
            return
        }
        if (voiceEntity.content.isEmpty()) {
            ToastUtils.showShort("请输入内容")
            return
        }
        if (voiceEntity.audioData.isEmpty()) {
            ToastUtils.showShort("请选择音频")
            return
        }
        val data = SharedPrefsUtil.loadAudioDatas(this).toMutableList()
        if (voiceEntity.widgetId != -1) {
            // Scans the whole list, so the last entry with the same widgetId wins; for stored ids
            // [5, 7, 7] and widgetId 7, index ends at 2. With no match the entity is appended, so
            // an unlisted widget still gets persisted.
            var index: Int = AbsListView.INVALID_POSITION
            data.forEachIndexed { ind, voice ->
                if (voice.widgetId == voiceEntity.widgetId) {
                    index = ind
                }
            }
            if (AbsListView.INVALID_POSITION != index) {
                data[index] = voiceEntity
            } else {
                data.add(voiceEntity)
            }
            SharedPrefsUtil.saveAudioDatas(this, data)
            // The branches differ only in the provider class. updateAppWidget runs on GlobalScope,
            // so the refresh is not cancelled with this activity, which finishes right after. It
            // receives the new id together with currentPlayWidgetId as read at this moment.
            when (voiceEntity.viewType) {
                ViewType.VIEW_TYPE_SMALL -> {
                    val appWidgetManager = AppWidgetManager.getInstance(this)
                    val newWidgetId = voiceEntity.widgetId
                    val oldWidgetId = currentPlayWidgetId
                    LogUtils.d("updateAppWidget: 更新的id $newWidgetId")
                    GlobalScope.async {
                        updateAppWidget(this@VoiceWidgetConfigureActivity,newWidgetId,
                                VoiceWidgetSmall::class.java,oldWidgetId,appWidgetManager)
                    }

                }

                ViewType.VIEW_TYPE_MIDDLE -> {
                    val appWidgetManager = AppWidgetManager.getInstance(this)
                    val newWidgetId = voiceEntity.widgetId
                    val oldWidgetId = currentPlayWidgetId
                    LogUtils.d("updateAppWidget: 更新的id $newWidgetId")
                    GlobalScope.async {
                        updateAppWidget(this@VoiceWidgetConfigureActivity,newWidgetId,
                                VoiceWidgetMiddle::class.java,oldWidgetId,appWidgetManager)
                    }

                }

                ViewType.VIEW_TYPE_BIG -> {
                    val appWidgetManager = AppWidgetManager.getInstance(this)
                    val newWidgetId = voiceEntity.widgetId
                    val oldWidgetId = currentPlayWidgetId
                    LogUtils.d("updateAppWidget: 更新的id $newWidgetId")
                    GlobalScope.async {
                        updateAppWidget(this@VoiceWidgetConfigureActivity,newWidgetId,
                                VoiceWidgetBig::class.java,oldWidgetId,appWidgetManager)
                    }

                }
            }
            ToastUtils.showShort("更新成功")
        } else {
            println("path=======${voiceEntity.bgPathOrResName}")
            // Names with this prefix are the per-size defaults that initData assigns, and this
            // check rewrites one set for another size, as happens when the size is toggled after
            // initData ran. Example: "yuyin_zz_s" saved with VIEW_TYPE_BIG becomes "yuyin_zz_d".
            // Custom paths and shape_bg_round names pass unchanged.
            if (voiceEntity.bgPathOrResName.startsWith("yuyin_zz_")) {
                voiceEntity.bgPathOrResName = when (voiceEntity.viewType) {
                    ViewType.VIEW_TYPE_SMALL -> "yuyin_zz_s"
                    ViewType.VIEW_TYPE_MIDDLE -> "yuyin_zz_z"
                    ViewType.VIEW_TYPE_BIG -> "yuyin_zz_d"
                }
            }
            data.add(voiceEntity)
            SharedPrefsUtil.saveAudioDatas(this@VoiceWidgetConfigureActivity, data)
            // The new entity has already been appended with widgetId -1. Each branch then asks the
            // launcher to pin a widget of the chosen provider. The PendingIntent broadcast, with
            // action ACTION_PIN_APPWIDGET, is addressed to that same provider class.
            when (voiceEntity.viewType) {
                ViewType.VIEW_TYPE_SMALL -> {
                    voiceEntity.bgPathOrResName = "yuyin_zz_s"
                    val pinnedShortcutCallbackIntent = Intent(this, VoiceWidgetSmall::class.java)
                    pinnedShortcutCallbackIntent.action = "ACTION_PIN_APPWIDGET"
                    val successCallback = PendingIntent.getBroadcast(this, 0, pinnedShortcutCallbackIntent
                            , pendingIntentFLAG)
                    val name = ComponentName(this, VoiceWidgetSmall::class.java)
                    AppWidgetManager.getInstance(this)
                        .requestPinAppWidget(name, null, successCallback)
                }

                ViewType.VIEW_TYPE_MIDDLE -> {
                    voiceEntity.bgPathOrResName = "yuyin_zz_z"
                    val pinnedShortcutCallbackIntent = Intent(this, VoiceWidgetMiddle::class.java)
                    pinnedShortcutCallbackIntent.action = "ACTION_PIN_APPWIDGET"
                    val successCallback = PendingIntent.getBroadcast(this, 0, pinnedShortcutCallbackIntent
                            , pendingIntentFLAG)
                    val name = ComponentName(this, VoiceWidgetMiddle::class.java)
                    AppWidgetManager.getInstance(this)
                        .requestPinAppWidget(name, null, successCallback)
                }

                ViewType.VIEW_TYPE_BIG -> {
                    voiceEntity.bgPathOrResName = "yuyin_zz_d"
                    val pinnedShortcutCallbackIntent = Intent(this, VoiceWidgetBig::class.java)
                    pinnedShortcutCallbackIntent.action = "ACTION_PIN_APPWIDGET"
                    val successCallback = PendingIntent.getBroadcast(this, 0, pinnedShortcutCallbackIntent
                            , pendingIntentFLAG)
                    val name = ComponentName(this, VoiceWidgetBig::class.java)
                    AppWidgetManager.getInstance(this)
                        .requestPinAppWidget(name, null, successCallback)
                }
            }
            ToastUtils.showShort("保存成功")
        }
        finish()
    }

    /**
     * Cycles SMALL → MIDDLE → BIG → SMALL, updating the label, then toggleViewType swaps the
     * visible preview. The background name is left as it is; saveData reconciles a default one
     * with the final size.
     */
    private fun clickViewTypeButton() {
        when (voiceEntity.viewType) {
            ViewType.VIEW_TYPE_SMALL -> {
                voiceEntity.viewType = ViewType.VIEW_TYPE_MIDDLE
                binding.tvViewType.text = "中号"
            }

            ViewType.VIEW_TYPE_MIDDLE -> {
                voiceEntity.viewType = ViewType.VIEW_TYPE_BIG
                binding.tvViewType.text = "大号"
            }

            ViewType.VIEW_TYPE_BIG -> {
                voiceEntity.viewType = ViewType.VIEW_TYPE_SMALL
                binding.tvViewType.text = "小号"
            }
        }
        toggleViewType()
    }

    /**
     * Fills the inputs and previews from the entity and sets the size label. For a new entity
     * (widgetId -1) the background is replaced by the default name for its size, whatever the
     * caller passed.
     */
    private fun initData() {
        binding.edtInputTitle.setText(voiceEntity.title)
        binding.edtInputContent.setText(voiceEntity.content)
        setTextFromVoiceEntity()
        setTextColorFromVoiceEntity()
        setAudioFromVoiceEntity()
        toggleViewType()
        when (voiceEntity.viewType) {
            ViewType.VIEW_TYPE_SMALL -> {
                binding.tvViewType.text = "小号"
                if (voiceEntity.widgetId == -1) voiceEntity.bgPathOrResName = "yuyin_zz_s"
            }

            ViewType.VIEW_TYPE_MIDDLE -> {
                binding.tvViewType.text = "中号"
                if (voiceEntity.widgetId == -1) voiceEntity.bgPathOrResName = "yuyin_zz_z"
            }

            ViewType.VIEW_TYPE_BIG -> {
                binding.tvViewType.text = "大号"
                if (voiceEntity.widgetId == -1) voiceEntity.bgPathOrResName = "yuyin_zz_d"
            }
        }
    }

    /**
     * Shows the name and length of the chosen clip, or leaves those views as they are when the
     * entity reports no audio. The duration in milliseconds becomes seconds rounded half-up to two
     * places, e.g. 1500 ms → 1.5 → "1.50s".
     */
    private fun setAudioFromVoiceEntity() {
        if (voiceEntity.audioData.isEmpty()) {
            return
        }
        binding.tvAudioName.text = voiceEntity.audioData.mediaName
        val second = voiceEntity.audioData.duration * 1.0 / 1000
        val decimal = BigDecimal(second).setScale(2, RoundingMode.HALF_UP)
        binding.tvAudioTime.text = "${decimal}s"
    }

    /**
     * Exactly one of the three preview includes stays visible, and viewBottomBg is re-anchored
     * under it with a 24dp top margin. The params are reassigned, not only edited, so the view
     * requests a new layout.
     */
    private fun toggleViewType() {
        when (voiceEntity.viewType) {
            ViewType.VIEW_TYPE_SMALL -> {
                binding.voiceWidgetViewSmall.root.visibility = View.VISIBLE
                binding.voiceWidgetViewMiddle.root.visibility = View.GONE
                binding.voiceWidgetViewBig.root.visibility = View.GONE
                binding.viewBottomBg.layoutParams =
                    (binding.viewBottomBg.layoutParams as ConstraintLayout.LayoutParams)
                        .let {
                            it.topToBottom = R.id.voice_widget_view_small
                            it.topMargin = dp2px(24)
                            it
                        }
            }

            ViewType.VIEW_TYPE_MIDDLE -> {
                binding.voiceWidgetViewSmall.root.visibility = View.GONE
                binding.voiceWidgetViewMiddle.root.visibility = View.VISIBLE
                binding.voiceWidgetViewBig.root.visibility = View.GONE
                binding.viewBottomBg.layoutParams =
                    (binding.viewBottomBg.layoutParams as ConstraintLayout.LayoutParams)
                        .let {
                            it.topToBottom = R.id.voice_widget_view_middle
                            it.topMargin = dp2px(24)
                            it
                        }
            }

            ViewType.VIEW_TYPE_BIG -> {
                binding.voiceWidgetViewSmall.root.visibility = View.GONE
                binding.voiceWidgetViewMiddle.root.visibility = View.GONE
                binding.voiceWidgetViewBig.root.visibility = View.VISIBLE
                binding.viewBottomBg.layoutParams =
                    (binding.viewBottomBg.layoutParams as ConstraintLayout.LayoutParams)
                        .let {
                            it.topToBottom = R.id.voice_widget_view_big
                            it.topMargin = dp2px(24)
                            it
                        }
            }
        }
    }

    /**
     * All three previews get the text, not only the visible one, so switching size later shows
     * current values without another repaint.
     */
    private fun setTextFromVoiceEntity() {
        binding.voiceWidgetViewSmall.let {
            it.tvTitle.text = voiceEntity.title
            it.tvContent.text = voiceEntity.content
        }
        binding.voiceWidgetViewMiddle.let {
            it.tvTitle.text = voiceEntity.title
            it.tvContent.text = voiceEntity.content
        }
        binding.voiceWidgetViewBig.let {
            it.tvTitle.text = voiceEntity.title
            it.tvContent.text = voiceEntity.content
        }
    }

    /**
     * Names beginning with shape_bg_round are treated as drawable resource names and resolved by
     * getIdentifier, which yields 0 for an unknown name. Any other string is handed to Glide as a
     * path. All three previews get the image with 16dp rounded corners. Only the path branch hides
     * ivSettingIcon; presets leave it as it was.
     */
    private fun setBackgroundFromVoiceEntity() {
        if (voiceEntity.bgPathOrResName.startsWith("shape_bg_round")) {
            val identifier = resources.getIdentifier(
                voiceEntity.bgPathOrResName,
                "drawable", packageName
            )
            Glide.with(binding.voiceWidgetViewSmall.ivWidgetBg)
                .load(identifier)
                .apply(
                    RequestOptions()
                        .optionalTransform(RoundedCorners(dp2px(16)))
                )
                .into(binding.voiceWidgetViewSmall.ivWidgetBg)
            Glide.with(binding.voiceWidgetViewMiddle.ivWidgetBg)
                .load(identifier)
                .apply(
                    RequestOptions()
                        .optionalTransform(RoundedCorners(dp2px(16)))
                )
                .into(binding.voiceWidgetViewMiddle.ivWidgetBg)
            Glide.with(binding.voiceWidgetViewBig.ivWidgetBg)
                .load(identifier)
                .apply(
                    RequestOptions()
                        .optionalTransform(RoundedCorners(dp2px(16)))
                )
                .into(binding.voiceWidgetViewBig.ivWidgetBg)
        } else {
            Glide.with(binding.voiceWidgetViewSmall.ivWidgetBg)
                .load(voiceEntity.bgPathOrResName)
                .apply(
                    RequestOptions()
                        .optionalTransform(RoundedCorners(dp2px(16)))
                )
                .into(binding.voiceWidgetViewSmall.ivWidgetBg)
            binding.voiceWidgetViewSmall.ivSettingIcon.visibility = View.GONE
            Glide.with(binding.voiceWidgetViewMiddle.ivWidgetBg)
                .load(voiceEntity.bgPathOrResName)
                .apply(
                    RequestOptions()
                        .optionalTransform(RoundedCorners(dp2px(16)))
                )
                .into(binding.voiceWidgetViewMiddle.ivWidgetBg)
            binding.voiceWidgetViewMiddle.ivSettingIcon.visibility = View.GONE
            Glide.with(binding.voiceWidgetViewBig.ivWidgetBg)
                .load(voiceEntity.bgPathOrResName)
                .apply(
                    RequestOptions()
                        .optionalTransform(RoundedCorners(dp2px(16)))
                )
                .into(binding.voiceWidgetViewBig.ivWidgetBg)
            binding.voiceWidgetViewBig.ivSettingIcon.visibility = View.GONE
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException for strings it cannot parse, so textColor
     * must hold a value such as "#FFFFFF", like those that initColorList offers.
     */
    private fun setTextColorFromVoiceEntity() {
        val parseColor = Color.parseColor(voiceEntity.textColor)
        binding.voiceWidgetViewSmall.let {
            it.tvTitle.setTextColor(parseColor)
            it.tvContent.setTextColor(parseColor)
        }
        binding.voiceWidgetViewMiddle.let {
            it.tvTitle.setTextColor(parseColor)
            it.tvContent.setTextColor(parseColor)
        }
        binding.voiceWidgetViewBig.let {
            it.tvTitle.setTextColor(parseColor)
            it.tvContent.setTextColor(parseColor)
        }
    }

    /**
     * Background choices; slot 0 is the custom-image slot that cropLuanch rewrites.
     */
    private lateinit var bgListAdapter: ViewBindAdapter<String, ItemRclbglistBinding>
    /**
     * Created in initPickAudioDialog and shown by the two pick buttons after permission is
     * granted.
     */
    private lateinit var pickAudioDialog: BottomSheetDialog
    private lateinit var pickAudioBinding: DialogPickAudioBinding
    /**
     * Lists AudioMediaEntity items; an empty currentList makes the pick button handlers trigger a
     * load.
     */
    private lateinit var pickAudioAdapter: ViewBindAdapter<AudioMediaEntity, ItemAudioPickBinding>

    /**
     * Sheet height is half the screen plus 100dp; a 2000 px tall display gives 1000 px +
     * dp2px(100). Dragging and outside taps are disabled, so the sheet closes through btnBack, a
     * "use" tap or the back key. Each of these goes through the dismiss listener, which stops
     * preview playback and resets the main play icon.
     */
    private fun initPickAudioDialog() {
        pickAudioDialog = BottomSheetDialog(this)
        pickAudioBinding = DialogPickAudioBinding.inflate(layoutInflater)
        pickAudioDialog.setContentView(pickAudioBinding.root)
        pickAudioDialog.behavior.isDraggable = false
        pickAudioBinding.audioContainer.layoutParams =
            pickAudioBinding.audioContainer.layoutParams.let {
                it.height = resources.displayMetrics.heightPixels / 2 + dp2px(100)
                it
            }
        pickAudioDialog.setCanceledOnTouchOutside(false)
        pickAudioDialog.setOnDismissListener {
            stop()
            binding.btnPlay.setImageResource(R.drawable.ic_voice_widget_play)
        }
        pickAudioBinding.btnBack.setOnClickListener {
            pickAudioDialog.dismiss()
        }
        initPickAudioAdapter()
    }

    /**
     * Tapping a row previews that clip without selecting it. tvUse stores the clip in the entity,
     * updates the name and length views and dismisses the sheet, which in turn stops the preview.
     */
    private fun initPickAudioAdapter() {
        pickAudioAdapter = pickAudioBinding.rclAudioList.bindAdapter<ItemAudioPickBinding, AudioMediaEntity> {
            onBindView { mediaItem, itemData, _ ->
                mediaItem.tvAudioName.text = itemData.mediaName
                mediaItem.tvAudioTime.text = AudioTimeUtils.msecToTime(itemData.duration)
                mediaItem.tvUse.setOnClickListener {
                    voiceEntity.audioData = itemData
                    setAudioFromVoiceEntity()
                    pickAudioDialog.dismiss()
                }
            }
            onItemClick { _, itemData, _ ->
                play(itemData)
            }
        }

    }

    /**
     * Activity-scoped ViewModel created on first access; loadAllAudio fills its audioMediaData,
     * which loadData observes.
     */
    private val audioModle: AudioViewModel by lazy {
        ViewModelProvider(this)[AudioViewModel::class.java]
    }

    /**
     * pause, resumePlay and stop each skip the call while the player holds no MediaPlayer.
     */
    fun pause() {
        if (RxAudioPlayer.getInstance().mediaPlayer == null) {
            return
        }
        RxAudioPlayer.getInstance().pause()
    }

    fun resumePlay() {
        if (RxAudioPlayer.getInstance().mediaPlayer == null) {
            return
        }
        RxAudioPlayer.getInstance().resume()
    }

    fun stop() {
        if (RxAudioPlayer.getInstance().mediaPlayer == null) {
            return
        }
        RxAudioPlayer.getInstance().stopPlay()
    }


    /**
     * Always stops the current clip first, so only one clip plays at a time, and the new one
     * loops. The completion callback resets the play icon. Both the error callback and any
     * exception thrown while starting show the same failure toast.
     */
    fun play(audioMediaEntity: AudioMediaEntity) {
        try {
            val rxAudioPlayer = RxAudioPlayer.getInstance()
            rxAudioPlayer.stopPlay()
            rxAudioPlayer.playNonRxy(PlayConfig
                    .file(File(audioMediaEntity.path))
                    .looping(true)
                    .build(), {
                binding.btnPlay.setImageResource(R.drawable.ic_voice_widget_play)
            }) { _, _, _ ->
                ToastUtils.showShort("播放失败")
                true
            }
        } catch (e: Exception) {
            ToastUtils.showShort("播放失败")
        }
    }

    /**
     * Preset text colors; index 0 is drawn with its own untinted icon, while the rest share one
     * icon tinted with their color. A tap sets textColor and repaints the previews.
     */
    private fun initColorList() {
        val list = arrayListOf(
            "#FFFFFF",
            "#000000",
            "#77D2FF",
            "#C3FF66",
            "#FFA3C5",
            "#FF996E",//橘色
            "#FFEB64",//土豪金
        )
        val colorListAdapter = binding.rclColorList.bindAdapter<ItemRclcolorlistBinding, String>(list) {
            layoutManger = LinearLayoutManager(this@VoiceWidgetConfigureActivity, LinearLayoutManager.HORIZONTAL, false)
            onBindView { colorItem, itemData, position ->
                if (0 == position) {
                    colorItem.ivIcon.setImageResource(R.mipmap.color_1)
                    colorItem.ivIcon.imageTintList = null
                } else {
                    colorItem.ivIcon.setImageResource(R.mipmap.color_2)
                    colorItem.ivIcon.imageTintList = ColorStateList.valueOf(Color.parseColor(itemData))
                }
            }
            onItemClick { _, itemData, _ ->
                voiceEntity.textColor = itemData
                setTextColorFromVoiceEntity()
            }
            // Leaves 16dp after every item, plus 20dp before the first and after the last. With 7
            // colors, position 0 gets left 20 and right 16, and position 6 gets right 20.
            addItemDecoration { outRect, view, parent, _ ->
                val position = parent.getChildAdapterPosition(view)
                outRect.top = 0
                outRect.bottom = 0
                outRect.left = 0
                outRect.right = dp16
                when (position) {
                    0 -> {
                        outRect.left = dp20
                    }

                    list.size - 1 -> {
                        outRect.right = dp20
                    }
                }
            }

        }
    }

    /**
     * Target of the current crop: assigned just before the crop launcher starts, then read in its
     * result to get the image path.
     */
    private var cacheCropFile = File("")
    /**
     * Builds slot 0 plus the five presets shape_bg_round_1 to shape_bg_round_5, six items in all.
     * Slot 0 holds the existing widget's background, or an empty string for a new entity.
     */
    private fun initBgList() {
        var list = mutableListOf<String>()
        for (i in 1..5) {
            list.add("shape_bg_round_$i")
        }
        if (voiceEntity.widgetId != -1) {
            list.add(0, voiceEntity.bgPathOrResName)
        } else {
            list.add(0, "")
        }
        bgListAdapter = binding.rclBgList.bindAdapter<ItemRclbglistBinding, String>(list) {
            layoutManger = LinearLayoutManager(this@VoiceWidgetConfigureActivity, LinearLayoutManager.HORIZONTAL, false)
            // Slot 0 is loaded from its string with an error placeholder and gets a transparent
            // stroke while empty. Preset slots are resolved to drawable ids by name.
            onBindView { bgItem, itemData, position ->
                if (0 == position) {
                    if (itemData.isEmpty()) {
                        bgItem.ivIcon.strokeColor = ColorStateList.valueOf(0x00FFFFFF)
                    } else {
                        bgItem.ivIcon.strokeColor = ColorStateList.valueOf(0xFFE2E1EB.toInt())
                    }
                    Glide.with(bgItem.ivIcon)
                        .load(itemData)
                        .error(R.mipmap.aa_icon_picture_empty)
                        .into(bgItem.ivIcon)

                } else {
                    bgItem.ivIcon.strokeColor = ColorStateList.valueOf(0xFFE2E1EB.toInt())
                    val identifier = resources.getIdentifier(itemData, "drawable", packageName)
                    Glide.with(bgItem.ivIcon)
                        .load(identifier)
                        .into(bgItem.ivIcon)
                }
            }

            // Slot 0 applies its stored image when that differs from the current background.
            // Tapping it while it is empty or already applied opens the gallery instead, after
            // requesting a permission set chosen by API level. Preset slots apply directly.
            onItemClick { _, itemData, position ->
                if (0 == position) {
                    if (itemData.isNotEmpty() && voiceEntity.bgPathOrResName != itemData) {
                        voiceEntity.bgPathOrResName = itemData
                        setBackgroundFromVoiceEntity()
                    } else {
                        val permissionList1 = arrayListOf<String>()
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            permissionList1.add(Manifest.permission.READ_MEDIA_IMAGES)
                            permissionList1.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            permissionList1.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                            permissionList1.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            permissionList1.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                        } else {
                            permissionList1.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                            permissionList1.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        }
                        this@VoiceWidgetConfigureActivity.requestPermission(permissionList1) {
                            val pictureIntent = Intent(Intent.ACTION_PICK)
                            pictureIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                            pictureLuanch.launch(pictureIntent)
                        }
                    }
                } else {
                    voiceEntity.bgPathOrResName = itemData
                    setBackgroundFromVoiceEntity()
                }
            }
            // Same spacing rule as the color list but 10dp between items; the last index comes
            // from bgListAdapter.itemCount, which is 5 with six items.
            addItemDecoration { outRect, view, parent, _ ->
                val position = parent.getChildAdapterPosition(view)
                outRect.top = 0
                outRect.bottom = 0
                outRect.left = 0
                outRect.right = dp10
                when (position) {
                    0 -> {
                        outRect.left = dp20
                    }

                    bgListAdapter.itemCount - 1 -> {
                        outRect.right = dp20
                    }
                }
            }
        }
    }

    /**
     * Registered as a property initializer, because registerForActivityResult must be called
     * before the activity is started. A picked image is sent to CropUtil with the aspect ratio
     * chosen below; a cancelled pick does nothing.
     */
    private val pictureLuanch: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (Activity.RESULT_OK == it.resultCode && it.data != null) {
                // crop aspect ratio matching the selected widget size
                val pair = when (voiceEntity.viewType) {
                    ViewType.VIEW_TYPE_SMALL -> {
                        106 to 107
                    }

                    ViewType.VIEW_TYPE_MIDDLE -> {
                        224 to 106
                    }

                    ViewType.VIEW_TYPE_BIG -> {
                        158 to 159
                    }
                }
                // A successful result can still carry no uri; that case shows a toast and returns
                // before any crop starts.
                if (it.data?.data == null) {
                    ToastUtils.showShort("图片选取失败")
                    return@registerForActivityResult
                }
                // The cache file is obtained here and kept in cacheCropFile, so cropLuanch knows
                // where the output went.
                cacheCropFile = CropUtil.getCacheFile(this@VoiceWidgetConfigureActivity)
                val cropIntent = CropUtil.newCropIntent(this@VoiceWidgetConfigureActivity,
                    it.data!!.data!!, cacheCropFile, pair.first, pair.second)
                cropLuanch.launch(cropIntent)

            }
        }

    /**
     * On success the cropped file's path becomes the background and also replaces slot 0 of the
     * list, so tapping slot 0 later reapplies it. notifyItemChanged(0) forces a rebind even when
     * the new path string equals the old one.
     */
    private val cropLuanch: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (Activity.RESULT_OK == it.resultCode) {
                voiceEntity.bgPathOrResName = cacheCropFile
                    .absolutePath
                setBackgroundFromVoiceEntity()
                val list = bgListAdapter.currentList.toMutableList()
                list[0] = voiceEntity.bgPathOrResName
                bgListAdapter.submitList(list)
                bgListAdapter.notifyItemChanged(0)
            }
        }

    /**
     * Set in onPause only when a clip was actually playing, and cleared when onResume consumes it.
     */
    private var pausedByLifecycle = false

    /**
     * Playback follows visibility: paused in onPause, resumed here if it was playing then.
     */
    override fun onResume() {
        super.onResume()
        if (pausedByLifecycle) {
            pausedByLifecycle = false
            resumePlay()
        }
    }

    override fun onPause() {
        super.onPause()
        // Captured before pause() runs, because afterwards isPlaying would be false.
        pausedByLifecycle = RxAudioPlayer.getInstance().mediaPlayer != null && RxAudioPlayer.getInstance().mediaPlayer.isPlaying
        pause()
    }

    /**
     * Stops playback before the activity goes away, so the singleton player does not keep looping
     * this screen's clip.
     */
    override fun onDestroy() {
        stop()
        super.onDestroy()
    }

    companion object {
        const val VOICE_EXTRAS = "VOICE_EXTRAS"

        @JvmStatic
        fun start(context: Context, voiceEntity: VoiceEntity) {
            val starter = Intent(context, VoiceWidgetConfigureActivity::class.java)
                .putExtra(VOICE_EXTRAS, voiceEntity)
            context.startActivity(starter)
        }


    }
}
