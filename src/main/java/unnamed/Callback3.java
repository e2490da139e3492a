/*
 * Serves as one of two objects, chosen by constructor. With a title and intent it collects the
 * parts of a notification action for build. With an owner it holds a LifecycleRef that
 * handleLifecycleEvent moves from state to state.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Looper;

import java.util.ArrayList;

/**
 * Builds a notification action: a labelled intent, with optional reply inputs. Made with an owner,
 * it is instead that owner's lifecycle registry (a ComponentDialog's), moved by the events handed to it.
 */
public final class Callback3 implements Lifecycle {
    public final CharSequence title;
    public final PendingIntent intent;
    public Icon icon;
    public ArrayList<ReplyInput> remoteInputs;
    public int semanticAction;
    public boolean showsUserInterface = true;
    public boolean allowGeneratedReplies = true;

    public final LifecycleRef lifecycle;
    public final boolean enforceMainThread;

    public Callback3(CharSequence title, PendingIntent intent) {
        this.title = title;
        this.intent = intent;
        this.lifecycle = null;
        this.enforceMainThread = false;
    }

    /**
     * owner is not kept; only the new LifecycleRef and the thread check are.
     */
    public Callback3(ScopeProvider owner, boolean enforceMainThread) {
        this.title = null;
        this.intent = null;
        this.lifecycle = new LifecycleRef();
        this.enforceMainThread = enforceMainThread;
    }

    @Override
    public LifecycleRef ref() {
        return lifecycle;
    }

    /**
     * Works only in the owner form, since lifecycle is null otherwise; each event moves the ref to
     * that event's state.
     */
    public void handleLifecycleEvent(Event event) {
        if (enforceMainThread && Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method handleLifecycleEvent must be called on the main thread");
        }
        // ON_ANY stands for every event rather than one step, so it is refused before its state is
        // read.
        if (event == Event.ON_ANY) {
            throw new IllegalArgumentException("ON_ANY is not a lifecycle event to move to");
        }
        lifecycle.moveTo(event.state);
    }

    public Notification.Action build() {
        Notification.Action.Builder builder = new Notification.Action.Builder(icon, title, intent);
        if (remoteInputs != null) {
            for (ReplyInput input : remoteInputs) builder.addRemoteInput(input.build());
        }
        builder.setAllowGeneratedReplies(allowGeneratedReplies);
        // setSemanticAction exists from API 28; the extras below carry the action and the UI flag
        // under the support-library keys on any version.
        if (Build.VERSION.SDK_INT >= 28) builder.setSemanticAction(semanticAction);
        builder.getExtras().putInt("android.support.action.semanticAction", semanticAction);
        builder.getExtras().putBoolean("android.support.action.showsUserInterface", showsUserInterface);
        return builder.build();
    }
}
