// Stand-in for Play services' GoogleSignInAccount (Google sign-in is not rebuilt): a signed-in account as a parcelable, with no fields that any caller reads.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.Equality;
import unnamed.ParcelHelper;

public final class GoogleSignInAccount implements Parcelable {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new Parcelable.Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel parcel) {
            ParcelHelper.readFields(parcel, "");
            return new GoogleSignInAccount();
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Equality.finishHeader(parcel, Equality.beginHeader(parcel, 20293));
    }
}
