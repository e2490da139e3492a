package unnamed;

/** A role that a shared service object plays; it adds no members. */
public interface ServiceRole {
}
