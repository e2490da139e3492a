package unnamed;

/** Asks a lazy layout to measure again (k). */
public interface xq1 {
    void k();
}
