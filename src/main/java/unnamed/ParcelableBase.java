package unnamed;

/**
 * Final, so every subclass reports no special contents to the parcel.
 */
public abstract class ParcelableBase implements gz2 {
    @Override
    public final int describeContents() {
        return 0;
    }
}
