/*
 * MessageItem is the contract a feed entry offers to the display code. The type constants are the
 * values that getType() results are compared against, and the getters supply the header, content,
 * initials, ids and dates. Message is the implementation shown, and getMessage returns the
 * concrete object.
 */
package com.renlenor.mybuilder.features.news_feed.data;

public interface MessageItem {
	/**
	 * Message switches on the first seven of these constants to pick the header, detail id and
	 * initials.
	 */
	String TYPE_CONTACT_ACTIVITY = "contact_activity";
	String TYPE_VIDEO_VIEW = "video_view";
	String TYPE_ANNOUNCEMENT = "announcement";
	String TYPE_DIRECT_MESSAGE = "direct_message";
	String TYPE_NOTIFICATION = "notification_message";
	String TYPE_TASK_LOG = "task_log";
	String TYPE_TODO_ITEM = "todo_item";
	String TYPE_LIVESTREAM = "livestream";
	String SAMPLE_PURCHASE = "myship_order_user_purchase";
	String SAMPLE_CONTACT_PURCHASE = "myship_order_contact_purchase";
	String SAMPLE_SENT = "myship_order_sent";
	String SAMPLE_REQUEST = "request_sample_";
	String REQUEST_INFO = "request_info";
	String LEARN = "learn";
	String LEARN_PATH = "path";
	String LEARN_COURSE = "course";
	String LEARN_LESSON = "lesson";
	String LEARN_QUIZ = "quiz";

	String getAssetId();

	boolean hasInteractions();

	String getCreatedIso();

	String getStartDate();

	boolean isReminder();

	String getType();

	String getContactId();

	String getCreated();

	String getContact();

	String getTarget();

	String getPictureUrl();

	String getHeader();

	String getDetailId();

	String getContent();

	String getTrigger();

	Message getMessage();

	boolean isRead();

	String getDateFormat();

	String getImageUrl();

	String getFeedDate();
}
