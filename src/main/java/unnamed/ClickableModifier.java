package unnamed;

import kotlin.jvm.functions.Function0;

/** Runs onClick on a tap within its bounds and onLongClick (when given) on a long press. */
public class ClickableModifier implements UiModifier {
    public final boolean enabled;
    public final Function0<?> onClick;
    public final Function0<?> onLongClick;

    public ClickableModifier(boolean enabled, Function0<?> onClick, Function0<?> onLongClick) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }
}
