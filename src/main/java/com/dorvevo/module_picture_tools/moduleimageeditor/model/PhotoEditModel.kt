/*
 * Applies one edit at a time to the bitmap being edited and publishes the result, inside
 * coroutines started by `launch`. The supported edits are graffiti, text, sticker, crop and
 * filter. Each handler shows loading, builds a new bitmap and writes both the before and after
 * images to temp PNGs. When both writes succeed, it registers an EditAction with OperationUtils on
 * the main dispatcher, then posts the new bitmap and its path to LiveData. Other methods build or
 * rebuild the start image from EditImageData, export to the gallery, and store a draft in Room
 * before finishing the activity.
 */
package com.dorvevo.module_picture_tools.moduleimageeditor.model

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri

import androidx.core.view.drawToBitmap
import androidx.lifecycle.MutableLiveData

import com.ixlevel.moduleimageeditor.widget.PhotoEditView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.lib_pictureselect.mimetype.MimeUtils
import com.zaltabex.lib_pictureselect.utils.FileQUtils
import com.fwlst.lib_base.BaseApp
import com.dorvevo.module_picture_tools.database.RoomDataBaseUtil
import com.dorvevo.module_picture_tools.draft.DraftEntity
import com.dorvevo.module_picture_tools.moduleimageeditor.entity.DraftInfo
import com.dorvevo.module_picture_tools.moduleimageeditor.entity.EditAction
import com.dorvevo.module_picture_tools.moduleimageeditor.entity.EditImageData
import com.dorvevo.module_picture_tools.moduleimageeditor.entity.FilterData
import com.dorvevo.module_picture_tools.moduleimageeditor.operation.OperationUtils
import com.dorvevo.module_picture_tools.moduleimageeditor.utils.BitmapUtils
import com.dorvevo.module_picture_tools.moduleimageeditor.utils.CacheUtils
import com.dorvevo.module_picture_tools.moduleimageeditor.utils.EditImageBuildUtils
import com.dorvevo.module_picture_tools.moduleimageeditor.utils.ImageEditorOperationUtils
import com.dorvevo.module_picture_tools.moduleimageeditor.utils.gone
import com.dorvevo.module_picture_tools.moduleimageeditor.widget.cut.CutView
import com.dorvevo.module_picture_tools.moduleimageeditor.widget.sticker.StickerView
import com.dorvevo.module_picture_tools.moduleimageeditor.widget.text.TextStickerView
import com.dorvevo.module_picture_tools.mvvm.utils.BuildSdkUtils
import com.dorvevo.module_picture_tools.mvvm.utils.TimeUtils
import com.dorvevo.module_picture_tools.mvvm.viewModel.BaseViewModel2

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.wysaid.nativePort.CGENativeLibrary

class PhotoEditModel : BaseViewModel2() {
    /**
     * Holds the latest edited bitmap; editImagePath carries the file it came from, or an empty
     * string after a rebuild. sourceImageData is only filled by buildImage.
     */
    val editImageData = MutableLiveData<Bitmap>()
    val sourceImageData = MutableLiveData<Bitmap>()
    val editImagePath = MutableLiveData<String>()

    /**
     * Posts to sourceImageData rather than editImageData; when buildData returns null nothing is
     * posted, but loading is still hidden.
     */
    fun buildImage() {
        showLoading()
        launch {
            val bitmap = EditImageBuildUtils.buildData()
            if (bitmap != null) {
                sourceImageData.postValue(bitmap)
            }
            hideLoading()
        }
    }

    fun rebuildImage() {
        showLoading()
        launch {
            // This early return must hide loading itself, because the hideLoading at the end of
            // the block is skipped.
            if (EditImageData.imageUri.isNullOrEmpty()) {
                hideLoading()
                ToastUtils.showShort("图片路径为空")
                return@launch
            }
            val bitmap = EditImageBuildUtils.buildData()
            if (bitmap != null) {
                // Clears the recorded operations and notifies EditImageData on the main dispatcher
                // before the rebuilt bitmap is posted. Observers therefore see an empty history
                // together with the new image. The path is posted as an empty string because the
                // rebuilt bitmap has not been written to a file.
                withContext(Dispatchers.Main) {
                    OperationUtils.clear()
                    EditImageData.notifyDataChanged()
                }
                editImageData.postValue(bitmap)
                editImagePath.postValue("")
            }
            hideLoading()
        }
    }


