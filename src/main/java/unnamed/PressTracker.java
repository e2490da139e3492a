package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * collectIsPressedAsState's effect: from its launch on, pressed holds whether the interaction
 * source's element is pressed (the pointer input tells the source of presses and releases).
 */
public final class PressTracker implements Function2<Object, Object, Object> {
    private static final Map<Object, Callback2> PRESSED = new WeakHashMap<>();

    public final ActionHandler interactionSource;
    public final Callback2 pressed;
    public final int kind;

    public PressTracker(ActionHandler interactionSource, Callback2 pressed, Object continuation, int kind) {
        this.interactionSource = interactionSource;
        this.pressed = pressed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        synchronized (PRESSED) {
            PRESSED.put(interactionSource, pressed);
        }
        return Unit.INSTANCE;
    }

    static void setPressed(Object interactionSource, boolean value) {
        Callback2 state;
        synchronized (PRESSED) {
            state = PRESSED.get(interactionSource);
        }
        if (state != null) {
            state.setValue(value);
        }
    }
}
