/*
 * The root of the launch step data serves three roles: Gson fills it, Realm stores it, and
 * LaunchStepsActivity receives it as a Parcelable. Its parcel form is only the typed list of
 * groups, each written and rebuilt through LaunchStepContainer's own CREATOR.
 */
package com.renlenor.mybuilder.features.launch_steps.data.launch_step;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * The answer of launch_step_containers/index.json, kept in Realm: the user's launch step groups.
 * It is completed when every group is.
 */
public class LaunchContainer extends RealmObject implements Parcelable {

    @SerializedName("launch_step_containers")
    @Expose
    private RealmList<LaunchStepContainer> launchStepContainers = new RealmList<>();

    public LaunchContainer() {
    }

    protected LaunchContainer(Parcel in) {
        launchStepContainers = new RealmList<>();
        // The model field must be a RealmList, so the ArrayList from createTypedArrayList is
        // copied into a fresh one, keeping the group order.
        launchStepContainers.addAll(in.createTypedArrayList(LaunchStepContainer.CREATOR));
    }

    public static final Creator<LaunchContainer> CREATOR = new Creator<LaunchContainer>() {
        @Override
        public LaunchContainer createFromParcel(Parcel in) {
            return new LaunchContainer(in);
        }

        @Override
        public LaunchContainer[] newArray(int size) {
            return new LaunchContainer[size];
        }
    };

    public RealmList<LaunchStepContainer> getLaunchStepContainers() {
        return launchStepContainers;
    }

    public void setLaunchStepContainers(RealmList<LaunchStepContainer> launchStepContainers) {
        this.launchStepContainers = launchStepContainers;
    }

    public boolean isCompleted() {
        // A null list counts as completed, and so does an empty one because the loop never runs. A
        // single group that is not completed makes the whole container not completed.
        if (launchStepContainers == null) return true;
        for (LaunchStepContainer container : launchStepContainers) {
            if (!container.isCompleted()) return false;
        }
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This must mirror the Parcel constructor: only the group list is written, so a field
        // added later needs a write here and a read there.
        dest.writeTypedList(launchStepContainers);
    }
}
