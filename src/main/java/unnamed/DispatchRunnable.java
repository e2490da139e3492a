/*
 * One Runnable class that carries many small deferred actions, chosen by id. Ids 0 to 14 each have
 * their own case; any other id runs the default VideoSource case. Each case casts inner and impl
 * to the types it expects, so pairing an id with the wrong objects throws ClassCastException when
 * the runnable runs, not when it is built.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.Surface;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSource;

public final class DispatchRunnable implements Runnable {

    public final int id;

    public final Object inner;

    public final Object impl;

    public DispatchRunnable(int i, Object obj, Object obj2) {
        this.id = i;
        this.inner = obj;
        this.impl = obj2;
    }

    @Override
    public final void run() {
        int i = this.id;
        Object obj = this.impl;
        Object obj2 = this.inner;
        switch (i) {
            case 0:
                WrapperBase wrapper = (WrapperBase) obj2;
                ((SessionHost) wrapper.target).dispatcher.dispatch((Session) obj);
                return;
            case 1:
                ListenerRegistry registry = (ListenerRegistry) obj2;
                UpdateEvent event = (UpdateEvent) obj;
                // Every listener is notified with false while registry.lock is held. The list size
                // is read once, before the loop starts.
                synchronized (registry.lock) {
                    ArrayList listeners = registry.listeners;
                    int size = listeners.size();
                    int index = 0;
                    while (index < size) {
                        Object listener = listeners.get(index);
                        index++;
                        ((Listener) listener).onUpdate(event, false);
                    }
                }
                return;
            case 2:
                ((Executor) obj2).execute((Runnable) obj);
                return;
            case 3:
                ResultRelay relay = (ResultRelay) obj2;
                relay.sink.accept((ResultValue) obj);
                return;
            case 4:
                ((FontCallback) obj2).onFontLoaded((Typeface) obj);
                return;
            case 5:
                ((ResultListener) obj2).onResult((QueryResult) obj);
                return;
            case 6:
                StateSnapshot snapshot = (StateSnapshot) obj2;
                ((ValueConsumer) ((AtomicReference) obj).get()).accept(new SnapshotWrapper(snapshot));
                return;
            case 7:
                SessionController controller = (SessionController) obj2;
                Session session = (Session) obj;
                Session currentSession = controller.currentSession;
                // The session and its handle are cleared only when the finished session is still
                // the current one by identity, so a newer session is left alone.
                if (currentSession != null && currentSession == session) {
                    controller.currentSession = null;
                    controller.currentHandle = null;
                }
                // The pending task is cancelled and cleared whether or not the session matched.
                TaskHandle pendingTask = controller.pendingTask;
                if (pendingTask != null) {
                    pendingTask.cancel();
                    controller.pendingTask = null;
                }
                return;
            case 8:
                ManagedState syncState = (ManagedState) obj2;
                ((StateManager) syncState.owner).update((StateEvent) obj, 3);
                return;
            case 9:
                Runnable runnable = (Runnable) obj2;
                CompletionSignal signal = (CompletionSignal) obj;
                // The finally block completes the signal even if the runnable throws, so anything
                // waiting on it is released while the exception still propagates.
                try {
                    runnable.run();
                    return;
                } finally {
                    signal.complete();
                }
            case 10:
                StateObserver observer = (StateObserver) obj2;
                ObserverGroup group = (ObserverGroupImpl) obj;
                ((ArrayList) group.registry.observers).remove(observer);
                group.activeObservers.remove(observer);
                return;
            case 11:
                FrameView frameView = (FrameView) obj2;
                // Identity check: the view refreshes only when this token is still its current
                // frame, so a stale post does nothing.
                if (((FrameToken) obj) == frameView.currentFrame) {
                    frameView.refresh();
                    return;
                }
                return;
            case 12:
                SurfaceRelay surfaceRelay = (SurfaceRelay) obj2;
                ((SurfaceCallback) surfaceRelay.surfaceListener).onSurface((Surface) obj);
                return;
            case 13:
                VideoFileRenderer.a((VideoFileRenderer) obj2, (VideoFrame) obj);
                return;
            case 14:
                VideoFileRenderer.c((VideoFileRenderer) obj2, (CountDownLatch) obj);
                return;
            // Handles id 15 and every other id not listed above, negative ones included.
            default:
                VideoSource.c((VideoSource) obj2, (VideoFrame) obj);
                return;
        }
    }
}
