package com.renlenor.mybuilder.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.SharedPreferencesManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;

import java.util.List;

/**
 * Runs the pull-to-refresh tutorial on the tutorial views found under the given root. Call clear()
 * when the root goes away.
 */
public class AnimationUtils {

    /**
     * This is the default animation duration. It is also the fixed lead time added to the finish
     * offset in animateTutorial.
     */
    private static final int ANIM_DURATION_START = 1000;
    private View view;
    private FrameLayout tutorialFrame;
    private ImageView tutorialImage;
    private TextView tutorialText;
    private View tutorialPullToRefresh;
    private RotateAnimation rotate;
    private TranslateAnimation animRefreshBack;
    private AlphaAnimation opaqueToAlphaAnimation;
    private TranslateAnimation animRefresh;
    private AlphaAnimation alphaToOpaqueAnimation;
    private ValueAnimator colorAnim;

    public AnimationUtils(View view) {
        this.view = view;
        tutorialFrame = view.findViewById(R.id.tutorial_refresh);
        tutorialImage = view.findViewById(R.id.tutorial_refresh_image);
        tutorialText = view.findViewById(R.id.tutorial_text);
        tutorialPullToRefresh = view.findViewById(R.id.tutorial_pulltorefresh);
    }

    public void clear() {
        // Each listener is removed before cancel(). Cancelling an Animation fires onAnimationEnd,
        // and those callbacks use the tutorial fields that are nulled below.
        if (animRefreshBack != null) {
            animRefreshBack.setAnimationListener(null);
            animRefreshBack.cancel();
        }
        if (opaqueToAlphaAnimation != null) {
            opaqueToAlphaAnimation.setAnimationListener(null);
            opaqueToAlphaAnimation.cancel();
        }
        if (animRefresh != null) {
            animRefresh.setAnimationListener(null);
            animRefresh.cancel();
        }
        if (alphaToOpaqueAnimation != null) {
            alphaToOpaqueAnimation.setAnimationListener(null);
            alphaToOpaqueAnimation.cancel();
        }
        if (rotate != null) {
            rotate.setAnimationListener(null);
            rotate.cancel();
        }
        // colorAnim repeats forever, so it runs until it is cancelled here.
        if (colorAnim != null) colorAnim.cancel();

        if (tutorialFrame != null) tutorialFrame.animate().cancel();
        if (tutorialText != null) tutorialText.animate().cancel();
        if (tutorialImage != null) tutorialImage.animate().cancel();
        if (tutorialPullToRefresh != null) tutorialPullToRefresh.animate().cancel();

        // With view set to null, any later animateTutorial call returns immediately.
        tutorialFrame = null;
        tutorialImage = null;
        tutorialText = null;
        tutorialPullToRefresh = null;
        view = null;
    }

