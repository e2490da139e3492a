package unnamed;

/**
 * Firebase Installations' stored entry (an, its shrunk name): the installation id (a) and its
 * registration status (b: 1 to be migrated, 2 not made, 3 made but not registered, 4 registered,
 * 5 registration failed), with the time its auth token expires (c).
 */
public final class an {
    public final String a;
    public final int b;
    public final long c;

    public an(String fid, int status, long tokenExpiresAt) {
        this.a = fid;
        this.b = status;
        this.c = tokenExpiresAt;
    }
}
