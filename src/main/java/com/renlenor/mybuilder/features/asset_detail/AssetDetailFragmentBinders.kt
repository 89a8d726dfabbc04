/*
 * Builds the asset-detail screen by filling generated view bindings from an AssetDetailsView. The
 * fragment binding's data container is rebuilt by bindDetails: it clears the container, then
 * appends optional rows in a fixed order. bindResume then inserts a summary card at the top of
 * that container. Because bindDetails calls removeAllViews, bindResume must run after it, or the
 * card is dropped. Taps on the action buttons go back to the caller through the handleAction
 * callback, while the link, letter and drip buttons open their activities directly. The accent
 * colour is read from ThemeManager each time it is used.
 */
package com.renlenor.mybuilder.features.asset_detail

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.local.AssetGeneric
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.FragmentAssetDetailsIntraBinding
import com.renlenor.mybuilder.databinding.InnerAssetDetailsBinding
import com.renlenor.mybuilder.databinding.InnerAssetDetailsDataItemBinding
import com.renlenor.mybuilder.databinding.InnerAssetDetailsDataPreviewBinding
import com.renlenor.mybuilder.databinding.InnerAssetDetailsDataTagsBinding
import com.renlenor.mybuilder.databinding.InnerAssetDetailsLivestreamWarningBinding
import com.renlenor.mybuilder.databinding.InnerAssetDetailsMyCreditsBinding
import com.renlenor.mybuilder.databinding.InnerAssetDetailsResumeBinding
import com.renlenor.mybuilder.databinding.InnerAssetDetailsTagChipBinding
import com.renlenor.mybuilder.enums.AssetTypes
import com.renlenor.mybuilder.extensions.getDrawableCompat
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.horizontalMargin
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.extensions.verticalMargin
import com.renlenor.mybuilder.features.pdf_viewer.PdfActivity
import com.renlenor.mybuilder.features.samples.DripPreviewActivity
import com.renlenor.mybuilder.features.samples.data.AssociatedDrips
import com.renlenor.mybuilder.features.webview.WebsiteActivity
import com.renlenor.mybuilder.utils.DateUtil
import com.renlenor.mybuilder.utils.Utils
import com.renlenor.mybuilder.utils.transformation.BlurTransformation
import java.util.Locale

fun FragmentAssetDetailsIntraBinding.bindToolbar(title: String? = null) {
    with(toolbar) {
        toolbarTitle.text = title
        // Color.parseColor throws IllegalArgumentException if ACCENT_COLOR() is not a parseable
        // colour string, and the same holds for every accent tint below.
        root.setNavigationIconTint(Color.parseColor(ThemeManager.ACCENT_COLOR()))
        root.setNavigationIcon(R.drawable.ic_clear_black_24dp)
    }
}

/**
 * Setting the listener replaces any earlier one, so only the most recent block runs.
 */
fun FragmentAssetDetailsIntraBinding.doOnNavigationIconClicked(block: () -> Unit) {
    toolbar.root.setNavigationOnClickListener { block() }
}

fun FragmentAssetDetailsIntraBinding.bindResume(data: AssetDetailsView, creditsCounter: Int, creditsClick: () -> Unit, costs: (AssetDetailsView) -> String?) {
    val context = root.context
    // Inflating with the container as parent but attachToRoot false gives root LayoutParams
    // generated by that container; the cast below assumes they extend MarginLayoutParams.
    val binding = InnerAssetDetailsResumeBinding.inflate(context.layoutInflater(), this.data, false).apply {
        root.layoutParams = (root.layoutParams as ViewGroup.MarginLayoutParams).apply {
            val margin = context.resources.getDimensionPixelSize(R.dimen.padding_default)
            horizontalMargin(margin)
            verticalMargin(margin)
        }
        bind(data, costs)
        myCredits.bindCredits(creditsCounter, creditsClick)
    }
    // Index 0 puts the card above every row that bindDetails appended.
    this.data.addView(binding.root, 0)
}

/**
 * Each inflate below uses attachToRoot true, so rows appear in code order: livestream warning,
 * preview buttons, tags, description, created date, modified date.
 */
