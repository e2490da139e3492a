/*
 * Holds an activity's request code, result code and returned Intent, maps the result to a Status,
 * and writes all three values to a Parcel as numbered fields.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class ActivityResult extends ParcelableBase implements StatusSource {

    public static final Parcelable.Creator<ActivityResult> CREATOR = new ListCreator(6);
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public ActivityResult(int i, int j, Intent intent) {
        requestCode = i;
        resultCode = j;
        data = intent;
    }

    @Override
    public final Status getStatus() {
        // Only a result code of exactly zero yields Status.e; every other code, negative ones
        // included, yields Status.W.
        if (resultCode == 0) {
            return Status.e;
        }
        return Status.W;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned by beginHeader is handed to finishHeader after the last field, so
        // every field must be written between those two calls.
        int j = Equality.beginHeader(parcel, 20293);
        Equality.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(requestCode);
        Equality.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(resultCode);
        Equality.writeParcelable(parcel, 3, data, i);
        Equality.finishHeader(parcel, j);
    }
}
