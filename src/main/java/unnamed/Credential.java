package unnamed;

/** A Firebase Auth credential of a sign-in provider (FacebookCredential). */
public abstract class Credential extends ParcelableBase {
    public abstract String getProviderId();

    /** A copy of this credential. */
    public abstract Credential copy();
}
