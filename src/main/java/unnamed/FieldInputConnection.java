package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.BaseInputConnection;

/**
 * The soft keyboard's connection to the focused text field of a host view: committed text takes the
 * place of the selection, a deletion takes the selection or what lies before the cursor (the end of
 * the text, in a field that keeps no selection), each edit handed to the field's onValueChange with
 * the cursor after it. Edits made before the composition shows the new value build on the value
 * last handed over.
 */
public final class FieldInputConnection extends BaseInputConnection {
    private final ComposeHostView host;
    private TextFieldElement field;
    private String edited;

    public FieldInputConnection(ComposeHostView host) {
        super(host, false);
        this.host = host;
    }

    private boolean edit(String text, int delete) {
        TextFieldElement current = host.focusedNode == null ? null : TextFieldElement.of(host.focusedNode);
        if (current == null || !current.enabled) {
            return false;
        }
        if (current != field) {
            field = current;
            edited = current.value;
        }
        long selection = RangePacking.pack(edited.length(), edited.length());
        if (current.selection != null) {
            edited = current.selection.getTextFieldValue().richText.text;
            selection = current.selection.getTextFieldValue().selection;
        }
        int start = Math.min((int) (selection >> 32), (int) selection);
        int end = Math.max((int) (selection >> 32), (int) selection);
        if (start == end) {
            start = Math.max(0, start - delete);
        }
        edited = edited.substring(0, start) + text + edited.substring(end);
        int cursor = start + text.length();
        // The new value goes through the field's state (ClickLambda 1), against the text it shows, on to the screen.
        zu1 state = host.fieldState;
        state.j = new ud(current.value);
        new ClickLambda(state, 1).invoke(new ol3(new ud(edited), RangePacking.pack(cursor, cursor)));
        return true;
    }

    /** The keyboard's action key: the field's IME action (ClickLambda 2). */
    @Override
    public boolean performEditorAction(int actionCode) {
        if (host.fieldState == null) {
            return false;
        }
        new ClickLambda(host.fieldState, 2).invoke(new ej1(actionCode));
        return true;
    }

    @Override
    public boolean commitText(CharSequence text, int newCursorPosition) {
        return edit(text.toString(), 0);
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        return edit("", beforeLength);
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
            return edit("", 1);
        }
        return super.sendKeyEvent(event);
    }
}
