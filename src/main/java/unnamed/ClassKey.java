/*
 * Value key pairing a type with a qualifier class, so instances can serve as map keys: equals and
 * hashCode cover both fields, of() fills in the NoQualifier marker, and toString leaves that
 * marker out.
 */
package unnamed;

/**
 * A type paired with a qualifier class; {@link NoQualifier} stands for no qualifier.
 */
public final class ClassKey {
  public final Class qualifier;
  public final Class type;

  public ClassKey(Class qualifier, Class type) {
    this.qualifier = qualifier;
    this.type = type;
  }

  public static ClassKey of(Class type) {
    return new ClassKey(NoQualifier.class, type);
  }

  @Override public final boolean equals(Object obj) {
    if (this == obj) return true;
    // Uses an exact class comparison instead of instanceof; since the class is final, the two give
    // the same answer.
    if (obj == null || ClassKey.class != obj.getClass()) return false;
    ClassKey that = (ClassKey) obj;
    if (!type.equals(that.type)) return false;
    return qualifier.equals(that.qualifier);
  }

  @Override public final int hashCode() {
    int result = type.hashCode();
    result = 31 * result + qualifier.hashCode();
    return result;
  }

  @Override public final String toString() {
    return qualifier == NoQualifier.class ? type.getName() : "@" + qualifier.getName() + " " + type.getName();
  }
}
