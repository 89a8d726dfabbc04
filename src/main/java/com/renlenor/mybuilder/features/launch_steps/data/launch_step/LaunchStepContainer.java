/*
 * Sits between LaunchContainer and LaunchStep. Gson fills it from one entry of
 * launch_step_containers, and Realm stores it keyed by id with its steps as a RealmList. It is
 * parcelled as id, title, then the typed list of steps.
 */
package com.renlenor.mybuilder.features.launch_steps.data.launch_step;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A group of launch steps under a title. It is completed when every one of its steps is (an empty
 * group counts as completed).
 */
public class LaunchStepContainer extends RealmObject implements Parcelable {

    @PrimaryKey
    @SerializedName("id")
    @Expose
    private String id = "";

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("launch_steps")
    @Expose
    private RealmList<LaunchStep> launchSteps = new RealmList<>();

    public LaunchStepContainer() {
    }

    protected LaunchStepContainer(Parcel in) {
        id = in.readString();
        title = in.readString();
        launchSteps = new RealmList<>();
        // Steps are rebuilt by LaunchStep.CREATOR, then copied into a new RealmList because the
        // model field must be one. This follows the same order writeToParcel uses.
        launchSteps.addAll(in.createTypedArrayList(LaunchStep.CREATOR));
    }

    public static final Creator<LaunchStepContainer> CREATOR = new Creator<LaunchStepContainer>() {
        @Override
        public LaunchStepContainer createFromParcel(Parcel in) {
            return new LaunchStepContainer(in);
        }

        @Override
        public LaunchStepContainer[] newArray(int size) {
            return new LaunchStepContainer[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public RealmList<LaunchStep> getLaunchSteps() {
        return launchSteps;
    }

    public boolean isCompleted() {
        // For example, steps with completed values true, false, true give false, stopping at the
        // second step. A null list gives true, which LaunchContainer.isCompleted then treats as
        // one more completed group.
        if (launchSteps == null) return true;
        for (LaunchStep step : launchSteps) {
            if (!step.isCompleted()) return false;
        }
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeTypedList(launchSteps);
    }
}
