package unnamed;

/** A font family: the default (DefaultFamily) or one the platform knows by name (NamedFamily). */
public interface FontFamilyRef {
}
