/*
 * Composes one caption for a channel card's toggle, picked from two fixed pairs by kind and on,
 * through the shared text composable with the menu text defaults.
 */
package unnamed;

/** A channel card's toggle labels (SubscriptionItemComposable): 0 subscribing, 1 notifications, by whether on is set. */
public final class ToggleLabel implements ThreeArgFunction {
    public final int kind;
    public final boolean on;

    public ToggleLabel(int kind, boolean on) {
        this.kind = kind;
        this.on = on;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        // Any kind other than 0 takes the notification pair.
        String label = kind == 0 ? (on ? "Отписаться" : "Подписаться") : (on ? "Не уведомлять" : "Уведомлять");
        TextViews.text(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, (DialogScope) c, 0, 0, Menus.TEXT_DEFAULTS);
        return kotlin.Unit.INSTANCE;
    }
}
