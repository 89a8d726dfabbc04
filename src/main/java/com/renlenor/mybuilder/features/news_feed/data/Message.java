/*
 * Message models one news-feed entry that Gson fills from server JSON, where only the @Expose
 * fields are mapped, under the names given in @SerializedName. It implements MessageItem so the
 * feed can display it, and Parcelable so it can pass between Android components. The display
 * getters switch on the type string to decide which field serves as the detail id, the header and
 * the initials shown in place of a picture. The read and reminder flags are kept as the strings
 * "1" and "0", not as booleans. The nested MessageList holds one server page of messages together
 * with its paging data.
 */
package com.renlenor.mybuilder.features.news_feed.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renlenor.mybuilder.data.remote.Paging;

import java.util.List;

public class Message implements MessageItem, Parcelable
{
	/**
	 * String forms of the read and reminder flags; setReadBoolean and setReminder(boolean) write
	 * them, and isReminder compares against READ.
	 */
	public static final String READ = "1";
	public static final String UNREAD = "0";

	@Expose
	@SerializedName("type")
	private String mType;

	@Expose
	@SerializedName("id")
	private String mId;

	@Expose
	@SerializedName("user_id")
	private String mUserId;

	@Expose
	@SerializedName("contact_id")
	private String mContactId;


	@Expose
	@SerializedName("trigger")
	private String mTrigger;

	@Expose
	@SerializedName("description")
	private String mDescription;

	@Expose
	@SerializedName("created")
	private String mCreated;

	@Expose
	@SerializedName("read")
	private String mRead;

	@Expose
	@SerializedName("source")
	private String mSource;

	@Expose
	@SerializedName("market_id")
	private String mMarketId;

	@Expose
	@SerializedName("controller")
	private String mController;

	@Expose
	@SerializedName("target")
	private String mTarget;

	@Expose
	@SerializedName("contact_first_name")
	private String mContactFirstName;

	@Expose
	@SerializedName("contact_last_name")
	private String mContactLastName;

	@Expose
	@SerializedName("contact_email")
	private String mContactEmail;

	@Expose
	@SerializedName("reminder")
	private String reminder;

	@Expose
	@SerializedName("created_iso")
	private String createdIso;

	/**
	 * The only non-string mapped field; writeToParcel stores it as a single byte.
	 */
	@Expose
	@SerializedName("has_interactions")
	private boolean hasInteractions;

	@Expose
	@SerializedName("created_formatted")
	private String mDateFormat;

	@Expose
	@SerializedName("image_url")
	private String mImageUrl;

	@Expose
	@SerializedName("asset_id")
	private String assetId;

	/**
	 * Read by getFeedDate, which uses it in place of createdIso for announcements.
	 */
	@Expose
	@SerializedName("start_date")
	private String startDate;

	/**
	 * Builds an item locally rather than from JSON: the text argument is stored as the trigger,
	 * and created goes into createdIso, not mCreated; the id, contact, read and reminder fields
	 * stay null.
	 */
	public Message(String type, String text, String description, String created, String imageUrl, String assetId)
	{
		mType = type;
		mDescription = description;
		this.createdIso = created;
		mImageUrl = imageUrl;
		this.assetId = assetId;
		mTrigger = text;
	}

	@Override
	public String getContact() {
		return mContactFirstName + " " + mContactLastName;
	}

	@Override
	public String getCreatedIso() {
		return createdIso;
	}

	public void setCreatedIso(String createdIso)
	{
		this.createdIso = createdIso;
	}

	@Override
	public String getStartDate()
	{
		return startDate;
	}

	public String getReminder() {
		return reminder;
	}

	@Override
	public boolean isReminder() {
		// True only when the stored string is exactly "1"; setReminder(1) makes it true, and any
		// other int, for example 2, makes it false.
		return reminder.equals(READ);
	}

	public void setReminder(int reminder) {
		this.reminder = String.valueOf(reminder);
	}

	public void setReminder(boolean reminder)
	{
		this.reminder = reminder ? READ : UNREAD;
	}

	public Message(){
	}

	@Override
	public String getDetailId(){
		String type = getType();
		switch (type){
			case TYPE_TODO_ITEM:
			case TYPE_TASK_LOG:
				return mTrigger;
			case TYPE_CONTACT_ACTIVITY:
				return mContactId + "|" + mTrigger;
			default:
				return mId;
		}
	}

