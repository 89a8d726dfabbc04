package com.renlenor.mybuilder.features.add_video

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import java.io.File
import java.io.IOException

/**
 * Writes a downloaded body to [fileName] in the directory [dirPath] (replacing an earlier file of
 * that name) and emits the file. A missing directory or a write failure is an error.
 */
class DownloadVideoMapper(private val dirPath: String?, private val fileName: String) :
    Function<ResponseBody, ObservableSource<File>> {

    override fun apply(body: ResponseBody): ObservableSource<File> = Observable.fromCallable {
        val dir = dirPath ?: throw IOException("No directory to save the video in")
        File(dir).mkdirs()
        val file = File(dir, fileName)
        body.use { response ->
            response.byteStream().use { input ->
                file.outputStream().use { output -> input.copyTo(output) }
            }
        }
        file
    }
}
