/*
 * A contact row in the people feed that shows a display name, a round avatar and a colored
 * indicator dot. `bind` builds the name from the given parts and loads the photo with Glide. If
 * the photo fails to load, it falls back to the device contact's picture and then to an initials
 * icon. It then reads the contact's "folders" value from `ContactsContentProvider` to choose the
 * indicator color. A tap on the row reports the id from the latest `bind` to the
 * `OnContactClickedListener`.
 */
package com.renlenor.mybuilder.features.people_feed.viewholders

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.content.ContentUris
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.database.ContactsContentProvider
import com.renlenor.mybuilder.databinding.ListItemPeopleBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.people_feed.OnContactClickedListener
import com.renlenor.mybuilder.interfaces.ItemClickListener
import com.renlenor.mybuilder.utils.ContactsDbUtils
import com.renlenor.mybuilder.utils.Utils

/**
 * The view is force-unwrapped, so constructing the holder with a null view throws.
 */
class PeopleItemViewHolder(view: View?, clickedListener: OnContactClickedListener): RecyclerView.ViewHolder(view!!) {

    private val binding: ListItemPeopleBinding

    var mTitle: TextView
    var mPhoto: ImageView
    var mIndicator: View
    /**
     * Set by each `bind`; read later by the click handler and by the Glide failure callback, so
     * both see the id of the most recent bind.
     */
    private var mId: String? = null
    private var mListener: ItemClickListener<String, String, Boolean>? = null
    private val mOnContactClickedListener = clickedListener
    private var mApiFolders: String = ""

    init {
        binding = ListItemPeopleBinding.bind(view!!)

        mTitle = binding.peopleFeedItemHeader
        mPhoto = binding.peopleFeedItemPicture
        mIndicator = binding.designation

        // The lambda reads `mId` at tap time, so it reports the id of the current bind, or null if
        // `bind` has not run yet.
        binding.peopleFeedItemContainer.setOnClickListener{
            mOnContactClickedListener.onContactClicked(mId)
        }
    }

    fun setListener(listener: ItemClickListener<String, String, Boolean>?) {
        mListener = listener
    }

    fun bind(id: String?, fullName: String, firstName: String, lastName: String, photoUrl: String?, nameFirst: Boolean) {

        var peopleName: String = fullName

        // The name parts override `fullName` when either is non-empty. With "Ann" and "Lee",
        // `nameFirst` gives "Ann Lee" and otherwise "Lee Ann". With an empty last name and
        // `nameFirst` false, it gives just "Ann". With both parts empty, `fullName` is shown.
        if(!TextUtils.isEmpty(firstName) || !TextUtils.isEmpty(lastName)){
            peopleName = if(nameFirst) "$firstName $lastName" else if (lastName.isEmpty()) firstName else "$lastName $firstName"
        }


        mTitle.text = peopleName
        mId = id
        // This initials icon is both Glide's placeholder and the last fallback when no photo can
        // be shown.
        val iconImage = Utils.iconFromName(peopleName)

        if (!TextUtils.isEmpty(photoUrl)) {

            val options = RequestOptions()
                .circleCrop()
                .placeholder(iconImage)

            Glide.with(itemView).load(photoUrl).apply(options).listener(object : RequestListener<Drawable?>
            {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {

                    // Fall back to the device contact's photo, then to the generated initials icon
                    val defaultCallerAvatar = ContactsDbUtils.getContactImage(java.lang.Long.valueOf(mId))

                    if (defaultCallerAvatar != null) {
                        mPhoto.setImageBitmap(defaultCallerAvatar)
                    } else mPhoto.setImageDrawable(iconImage)

                    // Returning true tells Glide the failure was handled, so the bitmap or icon
                    // set just above stays in place.
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any,
                    target: Target<Drawable?>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {

                    // Returning false lets Glide put the loaded drawable into `mPhoto` as usual.
                    return false
                }
            }).into(mPhoto)

        }
        else{

            // Clearing cancels any pending load from an earlier bind of this recycled view, so
            // that load cannot later replace the icon.
            Glide.with(itemView).clear(mPhoto)
            mPhoto.setImageDrawable(iconImage)
        }

        val context = itemView.context
        val cr = context.contentResolver

        // The contact's row is addressed by appending the id to the provider URI, so `mId` must be
        // non-null and numeric here.
        val cursorImpl = cr.query(
            ContentUris.withAppendedId(
                ContactsContentProvider.PEOPLE_CONTENT_URI,
                mId!!.toLong()
            ),
            null,
            null,
            null,
            null
        )

        // The indicator is hidden before the lookup so a recycled row never keeps the previous
        // contact's dot when the query returns null or no row.
        mIndicator.gone()
        if (cursorImpl == null) return

        // If there is no matching row, the indicator stays hidden.
        if (!cursorImpl.moveToFirst()) {
            cursorImpl.close()
            return
        }

        // A null "folders" value becomes "", which leaves the indicator hidden.
        mApiFolders = cursorImpl.getString(cursorImpl.getColumnIndex("folders")) ?: ""

        cursorImpl.close()

        updateIndicatorUi(mApiFolders)

    }

    /**
     * "Hot" is checked first, so a value containing both, such as "Hot,Cold", shows red. The
     * matches are case-sensitive, so "hot" shows nothing.
     */
    private fun updateIndicatorUi(designation: String) {

        when {
            designation.contains("Hot") -> {
                mIndicator.setBackgroundResource(R.drawable.indicator_shape_red)
                mIndicator.show()
            }
            designation.contains("Cold") -> {
                mIndicator.setBackgroundResource(R.drawable.indicator_shape_blue)
                mIndicator.show()
            }
            else -> mIndicator.gone()
        }
    }
}
