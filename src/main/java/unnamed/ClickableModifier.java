package unnamed;

import kotlin.jvm.functions.Function0;

/** Runs onClick on a tap within its bounds and onLongClick (when given) on a long press. */
public class ClickableModifier implements UiModifier {
    public final boolean enabled;
    public final Function0<?> onClick;
    public final Function0<?> onLongClick;
    /** The interaction source that is told of presses (PressTracker), or null. */
    public final Object interactionSource;

    public ClickableModifier(boolean enabled, Function0<?> onClick, Function0<?> onLongClick) {
        this(enabled, onClick, onLongClick, null);
    }

    public ClickableModifier(boolean enabled, Function0<?> onClick, Function0<?> onLongClick, Object interactionSource) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.interactionSource = interactionSource;
    }
}
