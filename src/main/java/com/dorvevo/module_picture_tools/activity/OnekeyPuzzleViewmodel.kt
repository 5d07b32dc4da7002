/*
 * Each request reports only through LiveData. Template pages accumulate in templates, and every
 * successful page publishes a copy of everything loaded so far. page holds the last page that
 * loaded, so a failed load-more asks for the same page again. A material download unpacks the zip
 * into the shared puzzle folder and publishes the template's folder path if that folder exists.
 */
package com.dorvevo.module_picture_tools.activity

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.fwlst.lib_base.BaseApp
import com.dorvevo.module_picture_tools.home.SecondFolder
import com.dorvevo.module_picture_tools.home.TemplateInfoEntity
import com.dorvevo.module_picture_tools.http.BaseCallbackListener
import com.dorvevo.module_picture_tools.http.DownloadCutSameMaterialManager
import com.dorvevo.module_picture_tools.http.RequestUtils
import com.dorvevo.module_picture_tools.mvvm.viewModel.BaseViewModel2
import com.dorvevo.module_picture_tools.utils.CacheUtil
import java.io.File

/**
 * The template catalogue and the one-key puzzle's data: the categories, the pages of a category's
 * templates, and a template's material (zip, downloaded and unpacked into the puzzle folder).
 * loadRequestError: 0 = the categories failed, 1 = a page failed, 5 = a category has no templates.
 */
open class OnekeyPuzzleViewmodel : BaseViewModel2() {
    val templateCategoryData = MutableLiveData<List<SecondFolder>?>()
    val templateListData = MutableLiveData<List<TemplateInfoEntity>?>()
    val loadRequestError = MutableLiveData<Int>()

    /** The unpacked material folder of the template just downloaded. */
    val downloadMaterialSuccess = MutableLiveData<String>()

    /**
     * All pages loaded so far for the current category; emptied whenever a first page comes back.
     */
    private val templates = ArrayList<TemplateInfoEntity>()
    private var page = 1

    fun getTemplateCategoryData(owner: LifecycleOwner) {
        RequestUtils.getCategory(owner, CATEGORY_ID, APP_ID, object : BaseCallbackListener<List<SecondFolder>> {
            override fun onSuccess(data: List<SecondFolder>) {
                templateCategoryData.value = data
            }

            override fun onFailed(error: String) {
                loadRequestError.value = 0
            }

            override fun onHandlerStart() {
            }
        })
    }

    /** type 3 loads the first page, type 4 the next one (load more). */
    fun getTemplateListByCategoryId(owner: LifecycleOwner, type: Int, categoryId: String) {
        // Any type other than 4 starts over at page 1. After page 2 has loaded, type 4 asks for
        // page 3.
        val nextPage = if (type == 4) page + 1 else 1
        RequestUtils.getTemplateListById(owner, categoryId, APP_ID, nextPage, PAGE_SIZE,
            object : BaseCallbackListener<List<TemplateInfoEntity>> {
                override fun onSuccess(data: List<TemplateInfoEntity>) {
                    if (nextPage == 1) {
                        templates.clear()
                        // An empty first page reports 5 and publishes nothing. Observers keep the
                        // previous list, although templates is already empty.
                        if (data.isEmpty()) {
                            loadRequestError.value = 5
                            return
                        }
                    }
                    page = nextPage
                    templates.addAll(data)
                    // A fresh copy is published each time, so observers never hold the list this
                    // class keeps adding to. An empty later page republishes the same items.
                    templateListData.value = ArrayList(templates)
                }

                override fun onFailed(error: String) {
                    loadRequestError.value = 1
                }

                override fun onHandlerStart() {
                }
            })
    }

    fun downloadMaterial(entity: TemplateInfoEntity) {
        showLoading("素材下载中...")
        val zipPath = CacheUtil.TEMP_ZIP_PATH + entity.material_name + ".zip"
        DownloadCutSameMaterialManager.downloadCutSameTemplate(BaseApp.getApplication(), entity.zip_path, zipPath,
            object : DownloadCutSameMaterialManager.DownloadListener {
                override fun onDownloadSuccess(url: String, downloadPath: String) {
                    // Success is judged afterwards by whether a folder named after material_name
                    // exists in the puzzle folder.
                    CacheUtil.upZipCutSameDataToFolder(downloadPath, CacheUtil.UNZIP_ONEKEY_PUZZLE_FOLDER_PATH)
                    hideLoading()
                    val folder = File(CacheUtil.UNZIP_ONEKEY_PUZZLE_FOLDER_PATH, entity.material_name)
                    if (folder.isDirectory) {
                        // postValue may be called from any thread and delivers the value on the
                        // main thread.
                        downloadMaterialSuccess.postValue(folder.path)
                    } else {
                        showToast("素材解析失败")
                    }
                }

                override fun onDownloadFailed() {
                    hideLoading()
                    showToast("素材下载失败")
                }
            })
    }

    companion object {
        const val APP_ID = "picture_tools"
        const val CATEGORY_ID = "onekeypuzzle"
        const val PAGE_SIZE = 10
    }
}
