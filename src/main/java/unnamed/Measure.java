package unnamed;

/** The scope a drag moves its content in (UpdateStatusLambda 1, through Spacers.dragBy). */
public interface Measure {
    void dragBy(TrackPoint change, long offset);
}
