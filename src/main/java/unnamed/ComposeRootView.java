package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/** A composition's root view as DispatchRunnable2 kind 0 replays its last pointer event on it. */
public abstract class ComposeRootView extends View {
    public MotionEvent lastMotionEvent;
    public long lastEventTime;
    /** Run once the composition's changes are applied (Compose's end-apply-changes listeners); NodeInvalidator queues here. */
    public final ArrayList<Object> pendingCallbacks = new ArrayList<>();

    protected ComposeRootView(Context context) {
        super(context);
    }

    /** Sends a copy of event with another action at eventTime; forceHover sends it as a hover. */
    public abstract void sendSimulatedEvent(MotionEvent event, int action, long eventTime, boolean forceHover);
}
