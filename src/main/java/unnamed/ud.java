package unnamed;

/** A text (AnnotatedString) under its shrunk name: b, its characters. */
public final class ud {
    public final String b;

    public ud(String b) {
        this.b = b;
    }
}
