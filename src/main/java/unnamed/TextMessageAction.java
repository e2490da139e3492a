package unnamed;

/**
 * Редактировать in a message's menu: the message becomes the field's target in edit mode
 * (openTarget, openState true), its text the field's text (textState and textInput) with the
 * cursor at its end (textSelection); the menu closes.
 */
public final class TextMessageAction implements CallActions {
    public final ChatMessage message;
    public final p92 openTarget;
    public final p92 openState;
    public final p92 textState;
    public final p92 textInput;
    public final p92 textSelection;
    public final p92 menuState;

    public TextMessageAction(ChatMessage message, p92 openTarget, p92 openState, p92 textState, p92 textInput, p92 textSelection, p92 menuState) {
        this.message = message;
        this.openTarget = openTarget;
        this.openState = openState;
        this.textState = textState;
        this.textInput = textInput;
        this.textSelection = textSelection;
        this.menuState = menuState;
    }

    @Override
    public Object invoke() {
        openTarget.setValue(message);
        openState.setValue(true);
        textState.setValue(message.text);
        textInput.setValue(message.text);
        textSelection.setValue(message.text.length());
        menuState.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
