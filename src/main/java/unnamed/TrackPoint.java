package unnamed;

/**
 * A pointer's tracked change (id its pointer's type, as the hover node reads it); MultiActionFunction's
 * default kind accepts every one.
 */
public abstract class TrackPoint {
    public int id;

    /** The change's uptime in milliseconds. */
    public abstract long getTime();
}
