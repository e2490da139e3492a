package unnamed;

/** A font family resolver (FontLoader): typefaces by family, weight and style. */
public interface FontResolver {
}
