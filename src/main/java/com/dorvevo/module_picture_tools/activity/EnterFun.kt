/*
 * Maps a tool key string to a screen. After gallery permission is granted, most keys open a
 * single-image picker and send the chosen image's path to the matching editor; one key navigates
 * to the long-puzzle screen without picking anything. Launches go through three routes:
 * EditImageActivity.start with a differing final integer, an explicit Intent to
 * PhotoHandleActivity, or ARouter paths carrying the path and, for the shared editor route, the
 * key itself as "type". A key that matches no branch does nothing, because the when has no else.
 */
package com.dorvevo.module_picture_tools.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.fwlst.lib_base.utils.GlideEngine
import com.fwlst.lib_base.utils.JtXXPermissions
import com.dorvevo.module_picture_tools.editimage.EditImageActivity
import com.dorvevo.module_picture_tools.editimage.utils.FileUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.util.ArrayList

/**
 * context must be an Activity for the EditImageActivity branches, since their callbacks cast it; a
 * non-Activity context throws ClassCastException only when the pick returns, not when this is
 * called.
 */
fun JustPicTureFun(context: Context, type: String) {
    when (type) {
        "换眼镜" -> {
            JtXXPermissions.requestGallery(context) {
                // Every picker here allows exactly one image and no camera entry, so result[0] is
                // the only element any callback reads.
                PictureSelector.create(context)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)
                    .setMinSelectNum(1)
                    .isDisplayCamera(false)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            // Only the last argument differs between the EditImageActivity
                            // branches: 2 here, then 1, 3 and 0 below. The output path is fetched
                            // from FileUtils anew for each launch.
                            EditImageActivity.start(
                                context as Activity,
                                result[0].realPath,
                                FileUtils.getImageOutputPath(context),
                                null,
                                0,
                                2
                            )
                        }
                        // Cancelling the picker launches nothing and leaves the user on the
                        // current screen; the same holds for every onCancel below.
                        override fun onCancel() {}
                    })
            }
        }

        "神奇动物脸" -> {
            JtXXPermissions.requestGallery(context) {

                PictureSelector.create(context).openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)
                    .setMinSelectNum(1)
                    .isDisplayCamera(false)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            // Same launch as the branch above, with final argument 1.
                            EditImageActivity.start(
                                context as Activity,
                                result[0].realPath,
                                FileUtils.getImageOutputPath(context),
                                null,
                                0,
                                1
                            )
                        }

                        override fun onCancel() {

                        }

                    })
            }
        }

        "趣味贴纸" -> {
            JtXXPermissions.requestGallery(context) {
                PictureSelector.create(context).openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)
                    .setMinSelectNum(1)
                    .isDisplayCamera(false)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            // Same launch again, with final argument 3.
                            EditImageActivity.start(
                                context as Activity,
                                result[0].realPath,
                                FileUtils.getImageOutputPath(context),
                                null,
                                0,
                                3
                            )
                        }

                        override fun onCancel() {

                        }

                    })
            }
        }

        "一键扣图" -> {
            JtXXPermissions.requestGallery(context) {

                PictureSelector.create(context).openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)
                    .setMinSelectNum(1)
                    .isDisplayCamera(false)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            // This key bypasses both EditImageActivity and ARouter: it starts
                            // PhotoHandleActivity directly and passes realPath under the extra
                            // "path".
                            val intent = Intent(context, PhotoHandleActivity::class.java)
                            intent.putExtra("path", result[0].realPath)
                            context.startActivity(intent)
                        }

                        override fun onCancel() {

                        }

                    })
            }
        }

        "马赛克" -> {
            JtXXPermissions.requestGallery(context) {
                PictureSelector.create(context).openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)
                    .setMinSelectNum(1)
                    .isDisplayCamera(false)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            // ARouter resolves the mosaic screen by this exact path string and
                            // passes realPath as "src_path".
                            ARouter.getInstance()
                                .build("/modulePictureTools/router/MosaicActivity")
                                .withString("src_path", result[0].realPath)
                                .navigation()
                        }

                        override fun onCancel() {

                        }

                    })
            }
        }

        "滤镜"  -> {
            JtXXPermissions.requestGallery(context) {
                PictureSelector.create(context).openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)
                    .setMinSelectNum(1)
                    .isDisplayCamera(false)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            // This branch, the crop branch and the shared text branch all use one
                            // editor route. They pass result[0].path rather than realPath under
                            // "uri", and they forward the key as "type", which is the only value
                            // that differs between them.
                            ARouter.getInstance()
                                .build("/modulePictureTools/route/ACTIVITY_IMAGE_EDITOR")
                                .withString("uri", result[0].path)
                                .withString("type", type)
                                .navigation()
                        }

                        override fun onCancel() {

                        }

                    })
            }
        }

        "换装" -> {
            JtXXPermissions.requestGallery(context) {
                PictureSelector.create(context).openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)
                    .setMinSelectNum(1)
                    .isDisplayCamera(false)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            // Same EditImageActivity launch as the first branch, with final
                            // argument 0.
                            EditImageActivity.start(
                                context as Activity,
                                result[0].realPath,
                                FileUtils.getImageOutputPath(context),
                                null,
                                0,
                                0
                            )
                        }

                        override fun onCancel() {

                        }

                    })
            }
        }


        "裁剪"  -> {
            JtXXPermissions.requestGallery(context) {
                PictureSelector.create(context).openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)
                    .setMinSelectNum(1)
                    .isDisplayCamera(false)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            // Identical to the filter branch apart from the key sent as "type".
                            ARouter.getInstance()
                                .build("/modulePictureTools/route/ACTIVITY_IMAGE_EDITOR")
                                .withString("uri", result[0].path)
                                .withString("type", type)
                                .navigation()
                        }

                        override fun onCancel() {

                        }

                    })
            }
        }


        "长图拼接" -> {
            JtXXPermissions.requestGallery(context) {
                // Only the permission is requested here; no image is picked, so the long-puzzle
                // screen starts without a path extra.
                ARouter.getInstance().build("/modulePictureTools/route/FwLongPuzzleActivity")
                    .navigation()

            }
        }


        "文本" ,
        "贴纸" ,
        "图片编辑" -> {
            JtXXPermissions.requestGallery(context) {
                // The three keys share this branch, yet each still reaches the editor with its own
                // key as "type".
                PictureSelector.create(context).openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)
                    .setMinSelectNum(1)
                    .isDisplayCamera(false)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            ARouter.getInstance()
                                .build("/modulePictureTools/route/ACTIVITY_IMAGE_EDITOR")
                                .withString("uri", result[0].path)
                                .withString("type", type)
                                .navigation()
                        }

                        override fun onCancel() {

                        }

                    })
            }
        }
    }
}
