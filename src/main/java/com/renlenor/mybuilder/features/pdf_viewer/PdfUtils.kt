package com.renlenor.mybuilder.features.pdf_viewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import com.renlenor.mybuilder.extensions.Logger
import java.io.File

object PdfUtils {

    /**
     * Renders one page of a local PDF file into a bitmap of the page's size on a white background.
     * Returns null when the file can't be read or has no such page.
     */
    @JvmStatic
    fun getBitmap(context: Context?, filePath: String, pageIndex: Int): Bitmap? {
        return try {
            ParcelFileDescriptor.open(File(filePath), ParcelFileDescriptor.MODE_READ_ONLY).use { fd ->
                PdfRenderer(fd).use { renderer ->
                    if (pageIndex !in 0 until renderer.pageCount) return null
                    renderer.openPage(pageIndex).use { page ->
                        val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                        bitmap.eraseColor(Color.WHITE)
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        bitmap
                    }
                }
            }
        } catch (e: Exception) {
            Logger.logE(this, "Can't render page $pageIndex of $filePath: ${e.message}")
            null
        }
    }
}
