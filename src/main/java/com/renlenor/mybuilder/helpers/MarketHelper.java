/*
 * Carries a picked market's id, name and flag URL between screens as a Parcelable. writeToParcel
 * writes the three strings in the order id, name, flagUrl, and the Parcel constructor reads them
 * in that same order, so the two must change together. CREATOR is what Android uses to rebuild the
 * object. Each field may be null, since Parcel strings allow it.
 */
package com.renlenor.mybuilder.helpers;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The market picked in MarketPickActivity, returned to the caller under the "market" extra: its
 * id, name and flag image URL.
 */
public class MarketHelper implements Parcelable {

    public String id;
    public String name;
    public String flagUrl;

    public MarketHelper(String id, String name, String flagUrl) {
        this.id = id;
        this.name = name;
        this.flagUrl = flagUrl;
    }

    protected MarketHelper(Parcel in) {
        id = in.readString();
        name = in.readString();
        flagUrl = in.readString();
    }

    public static final Creator<MarketHelper> CREATOR = new Creator<MarketHelper>() {
        @Override
        public MarketHelper createFromParcel(Parcel in) {
            return new MarketHelper(in);
        }

        @Override
        public MarketHelper[] newArray(int size) {
            return new MarketHelper[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(flagUrl);
    }
}
