/*
 * Assembles a puzzle in a layer editor view and routes edits through static hubs. initView reads
 * the extras, publishes the editor's timeline in TimeLineData, registers listeners on
 * OperationUtils and OneKeyPuzzleOperationUtils, and builds the layers after layout. A tap stores
 * the layer in editingLayer and opens a sub-screen. A crop or text result reaching the temp
 * listener replaces that layer through OperationUtils, whose data-change callback redraws the
 * canvas. onDestroy clears the three static references set here.
 */
package com.dorvevo.module_picture_tools.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.RectF
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorvevo.module_picture_tools.databinding.PictureToolsPuzzleActivityBinding
import com.dorvevo.module_picture_tools.home.TemplateInfoEntity
import com.dorvevo.module_picture_tools.mvvm.viewModel.BaseViewModelActivity2
import com.dorvevo.module_picture_tools.operation.OneKeyPuzzleOperationUtils
import com.dorvevo.module_picture_tools.operation.OperationListener
import com.dorvevo.module_picture_tools.operation.OperationUtils
import com.dorvevo.module_picture_tools.photoedit.entity.PvsBackgroundLayer
import com.dorvevo.module_picture_tools.photoedit.entity.PvsImageLayer
import com.dorvevo.module_picture_tools.photoedit.entity.PvsLayer
import com.dorvevo.module_picture_tools.photoedit.entity.PvsShapeLayer
import com.dorvevo.module_picture_tools.photoedit.entity.PvsTextLayer
import com.dorvevo.module_picture_tools.utils.CacheUtil
import com.dorvevo.module_picture_tools.utils.DownBitmap
import com.dorvevo.module_picture_tools.utils.TimeLineData
import java.io.File
import java.io.IOException

/**
 * The one-key puzzle editor. The template (extra TEMP_DATA) gives the background (bg.png of its
 * unpacked material) and the number of photo slots, stacked top to bottom; the picked photos
 * (URI_LIST) fill the slots, and a text line with the template's name sits at the bottom. A tap on
 * a photo opens the crop screen, a tap on the text the text screen; their results replace the layer
 * through the layer history (undo / redo). Export saves the canvas into the gallery.
 */
@Route(path = "/modulePictureTools/route/ACTIVITY_ONEKEY_PUZZLE")
class OneKeyPuzzleActivity : BaseViewModelActivity2<OnekeyPuzzleViewmodel, PictureToolsPuzzleActivityBinding>() {
    private var template: TemplateInfoEntity? = null
    private var uriList: List<String> = emptyList()
    /**
     * The layer last tapped. A result is applied only if its kind matches: the as? casts make a
     * crop result after a text tap, or the reverse, do nothing.
     */
    private var editingLayer: PvsLayer? = null

    override fun createViewModel(): OnekeyPuzzleViewmodel = OnekeyPuzzleViewmodel()

    override fun createViewBinding(): PictureToolsPuzzleActivityBinding =
        PictureToolsPuzzleActivityBinding.inflate(layoutInflater)

