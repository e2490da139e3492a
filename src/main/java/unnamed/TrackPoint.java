package unnamed;

/** A pointer's tracked change (id its pointer's type); MultiActionFunction's default kind accepts every one. */
public abstract class TrackPoint {
    public int id;
}
