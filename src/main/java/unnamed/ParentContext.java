package unnamed;

/** What a text input's controller sits under (a type only here). */
public final class ParentContext {
}
