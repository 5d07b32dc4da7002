/*
 * Downloads one file from a URL to a given path with FileDownloader and reports the outcome
 * through an optional DownloadListener. FileDownloader is set up with the application on every
 * call before the task is created and started, so callers need no separate setup step. Only the
 * completed and error callbacks reach the listener; the other lifecycle hooks are left empty.
 */
package com.dorvevo.module_picture_tools.http

import android.app.Application
import android.util.Log
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader

object DownloadCutSameMaterialManager {
    fun downloadCutSameTemplate(
        application: Application,
        url: String,
        savePath: String,
        downloadListener: DownloadListener?
    ) {
        FileDownloader.setup(application);
        FileDownloader.getImpl().create(url).setPath(savePath)
            .setListener(object : FileDownloadListener() {
                override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {

                }

                override fun connected(
                    task: BaseDownloadTask,
                    etag: String?,
                    isContinue: Boolean,
                    soFarBytes: Int,
                    totalBytes: Int
                ) {

                }

                override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {

                }

                override fun blockComplete(task: BaseDownloadTask) {

                }

                override fun retry(
                    task: BaseDownloadTask,
                    ex: Throwable,
                    retryingTimes: Int,
                    soFarBytes: Int
                ) {

                }

                // Passes back the original url and savePath, so one listener shared by several
                // downloads can tell which one finished.
                override fun completed(task: BaseDownloadTask) {
                    downloadListener?.onDownloadSuccess(url,savePath)
                }

                override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {

                }

                // The listener gets no exception details; the Throwable is only written to the
                // debug log.
                override fun error(task: BaseDownloadTask, e: Throwable) {
                    downloadListener?.onDownloadFailed()
                    Log.d("reero", "$e")
                }

                override fun warn(task: BaseDownloadTask) {

                }
            }).start()
    }

    /**
     * Passing null instead of a listener means the outcome is not reported at all.
     */
    interface DownloadListener {
        fun onDownloadSuccess(url: String, downloadPath: String)
        fun onDownloadFailed()
    }
}
