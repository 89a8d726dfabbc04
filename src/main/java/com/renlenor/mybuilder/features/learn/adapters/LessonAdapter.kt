/*
 * Renders a lesson's sections as rows in a RecyclerView, with one layout and one binding routine
 * for each kind of section. Each section's section_type string is mapped by translateSectionType
 * to a VIEW_ constant, which getItemViewType can refine. onCreateViewHolder inflates the matching
 * holder, and onBindViewHolder casts that holder back and hands it to a bind method. Image, video,
 * PDF and button taps open activities directly. Audio plays, seeks and media taps are pushed out
 * through four PublishSubjects that the host subscribes to. The fields playingSection, scrubbedTo
 * and isPlaying are shared by every audio row, so rows can tell whether they belong to the section
 * that was last started.
 */
package com.renlenor.mybuilder.features.learn.adapters

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.cast.framework.CastButtonFactory
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.databinding.ListItemLessonTopicAudioBinding
import com.renlenor.mybuilder.databinding.ListItemLessonTopicButtonBinding
import com.renlenor.mybuilder.databinding.ListItemLessonTopicCarouselBinding
import com.renlenor.mybuilder.databinding.ListItemLessonTopicHeaderBinding
import com.renlenor.mybuilder.databinding.ListItemLessonTopicImageBinding
import com.renlenor.mybuilder.databinding.ListItemLessonTopicOrderedListBinding
import com.renlenor.mybuilder.databinding.ListItemLessonTopicPdfBinding
import com.renlenor.mybuilder.databinding.ListItemLessonTopicQuoteBinding
import com.renlenor.mybuilder.databinding.ListItemLessonTopicTextBinding
import com.renlenor.mybuilder.databinding.ListItemLessonTopicUnorderedListBinding
import com.renlenor.mybuilder.databinding.ListItemLessonTopicVideoBinding
import com.renlenor.mybuilder.extensions.toStringDefaultEmpty
import com.renlenor.mybuilder.features.image_viewer.ImageActivity
import com.renlenor.mybuilder.features.learn.models.LessonButton
import com.renlenor.mybuilder.features.learn.models.LessonCarousel
import com.renlenor.mybuilder.features.learn.models.LessonHeader
import com.renlenor.mybuilder.features.learn.models.LessonImageSection
import com.renlenor.mybuilder.features.learn.models.LessonOrderedList
import com.renlenor.mybuilder.features.learn.models.LessonPDF
import com.renlenor.mybuilder.features.learn.models.LessonQuote
import com.renlenor.mybuilder.features.learn.models.LessonSection
import com.renlenor.mybuilder.features.learn.models.LessonText
import com.renlenor.mybuilder.features.learn.models.LessonUnorderedList
import com.renlenor.mybuilder.features.learn.models.LessonVideo
import com.renlenor.mybuilder.features.pdf_viewer.PdfActivity
import com.renlenor.mybuilder.features.videoplayer.VideoActivity
import com.renlenor.mybuilder.features.webview.WebsiteActivity
import com.renlenor.mybuilder.utils.ImageUtils
import com.renlenor.mybuilder.utils.Utils

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The section list is held as given and never changed here, so getItemCount and every position
 * lookup read the same list that was passed to the constructor.
 */
