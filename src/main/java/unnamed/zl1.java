package unnamed;

/** A value that p41 takes in (SuspendTask body 28); StateHolder2 is one. */
public interface zl1 {
}
