package unnamed;

/** A Firebase Auth credential that has an id (WebSignInAuthCredential). */
public abstract class AbstractCredential extends ParcelableBase {
    public abstract String getId();

    /** A copy of this credential. */
    public abstract AbstractCredential copy();
}
