package unnamed;

/**
 * A text field's handles (SelectionToolbarAndHandles, TextFieldCursorHandle), each a solid circle
 * hanging from its place in the text: under the start and the end of a selection while they show,
 * or under the cursor. The context menu is hidden with the selection's handles.
 */
public final class SelectionHandles {
    private SelectionHandles() {
    }

    public static void handles(TextFieldState manager, boolean show, DialogScope composer, int changed) {
        zu1 state = (zu1) manager.getSelectionState();
        // The context menu goes with the handles, and with an edit since the selection began.
        if ((Boolean) state.toolbarShown.getValue() && (!show || !manager.getSnapshot().richText.text.equals(manager.getTextFieldValue().richText.text))) {
            manager.setCursorBlinking(false);
        }
        boolean range = show && !SelectionRange.Companion.isCollapsed(manager.getTextFieldValue().selection);
        handle(manager, range && (Boolean) state.t.getValue(), true, composer);
        handle(manager, range && (Boolean) state.s.getValue(), false, composer);
    }

    public static void cursorHandle(TextFieldState manager, DialogScope composer, int changed) {
        handle(manager, true, true, composer);
    }

    /** Whether the handle's place is within the laid-out text. */
    public static boolean isVisible(TextFieldState manager, boolean isStart) {
        long position = manager.getOffsetForPosition(isStart);
        LayoutResult layout = manager.getSelectionState() == null ? null : manager.getSelectionState().layoutResult();
        if (layout == null) {
            return false;
        }
        float x = GraphicsContext2.x(position);
        float y = GraphicsContext2.y(position);
        return x >= 0 && y >= 0 && x <= layout.value.paragraph.layout.getWidth() && y <= layout.value.paragraph.layout.getHeight();
    }

    private static void handle(TextFieldState manager, boolean show, boolean isStart, DialogScope composer) {
        long position = show ? manager.getOffsetForPosition(isStart) : 0L;
        if (!show || Float.isNaN(GraphicsContext2.x(position))) {
            composer.startReplaceGroup(1);
            composer.endReplaceGroup();
            return;
        }
        composer.startReplaceGroup(2);
        UiModifier circle = LayoutHelpers.layoutWith(EmptyModifier.INSTANCE, density -> LayoutConstraints.size(
                Math.round(GraphicsContext2.x(position) - ((Density) density).dpToPx(11.0f)), Math.round(GraphicsContext2.y(position))))
                .then(new SizeModifier(22.0f, 22.0f, 22.0f, 22.0f, false)).then(new BackgroundModifier(Theme.colors(composer).primary, RoundedShape.CIRCLE));
        ButtonHost.startNode(composer, BoxPolicy.DEFAULT, circle);
        composer.end(true);
        composer.endReplaceGroup();
    }
}
