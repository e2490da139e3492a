/*
 * Parcelable base that fixes describeContents at 0; being final, it cannot be overridden.
 */
package unnamed;

public abstract class ParcelableBase implements android.os.Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
