/*
 * Turns a list of feed messages into rows for a RecyclerView: one "updated at" row, then date
 * headers, each followed by the messages for that day. Every message is kept in mData, and a flat
 * uiItems list of UIObject rows is built from it by running each message through the filters in
 * mFilterables. add, filter and reset update uiItems and then send the matching RecyclerView
 * change notification. getItemViewType and onCreateViewHolder map each row to a holder and layout
 * by its message's trigger and type. onBindViewHolder fills that holder and sends clicks to
 * mListener with a code that says which kind of row was tapped.
 */
package com.renlenor.mybuilder.features.news_feed.adapters

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.SharedPreferencesManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.extensions.logD
import com.renlenor.mybuilder.features.news_feed.data.MessageItem
import com.renlenor.mybuilder.features.news_feed.viewholders.BaseHolder
import com.renlenor.mybuilder.features.news_feed.viewholders.NewsFeedUpdatedAtViewHolder
import com.renlenor.mybuilder.features.news_feed.viewholders.NewsFeedViewAnnouncementHolder
import com.renlenor.mybuilder.features.news_feed.viewholders.NewsFeedViewAssetHolder
import com.renlenor.mybuilder.features.news_feed.viewholders.NewsFeedViewBaseHolder
import com.renlenor.mybuilder.features.news_feed.viewholders.NewsFeedViewLivestreamHolder
import com.renlenor.mybuilder.features.news_feed.viewholders.NewsFeedViewNotificationHolder
import com.renlenor.mybuilder.features.news_feed.viewholders.NewsFeedViewPersonHolder
import com.renlenor.mybuilder.features.news_feed.viewholders.NewsFeedViewSampleHolder
import com.renlenor.mybuilder.features.news_feed.viewholders.SectionViewHolder
import com.renlenor.mybuilder.interfaces.Filterable
import com.renlenor.mybuilder.interfaces.ItemClickListener

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashSet
import java.util.ArrayList
import java.util.Locale
import java.util.TimeZone

/**
 * fetchTimezone runs from init, so every date format already carries the user's time zone before
 * any row is parsed or bound.
 */
