package unnamed;

/** The scope that a content-in-view node scrolls in (xe0.M0). */
public interface Scope {
}
