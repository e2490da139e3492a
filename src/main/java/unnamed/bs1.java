package unnamed;

/** A pager's measured layout: d the same layout moved by delta pixels when that needs no new measure (else null); a() whether it can scroll forward. */
public interface bs1 {
    bs1 d(int delta, boolean updateAnimations);

    boolean a();
}
