package com.renlenor.mybuilder.features.main

import android.app.AlertDialog
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.PopupMenu
import com.bumptech.glide.Glide
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.local.AssetGeneric
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.FragmentTeamAnnouncementBinding
import com.renlenor.mybuilder.extensions.translate
import jp.wasabeef.richeditor.RichEditor
import java.util.Locale

/**
 * A screen that composes an HTML message in a RichEditor, with a formatting toolbar and an
 * optional media attachment (the team announcement). attachEditor must run before attachStyles.
 */
abstract class EditorFragment : BaseFragment() {

    /**
     * What the attached-media summary shows of an asset.
     */
    data class ViewAssetInfoResumeData(
        val title: String,
        val type: String,
        val thumbnailUrl: String?,
    )

    private var editor: RichEditor? = null

    /**
     * The toolbar buttons that show a decoration state, and the decoration each one stands for.
     */
    private val decorationButtons: MutableMap<View, RichEditor.Type> = mutableMapOf()

    protected fun attachEditor(richEditor: RichEditor) {
        editor = richEditor
        richEditor.setPadding(8, 8, 8, 8)
        richEditor.setEditorHeight(EDITOR_MIN_HEIGHT)
        richEditor.setPlaceholder(getString(R.string.announcement_required_message).translate())
        // The buttons of the decorations under the cursor are shown selected.
        richEditor.setOnDecorationChangeListener { _, types ->
            decorationButtons.forEach { (button, type) -> button.isSelected = types.contains(type) }
        }
    }

    /**
     * Wires the formatting toolbar to the attached editor: text style (headings or plain text),
     * bold, italic, quote, bulleted and numbered lists, link and undo. The editor offers no merge
     * variables, so the variable button stays hidden.
     */
    protected fun attachStyles(
        textStyle: View,
        bold: View,
        italic: View,
        quote: View,
        bulleted: View,
        numbered: View,
        variable: View,
        link: View,
        undo: View,
    ) {
        textStyle.setOnClickListener { showTextStyles(it) }
        bold.setOnClickListener { editor?.setBold() }
        italic.setOnClickListener { editor?.setItalic() }
        quote.setOnClickListener { editor?.setBlockquote() }
        bulleted.setOnClickListener { editor?.setBullets() }
        numbered.setOnClickListener { editor?.setNumbers() }
        link.setOnClickListener { showInsertLink() }
        undo.setOnClickListener { editor?.undo() }
        variable.visibility = View.GONE

        decorationButtons.clear()
        decorationButtons[bold] = RichEditor.Type.BOLD
        decorationButtons[italic] = RichEditor.Type.ITALIC
        decorationButtons[bulleted] = RichEditor.Type.UNORDEREDLIST
        decorationButtons[numbered] = RichEditor.Type.ORDEREDLIST
    }

    private fun showTextStyles(anchor: View) {
        val popup = PopupMenu(requireContext(), anchor)
        popup.menu.add(0, 1, 0, getString(R.string.editor_style_heading).translate())
        popup.menu.add(0, 2, 1, getString(R.string.editor_style_subheading).translate())
        popup.menu.add(0, 0, 2, getString(R.string.editor_style_normal).translate())
        popup.setOnMenuItemClickListener { item ->
            // Item ids 1 and 2 are the heading levels; 0 drops the formatting of the selection.
            if (item.itemId == 0) editor?.removeFormat() else editor?.setHeading(item.itemId)
            true
        }
        popup.show()
    }

    private fun showInsertLink() {
        val input = EditText(requireContext())
        input.hint = getString(R.string.editor_link_hint).translate()
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.link).translate())
            .setView(input)
            .setPositiveButton(getString(R.string.okay).translate()) { _, _ ->
                val url = input.text.toString().trim()
                if (url.isNotEmpty()) editor?.insertLink(url, url)
            }
            .setNegativeButton(getString(R.string.cancel).translate(), null)
            .show()
    }

    /**
     * Shows or hides the media section: its label and the add / attached-media switcher.
     */
    protected fun showAddMediaSection(binding: FragmentTeamAnnouncementBinding, show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        binding.attachMediaLabel.visibility = visibility
        binding.assetSwitcher.visibility = visibility
    }

    /**
     * Shows the "add media" button of the media section, which runs addListener.
     */
    protected fun showAddMediaAction(
        binding: FragmentTeamAnnouncementBinding,
        addListener: (View) -> Unit
    ) {
        binding.addAssetBtn.setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))
        binding.addAssetBtn.setOnClickListener(addListener)
        binding.assetSwitcher.displayedChild =
            binding.assetSwitcher.indexOfChild(binding.addAssetBtn)
    }

    protected fun toViewAssetInfoResumeData(asset: AssetGeneric): ViewAssetInfoResumeData =
        ViewAssetInfoResumeData(
            title = asset.title.orEmpty(),
            type = asset.type.orEmpty().replaceFirstChar { it.titlecase(Locale.getDefault()) },
            thumbnailUrl = asset.thumbnailUrl,
        )

    /**
     * Shows the attached media: its thumbnail, title and type. The remove button shows only when
     * removeListener is given.
     */
    protected fun bindAssetInfoResumeData(
        binding: FragmentTeamAnnouncementBinding,
        data: ViewAssetInfoResumeData,
        removeListener: ((View) -> Unit)?
    ) {
        binding.assetInfo.assetInfoTitle.text = data.title
        binding.assetInfo.assetInfoType.text = data.type
        Glide.with(this).load(data.thumbnailUrl).centerCrop().into(binding.thumbnailImg)
        if (removeListener != null) {
            binding.removeAssetInfoBtn.visibility = View.VISIBLE
            binding.removeAssetInfoBtn.setOnClickListener(removeListener)
        } else {
            binding.removeAssetInfoBtn.visibility = View.GONE
        }
        binding.assetSwitcher.displayedChild =
            binding.assetSwitcher.indexOfChild(binding.thumbnailImgCardView.parent as View)
    }

    override fun onDestroyView() {
        decorationButtons.clear()
        editor = null
        super.onDestroyView()
    }

    companion object {
        private const val EDITOR_MIN_HEIGHT = 200
    }
}
