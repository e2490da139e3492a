package unnamed;

/** A role that a shared factory object plays; it adds no members. */
public interface FactoryRole {
}