    /**
     * 加载图片到编辑View
     * imagePath 图片路径
     */
    fun loadImageToEditView(imagePath: String) {
        // Shows no loading indicator. BitmapFactory.decodeFile returns null for a missing or
        // undecodable file, and then neither LiveData changes.
        launch {
            val bitmap = BitmapFactory.decodeFile(imagePath)
            if (bitmap != null) {
                editImageData.postValue(bitmap)
                editImagePath.postValue(imagePath)
            }
        }
    }

    /**
     * 图片涂鸦
     */
    fun onGraffitiHandler(
        currentBitmap: Bitmap, target: Bitmap, oldWidth: Int,
        oldHeight: Int, targetWidth: Int, targetHeight: Int
    ) {
        showLoading()
        launch {
            // The overlay is passed the current bitmap's pixel width and height before merging.
            // For example, an overlay captured at 540x720 on screen is sized toward a 1080x1440
            // bitmap so the strokes line up.
            val newScaleBitmap =
                BitmapUtils.scaleToTargetSize(target, currentBitmap.width, currentBitmap.height)
            val newBitmap = BitmapUtils.mergeBitmap(currentBitmap, newScaleBitmap)
            if (newBitmap != null) {
                // Each call gets its own temp path, so the before and after images never overwrite
                // each other. The undo entry is added only when both writes succeed; otherwise the
                // merged image is still shown but cannot be undone.
                val sourcePath = CacheUtils.getTempImagePath()
                val sourceSaveRet = BitmapUtils.saveToLocal(currentBitmap, sourcePath)
                val targetPath = CacheUtils.getTempImagePath()
                val targetSaveRet = BitmapUtils.saveToLocal(newBitmap, targetPath)
                if (sourceSaveRet && targetSaveRet) {
                    // The argument order is source path, target path, then the sizes in the
                    // original image, then the on-screen sizes. The on-screen sizes
                    // (oldWidth/oldHeight) are passed last.
                    val editAction = EditAction(
                        sourcePath, targetPath, targetWidth, targetHeight,
                        oldWidth, oldHeight
                    )
                    withContext(Dispatchers.Main) {
                        OperationUtils.addOperation(editAction)
                    }
                }
                editImageData.postValue(newBitmap)
                editImagePath.postValue(targetPath)
            }
            hideLoading()
        }
    }

    /**
     * 图片添加文字
     * @params currentBitmap 当前修改中的bitmap
     * @params textStickerView 当前的文字view
     * @params oldWidth 当前修改中的bitmap的宽 （屏幕中显示的）
     * @params oldHeight 当前修改中的bitmap的高 （屏幕中显示的）
     * @params targetWidth 当前修改中的bitmap的宽 （原始图片中的）
     * @params targetHeight 当前修改中的bitmap的高 （原始图片中的）
     */
    fun onTextHandler(
        currentBitmap: Bitmap, textStickerView: TextStickerView, oldWidth: Int,
        oldHeight: Int, targetWidth: Int, targetHeight: Int
    ) {
        showLoading()
        launch {
            // The text layer is cut at the on-screen size and then brought to the bitmap's pixel
            // size, as in the graffiti path. If getCutBitmap returns null, the call only hides
            // loading.
            val cutTextBitmap = textStickerView.getCutBitmap(oldWidth, oldHeight)
            if (cutTextBitmap != null) {
                val newScaleBitmap = BitmapUtils.scaleToTargetSize(
                    cutTextBitmap,
                    currentBitmap.width,
                    currentBitmap.height
                )
                val newBitmap = BitmapUtils.mergeBitmap(currentBitmap, newScaleBitmap)
                if (newBitmap != null) {
                    val sourcePath = CacheUtils.getTempImagePath()
                    val sourceSaveRet = BitmapUtils.saveToLocal(currentBitmap, sourcePath)
                    val targetPath = CacheUtils.getTempImagePath()
                    val targetSaveRet = BitmapUtils.saveToLocal(newBitmap, targetPath)
                    if (sourceSaveRet && targetSaveRet) {
                        val editAction = EditAction(
                            sourcePath, targetPath, targetWidth, targetHeight,
                            oldWidth, oldHeight
                        )
                        withContext(Dispatchers.Main) {
                            OperationUtils.addOperation(editAction)
                        }
                    }
                    editImageData.postValue(newBitmap)
                    editImagePath.postValue(targetPath)
                }
            }
            hideLoading()
        }
    }