fun FragmentAssetDetailsIntraBinding.bindDetails(data: AssetDetailsView) {
    val context = root.context
    this.data.removeAllViews()
    if (data.isLiveStreamAndNotOwned) {
        InnerAssetDetailsLivestreamWarningBinding.inflate(context.layoutInflater(), this.data, true)
    }
    if (data.hasPreview) {
        InnerAssetDetailsDataPreviewBinding.inflate(context.layoutInflater(), this.data, true).run {
            setDrips(data.drips)
            setLetter(data.letter)
        }
    }
    if (data.tags.isNotEmpty()) {
        InnerAssetDetailsDataTagsBinding.inflate(context.layoutInflater(), this.data, true).bindTags(context.getString(R.string.tags).translate(), data.tags.toTypedArray())
    }
    // Only a null description skips this row; an empty or blank one still gets a row.
    data.description?.let { description ->
        InnerAssetDetailsDataItemBinding.inflate(context.layoutInflater(), this.data, true)
            .bindDetailItem(context.getString(R.string.asset_secription).translate(), description)
    }
    data.createdDate?.let { createdDate ->
        InnerAssetDetailsDataItemBinding.inflate(context.layoutInflater(), this.data, true)
            .bindDetailItem(context.getString(R.string.asset_created_date).translate(), DateUtil.convertToDetailsDate(
                createdDate
            ))
    }
    data.modified?.let { modified ->
        InnerAssetDetailsDataItemBinding.inflate(context.layoutInflater(), this.data, true)
            .bindDetailItem(context.getString(R.string.asset_modified_date).translate(), DateUtil.convertToDetailsDate(
                modified
            ))
    }
}

/**
 * The dates are not counted here, so an asset with only created or modified dates leaves the
 * details button hidden.
 */
private val AssetDetailsView.hasDetailsToShow: Boolean
    get() {
        return hasPreview || !externalLink.isNullOrBlank() || tags.isNotEmpty() || !description.isNullOrBlank()
    }

fun InnerAssetDetailsBinding.bindDetails(data: AssetDetailsView, costs: (AssetDetailsView) -> String?) {
    with(data) {
        loadPicture(data)
        // A local asset (isLocalNfusz) shows the overlay and hides the favourite button; every
        // other asset does the reverse.
        vOverlay.visibility = if (isLocalNfusz) View.VISIBLE else View.GONE
        // Preview is offered only for assets that are neither local nor a livestream.
        previewBtn.visibility = if (!isLocalNfusz && !isLiveStream) View.VISIBLE else View.GONE
        favorite.visibility = if (isLocalNfusz) View.GONE else View.VISIBLE
        resume.bind(data, costs)
        viewDetailsBtn.visibility = if (this@with.hasDetailsToShow) View.VISIBLE else View.GONE

        // Once tvDescription holds text, later calls stop here. The description and its click
        // listener are set once, while the visibility and resume updates above still run on every
        // call.
        if (tvDescription.text.toString().isNotEmpty()) return

        description?.let { description ->
            with(tvDescription) {
                text = description.trimStart()
                setOnClickListener {
                    // A tap opens the details only when the text is cut off; fully visible text
                    // ignores taps.
                    if (!tvDescription.isAllTextVisible) {
                        viewDetailsBtn.performClick()
                    }
                }
            }
        } ?: tvDescription.gone()
    }
}

fun InnerAssetDetailsResumeBinding.bind(data: AssetDetailsView, costs: (AssetDetailsView) -> String?) {
    with(data) {
        this@bind.title.text = data.title

        // The costs callback is invoked on every bind, and a null result leaves costs out of the
        // extra-info line.
        extraInfo.text = setExtraInfo(data, costs(this))

        with(datetimeInfo) {
            text = data.formattedCreatedDate
            // The date is hidden for live videos even when a formatted date exists.
            visibility = if (!formattedCreatedDate.isNullOrEmpty() && !isLiveVideo) View.VISIBLE else View.GONE
        }

        externalLink?.let { link ->
            llLinkContainer.show()
            with(tvLinkValue) {
                // A ClickableSpan gets no taps unless the TextView uses LinkMovementMethod.
                movementMethod = LinkMovementMethod.getInstance()
                text = buildSpannedString {
                    inSpans(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            WebsiteActivity.openWebsite(tvLinkValue.context, link)
                        }
                    }) {
                        // Only the domain from Utils.getDomainName is displayed, while a tap opens
                        // the full link.
                        append(link.let { link ->
                            Utils.getDomainName(link)
                        })
                    }
                }
            }
        }
    }
}

