package unnamed;

/** A text field's switch over the dragged handle: the cursor and the start 1 and 2, the end 3. */
public final class TextFieldAnchorMap {
    public static final int[] $SwitchMap$unnamed$Anchor = {1, 2, 3};

    private TextFieldAnchorMap() {
    }
}
