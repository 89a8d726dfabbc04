/*
 * Fills a profile card from ProfileExigo: the title (or a translated default), the full name, the
 * join date, the qualified label, the rank title, and a circular photo. The join date, its label
 * and the photo are written only when data is present. Otherwise the views keep whatever an
 * earlier bind of this recycled holder left there.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders

import android.view.View
import android.webkit.URLUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.databinding.ListItemWidgetProfileExigoBinding
import com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ProfileExigo
import com.renlenor.mybuilder.utils.LocalizationUtils

class ProfileExigoViewHolder internal constructor(v: View) : RecyclerView.ViewHolder(v) {
    val binding = ListItemWidgetProfileExigoBinding.bind(v)

    fun setData(title: String?, dashboard: ProfileExigo) {
        binding.tvTitle.text = title ?: LocalizationManager.translate(itemView.context.getString(R.string.my_o2_business))
        // Null names become empty, so a profile with neither name shows a single space.
        binding.profileName.text = "${dashboard.firstName.orEmpty()} ${dashboard.lastName.orEmpty()}"

        dashboard.joinDate?.let {
            binding.profileJoinDate.text = LocalizationUtils.getFormattedDateNoZeroes(LocalizationUtils.getFormattedISODate(it))
        }

        // A null isQualified is shown with the "not qualified" label.
        binding.qualifiedTitle.text = LocalizationManager.translate(itemView.context.getString(if (dashboard.isQualified == true) R.string.downline_label_qualified else R.string.downline_label_qualified_no))
        binding.profileTitle.text = dashboard.rank?.title.orEmpty()

        if (!dashboard.joinDateLabel.isNullOrEmpty()) {
            binding.profileJoinDateTitle.text = dashboard.joinDateLabel
        }

        val photoUrl = dashboard.photoUrl

        // isValidUrl is false for a null or malformed value, so no image load starts and the
        // previous image stays.
        if (URLUtil.isValidUrl(photoUrl)) {
            Glide.with(itemView).load(photoUrl).circleCrop().into(binding.profilePhoto)
        }
    }
}