/**
 * Builds text such as "Video | 02:30 | 5 credits": the translated type name with its first letter
 * title-cased in the default locale, then the duration and costs, each joined by " | ".
 */
private fun InnerAssetDetailsResumeBinding.setExtraInfo(data: AssetDetailsView, costs: String?): String {
    val sb = StringBuilder()
    sb.append(root.context.getString(data.typeDescriptionResId)
        .translate()
        .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() })
    if (data.hasDuration) {
        // The `!!` relies on hasDuration being true only when duration is non-null; otherwise it
        // throws NullPointerException.
        sb.append(" | ${data.duration!!}")
    }
    // An empty costs string is still appended, leaving a trailing " | ".
    costs?.let { sb.append(" | $costs") }
    return sb.toString()
}

fun InnerAssetDetailsBinding.updateUploadProgress(progress: UploadProgress) {
    with(uploadProgress) {
        cpb.progress = progress.progress
        // The label is looked up by resource id and translated on every update.
        tvProgressLabel.text = tvProgressLabel.context.getString(progress.messageResId).translate()
    }
}

/**
 * The generic model lets the same request load either a drawable resource id or a URL string.
 */
private fun <T> InnerAssetDetailsBinding.loadAssetImage(contentToLoad: T, key: String?, type: String?) {
    val missingIcon = AssetTypes.getMissingResourceIcon(type)
    with(Glide.with(picture)
        .load(contentToLoad)
        .diskCacheStrategy(if (type.equals("livestream", false)) DiskCacheStrategy.NONE else DiskCacheStrategy.ALL)
        .skipMemoryCache(type.equals("livestream", false))
        .apply(RequestOptions()
            .centerInside()
            .transform(BlurTransformation(key?.contains("myship_asset") == true, true))
            .placeholder(missingIcon)
            .error(missingIcon)
            .fallback(missingIcon))) {
        into(picture)
    }
}

private fun InnerAssetDetailsBinding.loadPicture(asset: AssetDetailsView) {
    if (asset.isLocalNfusz) {
        loadAssetImage(R.drawable.ic_launcher,
            asset.key,
            asset.type)
    } else {
        // A null imageUrl becomes an empty string, so the request runs with an empty model instead
        // of a null one.
        loadAssetImage(asset.imageUrl.orEmpty(),
            asset.key,
            asset.type)
    }
}

fun InnerAssetDetailsBinding.setupActionButtons(data: AssetDetailsView, handleAction: (Action) -> Unit) {
    // Icon-only mode is triggered by an active secondary action or by a live video, not by the
    // main action.
    val hasActions = data.secondaryAction?.isActive == true
            || data.isLiveVideo
    with(mainActionBtn) {
        // The main button is hidden unless its action is active. Its text, icon and listener below
        // are still set whenever an action exists.
        visibility = if (data.mainAction?.isActive == true) View.VISIBLE else View.GONE
        backgroundTintList = ColorStateList.valueOf(Color.parseColor(ThemeManager.ACCENT_COLOR()))
        iconTint = ColorStateList.valueOf(Color.WHITE)
    }
    data.mainAction?.let { action ->
        mainActionBtn.run {
            text = root.context.getString(action.titleResId)
                .translate()
            icon = context.getDrawableCompat(action.iconResId)
            setOnClickListener { handleAction(action) }
        }
    }

    with(secondaryBtn) {
        visibility = if (data.secondaryAction?.isActive == true) View.VISIBLE else View.GONE
        setIconTint(ColorStateList.valueOf(Color.parseColor(ThemeManager.ACCENT_COLOR())))
        setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))
        strokeColor = ColorStateList.valueOf(Color.parseColor(ThemeManager.ACCENT_COLOR()))
    }
    data.secondaryAction?.let { action ->
        secondaryBtn.run {
            text = root.context.getString(action.titleResId)
                .translate()
            icon = context.getDrawableCompat(action.iconResId)
            setOnClickListener { handleAction(action) }
        }
    }

    with(btnViewAnalytics) {
        visibility = if (data.isLiveVideo) View.VISIBLE else View.GONE
        setIconTint(ColorStateList.valueOf(Color.parseColor(ThemeManager.ACCENT_COLOR())))
        setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))
        strokeColor = ColorStateList.valueOf(Color.parseColor(ThemeManager.ACCENT_COLOR()))
        setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))
        // Analytics taps always pass viewAnalyticsAction, even though the button is visible only
        // for live videos.
        setOnClickListener { handleAction(data.viewAnalyticsAction) }
    }

    // The texts of the three buttons are cleared, leaving icons only; nothing restores them if a
    // later call has no actions.
    if (hasActions) {
        btnViewAnalytics.text = ""
        secondaryBtn.text = ""
        viewDetailsBtn.text = ""
    }

    // The label is visible exactly when getErrorMessage returns a resource id, and its text is
    // that string translated.
    getErrorMessage(data).let { msg ->
        with(actionsWarningLabel) {
            visibility = if (msg != null) View.VISIBLE else View.GONE
            text = msg
                ?.let {
                    context.getString(it).translate()
                }
        }
    }
}

