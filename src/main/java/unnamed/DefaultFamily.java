package unnamed;

/** The platform's default font family. */
public final class DefaultFamily implements FontFamilyRef {
}
