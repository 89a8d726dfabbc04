/*
 * Builds the small cell views that RecyclerView view holders put into report rows: a single-line
 * text cell that can open a link in WebsiteActivity, a right-aligned image that Glide loads from
 * the attribute's action, and a right-aligned contact icon tinted with the accent color. The icon
 * cell uses getIcon and getIntent, which map the attribute's type to a drawable and to a dial or
 * mail intent. Both image builders wrap their ImageView in a new RelativeLayout so the
 * ALIGN_PARENT_RIGHT rule has a parent to apply to.
 */
package com.renlenor.mybuilder.features.downline_reporting

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.extensions.toPx
import com.renlenor.mybuilder.extensions.toStringDefaultEmpty
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Attributes
import com.renlenor.mybuilder.features.webview.WebsiteActivity
import com.renlenor.mybuilder.ui.widgets.TranslatedText

/**
 * The text is drawn at 14sp and clipped to one line with a trailing ellipsis. A click listener is
 * set only when hyperlink is non-null.
 */
fun RecyclerView.ViewHolder.buildTextView(
    value: String?,
    gravity: Int,
    color: Int = Color.parseColor("#929292"),
    hyperlink: String? = null
): View {


    val text = TranslatedText(itemView.context)

    text.setTextColor(color)
    text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
    text.setMaxLines(1)
    text.setEllipsize(TextUtils.TruncateAt.END)
    text.text = value.toStringDefaultEmpty()
    text.gravity = gravity

    if (hyperlink != null) {
        text.setOnClickListener {
            WebsiteActivity.openWebsite(itemView.context, hyperlink)
        }
    }

    return text
}

fun RecyclerView.ViewHolder.buildImageView(attr: Attributes): View {


    val image = ImageView(itemView.context)

    image.scaleType = ImageView.ScaleType.FIT_CENTER

    // Here attr.action is used as the image source, while buildTypedView uses the same field as a
    // phone number or address.
    Glide.with(image).load(attr.action).into(image)

    // The image gets a fixed square size, with both sides taken from 26.toPx(), instead of
    // wrapping its content like the typed icon.
    val params = RelativeLayout.LayoutParams(26.toPx(), 26.toPx())
    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
    image.layoutParams = params

    val layout = RelativeLayout(itemView.context)
    layout.addView(image)

    return layout
}

fun RecyclerView.ViewHolder.buildTypedView(
    attr: Attributes
): View {

    val icon = ImageView(itemView.context)

    icon.scaleType = ImageView.ScaleType.FIT_CENTER

    // Any type other than "phone" gets the email drawable, as getIcon shows.
    icon.setImageDrawable(ContextCompat.getDrawable(itemView.context, getIcon(attr.type)))

    // SRC_IN keeps the drawable's shape but paints it in the accent color, which is parsed from
    // ThemeManager each time a view is built.
    icon.setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_IN)

    val params = RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.WRAP_CONTENT,
        RelativeLayout.LayoutParams.WRAP_CONTENT
    )
    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)

    icon.setOnClickListener {
        // startActivity throws ActivityNotFoundException when no installed app handles the intent;
        // the catch shows a translated error toast instead of crashing.
        try {
            it.context.startActivity(getIntent(attr.type, attr.action))
        } catch (e: Exception) {
            Toast.makeText(
                itemView.context,
                LocalizationManager.translate(
                    itemView.context.getString(R.string.error)
                ), Toast.LENGTH_SHORT
            ).show()
        }
    }

    icon.layoutParams = params

    val layout = RelativeLayout(itemView.context)

    layout.addView(icon)

    return layout
}

/**
 * A null type, "email" and any unknown type all resolve to the email drawable; for example,
 * getIcon("sms") returns ic_email_gray.
 */
fun getIcon(type: String?): Int {
    return if (type == "phone")
        R.drawable.ic_phone_gray
    else if (type == "email")
        R.drawable.ic_email_gray
    else
        R.drawable.ic_email_gray
}


/**
 * The action is put into the URI as it stands, so getIntent("phone", "555") gives tel:555, and a
 * null action gives the text "tel:null". ACTION_DIAL opens the dialer with the number filled in
 * but does not place the call.
 */
fun getIntent(type: String?, action: String?): Intent {
    val intent: Intent
    if (type == "phone") {
        intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$action")
    } else if (type == "email") {
        intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:$action")
    } else {
        intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:$action")
    }
    return intent
}
