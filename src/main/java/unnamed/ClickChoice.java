package unnamed;

/** A bubble's tap: the reaction handler when there is one, else the long-press handler. */
public final class ClickChoice implements CallActions {
    public final CallActions reaction;
    public final CallActions longClick;

    public ClickChoice(CallActions reaction, CallActions longClick, int kind) {
        this.reaction = reaction;
        this.longClick = longClick;
    }

    @Override
    public Object invoke() {
        CallActions chosen = reaction != null ? reaction : longClick;
        if (chosen != null) {
            chosen.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
