/*
 * Gson maps one step of the backend JSON onto these fields, and Realm stores it keyed by id. The
 * Parcelable form carries it in intents, as LaunchStepsActivity does when it opens
 * DefineWhyActivity.
 */
package com.renlenor.mybuilder.features.launch_steps.data.launch_step;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One onboarding step ("next step") the user is asked to do, e.g. define your why: its title, text,
 * where it leads and whether the user has done it (marked through launch_step_containers/mark.json).
 */
public class LaunchStep extends RealmObject implements Parcelable {

    /**
     * As the Realm primary key, two steps with the same id are the same stored record.
     */
    @PrimaryKey
    @SerializedName("id")
    @Expose
    private String id = "";

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * LaunchStepsActivity compares this with DefineWhyActivity.SLUG to decide whether a tap opens
     * that activity instead of the link.
     */
    @SerializedName("slug")
    @Expose
    private String slug;

    @SerializedName("link")
    @Expose
    private String link;

    /**
     * This flag is read by isCompleted and, through it, by LaunchStepContainer's completion check.
     * On a Realm-managed step, setCompleted must run inside a Realm write transaction.
     */
    @SerializedName("completed")
    @Expose
    private boolean completed;

    public LaunchStep() {
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them: id, title, description,
     * slug, link, then completed. Reordering either method without the other shifts every later
     * value.
     */
    protected LaunchStep(Parcel in) {
        id = in.readString();
        title = in.readString();
        description = in.readString();
        slug = in.readString();
        link = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false, so any non-zero byte reads
        // back as true.
        completed = in.readByte() != 0;
    }

    public static final Creator<LaunchStep> CREATOR = new Creator<LaunchStep>() {
        @Override
        public LaunchStep createFromParcel(Parcel in) {
            return new LaunchStep(in);
        }

        @Override
        public LaunchStep[] newArray(int size) {
            return new LaunchStep[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getSlug() {
        return slug;
    }

    public String getLink() {
        return link;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(slug);
        dest.writeString(link);
        dest.writeByte((byte) (completed ? 1 : 0));
    }
}