    /**
     * 图片添加贴图
     * @params currentBitmap 当前修改中的bitmap
     * @params stickerView 当前的贴图view
     * @params oldWidth 当前修改中的bitmap的宽 （屏幕中显示的）
     * @params oldHeight 当前修改中的bitmap的高 （屏幕中显示的）
     * @params targetWidth 当前修改中的bitmap的宽 （原始图片中的）
     * @params targetHeight 当前修改中的bitmap的高 （原始图片中的）
     */
    fun onStickerHandler(
        currentBitmap: Bitmap, stickerView: StickerView, oldWidth: Int,
        oldHeight: Int, targetWidth: Int, targetHeight: Int
    ) {
        showLoading()
        launch {
            // Same flow as text, using the sticker layer captured at the on-screen size.
            val cutTextBitmap = stickerView.getStickerBitmap(oldWidth, oldHeight)
            if (cutTextBitmap != null) {
                val newScaleBitmap = BitmapUtils.scaleToTargetSize(
                    cutTextBitmap,
                    currentBitmap.width,
                    currentBitmap.height
                )
                val newBitmap = BitmapUtils.mergeBitmap(currentBitmap, newScaleBitmap)
                if (newBitmap != null) {
                    val sourcePath = CacheUtils.getTempImagePath()
                    val sourceSaveRet = BitmapUtils.saveToLocal(currentBitmap, sourcePath)
                    val targetPath = CacheUtils.getTempImagePath()
                    val targetSaveRet = BitmapUtils.saveToLocal(newBitmap, targetPath)
                    if (sourceSaveRet && targetSaveRet) {
                        val editAction = EditAction(
                            sourcePath, targetPath, targetWidth, targetHeight,
                            oldWidth, oldHeight
                        )
                        withContext(Dispatchers.Main) {
                            OperationUtils.addOperation(editAction)
                            // The sticker view is hidden and cleared only inside the success
                            // branch, so this happens only when both temp writes succeeded.
                            stickerView.gone()
                            stickerView.clear()
                        }
                    }
                    editImageData.postValue(newBitmap)
                    editImagePath.postValue(targetPath)
                }
            }
            hideLoading()
        }
    }

    /**
     * 图片裁剪的处理
     * @params currentBitmap 当前修改中的bitmap
     * @params cutView 当前的裁剪view
     * @params oldWidth 当前修改中的bitmap的宽 （屏幕中显示的）
     * @params oldHeight 当前修改中的bitmap的高 （屏幕中显示的）
     * @params targetWidth 当前修改中的bitmap的宽 （原始图片中的）
     * @params targetHeight 当前修改中的bitmap的高 （原始图片中的）
     */
    fun onCutHandler(
        currentBitmap: Bitmap, cutView: CutView, oldWidth: Int,
        oldHeight: Int, targetWidth: Int, targetHeight: Int
    ) {
        showLoading()
        launch {
            // getTransformPos receives the bitmap's pixel size, and the rectangle it returns is
            // tested against the full bitmap bounds. For example, with a 1000x800 bitmap, a rect
            // of (100,100,1100,700) fails because its right edge is past 1000, so a toast is shown
            // and nothing is cut.
            val cutRect = cutView.getTransformPos(currentBitmap.width, currentBitmap.height)
            val totalRect = Rect(0, 0, currentBitmap.width, currentBitmap.height)
            if (!totalRect.contains(cutRect)) {
                hideLoading()
                showToast("当前裁剪区域超出原图范围")
                return@launch
            }
            val newBitmap = BitmapUtils.cutBitmap(currentBitmap, cutRect!!)
            if (newBitmap != null) {
                val sourcePath = CacheUtils.getTempImagePath()
                val sourceSaveRet = BitmapUtils.saveToLocal(currentBitmap, sourcePath)
                val targetPath = CacheUtils.getTempImagePath()
                val targetSaveRet = BitmapUtils.saveToLocal(newBitmap, targetPath)
                if (sourceSaveRet && targetSaveRet) {
                    val editAction = EditAction(
                        sourcePath, targetPath, targetWidth, targetHeight,
                        oldWidth, oldHeight
                    )
                    withContext(Dispatchers.Main) {
                        OperationUtils.addOperation(editAction)
                    }
                }
                editImageData.postValue(newBitmap)
                editImagePath.postValue(targetPath)
            }
            hideLoading()
        }
    }

