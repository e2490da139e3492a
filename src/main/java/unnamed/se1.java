package unnamed;

/** A value around a long, built afresh by ActionHandler's kind 27 (its only use). */
public final class se1 {
    public final long value;

    public se1(long value) {
        this.value = value;
    }
}
