package unnamed;

/** A button's content row scope (RowScope) under the name that ActionDispatcher's labels take. */
public interface ActionsScope {
}