    /**
     * 图片滤镜的处理
     * @params currentBitmap 当前修改中的bitmap
     * @params filterConfig 当前的滤镜配置
     * @params oldWidth 当前修改中的bitmap的宽 （屏幕中显示的）
     * @params oldHeight 当前修改中的bitmap的高 （屏幕中显示的）
     * @params targetWidth 当前修改中的bitmap的宽 （原始图片中的）
     * @params targetHeight 当前修改中的bitmap的高 （原始图片中的）
     */
    fun onFilterHandler(
        currentBitmap: Bitmap, filterConfig: FilterData, oldWidth: Int,
        oldHeight: Int, targetWidth: Int, targetHeight: Int
    ) {
        showLoading()
        launch {
            // The CGE native library applies the filter description in filterConfig at
            // filterIntensity and returns a new bitmap. A null result skips saving and posting.
            val newBitmap = CGENativeLibrary.filterImage_MultipleEffects(
                currentBitmap,
                filterConfig.filterConfig, filterConfig.filterIntensity
            )
            if (newBitmap != null) {
                val sourcePath = CacheUtils.getTempImagePath()
                val sourceSaveRet = BitmapUtils.saveToLocal(currentBitmap, sourcePath)
                val targetPath = CacheUtils.getTempImagePath()
                val targetSaveRet = BitmapUtils.saveToLocal(newBitmap, targetPath)
                if (sourceSaveRet && targetSaveRet) {
                    val editAction = EditAction(
                        sourcePath, targetPath, targetWidth, targetHeight,
                        oldWidth, oldHeight
                    )
                    withContext(Dispatchers.Main) {
                        OperationUtils.addOperation(editAction)
                    }
                }
                editImageData.postValue(newBitmap)
                editImagePath.postValue(targetPath)
            }
            hideLoading()
        }
    }