class LessonAdapter(
    val ctx: Context,
    val items: List<LessonSection>,
    val mediaUrlPrefix: String,
    val lessonTitle: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Emits the audio source URL, or an empty string when it is null, together with the tapped
     * holder. The subscriber can then start playback and drive that row's views.
     */
    private val mPlayClick = PublishSubject.create<Pair<String, LessonAudioViewHolder>>()
    /**
     * Emits the pair (layout position of the audio row, seek bar progress) when the user lets go
     * of the scrubber on the row that is playing.
     */
    private val scrubTo = PublishSubject.create<Pair<Int, Int>>()
    /**
     * Emits the pair (layout position, holder) when the playing section is bound again, so the
     * subscriber can move its progress updates to the view that now shows it.
     */
    private val playingHolder = PublishSubject.create<Pair<Int, LessonAudioViewHolder>>()
    /**
     * Receives the section when a video thumbnail, a PDF container or an audio play button is
     * tapped, before the matching action runs.
     */
    private val mediaSectionClick = PublishSubject.create<LessonSection>()
    /**
     * Set from outside the adapter; every audio row reads it on bind to choose the pause or play
     * icon.
     */
    var isPlaying: Boolean = false
    /**
     * Holds the uuid of the audio section whose play button was tapped last; it is compared
     * against each row's uuid on bind and in the scrubber callbacks.
     */
    private var playingSection = ""
    /**
     * Keeps the last progress reported by the playing row's scrubber until onStopTrackingTouch
     * emits it. It is one value shared across all rows.
     */
    private var scrubbedTo: Int = 0

    /**
     * View type codes run from 1 to 11; translateSectionType returns 0 for any section type it
     * does not know.
     */
    companion object {
        const val VIEW_TEXT: Int = 1
        const val VIEW_QUOTE: Int = 2
        const val VIEW_IMAGE: Int = 3
        const val VIEW_AUDIO: Int = 4
        const val VIEW_VIDEO: Int = 5
        const val VIEW_CAROUSEL: Int = 6
        const val VIEW_PDF: Int = 7
        const val VIEW_ORDERED_LIST: Int = 8
        const val VIEW_BUTTON: Int = 9
        const val VIEW_UNORDERED_LIST: Int = 10
        const val VIEW_HEADER: Int = 11
    }

    /**
     * Any view type without a branch here, including 0, gets a text holder. This keeps creation
     * from failing on unknown sections.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TEXT -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_lesson_topic_text, parent, false)
                LessonTextViewHolder(view)
            }
            VIEW_QUOTE -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.list_item_lesson_topic_quote, parent, false)
                LessonQuoteViewHolder(view)
            }
            VIEW_IMAGE -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.list_item_lesson_topic_image, parent, false)
                LessonImageViewHolder(view)
            }
            VIEW_AUDIO -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.list_item_lesson_topic_audio, parent, false)
                LessonAudioViewHolder(view)
            }
            VIEW_VIDEO -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.list_item_lesson_topic_video, parent, false)
                LessonVideoViewHolder(view)
            }
            VIEW_CAROUSEL -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.list_item_lesson_topic_carousel, parent, false)
                LessonCarouselViewHolder(view)
            }
            VIEW_PDF -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.list_item_lesson_topic_pdf, parent, false)
                LessonPDFViewHolder(view)
            }
            VIEW_ORDERED_LIST -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.list_item_lesson_topic_ordered_list, parent, false)
                LessonOrderedListViewHolder(view)
            }
            VIEW_BUTTON -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.list_item_lesson_topic_button, parent, false)
                LessonButtonViewHolder(view)
            }
            VIEW_UNORDERED_LIST -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.list_item_lesson_topic_unordered_list, parent, false)
                LessonUnorderedListViewHolder(view)
            }
            VIEW_HEADER -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.list_item_lesson_topic_header, parent, false)
                LessonHeaderViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_lesson_topic_text, parent, false)
                LessonTextViewHolder(view)
            }
        }
    }

    /**
     * Returns the number of sections in the list; one row is shown per section.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The view type is worked out again from the position, so the cast below matches the holder
     * type that onCreateViewHolder created for that position. Type 0 has no branch, so its
     * fallback text holder is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        val item = items[position]
        when (viewType) {
            VIEW_TEXT -> {
                bindText(holder as LessonTextViewHolder, item.lessonText)
            }
            VIEW_QUOTE -> {
                bindQuote(holder as LessonQuoteViewHolder, item.lessonQuote)
            }
            VIEW_IMAGE -> {
                bindImage(holder as LessonImageViewHolder, item.lessonImage)
            }
            VIEW_AUDIO -> {
                bindAudio(holder as LessonAudioViewHolder, item)
            }
            VIEW_VIDEO -> {
                bindVideo(holder as LessonVideoViewHolder, item.lessonVideo, item)
            }
            VIEW_CAROUSEL -> {
                bindCarousel(holder as LessonCarouselViewHolder, item.lessonCarousel)
            }
            VIEW_PDF -> {
                bindPDF(holder as LessonPDFViewHolder, item.lessonPDF, item)
            }
            VIEW_ORDERED_LIST -> {
                bindOrderedList(holder as LessonOrderedListViewHolder, item.lessonOrderedList)
            }
            VIEW_BUTTON -> {
                bindButton(holder as LessonButtonViewHolder, item.lessonButton)
            }
            VIEW_UNORDERED_LIST -> {
                bindUnorderedList(holder as LessonUnorderedListViewHolder, item.lessonUnorderedList)
            }
            VIEW_HEADER -> {
                bindHeader(holder as LessonHeaderViewHolder, item.lessonHeader)
            }
        }
    }

    /**
     * Shows the section's image and opens the full-screen image viewer on tap, passing the same
     * URL as both the display path and the download path.
     */
    private fun bindImage(holder: LessonImageViewHolder, image: LessonImageSection) {
        val imageUrl = image.image?.image_url.toStringDefaultEmpty()
        // Detects a GIF by substring rather than by extension, so "a.gif?v=2" counts as a GIF.
        val isGif = imageUrl.contains(".gif")
        ImageUtils.displayImage(ctx, isGif, imageUrl, holder.binding.ivImage, null, null)
        holder.binding.ivImage.setOnClickListener {
            val intent = Intent(ctx, ImageActivity::class.java).apply {
                putExtra("image_path", imageUrl)
                putExtra("path_to_download", imageUrl)
                putExtra("is_gif", isGif)
                putExtra("download_asset", false)
                putExtra("from_learn", true)
            }
            ctx.startActivity(intent)
        }
    }

    /**
     * Loads the video thumbnail with both Glide caches turned off, so each bind fetches it again.
     * A tap reports the section and then opens the stream player with the stream URL and the
     * source URL.
     */
    private fun bindVideo(holder: LessonVideoViewHolder, video: LessonVideo, section: LessonSection) {
        val requestOptions = RequestOptions().apply {
            skipMemoryCache(true)
            diskCacheStrategy(DiskCacheStrategy.NONE)
        }
        Glide.with(holder.itemView).load(video.thumbnail_url).apply(requestOptions).into(holder.binding.ivImage)
        holder.binding.ivImage.setOnClickListener {
            mediaSectionClick.onNext(section)
            VideoActivity.openStream(ctx, video.stream_url, video.source_url)
        }
    }

    /**
     * A tap on the container reports the section and opens the PDF viewer, passing the PDF model
     * and the lesson title as extras.
     */
    private fun bindPDF(holder: LessonPDFViewHolder, pdf: LessonPDF, section: LessonSection) {
        holder.binding.llPDFContainer.setOnClickListener {
            mediaSectionClick.onNext(section)
            val intent = Intent(ctx, PdfActivity::class.java).apply {
                putExtra("extra_lesson_section", pdf)
                putExtra("extra:lesson:title", lessonTitle)
            }
            ctx.startActivity(intent)
        }

        // The thumbnail is scaled with centerInside and, as for video, bypasses both caches.
        val requestOptions = RequestOptions().apply {
            skipMemoryCache(true)
            centerInside()
            diskCacheStrategy(DiskCacheStrategy.NONE)
        }
        Glide.with(holder.itemView).load(pdf.thumbnail_url).apply(requestOptions).into(holder.binding.ivPdfPreview)
    }

    /**
     * Tints the quote's side bar with the theme accent colour on every bind. Color.parseColor
     * throws IllegalArgumentException if the colour string cannot be parsed.
     */
    private fun bindQuote(holder: LessonQuoteViewHolder, quote: LessonQuote) {
        holder.binding.apply {
            leftBg.backgroundTintList = ColorStateList.valueOf(Color.parseColor(ThemeManager.ACCENT_COLOR()))
            tvQuoteContent.text = quote.content
        }
    }

    /**
     * Parses the content as HTML. LinkMovementMethod makes any links in it respond to taps;
     * without it the links would be styled but inert.
     */
    private fun bindText(holder: LessonTextViewHolder, text: LessonText) {
        holder.binding.tvContent.apply {
            this.text = Utils.fromHtml(text.content)
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun bindHeader(holder: LessonHeaderViewHolder, header: LessonHeader) {
        holder.binding.tvHeader.text = header.content
    }

    /**
     * Binds one audio row. The first step re-emits this holder when its section is the one marked
     * as playing, because recycling may have moved that section to a new view.
     */
    private fun bindAudio(holder: LessonAudioViewHolder, section: LessonSection) {
        if (playingSection == section.uuid) {
            playingHolder.onNext(Pair(holder.layoutPosition, holder))
        }

        // Both time labels are reset to the default string on every bind; whatever subscribes to
        // playingHolder is left to fill in real times.
        holder.binding.tvCurrentTime.text = ctx.getString(R.string.default_audio_time)
        holder.binding.tvTotalTime.text = ctx.getString(R.string.default_audio_time)

        // The same isPlaying flag sets the icon for every audio row, not only for the playing one.
        if (isPlaying) {
            holder.binding.ivPlay.setImageResource(R.drawable.ic_mini_player_pause)
        } else {
            holder.binding.ivPlay.setImageResource(R.drawable.ic_mini_player_play)
        }

        CastButtonFactory.setUpMediaRouteButton(ctx, holder.binding.ivCast)

        // The uuid is recorded before playClick fires, so the scrubber checks below already see
        // this section as playing when the subscriber reacts.
        holder.binding.ivPlay.setOnClickListener {
            mediaSectionClick.onNext(section)
            playingSection = section.uuid
            mPlayClick.onNext(Pair(section.lessonAudio.source_url.toStringDefaultEmpty(), holder))
        }
        holder.binding.scrubber.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Progress is stored only for the playing section; drags on other rows update their
            // own seek bar but are never emitted.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (playingSection == section.uuid) {
                    scrubbedTo = progress
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            // On release, the stored progress is emitted with this row's current layout position.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (playingSection == section.uuid) {
                    scrubTo.onNext(Pair(holder.layoutPosition, scrubbedTo))
                }
            }
        })
    }

    /**
     * Builds a fresh CarouselAdapter on every bind and sets the counter text to page 1 of the
     * adapter's item count.
     */
    private fun bindCarousel(holder: LessonCarouselViewHolder, carousel: LessonCarousel) {
        val vpCarousel = holder.binding.vpCarousel
        val carouselAdapter = CarouselAdapter(ctx, carousel, mediaUrlPrefix)
        var imagesCount = carouselAdapter.itemCount
        // The translated template has its IMAGE_NUMBER and TOTAL_IMAGES placeholders replaced;
        // with 5 images the first text uses "1" and "5".
        val translatedGalleryCount =
            LocalizationManager.translate(ctx.getString(R.string.learn_lesson_gallery_count)).replace("IMAGE_NUMBER", "1")
                .replace("TOTAL_IMAGES", imagesCount.toString())

        holder.binding.tvGalleryCount.text = translatedGalleryCount

        // Keeps the gallery counter in sync with the selected page
        holder.pageCallback?.let { vpCarousel.unregisterOnPageChangeCallback(it) }
        vpCarousel.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Positions are zero-based, so selecting position 2 of 5 shows "3" and "5".
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                holder.binding.tvGalleryCount.text =
                    LocalizationManager.translate(ctx.getString(R.string.learn_lesson_gallery_count))
                        .replace("IMAGE_NUMBER", (position + 1).toString())
                        .replace("TOTAL_IMAGES", imagesCount.toString())
            }
        }.also { holder.pageCallback = it })
        val currentPageMargin = ctx.resources.getDimension(R.dimen.carousel_page_margin).toInt()
        val currentOffset = ctx.resources.getDimension(R.dimen.carousel_partial_width).toInt()
        vpCarousel.adapter = carouselAdapter
        vpCarousel.setPageTransformer(MarginPageTransformer(currentPageMargin))
        // The offscreen limit equals the number of pages, so the pager keeps every page of the
        // gallery loaded rather than only its neighbours.
        vpCarousel.offscreenPageLimit = carouselAdapter.itemCount
        // Horizontal padding of offset plus margin on each side narrows the current page so the
        // edges of its neighbours show. The top padding is 16 dp converted to pixels.
        vpCarousel.setPadding(currentOffset + currentPageMargin, Utils.dpToPx(16), currentOffset + currentPageMargin, 0)
    }

    /**
     * Shows the button label. A tap opens the URL in the in-app web view and does nothing when the
     * URL is null.
     */
    private fun bindButton(holder: LessonButtonViewHolder, button: LessonButton) {
        holder.binding.bButton.text = button.content
        holder.binding.bButton.isSelected = true
        holder.binding.bButton.setOnClickListener {
            button.url?.let { url -> WebsiteActivity.openWebsite(ctx, url) }
        }
    }

    /**
     * Numbers each entry starting at 1; null content leaves the text empty. For ["a", "b"], the
     * first entry adds "1. a" and then a newline because it is not last, and the second adds a
     * newline and then "2. b", giving "1. a\n\n2. b".
     */
    private fun bindOrderedList(holder: LessonOrderedListViewHolder, orderedList: LessonOrderedList) {
        var text = ""
        orderedList.content?.forEachIndexed { i, s ->
            if (i > 0) text += "\n"
            text += "${i + 1}. $s"
            if (i < (orderedList.content?.size ?: 0) - 1) text += "\n"
        }

        holder.binding.tvOrderedList.text = text
    }

    /**
     * Prefixes each entry with a bullet and separates entries with a single newline, so ["a", "b"]
     * becomes "• a\n• b". Null content gives an empty string.
     */
    private fun bindUnorderedList(holder: LessonUnorderedListViewHolder, unorderedList: LessonUnorderedList) {
        var text = ""
        unorderedList.content?.forEachIndexed { i, s ->
            if (i > 0) text += "\n"
            text += "\u2022 $s"
        }

        holder.binding.tvUnorderedList.text = text
    }

    /**
     * Maps the section type, then turns an image collection into a single-image row when it holds
     * exactly one image. A null list or any other count stays a carousel.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        var viewType = translateSectionType(item.section_type)
        if (viewType == VIEW_CAROUSEL) {
            // A collection with a single image is shown as a plain image
            val images = items[position].lessonCarousel.images
            if (images == null || images.size != 1) {
                return VIEW_CAROUSEL
            } else {
                return VIEW_IMAGE
            }
        }

        return viewType
    }

    /**
     * Matches the exact lowercase type strings. Any other string, including a change in case,
     * yields 0 and ends up as an unbound text row.
     */
    fun translateSectionType(sectionType: String): Int {
        return when (sectionType) {
            "paragraph" -> VIEW_TEXT
            "pull_quote" -> VIEW_QUOTE
            "header" -> VIEW_HEADER
            "image_collection" -> VIEW_CAROUSEL
            "audio" -> VIEW_AUDIO
            "video" -> VIEW_VIDEO
            "pdf" -> VIEW_PDF
            "ordered_list" -> VIEW_ORDERED_LIST
            "unordered_list" -> VIEW_UNORDERED_LIST
            "cta_button" -> VIEW_BUTTON
            else -> 0
        }
    }

    /**
     * The subjects are exposed only as Observables, so callers can subscribe but not emit.
     * PublishSubject does not replay, so any event sent before a caller subscribes is lost to that
     * caller.
     */
    val playClick: Observable<Pair<String, LessonAudioViewHolder>>
        get() = mPlayClick

    fun getScrub(): Observable<Pair<Int, Int>> {
        return scrubTo
    }

    fun getPlayingHolder(): Observable<Pair<Int, LessonAudioViewHolder>> {
        return playingHolder
    }

    fun getMediaSectionClick(): Observable<LessonSection> {
        return mediaSectionClick
    }

    /**
     * Each holder binds its generated view binding once, when it is created, and reuses it for
     * every later bind.
     */
    class LessonQuoteViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ListItemLessonTopicQuoteBinding.bind(view)
    }

    class LessonImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ListItemLessonTopicImageBinding.bind(view)
    }

    class LessonTextViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ListItemLessonTopicTextBinding.bind(view)
    }

    class LessonAudioViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ListItemLessonTopicAudioBinding.bind(view)
    }

    class LessonVideoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ListItemLessonTopicVideoBinding.bind(view)
    }

    /**
     * The carousel holder also stores the page callback it last registered, so bindCarousel can
     * remove that callback before adding a new one.
     */
    class LessonCarouselViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ListItemLessonTopicCarouselBinding.bind(view)
        var pageCallback: ViewPager2.OnPageChangeCallback? = null
    }

    class LessonPDFViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ListItemLessonTopicPdfBinding.bind(view)
    }

    class LessonOrderedListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ListItemLessonTopicOrderedListBinding.bind(view)
    }

    class LessonButtonViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ListItemLessonTopicButtonBinding.bind(view)
    }

    class LessonUnorderedListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ListItemLessonTopicUnorderedListBinding.bind(view)
    }

    class LessonHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ListItemLessonTopicHeaderBinding.bind(view)
    }
}
