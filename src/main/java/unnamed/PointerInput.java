package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Turns the host view's touch events into taps and long presses on the clickable elements of the
 * node tree. A press goes to the innermost clickable under the finger: its gesture coroutines follow
 * the touch (TouchEvents): SelectionFlowCollector takes a release within the touch slop and before
 * the long-press timeout as a tap (on a text field: the field takes the focus), and
 * connectionWaitCoroutine tells the clickable's interaction source of the press (after the tap
 * delay) and of its release or cancel. Holding it for the long-press timeout is a long press.
 * Moving beyond the touch slop drags the scrolling element under the press, if any; releasing the
 * drag flings it at the finger's speed of the last 100 ms (FlingCoroutine), until a new press
 * stops it.
 */
public final class PointerInput {
    private final LayoutNode root;
    /** Receives the node of a tapped text field, which takes the focus. */
    private final Invokable onFocus;
    private final LayoutNode[] hitNode = new LayoutNode[1];
    private final int touchSlop;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** The gestures' coroutines run on the main thread at once as each event comes, as the host dispatches it. */
    private final CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
            kotlinx.coroutines.Dispatchers.getMain().getImmediate().plus(ChoreographerClock.INSTANCE));
    private ClickableModifier pressed;
    /** The press's gesture: its end, and the touch events its coroutines await. */
    private ProviderTracker press;
    private TouchEvents touch;
    private float downX;
    private float downY;
    private ScrollModifier dragged;
    private float lastY;
    /** The drag's recent positions and their times, oldest first: y, ms. */
    private final java.util.ArrayDeque<float[]> moves = new java.util.ArrayDeque<>();
    private kotlinx.coroutines.Job fling;
    /** The node of the press, and the text field whose selection a long press on it is making. */
    private LayoutNode pressedNode;
    private TextFieldState selecting;
    private final Runnable longPress = () -> {
        ClickableModifier target = pressed;
        pressed = null;
        if (target instanceof TextFieldElement && ((TextFieldElement) target).selection != null) {
            // A long press on a text field gives it the focus and selects the word under it.
            selecting = ((TextFieldElement) target).selection;
            PointerInput.this.onFocus.invoke(pressedNode);
            selecting.getPointerHandler().onStart(textPosition(selecting, downX, downY));
        } else if (target != null) {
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
        if (touch != null) {
            touch.send(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                drop();
                if (fling != null) {
                    fling.cancel(null);
                    fling = null;
                }
                pressed = root.layout.clickableAt(event.getX(), event.getY(), hitNode);
                if (pressed != null) {
                    startPress(pressed, hitNode[0], event);
                }
                downX = event.getX();
                downY = event.getY();
                dragged = null;
                pressedNode = hitNode[0];
                if (pressed != null && (pressed.onLongClick != null || pressed instanceof TextFieldElement && ((TextFieldElement) pressed).selection != null)) {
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
                    moves.addLast(new float[] {event.getY(), event.getEventTime() - event.getDownTime()});
                    return true;
                }
                return pressed != null;
            case MotionEvent.ACTION_UP:
                if (selecting != null) {
                    selecting.getPointerHandler().onStop();
                    selecting = null;
                    return true;
                }
                boolean tapped = pressed != null;
                if (press != null) {
                    press.finish(true);
                }
                pressed = null;
                drop();
                if (dragged != null) {
                    long now = event.getEventTime() - event.getDownTime();
                    while (!moves.isEmpty() && now - moves.peekFirst()[1] > 100) {
                        moves.removeFirst();
                    }
                    float[] first = moves.peekFirst();
                    float millis = first == null ? 0 : now - first[1];
                    if (millis > 0) {
                        // The content follows the finger: the scroll moves against it.
                        float velocity = (first[0] - event.getY()) * 1000.0f / millis;
                        fling = BuildersKt.launch(scope, null, null, new FlingCoroutine(dragged, 0.0f, velocity, null), 3);
                    }
                    dragged = null;
                    return true;
                }
                return tapped;
            case MotionEvent.ACTION_CANCEL:
                if (selecting != null) {
                    selecting.getPointerHandler().onStop();
                    selecting = null;
                }
                drop();
                dragged = null;
                return false;
            default:
                return pressed != null;
        }
    }

    /** Starts the press's gesture coroutines on target, found on node (a text field's node takes the focus on a tap). */
    private void startPress(ClickableModifier target, LayoutNode node, MotionEvent down) {
        press = new ProviderTracker();
        touch = new TouchEvents(touchSlop, ViewConfiguration.getLongPressTimeout());
        touch.send(down);
        TextFieldState selection = target instanceof TextFieldElement ? ((TextFieldElement) target).selection : null;
        long at = GraphicsContext2.offset(down.getX(), down.getY());
        // A tap on a text field gives it the focus, then (if it keeps a selection) puts its cursor there.
        ClickCallback onTap = target instanceof TextFieldElement ? new DefaultClickCallback(() -> {
                    onFocus.invoke(node);
                    if (selection != null) {
                        selection.getPointerHandler().onTap(textPosition(selection, GraphicsContext2.x(at), GraphicsContext2.y(at)));
                    }
                    return null;
                })
                : target.onClick != null ? new DefaultClickCallback(target.onClick) : null;
        SelectionFlowCollector taps = new SelectionFlowCollector(press, onTap);
        TouchEvents events = touch;
        BuildersKt.launch(scope, null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, (Function2) (s, continuation) -> taps.collect(events, (Continuation) continuation), 1);
        if (target.interactionSource instanceof ActionHandler) {
            ProviderTracker tracker = press;
            ActionHandler source = (ActionHandler) target.interactionSource;
            BuildersKt.launch(scope, null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, (Function2) (s, continuation) -> ConnectionWaitCoroutineKt.connectionWaitCoroutine(
                    (CoroutineScope) s, tracker, ViewConfiguration.getTapTimeout(), tracker, source, (Continuation) continuation), 1);
        }
    }

    /** A point of the host view in the coordinates of the text of a field. */
    private long textPosition(TextFieldState selection, float x, float y) {
        PlacementCoordinates text = selection.getSelectionState().coordinates();
        long point = GraphicsContext2.offset(x, y);
        return text == null ? point : text.positionOf(root.layout, point);
    }

    /** Drops the press: its gesture ends as cancelled unless it was released, and its long press is off. */
    private void drop() {
        if (press != null) {
            press.finish(false);
            press = null;
        }
        touch = null;
        pressed = null;
        handler.removeCallbacks(longPress);
    }
}
