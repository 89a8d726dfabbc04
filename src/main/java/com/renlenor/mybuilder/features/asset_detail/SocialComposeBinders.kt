package com.renlenor.mybuilder.features.asset_detail

import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.bumptech.glide.Glide
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.FragmentSocialComposeBinding
import com.renlenor.mybuilder.databinding.FragmentSocialComposeNoAiBinding
import com.renlenor.mybuilder.databinding.InnerSocialComposeCardBinding
import com.renlenor.mybuilder.databinding.InnerSocialComposeInputLabelBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton

/*
 * The views both social compose screens share: the card of the item being shared, the message
 * counter (which also arms the confirm button), the share-type warning, the "learn more" link,
 * the field-check risks and the empty-message error. The AI screen calls them on its binding, the
 * screen without AI passes its binding in.
 */

fun FragmentSocialComposeBinding.updateCard(title: String?, description: String?, thumbnailUrl: String?) =
    card.bindCard(title, description, thumbnailUrl)

fun updateCard(binding: FragmentSocialComposeNoAiBinding, title: String?, description: String?, thumbnailUrl: String?) =
    binding.card.bindCard(title, description, thumbnailUrl)

fun FragmentSocialComposeBinding.updateCounterText(count: Int) = input.bindCounter(count, bConfirm)

fun updateCounterText(binding: FragmentSocialComposeNoAiBinding, count: Int) =
    binding.input.bindCounter(count, binding.bConfirm)

fun FragmentSocialComposeBinding.showWarning(@StringRes warningResId: Int?) = card.bindWarning(warningResId)

fun showWarning(binding: FragmentSocialComposeNoAiBinding, @StringRes warningResId: Int?) =
    binding.card.bindWarning(warningResId)

fun FragmentSocialComposeBinding.showLearnMore(onClick: () -> Unit) = card.bindLearnMore(onClick)

fun showLearnMore(binding: FragmentSocialComposeNoAiBinding, onClick: () -> Unit) =
    binding.card.bindLearnMore(onClick)

/**
 * One line per risk level that has risks, high first, each with its bullet list of risk names.
 */
fun LinearLayout.setErrors(risks: SocialComposeViewModel.Ui.MessageRisks) {
    removeAllViews()
    listOf(
        R.string.fieldcheck_high_risk to risks.highRisks,
        R.string.fieldcheck_medium_risk to risks.medRisk,
        R.string.fieldcheck_low_risk to risks.lowRisk,
    ).filter { (_, list) -> list.isNotEmpty() }
        .forEach { (labelResId, list) ->
            addView(TextView(context).apply {
                text = "${context.getString(labelResId).translate()}\n$list"
            })
        }
}

@JvmName("setErrorsOf")
fun setErrors(container: LinearLayout, risks: SocialComposeViewModel.Ui.MessageRisks) = container.setErrors(risks)

/**
 * Marks the message field when the message is missing; false clears the mark.
 */
fun InnerSocialComposeInputLabelBinding.showError(show: Boolean) {
    messageField.error = if (show) {
        messageField.context.getString(R.string.social_compose_message_required).translate()
    } else {
        null
    }
}

@JvmName("showErrorOf")
fun showError(input: InnerSocialComposeInputLabelBinding, show: Boolean) = input.showError(show)

private fun InnerSocialComposeCardBinding.bindCard(title: String?, description: String?, thumbnailUrl: String?) {
    cardTitle.text = title
    cardDescription.text = description
    if (description.isNullOrBlank()) cardDescription.gone() else cardDescription.show()
    if (thumbnailUrl.isNullOrBlank()) {
        cardThumbnail.gone()
    } else {
        cardThumbnail.show()
        Glide.with(cardThumbnail).load(thumbnailUrl).into(cardThumbnail)
    }
}

/**
 * The confirm button is armed only while there is a message; an empty one shows the error instead.
 */
private fun InnerSocialComposeInputLabelBinding.bindCounter(count: Int, confirm: TapMaterialButton) {
    counterText.text = count.toString()
    confirm.isActivated = count > 0
    if (count > 0) showError(false)
}

private fun InnerSocialComposeCardBinding.bindWarning(@StringRes warningResId: Int?) {
    warningResId?.let {
        warningLabel.text = warningLabel.context.getString(it).translate()
        warningLabel.show()
    } ?: warningLabel.gone()
}

private fun InnerSocialComposeCardBinding.bindLearnMore(onClick: () -> Unit) {
    with(learnMore) {
        text = context.getString(R.string.learn_more).translate()
        setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))
        setOnClickListener { onClick() }
        show()
    }
}
