package unnamed;

/** Has an alpha. */
public interface Lockable {
    float getAlpha();
}
