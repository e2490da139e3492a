package unnamed;

import java.util.ArrayList;

/** The nodes that a hit test found, in order from the outermost. */
public final class HitTestResult extends ArrayList<Object> {
}
