package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Turns the host view's touch events into taps and long presses on the clickable elements of the
 * node tree: the press goes to the innermost clickable under the finger; a release on it is a
 * tap (on a text field: the field takes the focus), holding it for the long-press timeout is a long press; moving beyond the touch slop or a
 * cancel drops it. Moving beyond the slop drags the scrolling element under the press, if any; releasing the drag flings it at the
 * finger's speed of the last 100 ms (FlingCoroutine), until a new press stops it.
 */
public final class PointerInput {
    private final LayoutNode root;
    /** Receives the node of a tapped text field, which takes the focus. */
    private final Invokable onFocus;
    private final LayoutNode[] hitNode = new LayoutNode[1];
    private final int touchSlop;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ClickableModifier pressed;
    private float downX;
    private float downY;
    private ScrollModifier dragged;
    private float lastY;
    /** The drag's recent positions and their times, oldest first: y, ms. */
    private final java.util.ArrayDeque<float[]> moves = new java.util.ArrayDeque<>();
    private kotlinx.coroutines.Job fling;
    private final Runnable longPress = () -> {
        ClickableModifier target = pressed;
        pressed = null;
        if (target != null) {
            target.onLongClick.invoke();
        }
    };

    public PointerInput(LayoutNode root, ViewConfiguration configuration, Invokable onFocus) {
        this.root = root;
        this.onFocus = onFocus;
        this.touchSlop = configuration.getScaledTouchSlop();
    }

    /** Returns whether the event went to a clickable element. */
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                drop();
                if (fling != null) {
                    fling.cancel(null);
                    fling = null;
                }
                pressed = root.layout.clickableAt(event.getX(), event.getY(), hitNode);
                if (pressed != null && pressed.interactionSource != null) {
                    PressTracker.setPressed(pressed.interactionSource, true);
                }
                downX = event.getX();
                downY = event.getY();
                dragged = null;
                if (pressed != null && pressed.onLongClick != null) {
                    handler.postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
                }
                return pressed != null || ScrollModifier.at(root, downX, downY) != null;
            case MotionEvent.ACTION_MOVE:
                if (dragged == null && (Math.abs(event.getX() - downX) > touchSlop || Math.abs(event.getY() - downY) > touchSlop)) {
                    drop();
                    dragged = ScrollModifier.at(root, downX, downY);
                    lastY = downY;
                    moves.clear();
                }
                if (dragged != null) {
                    dragged.scrollBy(lastY - event.getY());
                    lastY = event.getY();
                    moves.addLast(new float[] {event.getY(), event.getEventTime()});
                    return true;
                }
                return pressed != null;
            case MotionEvent.ACTION_UP:
                ClickableModifier target = pressed;
                drop();
                if (dragged != null) {
                    while (!moves.isEmpty() && event.getEventTime() - moves.peekFirst()[1] > 100) {
                        moves.removeFirst();
                    }
                    float[] first = moves.peekFirst();
                    float millis = first == null ? 0 : event.getEventTime() - first[1];
                    if (millis > 0) {
                        // The content follows the finger: the scroll moves against it.
                        float velocity = (first[0] - event.getY()) * 1000.0f / millis;
                        fling = BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()
                                .plus(ChoreographerClock.INSTANCE)), null, null, new FlingCoroutine(dragged, 0.0f, velocity, null), 3);
                    }
                    dragged = null;
                    return true;
                }
                if (target instanceof TextFieldElement) {
                    onFocus.invoke(hitNode[0]);
                    return true;
                }
                if (target != null && target.onClick != null) {
                    target.onClick.invoke();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_CANCEL:
                drop();
                dragged = null;
                return false;
            default:
                return pressed != null;
        }
    }

    private void drop() {
        if (pressed != null && pressed.interactionSource != null) {
            PressTracker.setPressed(pressed.interactionSource, false);
        }
        pressed = null;
        handler.removeCallbacks(longPress);
    }
}
