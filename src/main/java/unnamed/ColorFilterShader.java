package unnamed;

/** The platform form of a painter's colour filter, kept by the painter. */
public interface ColorFilterShader {
}
