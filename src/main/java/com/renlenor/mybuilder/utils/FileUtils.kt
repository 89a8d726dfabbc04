package com.renlenor.mybuilder.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Files picked through content URIs: copied into the cache so they can be read by path.
 */
class FileUtils {
    companion object {

        /**
         * Copies the content at uri into a cache file named after it and returns the file.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun from(context: Context, uri: Uri): File {
            if (ContentResolver.SCHEME_FILE == uri.scheme && uri.path != null) return File(uri.path!!)
            val name = fileName(context, uri)
            val dir = File(context.cacheDir, "picked").apply { mkdirs() }
            val file = File(dir, name)
            val input = context.contentResolver.openInputStream(uri)
                ?: throw IOException("Cannot open $uri")
            input.use { source -> FileOutputStream(file).use { source.copyTo(it) } }
            return file
        }

        /**
         * The path of a file URI or of the cache copy of a content URI; null when it can't be read.
         */
        @JvmStatic
        fun getPathFromUri(context: Context, uri: Uri): String? = when (uri.scheme) {
            null, ContentResolver.SCHEME_FILE -> uri.path
            else -> try {
                from(context, uri).absolutePath
            } catch (e: IOException) {
                null
            }
        }

        /**
         * The extension of the path without the dot ("" when it has none).
         */
        @JvmStatic
        fun getFileExtension(path: String?): String {
            if (path.isNullOrEmpty()) return ""
            val name = path.substringAfterLast('/')
            return if (name.contains('.')) name.substringAfterLast('.') else ""
        }

        private fun fileName(context: Context, uri: Uri): String {
            var name: String? = null
            if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
                context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                    if (it.moveToFirst()) {
                        val index = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        if (index >= 0) name = it.getString(index)
                    }
                }
            }
            if (name.isNullOrEmpty()) {
                val extension = MimeTypeMap.getSingleton()
                    .getExtensionFromMimeType(context.contentResolver.getType(uri)) ?: ""
                name = "file_" + System.currentTimeMillis() + if (extension.isEmpty()) "" else ".$extension"
            }
            return name!!.replace('/', '_')
        }
    }
}