    /**
     * 保存到相册
     */
    fun saveToLocal(bitmap: Bitmap) {
        showLoading()
        launch {
            // From Android Q on, the image is first written to the fixed cache file out_photo.png,
            // which each export overwrites. It is then copied into DCIM under a timestamped name;
            // a null Uri from the copy counts as failure.
            if (BuildSdkUtils.isAndroidQ()) {
                val path = CacheUtils.getCacheFolder() + File.separator + "out_photo.png"
                val ret: Boolean = BitmapUtils.saveToLocal(bitmap, path)
                if (ret) {
                    val value: Uri? = FileQUtils.copyImageToDCIM(
                        BaseApp.getApplication()!!, MimeUtils.guessMimeTypeFromExtension(
                            "png"
                        ), path, "OUT_" + System.currentTimeMillis() + ".png"
                    )
                    if (value == null) {
                        showToast("导出失败")
                    } else {
                        showToast("导出成功，已保存到相册！")
                        // A media scanner broadcast is sent for the Uri returned by the copy so
                        // that the gallery picks up the new image.
                        BaseApp.getApplication()!!
                            .sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, value))
                    }
                } else {
                    showToast("导出失败")
                }
                hideLoading()
            } else {
                // Before Q, the PNG is written straight into the output folder under a timestamped
                // name. A scan is then requested for that file's Uri.
                val path = CacheUtils.getOutFolder() + "OUT_" + System.currentTimeMillis() + ".png"
                val ret = BitmapUtils.saveToLocal(bitmap, path)
                if (ret) {
                    showToast("导出成功，已保存到相册！")
                    BaseApp.getApplication()!!.sendBroadcast(
                        Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(
                                File(path)
                            )
                        )
                    )
                } else {
                    showToast("导出失败")
                }
                hideLoading()
            }
        }
    }

    /**
     * 加载草稿数据
     */
    fun loadDraftData(bitmap: Bitmap): Job {
        // Returns the Job so the caller can wait for or cancel the load. Here showLoading runs
        // inside the coroutine, not before launch as in the other methods.
        return launch {
            showLoading()
            val tempImagePath = CacheUtils.getTempImagePath()
            // Calls the private Boolean overload below, not the public gallery export.
            val sourceSaveRet = saveToLocal(bitmap, tempImagePath)
            // Both size pairs of the EditAction come from EditImageBuildUtils.showRectF. The
            // action leads from the snapshot just saved to EditImageData.imagePath.
            val newBitmapWidth = EditImageBuildUtils.showRectF.width().toInt()
            val newBitmapHeight = EditImageBuildUtils.showRectF.height().toInt()
            val editAction = EditAction(
                tempImagePath, EditImageData.imagePath, newBitmapWidth,
                newBitmapHeight, newBitmapWidth, newBitmapHeight
            )
            if (sourceSaveRet) {
                withContext(Dispatchers.Main) {
                    OperationUtils.addOperation(editAction)
                }
            }
            // loadImageToEditView starts its own coroutine and returns at once. The hideLoading
            // below can therefore run before the draft image is decoded and posted.
            loadImageToEditView(EditImageData.imagePath)
            hideLoading()
        }
    }

    /**
     * 保存草稿
     */
    fun saveDraft(
        pvsEditView: PhotoEditView, isFromDraft: Boolean, templateInfo: DraftInfo,
        draftEntity: DraftEntity? = null
    ) {
        showLoading("草稿保存中...")
        launch {
            // The editor view is rendered as it currently looks, and this picture becomes the
            // draft's cover. The Boolean result of writing it to a temp path is not checked.
            val bitmap = pvsEditView.drawToBitmap()
            val previewImage = CacheUtils.getTempImagePath()
            saveToLocal(bitmap, previewImage)
            val curTime = System.currentTimeMillis()
            val draftName = "图片编辑-" + TimeUtils.getMonthAndDayTime(curTime)
            // A draft opened from the list updates the passed entity's cover, JSON, time and name,
            // and inserts it again. A new draft is built instead with id 0.
            if (isFromDraft) {
                draftEntity?.let {
                    it.cover = previewImage
                    it.jsonData = GsonUtils.toJson(templateInfo)
                    it.createTime = curTime
                    it.draftName = draftName
                    RoomDataBaseUtil.getInstance().draftDao().insert(it)
                }
            } else {
                // templateInfo is stored as Gson JSON so the draft can be rebuilt later.
                val jsonData: String = GsonUtils.toJson(templateInfo)
                val entity = DraftEntity(
                    0, draftName, curTime, previewImage, 25, jsonData
                )
                RoomDataBaseUtil.getInstance().draftDao().insert(entity)
            }
            ToastUtils.showShort("草稿保存成功")
            hideLoading()
            // The draft list listener is optional and is called on the main dispatcher. After that
            // the activity is finished.
            withContext(Dispatchers.Main) {
                ImageEditorOperationUtils.draftOperationListener?.refreshDrafts()
            }
            finishActivity()
        }
    }

    /**
     * Writes a PNG at quality 100, a value PNG encoding ignores. `use` closes the stream even when
     * compress throws. Any exception, including failure to open the file, is logged and returns
     * false. The Boolean from compress is not checked, so true only means nothing threw.
     */
    private fun saveToLocal(bitmap: Bitmap, path: String): Boolean {
        try {
            FileOutputStream(path).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
            }
            return true
        } catch (e: Exception) {
            LogUtils.e("图片保存失败：" + e.message)
            return false
        }
    }

}
