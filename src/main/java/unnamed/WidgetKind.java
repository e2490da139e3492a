package unnamed;

/** The kind of widget a text classification session is made for (BackgroundWorkCoroutine kind 10). */
public enum WidgetKind {
    EDIT_TEXT,
    TEXT_VIEW
}
