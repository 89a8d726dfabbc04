/*
 * Wraps one nullable string as a Realm model that can also be passed in a Parcel. Equality, hash
 * and text all come from that single value, so wrappers in a list compare like the strings they
 * hold.
 */
package com.renlenor.mybuilder.data.local;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

/**
 * A single string kept in a RealmList (Realm lists of models; ids, tags, languages). Two StringRealm
 * are equal when their values are equal, and toString gives the value.
 */
public class StringRealm extends RealmObject implements Parcelable {

    private String string;

    /**
     * Realm needs a public no-argument constructor to build managed objects; the value stays null
     * until set.
     */
    public StringRealm() {
    }

    public StringRealm(String string) {
        this.string = string;
    }

    /**
     * Reads the one string that writeToParcel wrote; the two must keep the same order and fields.
     */
    protected StringRealm(Parcel in) {
        string = in.readString();
    }

    public static final Creator<StringRealm> CREATOR = new Creator<StringRealm>() {
        @Override
        public StringRealm createFromParcel(Parcel in) {
            return new StringRealm(in);
        }

        @Override
        public StringRealm[] newArray(int size) {
            return new StringRealm[size];
        }
    };

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StringRealm)) return false;
        String other = ((StringRealm) o).string;
        // Null-aware: two wrappers with null values are equal, and a null value never equals a
        // non-null one.
        return string == null ? other == null : string.equals(other);
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0, matching equals so equal wrappers share a hash.
        return string == null ? 0 : string.hashCode();
    }

    @Override
    public String toString() {
        // Returns null when the value is null.
        return string;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(string);
    }
}