	@Override
	public String getHeader() {
		// Contact activity shows the full contact name; notifications, direct messages and
		// announcements show the trigger; any other type shows the description, or "" when it is
		// null.
		String type = getType();
		switch (type){
			case TYPE_CONTACT_ACTIVITY:
				return mContactFirstName + " " + mContactLastName;
			case TYPE_NOTIFICATION:
			case TYPE_DIRECT_MESSAGE:
			case TYPE_ANNOUNCEMENT:
				return mTrigger;
			default:
				if(mDescription == null)
					return "";
				return mDescription;
		}
	}

	@Override
	public String getContent() {
		if(mDescription == null)
			return "";
		return mDescription;
	}

	// Initials used in place of a picture: from the contact name or from the description
	@Override
	public String getPictureUrl()
	{
		String type = getType();
		switch (type){
			case TYPE_CONTACT_ACTIVITY:
			case TYPE_VIDEO_VIEW:
				// With both names present, takes the first letter of the first space-separated
				// word of each, so "Anna Marie" and "Lee" give "AL"; if a name starts with a space
				// its first word is empty, charAt throws, and that initial is left out.
				if ((mContactFirstName.length() > 0) && (mContactLastName.length() > 0)) {
					StringBuilder string = new StringBuilder();
					try {
						string.append(mContactFirstName.split(" ")[0].charAt(0));
					} catch (Exception ignored) {string.append("");}
					try {
						string.append(mContactLastName.split(" ")[0].charAt(0));
					} catch (Exception ignored) {string.append("");}
					return string.toString();
				} else if (mContactFirstName.length() > 0) {
					StringBuilder string = new StringBuilder();
					String[] mFullNameSplit = mContactFirstName.split(" ");
					for (String str : mFullNameSplit) {
						if (!str.isEmpty()) string.append(str.substring(0, 1));
					}
					if (string.length() > 1) string = new StringBuilder(string.substring(0, 2));
					return string.toString();
				} else if (mContactLastName.length() > 0) {
					StringBuilder string = new StringBuilder();
					String[] mFullNameSplit = mContactLastName.split(" ");
					for (String str : mFullNameSplit){
						if (!str.isEmpty()) string.append(str.substring(0, 1));
					}
					if (string.length() > 1) string = new StringBuilder(string.substring(0, 2));
					return string.toString();
				}
				// Reached only when both names are empty, which leads to the final empty result.
				break;
			case TYPE_TASK_LOG:
			case TYPE_TODO_ITEM:
			default:
				StringBuilder stringBuilder = new StringBuilder();
				if (mDescription == null) return "";
				String[] fullNameSplit = mDescription.split(" ");
				for (String string : fullNameSplit) {
					if (!string.isEmpty()) stringBuilder.append(string.substring(0, 1));
				}
				if(stringBuilder.length() > 1) return stringBuilder.substring(0, 2);
				else return stringBuilder.toString();
		}

		return "";
	}

	public String getType() {
		return mType;
	}

	public String getId() {
		return mId;
	}

	public String getUserId() {
		return mUserId;
	}

	public String getContactId() {
		return mContactId;
	}

	public String getTrigger() {
		return mTrigger;
	}

	public String getDescription() {
		return mDescription;
	}

	public String getCreated() {
		return mCreated;
	}

	public void setReadBoolean(boolean isRead) {
		mRead = isRead ? READ : UNREAD;
	}

	public void setRead(int read) {
		this.mRead = String.valueOf(read);
	}

	public String getRead() {
		return mRead;
	}

	public String getSource() {
		return mSource;
	}

	public String getMarketId() {
		return mMarketId;
	}

	public String getController() {
		return mController;
	}

	public String getTarget() {
		return mTarget;
	}

	public String getmContactFirstName() {
		return mContactFirstName;
	}

	public void setmContactFirstName(String mContactFirstName) {
		this.mContactFirstName = mContactFirstName;
	}

	public String getmContactLastName() {
		return mContactLastName;
	}

	public void setmContactLastName(String mContactLastName) {
		this.mContactLastName = mContactLastName;
	}

