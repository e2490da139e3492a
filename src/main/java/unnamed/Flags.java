package unnamed;

import java.util.List;

/** What a change list runs in, for the trace of a failing op: the composition's frames at location of writer. */
public interface Flags {
    List trace(Location2 location, Buffer writer);
}
