/*
 * Runs the photo editor screen reached through an ARouter route. It takes an image URI, an
 * optional starting tool label and optional draft data, resets the shared EditImageData and
 * OperationUtils state, and asks the model to build the image once the edit view has been
 * measured. Each tool (paint, text, sticker, crop, filter) builds an action view, mounts it
 * through showView, and on confirm passes the current source bitmap to the matching model handler.
 * Model LiveData redraws the edit view and refreshes the undo/redo icons. onDestroy resets the
 * shared state and callbacks again.
 */
package com.dorvevo.module_picture_tools.moduleimageeditor.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener
import com.dorvevo.module_picture_tools.R
import com.dorvevo.module_picture_tools.databinding.PictureToolsActivityPhotoEditBinding
import com.dorvevo.module_picture_tools.draft.DraftEntity
import com.dorvevo.module_picture_tools.moduleimageeditor.adapter.EditActionAdapter
import com.dorvevo.module_picture_tools.moduleimageeditor.constants.CutType
import com.dorvevo.module_picture_tools.moduleimageeditor.constants.EditType
import com.dorvevo.module_picture_tools.moduleimageeditor.entity.DraftInfo
import com.dorvevo.module_picture_tools.moduleimageeditor.entity.EditAction
import com.dorvevo.module_picture_tools.moduleimageeditor.entity.EditImageData
import com.dorvevo.module_picture_tools.moduleimageeditor.entity.FilterData
import com.dorvevo.module_picture_tools.moduleimageeditor.entity.StickerData
import com.dorvevo.module_picture_tools.moduleimageeditor.model.PhotoEditModel
import com.dorvevo.module_picture_tools.moduleimageeditor.operation.OperationListener
import com.dorvevo.module_picture_tools.moduleimageeditor.operation.OperationUtils
import com.dorvevo.module_picture_tools.moduleimageeditor.utils.EditImageBuildUtils
import com.dorvevo.module_picture_tools.moduleimageeditor.utils.gone
import com.dorvevo.module_picture_tools.moduleimageeditor.utils.invisible
import com.dorvevo.module_picture_tools.moduleimageeditor.utils.visible
import com.dorvevo.module_picture_tools.moduleimageeditor.widget.BaseActionView
import com.dorvevo.module_picture_tools.moduleimageeditor.widget.cut.CutActionView
import com.dorvevo.module_picture_tools.moduleimageeditor.widget.filter.FilterActionView
import com.dorvevo.module_picture_tools.moduleimageeditor.widget.sticker.StickerActionView
import com.dorvevo.module_picture_tools.moduleimageeditor.widget.text.TextActionView
import com.dorvevo.module_picture_tools.moduleimageeditor.widget.tuya.PaintActionView
import com.dorvevo.module_picture_tools.mvvm.utils.MyStatusBarUtils
import com.dorvevo.module_picture_tools.mvvm.viewModel.BaseViewModelActivity2
import com.kongzue.dialog.v3.InputDialog
import kotlinx.coroutines.launch
import java.io.IOException
import org.wysaid.nativePort.CGENativeLibrary

/**
 * Serves as the edit data listener, which refreshes the undo/redo icons, and as the color picker
 * listener, which colors whichever overlay is active.
 */
