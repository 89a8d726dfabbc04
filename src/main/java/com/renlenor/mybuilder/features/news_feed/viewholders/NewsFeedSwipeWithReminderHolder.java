/*
 * A swipeable news-feed row that flips a message's reminder flag on the server. Swiping the row
 * open to its pull-out button locks swiping and schedules an automatic close after DELAY_MILLIS.
 * When that close finishes, onClose waits DELAY_MILLIS again, removes the item from the adapter if
 * any filter rejects it, and sends markMessage with the opposite reminder value. The reply stores
 * the server's value on the message and redraws the indicator, label and icon, but only if this
 * holder still shows that message. mOpeningLock ties the steps together, and success, error, a
 * failed cast or a finger release all clear it.
 */
package com.renlenor.mybuilder.features.news_feed.viewholders;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus;
import com.renlenor.mybuilder.features.news_feed.adapters.NewsFeedAdapter;
import com.renlenor.mybuilder.features.news_feed.data.Message;
import com.renlenor.mybuilder.features.news_feed.data.MessageItem;
import com.renlenor.mybuilder.interfaces.Filterable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public abstract class NewsFeedSwipeWithReminderHolder extends BaseHolder {

    /**
     * Used twice in one cycle: as the wait before the automatic close after opening, and as the
     * wait after closing before the request is sent.
     */
    private static final int DELAY_MILLIS = 300;
    /**
     * True from the moment onOpen schedules the close until the request ends. onClose sends a
     * request only while it is true, so a close the user makes by hand does nothing.
     */
    private boolean mOpeningLock = false;
    private final Handler mHandler = new Handler();
    /** The item this holder currently shows. */
    private MessageItem mBoundMessage;

    SwipeLayout mSwipeLayout;
    View mIndicator;
    TextView mTimeStamp;
    /**
     * Kept so the next bind can remove it. Otherwise a recycled holder would pile up listeners,
     * each tied to an earlier message and adapter.
     */
    private SwipeLayout.SwipeListener mSwipeListener;
    /**
     * Closing the layout fires onClose, which is where the request is actually sent.
     */
    private final Runnable mCloseRunnable = new Runnable() {
        @Override
        public void run() {
            mSwipeLayout.close(true, true);
        }
    };
    ImageView mIcon;
    TextView mText;

    public NewsFeedSwipeWithReminderHolder(View itemView) {
        super(itemView);

        mSwipeLayout = itemView.findViewById(R.id.swipe_layout);
        mIndicator = itemView.findViewById(R.id.indicator);
        mTimeStamp = itemView.findViewById(R.id.swipable_time_stamp);
        mIcon = itemView.findViewById(R.id.swipable_menu_icon);
        mText = itemView.findViewById(R.id.swipable_menu_text);

        mSwipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
    }

    @Override
    public void bindFields(NewsFeedAdapter adapter, MessageItem message) {
        super.bindFields(adapter, message);
        mBoundMessage = message;

        // Clears any flag carried over from the item this holder showed before.
        mOpeningLock = false;

        // An item without a reminder offers the set-reminder action and hides the indicator. An
        // item with a reminder shows the indicator and offers the done action.
        if (!message.isReminder()) {
            mIndicator.setVisibility(View.INVISIBLE);
            mText.setText(LocalizationManager.translate(itemView.getContext().getString(R.string.news_reminder)));
            mIcon.setImageResource(R.drawable.ic_feed_reminder);
        } else {
            mIndicator.setVisibility(View.VISIBLE);
            mText.setText(LocalizationManager.translate(itemView.getContext().getString(R.string.done)));
            mIcon.setImageResource(R.drawable.ic_feed_done);
        }

        // Detaches the listener from the previous bind before a new one is created for this
        // message.
        mSwipeLayout.removeSwipeListener(mSwipeListener);
        mSwipeListener = new SwipeLayout.SwipeListener() {
            @Override
            public void onStartOpen(SwipeLayout layout) {
            }

            @Override
            public void onOpen(SwipeLayout layout) {
                View bottomView = layout.getCurrentBottomView();
                // Only an opened bottom view that contains swipe_button starts a cycle.
                if (bottomView == null) return;
                View swipeButton = bottomView.findViewById(R.id.swipe_button);
                if (swipeButton == null) return;

                // A repeated onOpen while a cycle is already running is ignored, so only one close
                // and one request are scheduled.
                if (mOpeningLock) return;
                setOpeningLock(true);
                mHandler.postDelayed(mCloseRunnable, DELAY_MILLIS);
            }

            @Override
            public void onStartClose(SwipeLayout layout) {
            }

            @Override
            public void onClose(SwipeLayout layout) {
                // Without the lock this close did not follow an automatic open, so no request is
                // sent.
                if (!mOpeningLock) return;

                layout.postDelayed(() -> {
                    String messageId;
                    // Only Message instances carry an id and a reminder field. Any other item
                    // releases the lock and stops here.
                    try {
                        messageId = ((Message) message).getId();
                    } catch (ClassCastException c) {
                        c.printStackTrace();
                        setOpeningLock(false);
                        return;
                    }

                    // Runs on the state before the toggle: if even one filter rejects the message,
                    // it leaves the adapter right away.
                    if (!adapter.getMFilterables().isEmpty()) {
                        boolean isValid = true;
                        for (Filterable<MessageItem> filterable : adapter.getMFilterables()) {
                            if (!filterable.isValid(message)) {
                                isValid = false;
                                break;
                            }
                        }

                        if (!isValid) {
                            adapter.removeUiObject(message);
                        }
                    }

                    Map<String, String> params = new HashMap<>();
                    params.put("distributor_id", UserManager.getDistributorId());
                    params.put("message_type", message.getType());
                    params.put("message_id", messageId);
                    // Flips the flag: "1" in any letter case sends "0", and any other value sends
                    // "1".
                    if (((Message) message).getReminder().equalsIgnoreCase("1")) {
                        params.put("reminder", "0");
                    } else {
                        params.put("reminder", "1");
                    }

                    // The network call runs on the io scheduler, and its callbacks run on the main
                    // thread, where the views can be changed.
                    App.getApiManager().getApiService().markMessage(params)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableObserver<RequestStatus>() {

                                @Override
                                public void onNext(RequestStatus requestStatus) {
                                    // The server's read status becomes the new reminder value. A
                                    // reply with no success part changes nothing but still
                                    // releases the lock.
                                    if (requestStatus.getRequestSuccess() != null) {
                                        ((Message) message).setReminder(requestStatus.getRequestSuccess().getReadStatus());

                                        // Only clearing a reminder re-runs the adapter's filters,
                                        // so the list follows the changed flag. Setting one only
                                        // redraws the row.
                                        if (!message.isReminder()) {
                                            // Redraws only if this holder has not since been
                                            // rebound to a different message.
                                            if (mBoundMessage == message) {
                                                mIndicator.setVisibility(View.INVISIBLE);
                                                mText.setText(LocalizationManager.translate(itemView.getContext().getString(R.string.news_reminder)));
                                                mIcon.setImageResource(R.drawable.ic_feed_reminder);
                                            }
                                            adapter.filter();
                                        } else if (mBoundMessage == message) {
                                            mIndicator.setVisibility(View.VISIBLE);
                                            mText.setText(LocalizationManager.translate(itemView.getContext().getString(R.string.done)));
                                            mIcon.setImageResource(R.drawable.ic_feed_done);
                                        }
                                    }
                                    setOpeningLock(false);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                    setOpeningLock(false);
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }, DELAY_MILLIS);
            }

            @Override
            public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {
            }

            @Override
            public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {
                // Any finger release clears the lock and turns swiping back on.
                setOpeningLock(false);
            }
        };
        mSwipeLayout.addSwipeListener(mSwipeListener);
        // The feed date string is parsed into a date, and then formatted by the adapter for
        // display.
        mTimeStamp.setText(adapter.getCreatedTimeStamp(adapter.parseDateFromString(message.getFeedDate())));
    }

    /**
     * Keeps the flag and swiping opposite: while locked, the row cannot be swiped.
     */
    private void setOpeningLock(boolean state) {
        mOpeningLock = state;
        mSwipeLayout.setSwipeEnabled(!state);
    }
}
