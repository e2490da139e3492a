package unnamed;

/** kotlinx.coroutines' Incomplete (internal there): a job state that is not final yet, with its handler list b. */
public interface oj1 {
    boolean isActive();

    vb2 b();
}
