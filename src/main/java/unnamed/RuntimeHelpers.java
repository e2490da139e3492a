package unnamed;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** Composable helpers of the Android runtime. */
public final class RuntimeHelpers {
    /** The nodes whose observing the regions without read observation have set aside, innermost last. */
    private static final ThreadLocal<java.util.ArrayList<EventSinkBase>> SET_ASIDE = ThreadLocal.withInitial(java.util.ArrayList::new);

    private RuntimeHelpers() {
    }

    public static StateSnapshot currentSnapshot() {
        return SnapshotRegistry.current.get();
    }

    /** Enters a region whose state reads no node observes (withoutReadObservation); gives the snapshot current in it. */
    public static StateSnapshot makeCurrent(StateSnapshot snapshot) {
        SET_ASIDE.get().add(NodeObserver.OBSERVING.get());
        NodeObserver.OBSERVING.remove();
        return snapshot;
    }

    /** Leaves the region that makeCurrent entered. */
    public static void restore(StateSnapshot snapshot, StateSnapshot current, Action1 readObserver) {
        java.util.ArrayList<EventSinkBase> aside = SET_ASIDE.get();
        NodeObserver.OBSERVING.set(aside.remove(aside.size() - 1));
    }

    /** The window insets of the view that hosts the composition. */
    public static InsetsHolder insetsHolder(DialogScope composer) {
        return InsetsHolder.forView((View) composer.consume(AndroidCompositionLocals_androidKt.LocalView));
    }
}
