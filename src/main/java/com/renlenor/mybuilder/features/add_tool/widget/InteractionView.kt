/*
 * Renders one call-to-action overlay from a CallToAction model. The view places, sizes and rotates
 * itself through its own margin layout params, applies the model's opacity, and shows at most one
 * of four child containers chosen by the style type. Setting callToAction re-applies everything,
 * while a size change re-applies only geometry and skips images, text and colours. Paddings, the
 * close button and the final button height depend on measuredWidth, so they are deferred with post
 * or one-shot global layout listeners until layout has run. When isEditingText is set, the Text
 * style is drawn into the external editText instead of the inflated text view.
 */
package com.renlenor.mybuilder.features.add_tool.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.FrameLayout

import androidx.appcompat.content.res.AppCompatResources

import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.databinding.ViewInteractionBinding
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.setShow
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.add_tool.models.style.ButtonStyle
import com.renlenor.mybuilder.features.add_tool.models.style.StyleType
import com.renlenor.mybuilder.features.add_video.ActionsFragment
import com.renlenor.mybuilder.utils.DisplayUtils

class InteractionView : FrameLayout {

    /**
     * Assigned once in init, which every constructor calls, so the binding getter never sees null
     * after construction.
     */
    private var _binding: ViewInteractionBinding? = null

    /**
     * Assigning any value, even the same object, calls invalidateView with refreshResources true,
     * so images, labels and colours are reloaded.
     */
    var callToAction: ActionsFragment.CallToAction? = null
        set(value) {
            field = value
            invalidateView()
        }
    /**
     * Read by the Text branch of invalidateView and by updateSizeWhenEditingText. Changing it does
     * not redraw anything, so invalidateView must be called afterwards.
     */
    var isEditingText = false
    /**
     * Supplied from outside and never created here. Every use is null-guarded, so leaving it null
     * only skips the editing path.
     */
    var editText: EditText? = null

    val binding: ViewInteractionBinding
        get() = _binding!!

