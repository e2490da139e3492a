package unnamed;

/**
 * 9: a tap on the own avatar picks a photo when there is none and opens the viewer otherwise
 * (avatar URL, pick action, viewer flag). 10: settings back: the main page leaves settings, the
 * others go back to it (route, onBack, onNavigate).
 */
public final class ClickHandler implements CallActions {
    public final Object first;
    public final CallActions action;
    public final Object third;
    public final int kind;

    public ClickHandler(Object first, CallActions action, Object third, int kind) {
        this.first = first;
        this.action = action;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 9) {
            if (((String) first).trim().isEmpty()) {
                action.invoke();
            } else {
                ((Callback2) third).setValue(Boolean.TRUE);
            }
        } else if (first == ScreenRoute.SETTINGS) {
            action.invoke();
        } else {
            ((Action1) third).invoke(ScreenRoute.SETTINGS);
        }
        return kotlin.Unit.INSTANCE;
    }
}
