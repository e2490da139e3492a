/*
 * A parcelable result that holds a list and an optional message. Its status depends only on
 * whether the message is set. writeToParcel writes the list as field 1 and the message as field 2,
 * inside a header block.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

public final class ListStatusResult extends ParcelableBase implements StatusSource {
    public static final Parcelable.Creator<ListStatusResult> CREATOR = new ListCreator(10);
    public final String message;
    public final List items;

    public ListStatusResult(String message, ArrayList list) {
        this.items = list;
        this.message = message;
    }

    @Override
    public final Status getStatus() {
        Status status;
        // A non-null message selects Status.e; a null message selects Status.W.
        if (this.message != null) {
            status = Status.e;
        } else {
            status = Status.W;
        }

        return status;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Fields are written between beginHeader and finishHeader, and finishHeader takes the
        // position that beginHeader returned.
        int header = Equality.beginHeader(dest, 20293);
        Equality.writeList(dest, 1, this.items);
        Equality.writeString(dest, 2, this.message);
        Equality.finishHeader(dest, header);
    }
}
