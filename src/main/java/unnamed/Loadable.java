package unnamed;

/** A class whose loading sets something up (NativeLibraryHolder). */
public interface Loadable {
}
