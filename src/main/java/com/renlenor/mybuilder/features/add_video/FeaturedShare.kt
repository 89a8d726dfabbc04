package com.renlenor.mybuilder.features.add_video

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProvider
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.extensions.translate
import com.renlenor.mybuilder.features.teams.TeamsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Called when the user turns "featured" on for a live video. If another live video is featured
 * now, the user confirms that this one takes its place; declining turns the switch off again.
 */
suspend fun updateFeaturedShare(fragment: InfoPageFragment) {
    val teamsViewModel = withContext(Dispatchers.Main) {
        if (!fragment.isAdded) null else ViewModelProvider(fragment.requireActivity())[TeamsViewModel::class.java]
    } ?: return
    val featuredTitle = teamsViewModel.getFeaturedLiveVideos(fragment.viewModel.asset) ?: return
    withContext(Dispatchers.Main) {
        val context = fragment.context ?: return@withContext
        val switch = fragment.view?.findViewById<SwitchCompat>(R.id.shareFeatured)
        AlertDialog.Builder(context)
            .setMessage(context.getString(R.string.replace_featured_live_video).translate().format(featuredTitle))
            .setPositiveButton(context.getString(R.string.yes).translate(), null)
            .setNegativeButton(context.getString(R.string.no).translate()) { _, _ -> switch?.isChecked = false }
            .setCancelable(false)
            .show()
    }
}
