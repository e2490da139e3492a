package unnamed;

/** A fling's decay (UpdateStatusLambda 10): the scrollable it moves. */
public final class Decay {
    public final Scroller scroller;

    public Decay(Scroller scroller) {
        this.scroller = scroller;
    }
}
