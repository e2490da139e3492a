package unnamed;

/** A hit-testable node: it adds itself to the result when the position falls on it. */
public interface Component {
    void hitTest(long position, HitTestResult result, int type, boolean inLayer);
}
