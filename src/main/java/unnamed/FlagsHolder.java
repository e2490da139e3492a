package unnamed;

/** A holder of flags (AbstractDefaultHolder: none, NO_FLAGS). */
public interface FlagsHolder {
}
