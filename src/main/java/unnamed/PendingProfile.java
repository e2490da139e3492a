package unnamed;

/** A profile to open once the main screen can: the username from a profile link. */
public final class PendingProfile {
    public final String username;

    public PendingProfile(String username) {
        this.username = username;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof PendingProfile && username.equals(((PendingProfile) other).username);
    }

    @Override
    public final int hashCode() {
        return username.hashCode();
    }
}
