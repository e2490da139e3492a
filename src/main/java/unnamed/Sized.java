package unnamed;

/** Has a maximum size (a pool's, a cache's). */
public interface Sized {
    int getMaxSize();
}
