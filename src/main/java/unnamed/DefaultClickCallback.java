package unnamed;

import kotlin.jvm.functions.Function0;

/** A tap's callback that runs a clickable's onClick. */
public final class DefaultClickCallback implements ClickCallback {
    public final Function0<?> onClick;

    public DefaultClickCallback(Function0<?> onClick) {
        this.onClick = onClick;
    }

    @Override
    public void onClick() {
        onClick.invoke();
    }
}