    constructor(context: Context) : super(context) {
        init()
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * The layout is inflated with this view as parent. The invalidateView call here returns at
     * once, because callToAction is still null during construction.
     */
    private fun init() {
        _binding = ViewInteractionBinding.inflate(LayoutInflater.from(context), this)
        foregroundGravity = Gravity.CENTER
        invalidateView()
    }

    /**
     * Re-runs layout with refreshResources false, so sizes derived from measuredWidth follow the
     * new size without reloading images or text.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        invalidateView(false)
    }

    fun invalidateView(refreshResources: Boolean = true) {

        // Does nothing without a model or inside the layout editor preview.
        if (callToAction == null || isInEditMode) {
            return
        }

        rotation = callToAction!!.rotation.toFloat()

        // Requires the view to already have MarginLayoutParams, meaning it is attached to a
        // margin-based parent, before callToAction is set. Otherwise the cast throws.
        layoutParams = (layoutParams as MarginLayoutParams).apply {
            leftMargin = callToAction!!.leftMargin.toInt()
            topMargin = callToAction!!.topMargin.toInt()

            width = callToAction!!.width.toInt()
            height = callToAction!!.height.toInt()
        }
        // Opacity is applied to every child, hidden ones included, so whichever container is shown
        // below already carries it.
        binding.buttonContainer.alpha = callToAction!!.style.opacity
        binding.imageContainer.alpha = callToAction!!.style.opacity
        binding.textContainer.alpha = callToAction!!.style.opacity
        editText?.alpha = callToAction!!.style.opacity
        binding.invisibleContainer.alpha = callToAction!!.style.opacity
        binding.ringsView.alpha = callToAction!!.style.opacity
        binding.imageCloseBtn.alpha = callToAction!!.style.opacity

        // Ring size depends on measured dimensions, so it is set later through a posted call.
        if (callToAction!!.style.pulseAnimation) {
            binding.ringsView.show()
            updateSizeWhenEditingText()
        } else {
            binding.ringsView.gone()
        }

        // Every container is hidden first, then only the one matching the style is shown.
        // ringsView is not affected by this and keeps the visibility set just above.
        hideAllViews()
        when (callToAction!!.style.styleType) {
            // Three successive switches on buttonStyle handle, in turn, the icon, the label, and
            // the margins and resulting height.
            StyleType.Button -> {
                binding.buttonContainer.show()
                binding.buttonImg.gone()
                binding.buttonTxt.gone()

                when (callToAction!!.style.buttonStyle) {
                    ButtonStyle.Icon,
                    ButtonStyle.IconText -> {
                        binding.buttonImg.show()
                        // Color.parseColor throws IllegalArgumentException on a malformed colour
                        // string, so bad model colours crash here.
                        if(refreshResources) {
                            binding.buttonImg.setImageResource(callToAction!!.interactionType.imageResId)
                            //set tinted background and color filter
                            binding.buttonImg.background =
                                AppCompatResources.getDrawable(context, ActionsFragment.getCallToActionBackground())?.apply {
                                    setTint(Color.parseColor(callToAction!!.style.color.background))
                                }

                            binding.buttonImg.setColorFilter(Color.parseColor(callToAction!!.style.color.foreground))
                        }
                        // Posted so measuredWidth is known. The icon padding is 15% of the width,
                        // so a 200 px wide view pads the icon by 30 px on each side.
                        post {
                            val p = (measuredWidth*0.15).toInt()
                            binding.buttonImg.setPadding(p,p,p,p)
                        }
                    }
                    else -> {}
                }

                when (callToAction!!.style.buttonStyle) {
                    ButtonStyle.Text,
                    ButtonStyle.IconText -> {
                        binding.buttonTxt.show()
                        if(refreshResources) {
                            //set text
                            var text = callToAction!!.label
                            // Only a null label falls back to the translated default text for the
                            // interaction type. An empty label is shown as is.
                            if (text == null) {
                                text = LocalizationManager.translate(
                                    context.getString(callToAction!!.interactionType.textResId)
                                )
                            }
                            binding.buttonTxt.text = text
                            //set tinted background and text color
                            binding.buttonTxt.background =
                                AppCompatResources.getDrawable(context, ActionsFragment.getCallToActionTextBackground())?.apply {
                                    setTint(Color.parseColor(callToAction!!.style.color.background))
                                }
                            binding.buttonTxt.setTextColor(Color.parseColor(callToAction!!.style.color.foreground))
                            // The 15 sp default is written back into the model, so later reads see
                            // 15 rather than null.
                            if (callToAction!!.labelFontSizeInSp == null)
                                callToAction!!.labelFontSizeInSp = 15
                            binding.buttonTxt.setTextSize(
                                TypedValue.COMPLEX_UNIT_SP,
                                callToAction!!.labelFontSizeInSp!!.toFloat()
                            )
                        }
                    }
                    else -> {}
                }

                when (callToAction!!.style.buttonStyle) {
                    ButtonStyle.Text,
                    ButtonStyle.Icon -> {
                        (binding.buttonImg.layoutParams as MarginLayoutParams).apply {
                            leftMargin = 0
                            rightMargin = 0
                        }
                        binding.buttonTxt.layoutParams =
                            (binding.buttonTxt.layoutParams as MarginLayoutParams).apply {
                                topMargin = 0
                            }

                        if (callToAction!!.style.buttonStyle == ButtonStyle.Text) {
                            // The view height becomes 15% of the width plus the label's laid-out
                            // height, and it is written back to the model. For example, width 200
                            // and label height 40 give 30 + 40 = 70.
                            var newViewHeight = (measuredWidth * 0.15).toInt()
                            val newViewParams = layoutParams as MarginLayoutParams

                            binding.buttonTxt.viewTreeObserver.addOnGlobalLayoutListener(object :
                                ViewTreeObserver.OnGlobalLayoutListener {
                                override fun onGlobalLayout() {
                                    // The listener removes itself on its first callback, so each
                                    // invalidateView run adjusts the height at most once.
                                    binding.buttonTxt.viewTreeObserver.removeOnGlobalLayoutListener(
                                        this
                                    )
                                    post {
                                        newViewHeight += binding.buttonTxt.height
                                        callToAction!!.height = newViewHeight

                                        newViewParams.height = newViewHeight
                                        layoutParams = newViewParams
                                    }
                                }
                            })
                        }
                    }
                    ButtonStyle.IconText -> {
                        // Posted so the label's top gap can be 15% of the measured width, which
                        // spaces it from the icon.
                        post {
                            val p = (measuredWidth * 0.15).toInt()
                            binding.buttonImg.layoutParams =
                                (binding.buttonImg.layoutParams as MarginLayoutParams).apply {
                                    leftMargin = 0
                                    rightMargin = 0
                                }

                            binding.buttonTxt.layoutParams =
                                (binding.buttonTxt.layoutParams as MarginLayoutParams).apply {
                                    topMargin = p
                                }
                        }


                        // Both listeners below add to this captured variable, so the final height
                        // is 15% of the width plus the icon height plus the label height. For
                        // example, 200 width, a 100 px icon and a 40 px label give 30 + 100 + 40 =
                        // 170. The first listener to fire briefly writes a partial sum.
                        var newViewHeight = (measuredWidth * 0.15).toInt()
                        val newViewParams = layoutParams as MarginLayoutParams

                        binding.buttonImg.viewTreeObserver.addOnGlobalLayoutListener(object :
                            ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                binding.buttonImg.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                post {
                                    newViewHeight += binding.buttonImg.height
                                    callToAction!!.height = newViewHeight

                                    newViewParams.height = newViewHeight
                                    layoutParams = newViewParams
                                }
                            }
                        })

                        binding.buttonTxt.viewTreeObserver.addOnGlobalLayoutListener(object :
                            ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                binding.buttonTxt.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                post {
                                    newViewHeight += binding.buttonTxt.height
                                    callToAction!!.height = newViewHeight

                                    newViewParams.height = newViewHeight
                                    layoutParams = newViewParams
                                }
                            }
                        })
                    }
                    else -> {}
                }
            }
            StyleType.Photo -> {
                binding.imageContainer.show()
                // A null or empty style thumbnail URL hides the close button.
                binding.imageCloseBtn.setShow(callToAction?.style?.thumbnailUrl?.isNotEmpty()?: false)
                if(refreshResources) {
                    // An empty style URL falls back to the asset's thumbnail. Any other value,
                    // including null, is passed to loadPreview unchanged.
                    if(callToAction?.style?.thumbnailUrl?.isEmpty() == true) {
                        DisplayUtils.loadPreview(callToAction?.asset?.thumbnailUrl, binding.imageImg)
                    } else {
                        DisplayUtils.loadPreview(callToAction?.style?.thumbnailUrl, binding.imageImg)
                    }
                }
                post {
                    // The close button is a square 15% of the view width, padded by a quarter of
                    // that. A 200 px width gives a 30 px button with 7 px padding, since 7.5 is
                    // truncated.
                    val p = (measuredWidth * 0.15).toInt()
                    (binding.imageCloseBtn.layoutParams as MarginLayoutParams).let {
                        it.width = p
                        it.height = p
                        binding.imageCloseBtn.layoutParams  = it
                    }
                    val pp = (p * 0.25).toInt()
                    binding.imageCloseBtn.setPadding(pp, pp, pp, pp)
                }
            }
            StyleType.Text -> {
                // While editing, the inflated text view stays hidden and the same text and colours
                // go to editText. fontSize is not applied on this path.
                if (isEditingText) {
                    binding.textContainer.gone()
                    editText?.apply {
                        if (refreshResources) {
                            setText(callToAction?.style?.text)
                            setTextColor(Color.parseColor(callToAction!!.style.color.foreground))
                            if (callToAction!!.style.textBackground)
                                setBackgroundColor(Color.parseColor(callToAction!!.style.color.background))
                            else
                                setBackgroundColor(0)
                        }
                    }
                } else {
                    binding.textContainer.show()
                    if (refreshResources) {
                        binding.textTxt.text = callToAction?.style?.text
                        // Falls back to 30 when fontSize is null. The textSize setter interprets
                        // the value in sp.
                        binding.textTxt.textSize = callToAction?.style?.fontSize?.toFloat() ?: 30f
                        binding.textTxt.setTextColor(Color.parseColor(callToAction!!.style.color.foreground))
                        if (callToAction!!.style.textBackground)
                            binding.textTxt.setBackgroundColor(Color.parseColor(callToAction!!.style.color.background))
                        else
                            binding.textTxt.setBackgroundColor(0)
                    }
                }
            }
            StyleType.Invisible -> {
                binding.invisibleContainer.show()
                post {
                    // The padding is 8% of the measured width, so a 200 px view pads by 16 px.
                    val p = (measuredWidth * 0.08).toInt()
                    binding.invisibleContainer.setPadding(p, p, p, p)
                }
            }
            else -> {}
        }
    }

    /**
     * Sizes the pulse rings to 1.4 times the larger side of editText while editing, or of this
     * view otherwise. A 200×120 view gives 280×280 rings. The work is posted so that the width and
     * height are measured first.
     */
    fun updateSizeWhenEditingText() {
        post {
            val maxSize = if (isEditingText && editText != null)
                Math.max(editText!!.width, editText!!.height)
            else
                Math.max(width, height)
            val ringsSize = (maxSize * 1.4).toInt()

            binding.ringsView.layoutParams =
                (binding.ringsView.layoutParams as MarginLayoutParams).apply {
                    width = ringsSize
                    height = ringsSize
                }
        }
    }

    /**
     * Only the top-level containers and the close button are hidden here. The icon and label
     * inside the button container are toggled by the Button branch.
     */
    private fun hideAllViews() {
        binding.apply {
            buttonContainer.gone()
            imageContainer.gone()
            imageCloseBtn.gone()
            textContainer.gone()
            invisibleContainer.gone()
        }
    }
}