    override fun initView() {
        // as? gives null when the extra is missing or of another type, and buildLayers then uses
        // an empty title.
        template = intent.getSerializableExtra(TEMP_DATA) as? TemplateInfoEntity
        uriList = intent.getStringArrayListExtra(URI_LIST) ?: emptyList()
        TimeLineData.pvsTimeLine = binding.pvsEditView.pvsTimeLine
        // History is cleared before the listener is attached, so entries from an earlier editor
        // cannot be undone into this one.
        OperationUtils.clear()
        OperationUtils.operationListener = object : OperationListener {
            override fun onDataChange() {
                binding.pvsEditView.notifyCanvas()
                binding.dragRectView.showRect(null)
            }

            override fun onUpdateBackground(pvsBackgroundLayer: PvsBackgroundLayer) {}
            override fun onAddImageLayer(pvsImageLayer: PvsImageLayer, isFromStack: Boolean) {}
            override fun onDelImageLayer(pvsImageLayer: PvsImageLayer, isFromStack: Boolean) {}
            override fun onUpdateImageLayer(pvsOldLayer: PvsImageLayer, pvsImageLayer: PvsImageLayer, isFromStack: Boolean) {}
            override fun onAddTextLayer(pvsTextLayer: PvsTextLayer, isFromStack: Boolean) {}
            override fun onDelTextLayer(pvsTextLayer: PvsTextLayer, isFromStack: Boolean) {}
            override fun onUpdateTextLayer(pvsOldLayer: PvsTextLayer, pvsTextLayer: PvsTextLayer, isFromStack: Boolean) {}
            override fun onAddShapeLayer(pvsShapeLayer: PvsShapeLayer, isFromStack: Boolean) {}
            override fun onDelShapeLayer(pvsShapeLayer: PvsShapeLayer, isFromStack: Boolean) {}
            override fun onUpdateShapeLayer(pvsOldLayer: PvsShapeLayer, pvsShapeLayer: PvsShapeLayer, isFromStack: Boolean) {}
            override fun onSortShapeLayer(oldLayerList: List<PvsLayer>, sortLayerList: List<PvsLayer>, isFromStack: Boolean) {}
        }
        OneKeyPuzzleOperationUtils.tempOperationListener = object : OneKeyPuzzleOperationUtils.TempOperationListener {
            // The cropped picture takes the old layer's place with a copy of its rectangle. The
            // slot keeps its position and size, and the two layers share no RectF.
            override fun onCropImage(srcUri: String, newUri: String, bitmap: Bitmap) {
                (editingLayer as? PvsImageLayer)?.let { OperationUtils.updateImageLayer(it, PvsImageLayer(newUri, RectF(it.rect))) }
            }

            override fun onUpdateText(text: String) {
                (editingLayer as? PvsTextLayer)?.let { OperationUtils.updateTextLayer(it, it.copy(text = text)) }
            }
        }
        binding.pvsEditView.pvsEditViewListener = com.dorvevo.module_picture_tools.photoedit.widget.PvsBaseView.PvsEditViewListener { layer ->
            editingLayer = layer
            binding.dragRectView.showRect(layer.rect)
            // A picture opens the crop screen with the slot's size in view pixels, truncated to
            // Int, so the crop can match the slot. Text opens the text screen with its current
            // text. Any other layer kind is only selected.
            when (layer) {
                is PvsImageLayer -> startActivity(
                    Intent(this, CropImageActivity::class.java).putExtra("uri", layer.uri)
                        .putExtra("width", layer.rect.width().toInt()).putExtra("height", layer.rect.height().toInt())
                )
                is PvsTextLayer -> InputTextActivity.start(this, layer.text)
            }
        }
        binding.btnBack.setOnClickListener { finish() }
        binding.btnUndo.setOnClickListener { if (!OperationUtils.undo()) showToast("没有更多操作了") }
        binding.btnRedo.setOnClickListener { if (!OperationUtils.redo()) showToast("没有更多操作了") }
        // Reset rebuilds from the intent data and clears the history, so all edits are lost.
        binding.btnReset.setOnClickListener { buildLayers() }
        binding.btnExport.setOnClickListener { export() }
        // Posted so the editor has been measured first. Before layout its width and height are 0,
        // and every slot would collapse.
        binding.pvsEditView.post { buildLayers() }
    }

    /** The template's background and its photo slots, filled with the picks, plus its name. */
    private fun buildLayers() {
        val w = binding.pvsEditView.width.toFloat()
        val h = binding.pvsEditView.height.toFloat()
        val folder = File(CacheUtil.UNZIP_ONEKEY_PUZZLE_FOLDER_PATH, template?.material_name ?: "")
        binding.pvsEditView.resetData()
        OperationUtils.clear()
        binding.pvsEditView.init(PvsBackgroundLayer(File(folder, "bg.png").takeIf { it.exists() }?.path))
        // Kept at least 1 so the slot height never divides by zero. With no photos, no picture
        // layer is added and only the title remains.
        val count = uriList.size.coerceAtLeast(1)
        val margin = w * 0.05f
        val textHeight = h * 0.08f
        // Photos stack with a margin above, between and below them, in the space above the title.
        // For example, w 1000, h 2000 and 3 photos give margin 50, textHeight 160 and slot (2000 −
        // 160 − 200) / 3 ≈ 546.7, with tops at 50, 646.7 and 1243.3 and the last bottom at 1790.
        val slot = (h - textHeight - margin * (count + 1)) / count
        uriList.forEachIndexed { i, uri ->
            val top = margin + i * (slot + margin)
            binding.pvsEditView.addLayer(PvsImageLayer(uri, RectF(margin, top, w - margin, top + slot)))
        }
        // The alias wins when it is non-empty; otherwise the material name is used, and otherwise
        // the text is empty.
        val name = template?.material_alias?.takeIf { it.isNotEmpty() } ?: template?.material_name ?: ""
        // The title is textHeight tall and sits margin / 2 above the bottom edge, from 1815 to
        // 1975 in the example above.
        binding.pvsEditView.addLayer(PvsTextLayer(name, RectF(margin, h - textHeight - margin / 2, w - margin, h - margin / 2)))
    }

    private fun export() {
        try {
            // The canvas is rendered and saved as JPEG; only an IOException is treated as a failed
            // save.
            DownBitmap.saveBitmap2File(this, binding.pvsEditView.saveToPhoto(), null, ".jpg")
            showToast("已保存到相册")
        } catch (e: IOException) {
            showToast("保存失败")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        OperationUtils.operationListener = null
        OneKeyPuzzleOperationUtils.tempOperationListener = null
        TimeLineData.pvsTimeLine = null
        binding.pvsEditView.destroy()
    }

    companion object {
        const val TEMP_DATA = "TEMP_DATA"
        const val URI_LIST = "URI_LIST"
    }
}
