package unnamed;

/** The photo crop's drag target (UpdateStatusLambda 9); a SizedNode, whose size it reads. */
public interface OffsetHolder {
}
