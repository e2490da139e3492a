package unnamed;

/** The second part of a ResourceKey; every SingletonKey is the same one. */
public interface Provider2 {
}
