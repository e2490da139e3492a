package unnamed;

/** A text selection handle under its shrunk name: a() its position (packed offset). */
public interface pd2 {
    long a();
}