    /**
     * Animates the UI for tutorial pull to refresh
     *
     * @param durationMillis the duration amount in Milliseconds
     */
    private void animateTutorial(int durationMillis) {

        if (view == null) return;

        //Delay before the tips move back and disappear
        final int DURATION_FINISH_OFFSET = ANIM_DURATION_START + durationMillis;
        // Example: a screen 1920 px high gives a downward move of 240 px.
        int screenHeight = getScreenHeight(view.getContext());
        final int pixelsToMoveThePullToRefreshTitle = screenHeight / 8;

        // If any of the four tutorial views is missing, the single tutorial_layout is animated
        // instead. If that is also absent, nothing is animated.
        if (tutorialFrame == null || tutorialImage == null || tutorialText == null || tutorialPullToRefresh == null) {
            //Fall back to the tutorial layout
            View layout = view.findViewById(R.id.tutorial_layout);

            if (layout == null) return;

            // Once tutorial_layout is present, tutorial_progress is expected to exist as well.
            CircularProgressIndicator progressIndicator = view.findViewById(R.id.tutorial_progress);
            progressIndicator.setIndicatorColor(Color.parseColor(ThemeManager.ACCENT_COLOR()));
            final int PADDING = (int) layout.getContext().getResources().getDimension(R.dimen.tutorial_pull_to_refresh_size);

            // After a 500 ms delay the layout slides to translationY 0. It then waits
            // DURATION_FINISH_OFFSET and slides up by the pull-to-refresh size.
            layout.animate()
                    .translationY(0)
                    .setDuration(durationMillis)
                    .setInterpolator(new FastOutSlowInInterpolator())
                    .setStartDelay(500)
                    .withEndAction(() -> {
                        layout.animate()
                                .translationY(-PADDING)
                                .setDuration(durationMillis)
                                .setStartDelay(DURATION_FINISH_OFFSET)
                                .setInterpolator(new FastOutSlowInInterpolator())
                                .start();
                    })
                    .start();
        } else {
            tutorialFrame.setVisibility(View.VISIBLE);
            tutorialImage.setVisibility(View.VISIBLE);
            tutorialText.setVisibility(View.VISIBLE);
            tutorialPullToRefresh.setVisibility(View.VISIBLE);

            rotate = new RotateAnimation(0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(durationMillis);
            // A repeat count of 10 gives 11 turns in total. The rotation is restarted later from
            // animRefresh's end callback.
            rotate.setRepeatCount(10);

            //Start the animation
            tutorialImage.startAnimation(rotate);

            //Use alpha animation to show the tips at start
            alphaToOpaqueAnimation = new AlphaAnimation(0, 1);
            alphaToOpaqueAnimation.setDuration(durationMillis);
            alphaToOpaqueAnimation.setFillAfter(true);
            tutorialPullToRefresh.startAnimation(alphaToOpaqueAnimation);

            //Use alpha animation to change color
            colorAnim = ObjectAnimator.ofFloat(0f, 1f);
            // colorAnim runs 0→1→0 endlessly. The gray tint's alpha follows that fraction.
            colorAnim.addUpdateListener(animation -> {
                float fraction = (Float) animation.getAnimatedValue();
                //display the color with the proper alpha
                int alphaColor = adjustAlpha(ContextCompat.getColor(view.getContext(), R.color.gray), fraction);
                tutorialImage.setColorFilter(alphaColor, PorterDuff.Mode.SRC_ATOP);

                // The filter is applied first and then cleared at exactly 0, so the icon briefly
                // shows with no tint at each low point.
                if (fraction == 0) {
                    //Clear the color filter
                    tutorialImage.setColorFilter(null);
                }
            });
            colorAnim.setDuration(durationMillis);
            colorAnim.setRepeatMode(ValueAnimator.REVERSE);
            colorAnim.setRepeatCount(ValueAnimator.INFINITE);
            colorAnim.start();

            //Use pixelsToMoveThePullToRefreshTitle to move things down
            animRefresh = new TranslateAnimation(
                    Animation.ABSOLUTE, 0,
                    Animation.ABSOLUTE, 0,
                    Animation.ABSOLUTE, 0,
                    Animation.ABSOLUTE, pixelsToMoveThePullToRefreshTitle);
            // animRefresh moves the frame and text down by screenHeight/8. fillAfter keeps them
            // there until animRefreshBack starts.
            animRefresh.setDuration(durationMillis);
            animRefresh.setFillAfter(true);

            //Use an alpha animation to make the tips disappear after set duration
            opaqueToAlphaAnimation = new AlphaAnimation(1, 0);
            opaqueToAlphaAnimation.setDuration(durationMillis);
            opaqueToAlphaAnimation.setFillAfter(true);
            // Example: the default duration of 1000 ms makes the offset 2000 ms, so the fade runs
            // from 2000 ms to 3000 ms.
            opaqueToAlphaAnimation.setStartOffset(DURATION_FINISH_OFFSET);
            //Hide the tutorial views when the fading ends
            opaqueToAlphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Hides every tutorial view once the fade ends. clear() removes this listener
                    // first, because the fields may be null by then.
                    tutorialFrame.setVisibility(View.GONE);
                    tutorialImage.setVisibility(View.GONE);
                    tutorialText.setVisibility(View.GONE);
                    tutorialPullToRefresh.setVisibility(View.GONE);
                    tutorialPullToRefresh.clearAnimation();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });


            //Use pixelsToMoveThePullToRefreshTitle to move back up
            animRefreshBack = new TranslateAnimation(
                    Animation.ABSOLUTE, 0,
                    Animation.ABSOLUTE, 0,
                    Animation.ABSOLUTE, pixelsToMoveThePullToRefreshTitle,
                    Animation.ABSOLUTE, -pixelsToMoveThePullToRefreshTitle);
            // The move goes from +px to -px, for example +240 to -240. That is 480 px of travel,
            // and fillAfter leaves the views 240 px above their start.
            animRefreshBack.setDuration(durationMillis);
            animRefreshBack.setFillAfter(true);
            animRefreshBack.setStartOffset(DURATION_FINISH_OFFSET);

            animRefresh.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    //keep the current translation
                    tutorialFrame.setTranslationY(tutorialFrame.getTranslationY());
                    tutorialText.setTranslationY(tutorialText.getTranslationY());
                    //fade out the pull to refresh hint
                    tutorialPullToRefresh.startAnimation(opaqueToAlphaAnimation);
                    //lets bring back the frame and text to their original positions
                    tutorialFrame.startAnimation(animRefreshBack);
                    tutorialText.startAnimation(animRefreshBack);
                    //restart the rotation after the finish offset
                    rotate.cancel();
                    // The rotation has to be cancelled and reset before it can be restarted with a
                    // start offset. It resumes after DURATION_FINISH_OFFSET.
                    rotate.reset();
                    rotate.setStartOffset(DURATION_FINISH_OFFSET);
                    tutorialImage.startAnimation(rotate);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

            //Let's bring them down before hiding them
            tutorialFrame.startAnimation(animRefresh);
            // Both views share one animation instance, so they move in step.
            tutorialText.startAnimation(animRefresh);
        }
    }

    /**
     * Animates Pull to refresh.
     *
     * @param screenName     the activity name used to count how often this was called.
     * @param durationMillis the animation duration in milliseconds.
     */
    public void animatePullToRefresh(String screenName, int durationMillis) {
        if (view == null) return;
        SharedPreferencesManager appPrefs = SharedPreferencesManager.getInstance(view.getContext());
        // Each screenName has its own call counter under "AppPreferences", starting at 0.
        int refreshTimes = appPrefs.getInt("AppPreferences", screenName, 0);
        //Let's animate the Pull to refresh once
        if (refreshTimes == 1) {
            // The tutorial runs only when the stored count is 1, which is the second call for that
            // screen. The counter keeps increasing on every call.
            animateTutorial(durationMillis);
        }
        //increase the times of this call by 1
        appPrefs.change("AppPreferences", screenName, ++refreshTimes);
    }

    public void animatePullToRefresh(String screenName) {
        animatePullToRefresh(screenName, ANIM_DURATION_START);
    }

    /**
     * Returns the color with its alpha scaled by the given ratio.
     * So, a color of 100% opaque RED with ratio = 0.5f becomes 50% opaque RED
     *
     * @param color - the color we want to have
     * @param ratio - the ratio of opacity we want
     * @return the final color to display
     */
    private static int adjustAlpha(int color, float ratio) {
        // Example: alpha 255 with ratio 0.5 gives 127.5, which rounds to 128. The ratio should
        // stay within [0, 1] to keep alpha in range.
        int alpha = Math.round(Color.alpha(color) * ratio);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * Gets screen height
     *
     * @param context the context to use
     * @return screen height in pixels
     */
    private static int getScreenHeight(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return metrics.heightPixels;
    }

    public static void clearAnimations(List<View> views) {
        // A null list and null entries are ignored.
        if (views != null) {
            for (View view : views) {
                if (view != null) view.animate().cancel();
            }
        }
    }

    /**
     * Animates views appearing and disappearing by sliding them along the x-axis.
     *
     * @param views       the views to animate.
     * @param appearing   to animate appearing or disappearing.
     * @param nestedViews to animate for nested views.
     * @param listener    notified about the animation of the last animated view.
     */
    public static void animateButtons(List<View> views, boolean appearing, boolean nestedViews, Animator.AnimatorListener listener) {
        // views must be non-null, because it is not null-checked here.
        // The first and last views not skipped by their tag; the listener goes on one of them.
        int firstAnimated = -1, lastAnimated = -1;
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i).getTag() == null || (Boolean) views.get(i).getTag()) {
                if (firstAnimated < 0) firstAnimated = i;
                lastAnimated = i;
            }
        }
        for (int i = 0; i < views.size(); i++) {
            View buttonView = views.get(i);

            final int index = i;
            // A null tag or Boolean true means the view is animated, and Boolean false skips it.
            // Any other tag type throws ClassCastException.
            if (buttonView.getTag() == null || (Boolean) buttonView.getTag()) {
                buttonView.setAlpha(appearing ? 0 : 1);
                if (appearing) {
                    buttonView.setVisibility(View.VISIBLE);

                    if (nestedViews) {
                        // Nested views come in from the right (+2000) and others from the left
                        // (-2000). Disappearing views leave toward the same side.
                        buttonView.setTranslationX(2000);
                    } else {
                        buttonView.setTranslationX(-2000);
                    }
                }

                // The start delay grows by 100 ms per step. Example with 3 views: appearing nested
                // or disappearing non-nested gives 0/100/200 by index, and the other two cases
                // give 200/100/0.
                ViewPropertyAnimator animator = buttonView.animate()
                        .alpha(appearing ? 1 : 0)
                        .setStartDelay(100 * (((appearing && nestedViews) || (!appearing && !nestedViews)) ? index : (views.size() - index - 1)));

                if (nestedViews) {
                    animator.translationX(appearing ? 0 : 2000);
                } else {
                    animator.translationX(appearing ? 0 : -2000);
                }

                // The listener goes only on the animated view with the largest delay. If every
                // view is skipped by its tag, the listener is never called.
                animator.setDuration(200)
                        .setInterpolator(appearing ? new DecelerateInterpolator() : new AccelerateInterpolator());

                //noinspection ConstantConditions
                if (appearing ? (nestedViews ? i == lastAnimated : i == firstAnimated) : (nestedViews ? i == firstAnimated : i == lastAnimated)) {
                    //Add callback to parent for the last one being animated...
                    animator.setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            if (listener != null)
                                listener.onAnimationStart(animation);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {

                            // Every view, including those skipped by tag, is hidden only after the
                            // last disappearing animation has ended.
                            if (!appearing) {
                                for (View view1 : views) {
                                    view1.setVisibility(View.GONE);
                                }
                            }

                            if (listener != null)
                                listener.onAnimationEnd(animation);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            if (listener != null)
                                listener.onAnimationCancel(animation);
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                            if (listener != null)
                                listener.onAnimationRepeat(animation);
                        }
                    });
                } else {
                    // A view's ViewPropertyAnimator is reused between calls, so a listener from an
                    // earlier call has to be removed.
                    animator.setListener(null);
                }
                animator.start();
            }
        }
    }
}
