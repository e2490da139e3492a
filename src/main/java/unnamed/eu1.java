package unnamed;

/** A lazy list's measured layout: d the same layout moved by delta pixels when that needs no new measure (else null); a() whether it can scroll forward. */
public interface eu1 {
    eu1 d(int delta, boolean updateAnimations);

    boolean a();
}
