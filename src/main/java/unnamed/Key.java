package unnamed;

/** The type part of a ResourceKey. */
public interface Key {
}
