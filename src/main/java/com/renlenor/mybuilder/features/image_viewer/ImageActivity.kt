/*
 * The image view is the whole content and closes the activity on a tap. A missing or blank path
 * closes it at once. A path starting with "/" is loaded as a File, and anything else goes to Glide
 * as a string. When is_gif is true, Glide decodes the source as an animated GIF.
 */
package com.renlenor.mybuilder.features.image_viewer

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.renlenor.mybuilder.base.BaseActivity
import java.io.File

/**
 * Shows one image full screen: "image_path" is a local file path or a URL, "is_gif" plays it as
 * an animation.
 */
class ImageActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val imageView = ImageView(this).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            setBackgroundColor(Color.BLACK)
            setOnClickListener { finish() }
        }
        setContentView(imageView)

        val path = intent.getStringExtra("image_path")
        if (path.isNullOrBlank()) {
            finish()
            return
        }
        val source: Any = if (path.startsWith("/")) File(path) else path
        if (intent.getBooleanExtra("is_gif", false)) {
            Glide.with(this).asGif().load(source).into(imageView)
        } else {
            Glide.with(this).load(source).into(imageView)
        }
    }
}