class NewsFeedAdapter(val mContext: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Common type for the three row kinds in uiItems (UpdatedAt, Header and Item), so one list can
     * hold all of them in display order.
     */
    interface UIObject

    /**
     * Gets row clicks as (message, clicked view, code), where the code is one of CONTACT, SAMPLE,
     * ASSSET, INTERACTION, ANNOUNCEMENT, NOTIFICATION or LIVESTREAM.
     */
    var mListener: ItemClickListener<MessageItem, View, Int>? = null
    /**
     * The caller filter set through filter(Filterable?). The next call with null removes it from
     * mFilterables.
     */
    var mFilterable: Filterable<MessageItem>? = null

    /**
     * Fallback format for feed dates written with a space and no zone, such as "yyyy-MM-dd
     * HH:mm:ss". fetchTimezone sets its zone.
     */
    val PARSE_DATE_FORMAT: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    /**
     * Tried first by parseDateFromString. X takes an ISO offset such as Z or +02.
     */
    val PARSE_DATE_FORMAT_ISO: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.getDefault())
    val DISPLAY_TIMESTAMP_DATE_FORMAT_12H: DateFormat = SimpleDateFormat("hh:mm aa", Locale.getDefault())
    val DISPLAY_TIMESTAMP_DATE_FORMAT_24H: DateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    /**
     * Every message must pass all filters here to get a row. init adds the preference filter, so
     * the set stays non-empty unless a caller removes that one directly.
     */
    val mFilterables: MutableSet<Filterable<MessageItem>> = HashSet()
    /**
     * Text for the UpdatedAt row. Each UpdatedAt copies this value when it is made, so updateDate
     * only affects rows built afterwards.
     */
    var lastUpdatedAt: String = ""

    companion object {
        /**
         * TYPE_* values are RecyclerView view types. The values from CONTACT on are separate click
         * codes passed to mListener, and are never used as view types.
         */
        const val TYPE_DATE = 0
        const val TYPE_PERSON = 1
        const val TYPE_ASSET = 2
        const val TYPE_BASE = 3
        const val TYPE_SAMPLE = 4
        const val TYPE_ANNOUNCEMENT = 5
        const val TYPE_NOTIFICATION = 6
        const val TYPE_LIVESTREAM = 7
        const val TYPE_UPDATED_AT = 10
        const val CONTACT = 123
        const val SAMPLE = 124
        const val ASSSET = 321
        const val INTERACTION = 125
        const val ANNOUNCEMENT = 126
        const val NOTIFICATION = 127
        const val LIVESTREAM = 128
    }

    val mData: MutableList<MessageItem> = ArrayList()
    /**
     * Rows in display order. When not empty, index 0 is the UpdatedAt row, followed by Header and
     * Item rows.
     */
    val uiItems: MutableList<UIObject> = ArrayList()

    val mPrefsManager: AppConfigManager = AppConfigManager.getInstance()

    init {
        // Timezone support
        fetchTimezone()
        // Filterables
        mFilterables.add(object: Filterable<MessageItem> {
            // Reads the user's feed preferences on every call and checks the rules in order:
            // announcement, notification, direct message, livestream, then contact activity, with
            // the "shared" preference as the default.
            override fun isValid(item: MessageItem): Boolean {
                // Splits detailId on "|" and drops trailing empty pieces. "a|" gives 1 part, "a|b"
                // gives 2, and "" gives 0, so an empty detailId skips every single-part rule
                // below.
                val parts = item.detailId.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val mPrefManager = SharedPreferencesManager(mContext)
                val isApp = mPrefManager.getBooleanTrue("AppPreferences", "shared")
                val isAnnouncement = mPrefManager.getBooleanTrue("AppPreferences", "announcements")
                if (parts.size == 1 && item.type == "announcement") {
                    // announcements carrying a live video asset follow the live video preference
                    return if (item.assetId?.contains("live_video") == true) {
                        mPrefManager.getBooleanTrue("AppPreferences", "live_video")
                    } else isAnnouncement
                }
                val isNotification = mPrefManager.getBooleanTrue("AppPreferences", "notification")
                if (parts.size == 1 && item.type == "notification_message") {
                    return isNotification
                }
                val isDM = mPrefManager.getBooleanTrue("AppPreferences", "direct-message")
                if (parts.size == 1 && item.type == "direct_message") {
                    return isDM
                }
                val isLivestream = mPrefManager.getBooleanTrue("AppPreferences", "livestream")
                if (parts.size == 1 && item.type == "livestream") {
                    return isLivestream
                }
                // Contact activity needs at least two detailId parts. The trigger picks the
                // preference by the first substring match in this order, and a null trigger counts
                // as a visit.
                if (parts.size >= 2 && "contact_activity" == item.type) {
                    // contact activity
                    return when {
                        item.trigger == null -> mPrefManager.getBooleanTrue("AppPreferences", "visited")
                        item.trigger.contains("request_sample_") -> mPrefManager.getBooleanTrue("AppPreferences", "requests")
                        item.trigger.contains("request_info") -> mPrefManager.getBooleanTrue("AppPreferences", "requests")
                        item.trigger.contains("learn") -> mPrefManager.getBooleanTrue("AppPreferences", "learn")
                        item.trigger.contains("quiz") -> mPrefManager.getBooleanTrue("AppPreferences", "learn")
                        item.trigger.contains("lesson") -> mPrefManager.getBooleanTrue("AppPreferences", "learn")
                        item.trigger.contains("course") -> mPrefManager.getBooleanTrue("AppPreferences", "learn")
                        item.trigger.contains("path") -> mPrefManager.getBooleanTrue("AppPreferences", "learn")
                        else -> mPrefManager.getBooleanTrue("AppPreferences", "visited")
                    }
                }
                // Any other message falls back to the "shared" preference, including a single-part
                // item of an unlisted type or a contact activity with fewer than two parts.
                return isApp
            }
        })
    }

    fun updateDate(dateText: String) {
        lastUpdatedAt = dateText
    }

    /**
     * Null removes the filter set earlier. A non-null filter is added next to any earlier one,
     * because only the null path removes mFilterable. Both paths rebuild the rows.
     */
    fun filter(filterable: Filterable<MessageItem>?) {
        if (filterable == null) {
            removeFilter(mFilterable)
        } else {
            addFilter(filterable)
        }
        mFilterable = filterable
    }

    private fun addFilter(filterable: Filterable<MessageItem>) {
        mFilterables.add(filterable)
        filter()
    }

    private fun removeFilter(filterable: Filterable<MessageItem>?) {
        mFilterables.remove(filterable)
        filter()
    }

    /**
     * Rebuilds uiItems from all of mData with the current filters. It ends with
     * notifyDataSetChanged, because rows can move anywhere.
     */
    fun filter() {
        uiItems.clear()
        if (mFilterables.isEmpty()) {
            addAllUiObjects(mData)
        } else {
            // This branch adds the UpdatedAt row itself, since the other branch only adds one
            // through addAllUiObjects when the list is empty.
            uiItems.add(UpdatedAt(lastUpdatedAt))
            for (item: MessageItem in mData) {
                var isValid = true
                for (filterable: Filterable<MessageItem> in mFilterables) {
                    if (!filterable.isValid(item)) {
                        isValid = false
                        break
                    }
                }
                if (isValid) {
                    addUIObject(item)
                }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Adds the UpdatedAt row only when uiItems is empty, so appending to an existing list does not
     * put a second one in the middle.
     */
    private fun addAllUiObjects(items: List<MessageItem>) {
        if (0 == uiItems.size) {
            uiItems.add(UpdatedAt(lastUpdatedAt))
        }

        for (i in items.indices) {
            addUIObject(items[i])
        }
    }

    /**
     * Finds a header by title text across the whole list. If a message's day title already exists,
     * its row goes to the end of the list without a new header, so grouping depends on messages
     * arriving in day order.
     */
    private fun addUIObject(messageItem: MessageItem) {
        val headerTitle = getHeaderTitle(messageItem)
        if (!hasHeader(headerTitle)) {
            uiItems.add(Header(headerTitle))
        }
        uiItems.add(Item(messageItem))
    }

    private fun hasHeader(header: String): Boolean {
        for (i in uiItems.indices) {
            if (uiItems[i] is Header &&
                (uiItems[i] as Header).mHeader == header
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Uses the server-supplied dateFormat when it is not empty. Otherwise it uses a relative day
     * span from the message's midnight to now, with day resolution, for example "Yesterday".
     */
    private fun getHeaderTitle(messageItem: MessageItem?): String {
        var title: String
        if (messageItem != null && !TextUtils.isEmpty(messageItem.dateFormat)) {
            title = messageItem.dateFormat!!
        } else {
            title = DateUtils.getRelativeTimeSpanString(getCreatedMillisDay(messageItem!!), System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS, 0).toString()
        }
        return title
    }

    /**
     * start is read before the UpdatedAt row may be added, so the inserted range counts it. On an
     * empty list, one passing message with a new day gives rows UpdatedAt, Header and Item and a
     * call to notifyItemRangeInserted(0, 3). A message that fails a filter on an empty list gives
     * (0, 1).
     */
    fun add(message: MessageItem) {
        mData.add(message)
        val start = uiItems.size
        if (0 == uiItems.size) {
            uiItems.add(UpdatedAt(lastUpdatedAt))
        }
        if (mFilterables.isNotEmpty()) {
            var isValid = true
            for (filterable in mFilterables) {
                if (!filterable.isValid(message)) {
                    isValid = false
                    break
                }
            }
            if (isValid) {
                addUIObject(message)
            }
        } else {
            addUIObject(message)
        }
        notifyItemRangeInserted(start, uiItems.size - start)
    }

    fun add(messages: MutableList<out MessageItem>?) {
        if (messages == null) {
            return
        }

        removeTypeBase(messages)
        mData.addAll(messages)
        val start = uiItems.size
        if (0 == uiItems.size) {
            uiItems.add(UpdatedAt(lastUpdatedAt))
        }
        if (mFilterables.isNotEmpty()) {
            for (item: MessageItem in messages) {
                var isValid = true
                for (filterable: Filterable<MessageItem> in mFilterables) {
                    if (!filterable.isValid(item)) {
                        isValid = false
                        break
                    }
                }
                if (isValid) {
                    addUIObject(item)
                }
            }
        } else {
            addAllUiObjects(messages)
        }
        notifyItemRangeInserted(start, uiItems.size - start)
    }

    private fun removeTypeBase(messages: MutableList<out MessageItem>) {
        val iterator = messages.iterator()
        while (iterator.hasNext()) {
            if ("todo_item" == iterator.next().type) {
                iterator.remove()
            }
        }
    }

    /**
     * Clears both lists and reports the old row count as removed. lastUpdatedAt is kept for the
     * next UpdatedAt row.
     */
    fun reset() {
        mData.clear()
        val size = uiItems.size
        uiItems.clear()
        notifyItemRangeRemoved(0, size)
    }

    // Timezone support
    fun fetchTimezone() {
        // Prefers the user's saved zone id and falls back to the device default. Java's
        // TimeZone.getTimeZone returns GMT for an id it does not recognise.
        val timezoneId: String? = if (UserManager.getTimezone() != null) {
            UserManager.getTimezone()
        } else {
            TimeZone.getDefault().id
        }
        if (timezoneId != null) {
            val tz = TimeZone.getTimeZone(timezoneId)
            PARSE_DATE_FORMAT.timeZone = tz
            PARSE_DATE_FORMAT_ISO.timeZone = tz
            DISPLAY_TIMESTAMP_DATE_FORMAT_12H.timeZone = tz
            DISPLAY_TIMESTAMP_DATE_FORMAT_24H.timeZone = tz
        }
    }

    /**
     * Each view type must match a row from getItemViewType, and any other value throws.
     * Notification and livestream rows reuse the asset layout with their own holders.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_UPDATED_AT -> {
                val v =
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.list_item_news_feed_updated_at,
                            parent,
                            false
                        )
                NewsFeedUpdatedAtViewHolder(v)
            }
            TYPE_DATE -> {
                val v =
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.list_item_news_feed_header,
                            parent,
                            false
                        )
                SectionViewHolder(v)
            }
            TYPE_PERSON -> {
                val v = LayoutInflater.from(mContext)
                    .inflate(
                        R.layout.list_item_news_feed_person,
                        parent,
                        false
                    )
                NewsFeedViewPersonHolder(v)
            }
            TYPE_ASSET -> {
                val v = LayoutInflater.from(mContext)
                    .inflate(
                        R.layout.list_item_news_feed_asset,
                        parent,
                        false
                    )
                NewsFeedViewAssetHolder(v)
            }
            TYPE_BASE -> {
                val v = LayoutInflater.from(mContext)
                    .inflate(
                        R.layout.list_item_news_feed_base,
                        parent,
                        false
                    )
                NewsFeedViewBaseHolder(v)
            }
            TYPE_SAMPLE -> {
                val v = LayoutInflater.from(mContext)
                    .inflate(
                        R.layout.list_item_news_feed_sample,
                        parent,
                        false
                    )
                NewsFeedViewSampleHolder(v)
            }
            TYPE_ANNOUNCEMENT -> {
                val v = LayoutInflater.from(mContext)
                    .inflate(
                        R.layout.list_item_news_feed_announcement,
                        parent,
                        false
                    )
                NewsFeedViewAnnouncementHolder(v)
            }
            TYPE_NOTIFICATION -> {
                val v = LayoutInflater.from(mContext)
                    .inflate(
                        R.layout.list_item_news_feed_asset,
                        parent,
                        false
                    )
                NewsFeedViewNotificationHolder(v)
            }
            TYPE_LIVESTREAM -> {
                val v = LayoutInflater.from(mContext)
                    .inflate(
                        R.layout.list_item_news_feed_asset,
                        parent,
                        false
                    )
                NewsFeedViewLivestreamHolder(v)
            }
            else -> throw IllegalArgumentException("Wrong view type")
        }
    }

    fun setListener(listener: ItemClickListener<MessageItem, View, Int>?) {
        mListener = listener
    }

    /**
     * The casts depend on getItemViewType having chosen the holder for this same position.
     * UpdatedAt and Header rows only set their text.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (uiItems[position] is UpdatedAt) {
            val updatedAt = uiItems[position] as UpdatedAt
            (holder as NewsFeedUpdatedAtViewHolder).binding.lastDateUpdated.text = updatedAt.mUpdatedAt
            return
        }

        if (uiItems[position] is Header) {
            val header = uiItems[position] as Header
            (holder as SectionViewHolder).mTitle.text = header.mHeader
            return
        }

        val item: Item? = uiItems[position] as Item
        val m: MessageItem = item?.mMessageItem!!
        (holder as BaseHolder).bindFields(this, m)
        // Looks up the thumbnail asset by detailId in the "link" table, or the "myship_asset"
        // table when the trigger is "myship_order_sent". If no asset is found, the image is left
        // as is.
        if (holder is NewsFeedViewAssetHolder) {
            val link: String? = m.detailId
            val t: String = if (m.trigger.equals("myship_order_sent", ignoreCase = true)) {
                "myship_asset"
            } else {
                "link"
            }
            val asset = App.getDataManager().getAssetGeneric(t, "key", link)
            if (asset != null) {
                holder.setImage(asset.thumbnailUrl)
            }
        } else if (holder is NewsFeedViewSampleHolder) {
            // For sample rows the trigger itself is the asset key. Without a matching asset, the
            // sample-specific fields are not bound.
            val sample = m.trigger
            val asset = App.getDataManager().getAssetGeneric("myship_asset", "key", sample)
            if (asset != null) {
                holder.setImage(asset.thumbnailUrl)
                holder.bindFields(m, asset)
            }
        } else if (holder is NewsFeedViewPersonHolder) {
            // The details button is shown and wired only when the message has interactions.
            // Holders are recycled, so the listener is set on every bind, and null clears a
            // listener left from an earlier message.
            val view = holder.mContainer.findViewById<TextView>(R.id.bDetails)
            view.setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))
            val listener = if (m.hasInteractions()) {
                view.visibility = View.VISIBLE
                View.OnClickListener {
                    mListener!!.onItemClicked(
                        m,
                        view,
                        INTERACTION
                    )
                }
            } else {
                view.visibility = View.GONE
                null
            }
            holder.mContainer
                .findViewById<View>(R.id.bDetails)
                .setOnClickListener(listener)
        }
        // The click code comes from the holder's view type. TYPE_BASE has no case, so tapping a
        // base row sends no callback. mListener is read at click time, so a listener set after
        // binding still gets clicks.
        holder.mContainer.setOnClickListener { v ->
            if (mListener != null) {
                when (holder.itemViewType) {
                    TYPE_PERSON -> mListener!!.onItemClicked(m, v, CONTACT)
                    TYPE_SAMPLE -> mListener!!.onItemClicked(m, v, SAMPLE)
                    TYPE_ASSET -> mListener!!.onItemClicked(m, v, ASSSET)
                    TYPE_ANNOUNCEMENT -> mListener!!.onItemClicked(m, v, ANNOUNCEMENT)
                    TYPE_NOTIFICATION -> mListener!!.onItemClicked(m, v, NOTIFICATION)
                    TYPE_LIVESTREAM -> mListener!!.onItemClicked(m, v, LIVESTREAM)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return uiItems.size
    }

    /**
     * Removes only the first visible row for this message, using equality, and leaves mData and
     * that day's header as they are. A message that is not shown does nothing.
     */
    fun removeUiObject(item: MessageItem?) {
        if (item == null || uiItems.isEmpty()) {
            return
        }
        val position: Int = uiItems.indexOfFirst { it is Item && it.mMessageItem == item }
        if (position < 0) {
            return
        }
        uiItems.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun getItemViewType(position: Int): Int {
        if (uiItems[position] is UpdatedAt) {
            return TYPE_UPDATED_AT
        }

        if (uiItems[position] is Header) {
            return TYPE_DATE
        }

        // A null trigger gives TYPE_BASE whatever the type. "myship_order_sent" in any letter case
        // gives TYPE_SAMPLE before the type is checked. Otherwise the type decides: for example
        // "contact_activity" with trigger "visit" gives TYPE_PERSON, but with no trigger gives
        // TYPE_BASE.
        val m: MessageItem = (uiItems[position] as Item).mMessageItem
        return when (m.trigger) {
            null -> TYPE_BASE
            else -> when {
                m.trigger.equals("myship_order_sent", ignoreCase = true) -> {
                    TYPE_SAMPLE
                }
                else -> when (m.type) {
                    "todo_item" -> {
                        TYPE_BASE
                    }
                    "task_log" -> {
                        TYPE_ASSET
                    }
                    "direct_message" -> {
                        TYPE_NOTIFICATION
                    }
                    "contact_activity" -> {
                        TYPE_PERSON
                    }
                    "announcement" -> {
                        TYPE_ANNOUNCEMENT
                    }
                    "notification_message" -> {
                        TYPE_NOTIFICATION
                    }
                    "livestream" -> {
                        TYPE_LIVESTREAM
                    }
                    "myship_order_user_purchase", "myship_order_contact_purchase" -> {
                        TYPE_SAMPLE
                    }
                    else -> {
                        logD(
                            "Wrong message item type"
                        )
                        TYPE_BASE
                    }
                }
            }
        }
    }

    /**
     * Parses feedDate in the user's zone, then sets the time of day to midnight in the device's
     * default Calendar zone. This gives the day start that getHeaderTitle compares with now.
     */
    private fun getCreatedMillisDay(m: MessageItem): Long {
        val date = parseDateFromString(m.feedDate)
        val c = Calendar.getInstance()
        c.time = date
        c[Calendar.HOUR_OF_DAY] = 0
        c[Calendar.MINUTE] = 0
        c[Calendar.SECOND] = 0
        c[Calendar.MILLISECOND] = 0
        return c.timeInMillis
    }

    /**
     * Uses the app's 12h/24h setting. The same instant shows as "13:05" or, in an English locale,
     * as "01:05 PM".
     */
    fun getCreatedTimeStamp(date: Date?): String {
        return if (mPrefsManager.isTimeFormat24h) {
            DISPLAY_TIMESTAMP_DATE_FORMAT_24H.format(date)!!
        } else {
            DISPLAY_TIMESTAMP_DATE_FORMAT_12H.format(date)!!
        }
    }

    /**
     * Tries the ISO form first and then the space-separated form. A string neither accepts becomes
     * Date(0), the epoch, so the message sorts under a very old day header instead of failing.
     */
    fun parseDateFromString(created: String?): Date {
        var date: Date
        try {
            date = PARSE_DATE_FORMAT_ISO.parse(created)!!
        } catch (e: ParseException) {
            try {
                date = PARSE_DATE_FORMAT.parse(created)!!
            } catch (e1: ParseException) {
                date = Date(0)
            }
        }
        return date
    }

    /**
     * Compares the calendar year and day of year against today and yesterday in the device's
     * default zone.
     */
    fun isTodayOrYesterday(candidate: Long): Boolean {
        // Moving the yesterday calendar back with DAY_OF_YEAR also changes the year when needed,
        // so the first of January still counts the last day of the previous year as yesterday.
        val createdCalendar = Calendar.getInstance()
        createdCalendar.timeInMillis = candidate
        val today = Calendar.getInstance()
        val yesterday = Calendar.getInstance()
        yesterday.add(Calendar.DAY_OF_YEAR, -1)
        return (today[Calendar.YEAR] == createdCalendar[Calendar.YEAR] &&
                today[Calendar.DAY_OF_YEAR] == createdCalendar[Calendar.DAY_OF_YEAR]) ||
                (yesterday[Calendar.YEAR] == createdCalendar[Calendar.YEAR] &&
                yesterday[Calendar.DAY_OF_YEAR] == createdCalendar[Calendar.DAY_OF_YEAR])
    }

    /**
     * Single top row holding the last-updated text, bound by NewsFeedUpdatedAtViewHolder.
     */
    inner class UpdatedAt(var mUpdatedAt: String) :
        UIObject

    /**
     * Day section row. hasHeader compares its text to avoid duplicate titles.
     */
    inner class Header(var mHeader: String) :
        UIObject

    /**
     * Row for one message. removeUiObject finds it by equality of mMessageItem.
     */
    inner class Item(var mMessageItem: MessageItem) :
        UIObject
}