	public boolean hasInteractions() {
		return hasInteractions;
	}

	public void setHasInteractions(boolean hasInteractions) {
		this.hasInteractions = hasInteractions;
	}

	@Override
	public String getDateFormat() {
		return mDateFormat;
	}

	@Override
	public String getImageUrl() {
		return mImageUrl;
	}

	@Override
	public String getAssetId()
	{
		return assetId;
	}

	/**
	 * Only a string that parses to the integer 1 counts as read, so "1" and "01" are read; null
	 * and non-numeric values make parseInt throw NumberFormatException, which maps to unread.
	 */
	@Override
	public boolean isRead(){
		try{
			return Integer.parseInt(mRead) == 1;
		}catch (NumberFormatException e){
			return false;
		}
	}

	@Override
	public String getFeedDate()
	{
		// Announcements with a non-empty start date are dated by that start date; all other items
		// use createdIso.
		return mType.equals( TYPE_ANNOUNCEMENT ) && !TextUtils.isEmpty( getStartDate() ) ? getStartDate() : getCreatedIso();
	}

	/**
	 * Lets code holding a MessageItem reach the concrete Message.
	 */
	@Override
	public Message getMessage()
	{
		return this;
	}

	@Override
	public String toString() {
		return mType + " " + mDescription;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The write order must match the read order in Message(Parcel) field for field; a field added
	 * here must be read at the same position there.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.mType);
		dest.writeString(this.mId);
		dest.writeString(this.mUserId);
		dest.writeString(this.mContactId);
		dest.writeString(this.mTrigger);
		dest.writeString(this.mDescription);
		dest.writeString(this.mCreated);
		dest.writeString(this.mRead);
		dest.writeString(this.mSource);
		dest.writeString(this.mMarketId);
		dest.writeString(this.mController);
		dest.writeString(this.mTarget);
		dest.writeString(this.mContactFirstName);
		dest.writeString(this.mContactLastName);
		dest.writeString(this.mContactEmail);
		dest.writeString(this.reminder);
		dest.writeString(this.createdIso);
		dest.writeByte(this.hasInteractions ? (byte) 1 : (byte) 0);
		dest.writeString(this.mDateFormat);
		dest.writeString(this.mImageUrl);
		dest.writeString(this.assetId);
	}

	/**
	 * Reads the values back in exactly the order writeToParcel wrote them; the boolean comes back
	 * true for any nonzero byte.
	 */
	protected Message(Parcel in) {
		this.mType = in.readString();
		this.mId = in.readString();
		this.mUserId = in.readString();
		this.mContactId = in.readString();
		this.mTrigger = in.readString();
		this.mDescription = in.readString();
		this.mCreated = in.readString();
		this.mRead = in.readString();
		this.mSource = in.readString();
		this.mMarketId = in.readString();
		this.mController = in.readString();
		this.mTarget = in.readString();
		this.mContactFirstName = in.readString();
		this.mContactLastName = in.readString();
		this.mContactEmail = in.readString();
		this.reminder = in.readString();
		this.createdIso = in.readString();
		this.hasInteractions = in.readByte() != 0;
		this.mDateFormat = in.readString();
		this.mImageUrl = in.readString();
		this.assetId = in.readString();
	}

	/**
	 * Required by Parcelable so Android can rebuild single messages and arrays of them from a
	 * Parcel.
	 */
	public static final Parcelable.Creator<Message> CREATOR = new Parcelable.Creator<Message>() {
		@Override
		public Message createFromParcel(Parcel source) {
			return new Message(source);
		}

		@Override
		public Message[] newArray(int size) {
			return new Message[size];
		}
	};

	/**
	 * Gson target for one page of the feed: the message list under "messages" and the paging
	 * object under "paging".
	 */
	public static class MessageList
	{
		@Expose
		@SerializedName("messages")
		private List<Message> mMessages;

		@Expose
		@SerializedName("paging")
		private Paging mPaging;

		public MessageList(){

		}

		public List<Message> getMessages(){
			return mMessages;
		}

		public boolean isNextPage(){
			// Delegates to the Paging object, so it needs a response that included "paging".
			return mPaging.getNextPage();
		}

		@Override
		public String toString()
		{
			return mMessages.toString();
		}
	}

}
