package unnamed;

/** The qualifier of a ClassKey that has none. */
public @interface NoQualifier {
}
