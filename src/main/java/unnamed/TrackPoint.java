package unnamed;

/** A pointer's tracked change; MultiActionFunction's default kind accepts every one. */
public interface TrackPoint {
    /** The change's uptime in milliseconds. */
    long getTime();
}
