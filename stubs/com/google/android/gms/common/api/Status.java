/*
 * Keeps only a status code, parcelled as field 1; Play services' Status also carries a message,
 * pending intent and connection result.
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.Equality;
import unnamed.ParcelHelper;

/** Stand-in for Play services' Status (a call's result): its status code, as a safe parcelable. */
public final class Status implements Parcelable {
    /** Success, and a cancelled call (code 16). */
    public static final Status e = new Status(0);
    public static final Status W = new Status(16);

    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel parcel) {
            return new Status((Integer) ParcelHelper.readFields(parcel, "i")[0]);
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    public final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = Equality.beginHeader(parcel, 20293);
        Equality.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(statusCode);
        Equality.finishHeader(parcel, start);
    }
}