/**
 * Picks a warning from the shareable and downloadable flags. When both hold, an inactive secondary
 * action yields download-unavailable, checked before an inactive main action yields
 * share-unavailable. Otherwise the flags decide alone: for example, shareable but not downloadable
 * gives asset_download_unavailable whatever the action states.
 */
@StringRes
private fun getErrorMessage(data: AssetDetailsView): Int? {
    val mainActive = data.mainAction?.isActive == true
    val secondaryActive = data.secondaryAction?.isActive == true
    return when {
        data.isShareable && data.isDownloadable -> {
            when {
                !secondaryActive -> R.string.asset_download_unavailable
                !mainActive -> R.string.asset_share_unavailable
                else -> null
            }
        }
        !data.isShareable && !data.isDownloadable -> R.string.asset_download_or_share_unavailable
        !data.isDownloadable -> R.string.asset_download_unavailable
        !data.isShareable -> R.string.asset_share_unavailable
        else -> null
    }
}

fun InnerAssetDetailsMyCreditsBinding.bindCredits(count: Int, onClick: () -> Unit) {
    val accentColor = Color.parseColor(ThemeManager.ACCENT_COLOR())
    with(countTv) {
        text = "$count"
        backgroundTintList = ColorStateList.valueOf(accentColor)
        setTextColor(accentColor)
    }
    countLabel.setTextColor(accentColor)
    // A negative count hides the credits card, while zero still shows it. The click listener is
    // attached in both cases.
    root.visibility = if (count >= 0) View.VISIBLE else View.GONE
    root.setOnClickListener { onClick() }
}

fun InnerAssetDetailsDataItemBinding.bindDetailItem(title: String, description: CharSequence) {
    this.title.text = title
    this.description.text = description
    // LinkMovementMethod makes any link spans in the description text tappable.
    this.description.movementMethod = LinkMovementMethod.getInstance()
}

fun InnerAssetDetailsDataTagsBinding.bindTags(title: String, tags: Array<String?>) {
    this.title.text = title
    with(tagChips) {
        // Old chips are removed first, so rebinding never duplicates tags. A null tag shows the
        // translated "undefined" text.
        removeAllViews()
        tags.forEach { tag ->
            InnerAssetDetailsTagChipBinding.inflate(root.context.layoutInflater(), this, true).root.let { chipTag ->
                chipTag.text = tag ?: chipTag.context.getString(R.string.undefined)
                    .translate()
            }
        }
    }
}

fun InnerAssetDetailsDataPreviewBinding.setLetter(asset: AssetGeneric?) {
    with(letterBtn) {
        // A null asset hides the button, but the click listener is still installed.
        visibility = if (asset != null) View.VISIBLE else View.GONE
        setOnClickListener {
            Intent(context, PdfActivity::class.java).also { intent ->
                intent.putExtra("extra_asset_generic", asset)
                context.startActivity(intent)
            }
        }
    }
}

fun InnerAssetDetailsDataPreviewBinding.setDrips(drips: AssociatedDrips?) {
    with(dripBtn) {
        // The drip button follows the same pattern, passing drips under the key "associated_drip"
        // to DripPreviewActivity.
        visibility = if (drips != null) View.VISIBLE else View.GONE
        setOnClickListener {
            Intent(context, DripPreviewActivity::class.java).also { intent ->
                intent.putExtra("associated_drip", drips)
                context.startActivity(intent)
            }
        }
    }
}

/**
 * Shorthand used by every inflate call in this file to get an inflater from the view's context.
 */
private fun Context.layoutInflater() = LayoutInflater.from(this)
