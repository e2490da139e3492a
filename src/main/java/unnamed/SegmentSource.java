package unnamed;

import java.util.List;

/** Where the Segments after an index come from. */
public interface SegmentSource {
    List after(Integer index);
}
