/*
 * Each call hides the profile editor, then calls the owner's callback.
 */
package unnamed;

/** The profile editor finished: hides it and tells the owner. */
public final class EditorDone implements CallActions {
    public final CallActions onEditorClosed;
    public final Callback2 editorVisible;
    /**
     * Stored but not read by invoke; every call behaves the same.
     */
    public final int kind;

    public EditorDone(CallActions onEditorClosed, Callback2 editorVisible, int kind) {
        this.onEditorClosed = onEditorClosed;
        this.editorVisible = editorVisible;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Hiding comes first, so the owner's callback already sees editorVisible as false.
        editorVisible.setValue(Boolean.FALSE);
        onEditorClosed.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