@Route(path = "/modulePictureTools/route/ACTIVITY_IMAGE_EDITOR")
class PhotoEditActivity : BaseViewModelActivity2<PhotoEditModel, PictureToolsActivityPhotoEditBinding>(),
    EditImageData.EditDataChangeListener, ColorPickerDialogListener {
    /**
     * Filled from the "uri" route extra. When opening from a draft, initView replaces it with the
     * draft's imgUri before the image is built.
     */
    @JvmField
    @Autowired(name = "uri")
    var imageUri: String = ""

    /**
     * Initial tool label. initView opens a tool only when this equals one of the four labels it
     * matches. Any other value, including empty, opens no tool.
     */
    @JvmField
    @Autowired
    var type: String = ""

    /**
     * Not injected. It stays empty unless the draft JSON supplies a path, and it is passed to
     * EditImageData before the build either way.
     */
    var imagePath = ""

    @JvmField
    @Autowired(name = FROM_DRAFT)
    var isFromDraft = false

    /**
     * Holds the draft record. Its jsonData is parsed into draftInfo only when isFromDraft is true.
     */
    @JvmField
    @Autowired(name = DRAFT_DATA)
    var draftData: DraftEntity? = null

    private var draftInfo: DraftInfo? = null

    /**
     * The sticker most recently picked from the list. Sticker confirm does nothing while this is
     * null.
     */
    private var currentStickerData: StickerData? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun createViewModel(): PhotoEditModel {
        return PhotoEditModel()
    }

    override fun createViewBinding(): PictureToolsActivityPhotoEditBinding {
        return PictureToolsActivityPhotoEditBinding.inflate(layoutInflater)
    }

    /**
     * EditImageData is cleared before the listeners are attached, so the build below starts from
     * empty shared data and not from an earlier editor session.
     */
    override fun initView() {
        binding.zoomView.setEnableZoom(false)
        MyStatusBarUtils.setStatusBar(this,"#fcfcfc")
        EditImageData.clear()
        OperationUtils.setOperationListener(operationListener)
        EditImageData.setEditDataChangeListener(this)
        initObserver()
        initAdapter()
        initOnClick()
        // Deferred with post so the edit view has been laid out and reports its real width and
        // height. EditImageBuildUtils needs that size before buildImage and calculateNewSize can
        // fit the picture.
        binding.photoEditView.post {
            EditImageBuildUtils.setViewWidth(binding.photoEditView.width)
            EditImageBuildUtils.setViewHeight(binding.photoEditView.height)
            if (isFromDraft) {
                // A draft launch without draft data shows a toast and returns, so no image is
                // built at all.
                if (draftData == null) {
                    ToastUtils.showShort("草稿数据异常")
                    return@post
                }
                draftData?.let {
                    // If the JSON yields no DraftInfo, imageUri and imagePath keep their route
                    // values.
                    draftInfo = GsonUtils.fromJson<DraftInfo>(it.jsonData, DraftInfo::class.java)
                    draftInfo?.let { d ->
                        imageUri = d.imgUri
                        imagePath = d.imagePath
                    }
                }
            }
            EditImageData.setImageUri(imageUri)
            EditImageData.setImagePath(imagePath)
            model.buildImage()
        }
        // Lets the native filter library load the images it refers to by name from this app's
        // assets.
        CGENativeLibrary.setLoadImageCallback(mLoadImageCallback, Any())
        // Runs right away, before the posted build, so the chosen tool panel can appear before the
        // image does.
        when (type) {
            "贴纸" -> {
                    showStickerSetting()
            }

            "裁剪" -> {
                    showCutSetting()
            }

            "滤镜" -> {
                    showFilterSetting()
            }

            "文本" -> {
                    showTextSetting()
            }
        }
    }

    /**
     * 是否是编辑绘画
     */
    private var isEditPaint = false
    /**
     * Only operations coming from a task reload the edit view. An added action shows its
     * targetPath, and a deleted action shows its oldPicPath. Other operations are only logged.
     */
    val operationListener = object : OperationListener {
        override fun onAddOperation(editAction: EditAction?, isFromTask: Boolean) {
            LogUtils.d("onAddOperation: $isFromTask")
            if (isFromTask) {
                editAction?.let {
                    model.loadImageToEditView(it.targetPath)
                }
            }
        }

        override fun onDeleteOperation(editAction: EditAction?, isFromTask: Boolean) {
            LogUtils.d("onDeleteOperation: $isFromTask")
            if (isFromTask) {
                editAction?.let {
                    model.loadImageToEditView(it.oldPicPath)
                }
            }
        }
    }
    /**
     * Opens the requested name from assets and decodes it. An IOException makes it return null
     * instead of throwing into native code.
     */
    var mLoadImageCallback: CGENativeLibrary.LoadImageCallback = object : CGENativeLibrary.LoadImageCallback{
        override fun loadImage(name: String, arg: Any): Bitmap? {
            val bmp: Bitmap
            try {
                val am = assets
                bmp = am.open(name).use { `is` -> BitmapFactory.decodeStream(`is`) }
            } catch (e: IOException) {
                return null
            }

            return bmp
        }

        // The native side calls this once it is done with the bitmap, so the bitmap is recycled at
        // once to free its memory.
        override fun loadImageOK(bmp: Bitmap, arg: Any) {
            //recycle quickly
            bmp.recycle()
        }
    }
    private fun initObserver() {
        // The source image is fitted to the view and shown. In a draft session that has a stored
        // image path, the model then replays the draft edits onto it.
        model.sourceImageData.observe(this) {
            /**
             * 更新组件显示
             */
            EditImageBuildUtils.calculateNewSize(it.width, it.height)
            binding.photoEditView.showImage(it, EditImageBuildUtils.getShowRectF())
            if(isFromDraft && !EditImageData.imagePath.isNullOrEmpty()){
                model.loadDraftData(it)
            }
        }
        // An edited image is fitted and shown the same way, and the undo/redo icons are recomputed
        // because the history may have changed.
        model.editImageData.observe(this) {
            /**
             * 更新组件显示
             */
            EditImageBuildUtils.calculateNewSize(it.width, it.height)
            binding.photoEditView.showImage(it, EditImageBuildUtils.getShowRectF())
            notifyDataChanged()
        }

        // Keeps the shared EditImageData path in step with the model's latest saved edit file.
        model.editImagePath.observe(this) {
            EditImageData.setImagePath(it)
        }
        // Tapping the text overlay opens an input dialog filled with the current text. Empty input
        // shows a toast and returns true; non-empty input sets the text and returns false.
        binding.textStickerView.setOnActionListener {
            InputDialog.show(
                this,
                "请输入文字",
                ""
            )
                .setInputText(binding.textStickerView.getText())
                .setOnOkButtonClickListener { dialog, view, inputStr ->
                    if (TextUtils.isEmpty(inputStr)) {
                        showToast("请先输入文字")
                        return@setOnOkButtonClickListener true
                    } else {
                        binding.textStickerView.setText(inputStr)
                        return@setOnOkButtonClickListener false
                    }
                }
        }
        // Each stroke, undo or redo on the graffiti board refreshes the icons from the board's own
        // history.
        binding.tuYaBoardView.setOperationListener { checkTuyaStatus() }
    }

    /**
     * 判断涂鸦，状态
     */
    fun checkTuyaStatus(){
        if (binding.tuYaBoardView.hasUndo()) {
            binding.ivUndo.setImageResource(R.drawable.picture_tools_image_editor_icon_last_sel)
        } else {
            binding.ivUndo.setImageResource(R.drawable.picture_tools_image_editor_icon_last_nor)
        }
        if (binding.tuYaBoardView.hasRedo()) {
            binding.ivRedo.setImageResource(R.drawable.picture_tools_image_editor_icon_next_sel)
        } else {
            binding.ivRedo.setImageResource(R.drawable.picture_tools_image_editor_icon_next_nor)
        }
    }
    private fun initOnClick() {
        // While painting, undo acts only on the board's strokes, and the global history is left
        // alone. The icon is chosen from hasUndo as it stood before undoPath runs.
        binding.ivUndo.setOnClickListener {
            if (isEditPaint) {
                if (binding.tuYaBoardView.hasUndo()) {
                    binding.ivUndo.setImageResource(R.drawable.picture_tools_image_editor_icon_last_sel)
                } else {
                    binding.ivUndo.setImageResource(R.drawable.picture_tools_image_editor_icon_last_nor)
                }
                binding.tuYaBoardView.undoPath()
                return@setOnClickListener
            }
            // Outside painting, the shared operation history handles undo, and an empty history
            // only shows a toast.
            if (OperationUtils.hasUndoOperation()) {
                OperationUtils.undo()
            } else {
                showToast("没有更多操作了")
            }
        }
        binding.ivRedo.setOnClickListener {
            if (isEditPaint) {
                if (binding.tuYaBoardView.hasRedo()) {
                    binding.ivRedo.setImageResource(R.drawable.picture_tools_image_editor_icon_next_sel)
                } else {
                    binding.ivRedo.setImageResource(R.drawable.picture_tools_image_editor_icon_next_nor)
                }
                binding.tuYaBoardView.redoPath()
                return@setOnClickListener
            }
            if (OperationUtils.hasRedoOperation()) {
                OperationUtils.redo()
            } else {
                showToast("没有更多操作了")
            }
        }
        binding.ivBack.setOnClickListener { onBackPressed() }
        // Exports the bitmap currently held by the edit view. A null source bitmap makes the click
        // do nothing.
        binding.ivExport.setOnClickListener {
            binding.photoEditView.getSourceBitmap()?.let {
              model.saveToLocal(bitmap = it)
            }

        }
    }


    private fun initAdapter() {
        // The list shows one entry for each EditType constant, in declaration order, and each tap
        // opens the matching tool below.
        val adapter = EditActionAdapter(this, EditType.values().toList())
        adapter.setOnListClickListener { _, targetData ->
            when (targetData) {
                EditType.TYPE_PAINT -> {
                    showPaintSetting()
                }
                EditType.TYPE_FILTER -> {
                    showFilterSetting()
                }
                EditType.TYPE_CLIP -> {
                    showCutSetting()
                }
                EditType.TYPE_TEXT -> {
                    showTextSetting()
                }
                EditType.TYPE_STICKER -> {
                    showStickerSetting()
                }
            }
        }
        binding.rvActionListView.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL, false
        )
        binding.rvActionListView.adapter = adapter
    }

    private fun showPaintSetting() {
        val paintActionView = PaintActionView(this)
        // Set before the panel opens, so undo/redo and the color picker go to the board until
        // confirm or close resets it.
        isEditPaint = true
        paintActionView.setActionCallBack(object : BaseActionView.ActionCallBack {
            override fun onConfirm() {
                isEditPaint = false
                // The shown rectangle's size is truncated to whole pixels and passed as both size
                // pairs. For example, a 720.6 x 480.9 rectangle gives 720 and 480 for each pair.
                binding.photoEditView.getSourceBitmap()?.let {
                    val editImageWidth = EditImageBuildUtils.getShowRectF().width().toInt()
                    val editImageHeight = EditImageBuildUtils.getShowRectF().height().toInt()
                    model.onGraffitiHandler(
                        it,
                        binding.tuYaBoardView.getSrawBoardBitmap(),
                        editImageWidth,
                        editImageHeight,
                        editImageWidth,
                        editImageHeight
                    )
                }
                // The board is cleared and hidden whether or not a source bitmap existed, so
                // strokes never carry over into the next paint session.
                binding.tuYaBoardView.clearScrawlBoard()
                binding.tuYaBoardView.gone()
                notifyDataChanged()
            }

            override fun onClose() {
                isEditPaint = false
                binding.tuYaBoardView.clearScrawlBoard()
                binding.tuYaBoardView.gone()
                notifyDataChanged()
            }
        })
        paintActionView.setPaintConfigCallBack(object : PaintActionView.PaintConfigCallBack {
            override fun onChangePaintSize(size: Int) {
                // The panel reports sizes in dp, and they are converted to pixels so line width
                // matches screen density. The eraser size below is handled the same way.
                binding.tuYaBoardView.setLineWidth(ConvertUtils.dp2px(size.toFloat()))
            }

            override fun onChangePaintColor(color: Int) {
                binding.tuYaBoardView.setColor(color)
            }

            override fun onChangePaintMode(mode: Int) {
                binding.tuYaBoardView.setPaintType(mode)
            }

            override fun onChangeEraserSize(size: Int) {
                binding.tuYaBoardView.setEraserWidth(ConvertUtils.dp2px(size.toFloat()))
            }
        })
        // A new ARGB_8888 bitmap starts fully transparent and matches the shown photo size. The
        // board is resized to that same size, so a 900 x 600 shown photo gets a 900 x 600 drawing
        // surface that lines up with the picture.
        val point = binding.photoEditView.getShowPhotoSize()
        val bitmap = Bitmap.createBitmap(point.x, point.y, Bitmap.Config.ARGB_8888)
        val layoutParams = binding.tuYaBoardView.layoutParams
        layoutParams.width = point.x
        layoutParams.height = point.y
        binding.tuYaBoardView.layoutParams = layoutParams
        binding.tuYaBoardView.setBackground(bitmap)
        binding.tuYaBoardView.visible()
        showView(paintActionView)
    }

    private var isEditText = false
    private fun showTextSetting() {
        // Routes color picker results to the text overlay, unless painting is also active, because
        // paint is checked first in onColorSelected.
        isEditText = true
        val textActionView = TextActionView(this)
        textActionView.setActionCallBack(object : BaseActionView.ActionCallBack {
            override fun onConfirm() {
                isEditText = false
                binding.textStickerView.gone()
                // The overlay is hidden before the model renders it, and it stays hidden even when
                // there is no source bitmap.
                binding.photoEditView.getSourceBitmap()?.let {
                    val editImageWidth = EditImageBuildUtils.getShowRectF().width().toInt()
                    val editImageHeight = EditImageBuildUtils.getShowRectF().height().toInt()
                    model.onTextHandler(
                        it,
                        binding.textStickerView,
                        editImageWidth,
                        editImageHeight,
                        editImageWidth,
                        editImageHeight
                    )
                }
            }

            override fun onClose() {
                isEditText = false
                binding.textStickerView.gone()
            }
        })
        textActionView.setTextConfigCallBack(object : TextActionView.TextConfigCallBack {
            override fun onChangeTextAlpha(alpha: Float) {
                binding.textStickerView.setTextAlpha(alpha)
            }

            override fun onChangePaintColor(color: Int) {
                binding.textStickerView.setTextColor(color)
            }
        })
        showView(textActionView)
        // Each text session starts from the placeholder text, and tapping it opens the input
        // dialog set up in initObserver.
        binding.textStickerView.setText("点击输入文字")
        binding.textStickerView.visible()
    }

    private fun showStickerSetting() {
        val stickerActionView = StickerActionView(this)
        stickerActionView.setActionCallBack(object : BaseActionView.ActionCallBack {
            // Both a picked sticker and an item placed on the sticker view are needed. Otherwise
            // confirm returns early and nothing is sent to the model.
            override fun onConfirm() {
                if (currentStickerData == null)
                    return
                binding.photoEditView.getSourceBitmap()?.let {
                    if (binding.stickerView.currentItem == null) return

                    val editImageWidth = EditImageBuildUtils.getShowRectF().width().toInt()
                    val editImageHeight = EditImageBuildUtils.getShowRectF().height().toInt()
                    model.onStickerHandler(
                        it,
                        binding.stickerView,
                        editImageWidth,
                        editImageHeight,
                        editImageWidth,
                        editImageHeight
                    )
                }
            }

            override fun onClose() {
                // Closing removes the placed sticker and hides the layer. Confirm does neither.
                binding.stickerView.clear()
                binding.stickerView.gone()
            }
        })
        stickerActionView.setStickerConfigCallBack(object :
            StickerActionView.StickerConfigCallBack {
            override fun onStickerClick(stickerData: StickerData) {
                // The previous sticker is removed first, so only one sticker bitmap is on the
                // layer at a time.
                currentStickerData = stickerData
                binding.stickerView.clear()
                // The loading dialog is hidden once the load ends, whether it succeeds, fails or is cleared.
                showLoadingDialog()
                Glide.with(this@PhotoEditActivity).asBitmap().load(stickerData.path)
                    .into(object : SimpleTarget<Bitmap?>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap?>?
                        ) {
                            binding.stickerView.addBitImage(resource)
                            hideLoadingDialog()
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            hideLoadingDialog()
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            hideLoadingDialog()
                        }
                    })
            }
        })
        showView(stickerActionView)
        binding.stickerView.visible()

    }

    private fun showCutSetting() {
        // Starts at the original ratio and is replaced by each ratio picked in the panel.
        var currentCutType = CutType.CUT_ORIGIN
        val cutActionView = CutActionView(this)
        cutActionView.setCutConfigCallBack(object : CutActionView.CutConfigCallBack {
            override fun onCutConfigChange(cutType: CutType) {
                currentCutType = cutType
                // The crop frame is sized to the shown photo and given equal margins on both sides
                // to center it. For example, a 1080-wide view with a 900-wide photo gives left and
                // right margins of (1080 - 900) / 2 = 90.
                binding.cutView.setVideoWH(
                    binding.photoEditView.getShowPhotoSize().x,
                    binding.photoEditView.getShowPhotoSize().y
                )
                val left = (binding.photoEditView.width - binding.photoEditView.getShowPhotoSize().x).toFloat() / 2f
                val top = (binding.photoEditView.height - binding.photoEditView.getShowPhotoSize().y).toFloat() / 2f
                binding.cutView.setMargin(left, top, left, top)

                binding.cutView.setRateMode(currentCutType)
                binding.cutView.visible()
            }
        })

        cutActionView.setActionCallBack(object : BaseActionView.ActionCallBack {
            override fun onConfirm() {
                // The crop frame is handed to the model together with the source bitmap. The frame
                // is then made invisible, so it keeps its layout space for the next crop.
                binding.photoEditView.getSourceBitmap()?.let {
                    val editImageWidth = EditImageBuildUtils.getShowRectF().width().toInt()
                    val editImageHeight = EditImageBuildUtils.getShowRectF().height().toInt()
                    model.onCutHandler(
                        it,
                        binding.cutView,
                        editImageWidth,
                        editImageHeight,
                        editImageWidth,
                        editImageHeight
                    )
                }
                binding.cutView.invisible()
            }

            override fun onClose() {
                binding.cutView.invisible()
            }
        })
        showView(cutActionView)
    }

    private fun showFilterSetting() {
        // Holds the last filter picked in this panel. Confirm applies nothing while it is still
        // null.
        var currentFilter: FilterData? = null
        val filterActionView = FilterActionView(this)

        filterActionView.setFilterConfigCallBack(object : FilterActionView.FilterConfigCallBack {
            override fun onFilterConfigChange(filterConfig: FilterData) {
                currentFilter = filterConfig
                // Each pick renders a preview from the unchanged source bitmap through the native
                // multi-effect call. It runs in lifecycleScope, so it is tied to the activity
                // lifecycle, and a null result leaves the current preview in place.
                lifecycleScope.launch {
                    val resultBmp = CGENativeLibrary.filterImage_MultipleEffects(
                        binding.photoEditView.getSourceBitmap(),
                        filterConfig.filterConfig,
                        filterConfig.filterIntensity
                    )
                    resultBmp?.let { binding.photoEditView.showFilterImage(it) }
                }
            }
        })
        filterActionView.setActionCallBack(object : BaseActionView.ActionCallBack {
            override fun onConfirm() {
                // The preview is removed before the real filter is applied through the model.
                // Confirming without a pick only clears the preview.
                binding.photoEditView.clearFilter()
                val editImageWidth = EditImageBuildUtils.getShowRectF().width().toInt()
                val editImageHeight = EditImageBuildUtils.getShowRectF().height().toInt()
                binding.photoEditView.getSourceBitmap()?.let {
                    currentFilter?.let { filter ->
                        model.onFilterHandler(
                            it,
                            filter,
                            editImageWidth,
                            editImageHeight,
                            editImageWidth,
                            editImageHeight
                        )
                    }
                }
            }

            override fun onClose() {
                // Closing drops the preview, and the source image was never modified.
                binding.photoEditView.clearFilter()
            }
        })
        showView(filterActionView)
    }

    /**
     * Every tool goes through here. Zoom is turned off, the panel is given the bottom container,
     * and the panel is added to it.
     */
    fun showView(view: BaseActionView<*>) {
        binding.zoomView.setEnableZoom(false)
        view.setBottomContainerView(binding.rlActionContainer)
        binding.rlActionContainer.visible()
        binding.rlActionContainer.addView(view)
    }

    /**
     * Resets the shared singletons and removes every callback this activity set, so the shared
     * objects no longer refer to it and the next editor session starts empty.
     */
    override fun onDestroy() {
        super.onDestroy()
        OperationUtils.clear()
        OperationUtils.setOperationListener(null)
        EditImageData.setEditDataChangeListener(null)
        CGENativeLibrary.setLoadImageCallback(null, Any())
        EditImageBuildUtils.clear()
        EditImageData.clear()
    }

    /************************************************************* 数据更新会触发 */
    override fun notifyDataChanged() {
        // Called through EditImageData's change listener and after model updates. Its icons
        // reflect the shared operation history, not the graffiti board.
        LogUtils.d("notifyDataChanged: ")
        if (OperationUtils.hasUndoOperation()) {
            binding.ivUndo.setImageResource(R.drawable.picture_tools_image_editor_icon_last_sel)
        } else {
            binding.ivUndo.setImageResource(R.drawable.picture_tools_image_editor_icon_last_nor)
        }
        if (OperationUtils.hasRedoOperation()) {
            binding.ivRedo.setImageResource(R.drawable.picture_tools_image_editor_icon_next_sel)
        } else {
            binding.ivRedo.setImageResource(R.drawable.picture_tools_image_editor_icon_next_nor)
        }
    }

    override fun onColorSelected(dialogId: Int, color: Int) {
        // A picked color goes to the graffiti board when painting, otherwise to the text overlay
        // when editing text, and is ignored in every other state.
        if (isEditPaint) {
            binding.tuYaBoardView.setColor(color)
        } else if (isEditText) {
            binding.textStickerView.setTextColor(color)
        }
    }

    override fun onDialogDismissed(dialogId: Int) {

    }
    override fun onBackPressed() {
        // Back closes the editor at once, without saving or asking.
        finish()
    }

    companion object {
        /**
         * Route extra keys that ARouter uses to inject isFromDraft and draftData.
         */
        const val FROM_DRAFT = "FROM_DRAFT"
        const val DRAFT_DATA = "DRAFT_DATA"
    }
}
