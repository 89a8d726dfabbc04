/*
 * Lets the user write a "why" text, saved as their display bio and capped at 400 characters, then
 * saves it and marks a launch step done. onCreateView reads the launch step id and the
 * congratulations flag from the host activity's intent, wires the text watcher and starts loading
 * the current bio from the server. Each text change refreshes the remaining-characters counter and
 * enables saving only for non-empty text within the limit. Saving edits the user, then marks the
 * step, finishes the activity with result 2 and may open CongratulationsActivity. Both requests
 * share one CompositeDisposable that lives from onCreateView to onDestroyView.
 */
package com.renlenor.mybuilder.features.launch_steps

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat

import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.data.remote.users.CheckResult
import com.renlenor.mybuilder.data.remote.users.CheckUser
import com.renlenor.mybuilder.databinding.FragmentDefineWhyBinding
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchContainer
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStep
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class DefineWhyFragment : BaseFragment() {

    /**
     * The counter shows this minus the text length, so 410 characters displays -10.
     */
    private val MAX_NUMBER_OF_CHARACTERS = 400

    private var _binding: FragmentDefineWhyBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Created in onCreateView, so onWhySaveClick and initBioText must not run before it or the !!
     * throws.
     */
    private var mDisposable: CompositeDisposable? = null
    /**
     * Decides whether CongratulationsActivity is started after a successful save.
     */
    private var mShowCongratulations: Boolean = false

    /**
     * Captured before any recoloring so the counter can return to the layout's own color after it
     * has turned red.
     */
    private var remainingTextColor: Int = 0
    /**
     * Stays empty unless the intent carries a launch step, and is passed to markLaunchStep.
     */
    var launchStepId: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDefineWhyBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // Must be read before the first limitation check below, which may already set the error
        // color.
        remainingTextColor = binding.whyEdittextLimitTitle.currentTextColor

        binding.whySave.setOnClickListener(View.OnClickListener { v: View? ->
            onWhySaveClick(
                v!!
            )
        })

        mDisposable = CompositeDisposable()

        val callerIntent = requireActivity().intent
        // If the extra key exists but holds no parcelable, the !! on the next lines throws.
        if (callerIntent != null && callerIntent.hasExtra("launch_step_extra")) {
            val launchStep: LaunchStep? =
                callerIntent.getParcelableExtra("launch_step_extra")
            launchStepId = launchStep!!.id
        }
        // Defaults to true, so a caller that omits the extra still gets the congratulations
        // screen.
        mShowCongratulations =
            callerIntent != null && callerIntent.getBooleanExtra(
                "extra_show_congratulations_activities",
                true
            )

        binding.whyHeart.setColorFilter(
            Color.parseColor(ThemeManager.ACCENT_COLOR()),
            PorterDuff.Mode.SRC_ATOP
        )

        binding.whyEdittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                checkEditTextNumberCharacterLimitation(s)
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        // Sets the counter and button state for the initial text, before the bio arrives from the
        // server.
        checkEditTextNumberCharacterLimitation(binding.whyEdittext.getText())

        initBioText()

        return root
    }

    fun onWhySaveClick(v: View) {
        // The clickable flag is set only by checkEditTextNumberCharacterLimitation, so this sends
        // only non-empty text within the limit.
        if (binding.whySave.isClickable()) {
            val params = HashMap<String, String>()
            params["display_bio"] = binding.whyEdittext.text.toString()
            mDisposable!!.add(
                App.apiManager.apiService.editUser(params)
                    .subscribeOn(Schedulers.io())
                    .switchMap { response: RequestStatus ->
                        if (response != null && response.requestSuccess != null)
                            return@switchMap App.apiManager.apiService.markLaunchStep(
                                launchStepId
                            )
                        null
                    }
                    .switchMap { response: LaunchContainer ->
                        Observable.just(response)
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableObserver<LaunchContainer>() {
                        override fun onNext(response: LaunchContainer) {
                            // The container is stored only when it carries at least one launch
                            // step container.
                            if (response.launchStepContainers != null && response.launchStepContainers.size > 0) {
                                App.dataManager.addObject(response)
                            }
                            // Result code 2 is returned to the caller before the activity is
                            // finished.
                            requireActivity().setResult(2)
                            requireActivity().finish()

                            if (mShowCongratulations) {
                                val intent = Intent(context, CongratulationsActivity::class.java)
                                intent.putExtra(
                                    "extra_message",
                                    binding.whyEdittext.text.toString()
                                )
                                startSupportActivity(intent)
                            }
                        }

                        // The translated error toast is shown only while the fragment still has a
                        // context.
                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                            context?.let {
                                Toast.makeText(it, LocalizationManager.translate(it.getString(R.string.error)), Toast.LENGTH_SHORT).show()
                            }
                        }

                        override fun onComplete() {
                        }
                    })
            )
        }
    }

    private fun initBioText() {
        mDisposable!!.add(
            App.apiManager.apiService.getUser()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(object : DisposableObserver<CheckResult>() {
                    // The text is filled only when both success and user are present; setText
                    // fires the watcher, so the counter and button refresh.
                    override fun onNext(response: CheckResult) {
                        if (response.success != null && response.success!!.user != null) {
                            val user: CheckUser = response.success!!.user!!
                            binding.whyEdittext.setText(user.getDisplayBio())
                        }
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onComplete() {
                    }
                })
        )
    }

    private fun checkEditTextNumberCharacterLimitation(s: CharSequence) {
        // Example: empty text gives 400 with saving disabled, 400 characters give 0 with saving
        // enabled, and 401 give -1 in the error color with saving disabled.
        val charactersLeft = MAX_NUMBER_OF_CHARACTERS - s.length
        if (charactersLeft >= 0) {
            binding.whyEdittextLimitTitle.setTextColor(remainingTextColor)
        } else {
            binding.whyEdittextLimitTitle.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.error
                )
            )
        }
        binding.whyEdittextLimitTitle.setText(charactersLeft.toString())
        // Both conditions must hold; otherwise the button turns gray and stops taking clicks.
        if (s.isNotEmpty() && charactersLeft >= 0) {
            binding.whySave.setClickable(true)
            binding.whySave.setBackgroundColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))
        } else {
            binding.whySave.setClickable(false)
            binding.whySave.setBackgroundColor(Color.GRAY)
        }
    }

    private fun startSupportActivity(intent: Intent) {
        // Uses request code 0 and a scene transition built from the host activity.
        startActivityForResult(
            intent,
            0,
            ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity()).toBundle()
        )
    }

    override fun onDestroyView() {
        // Disposing first stops pending requests from delivering callbacks that would touch the
        // binding after it is cleared below.
        if (mDisposable != null) {
            if (!mDisposable!!.isDisposed()) mDisposable!!.dispose()
        }
        super.onDestroyView()
        _binding = null
    }

    companion object
}
