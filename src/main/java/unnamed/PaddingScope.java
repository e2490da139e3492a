package unnamed;

/** The receiver of MultiActionFunction kind 28's padding block. */
public interface PaddingScope {
}
