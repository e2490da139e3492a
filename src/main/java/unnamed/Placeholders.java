package unnamed;

/** Marker values that stand for "nothing given". */
public final class Placeholders {
    public static final Object DEFAULT = new Object();

    private Placeholders() {
    }
}
