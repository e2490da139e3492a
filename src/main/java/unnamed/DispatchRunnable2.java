/*
 * Runs one of many small jobs, picked by kind, against the object in target, which it casts to the
 * type that job expects. Kinds 0 to 17 have their own cases, and every other kind falls to the
 * timeout branch at the end. Kinds 1 and 10 repost this same instance, so one object drives a
 * repeating loop until its stop condition, and kind 0 first removes its own pending posts. Kind 11
 * drains a SerialTaskQueue on the calling thread, using the queue's monitor and workerState so
 * that only one drainer runs at a time. The general constructor accepts any pairing, so a target
 * that does not match its kind fails with ClassCastException only when the runnable runs.
 */
package unnamed;

import android.app.NotificationManager;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.galvivex.salom.LiveLocationService;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayDeque;

public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * Runs queued tasks one by one on the calling thread until the queue is empty. workerState is
     * 4 while a drainer holds the queue and 1 once it finds the queue empty.
     */
    public void drainQueue() {
        // Records whether an interrupt was seen at any point, so it can be restored after all
        // tasks have run.
        boolean inter = false;
        boolean hasSetRunning = false;

        try {
            while (true) {
                SerialTaskQueue taskQueue = (SerialTaskQueue) target;
                ArrayDeque queue = taskQueue.queue;
                Runnable task;
                synchronized(queue) {
                    // The claim is made only on the first pass. If another drainer already holds
                    // state 4, this call returns without running anything.
                    if (!hasSetRunning) {
                        // state 4 means another worker is already draining the queue
                        if (taskQueue.workerState == 4) {
                            return;
                        }
                        taskQueue.runCount += 1L;
                        taskQueue.workerState = 4;
                        hasSetRunning = true;
                    }
                    // Polling and the switch back to state 1 happen under the same lock as the
                    // claim, so no second drainer can claim between an empty poll and the reset.
                    task = (Runnable) taskQueue.queue.poll();
                    if (task == null) {
                        taskQueue.workerState = 1;
                        return;
                    }
                }

                // Thread.interrupted clears the flag, so each task starts uninterrupted; the OR
                // keeps whether any interrupt was seen.
                inter |= Thread.interrupted();

                try {
                    task.run();
                } catch (RuntimeException e) {
                    Logs.error("SequentialExecutor", "Exception while executing runnable " + task, e);
                }
            }
        } finally {
            if (inter) {
                // Restores the interrupt the tasks were shielded from, so the caller still sees
                // it.
                Thread.currentThread().interrupt();
            }

        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ComposeRootView rootView = (ComposeRootView)this.target;
                // Drops any other pending post of this runnable, so the replay happens once.
                rootView.removeCallbacks(this);
                MotionEvent lastEvent = rootView.lastMotionEvent;
                if (lastEvent != null) {
                    boolean isMouse = lastEvent.getToolType(0) == 3;
                    int action = lastEvent.getActionMasked();
                    // For a mouse (tool type 3), no replay happens after hover exit (10) or up
                    // (1); for any other tool, replay is skipped only after up.
                    if (isMouse ? action != 10 && action != 1 : action != 1) {
                        // Replays as hover move (7) when the last action was hover move or enter
                        // (7 or 9), otherwise as move (2), with the stored event time.
                        rootView.sendSimulatedEvent(lastEvent, action != 7 && action != 9 ? 2 : 7, rootView.lastEventTime, false);
                    }
                }
                break;
            case 1:
                ListAutoScroller autoScroller = (ListAutoScroller)this.target;
                DropDownList targetView = autoScroller.targetView;
                ScrollRamp ramp = autoScroller.scroller;
                if (autoScroller.animating) {
                    // A fresh start resets the ramp to begin now, with no stop time and the delta
                    // clock at the start time.
                    if (autoScroller.needsReset) {
                        autoScroller.needsReset = false;
                        ramp.startTime = AnimationUtils.currentAnimationTimeMillis();
                        ramp.stopTime = -1L;
                        ramp.deltaTime = ramp.startTime;
                        ramp.stopValue = 0.5F;
                    }

                    // Scrolling continues while the ramp has no stop time, or until
                    // rampDownDuration has passed after it; otherwise animating is cleared below.
                    if (ramp.stopTime <= 0L || AnimationUtils.currentAnimationTimeMillis() <= ramp.stopTime + ramp.rampDownDuration) {
                        if (autoScroller.shouldAnimate()) {
                            if (autoScroller.needsCancel) {
                                autoScroller.needsCancel = false;
                                long now = SystemClock.uptimeMillis();
                                // A single cancel event (action 3, ACTION_CANCEL) at 0,0 ends any
                                // touch the view is tracking before scrolling starts.
                                MotionEvent cancelEvent = MotionEvent.obtain(now, now, 3, 0.0F, 0.0F, 0);
                                targetView.onTouchEvent(cancelEvent);
                                cancelEvent.recycle();
                            }

                            // A zero deltaTime means the ramp was never started, so the frame ends
                            // without reposting.
                            if (ramp.deltaTime == 0L) {
                                Checks.fail("Cannot compute scroll delta before calling start()");
                                break;
                            }

                            long currentTime = AnimationUtils.currentAnimationTimeMillis();
                            float value = ramp.valueAt(currentTime);
                            long elapsed = currentTime - ramp.deltaTime;
                            ramp.deltaTime = currentTime;
                            // The factor 4v(1-v) peaks at v = 0.5. For example, 16 ms elapsed,
                            // value 0.25 and velocity 2.0 give 16 × 0.75 × 2.0 = 24, truncated to
                            // int.
                            int delta = (int) (elapsed * (value * 4.0F + -4.0F * value * value) * ramp.velocity);
                            autoScroller.targetList.scrollListBy(delta);
                            Field ignored = ViewReflection.cachedField;
                            // Reposts itself for the next animation frame, which keeps the loop
                            // going.
                            targetView.postOnAnimation(this);
                            break;
                        }
                    }

                    autoScroller.animating = false;
                    break;
                }
                break;
            case 2:
                DialogHost dialogHost = (DialogHost)this.target;
                dialogHost.dismissListener.onDismiss(dialogHost.dialog);
                break;
            case 3:
                DropDownList dropDown = (DropDownList)this.target;
                dropDown.hoverRunnable = null;
                dropDown.drawableStateChanged();
                break;
            case 4:
                HostFragment fragment = (HostFragment)this.target;
                if (fragment.extraState != null) {
                    // getClass on the result throws NullPointerException if obtainExtraState
                    // returns null.
                    fragment.obtainExtraState().getClass();
                }
                break;
            case 5:
                ((TransactionManager)this.target).executePending(true);
                break;
            case 6:
                ((PendingFuture)this.target).cancel(true);
                break;
            case 7:
                HandlerBinding binding = (HandlerBinding)this.target;
                OneShotCallback callback = (OneShotCallback)binding.pendingCallback;
                // getAndSet(null) lets only the first caller that finds the reference set remove
                // the posted callback.
                if (callback.pendingRef.getAndSet(null) != null) {
                    ((Handler)binding.handler).removeCallbacks(callback);
                }
                break;
            case 8:
                ReferencePair pair = (ReferencePair)this.target;
                pair.second = null;
                pair.first = null;
                break;
            case 9:
                Object pending;
                // The pending value is taken and reset to NOT_SET under dataLock. setValue is then
                // called outside the lock, so observers do not run while the lock is held.
                synchronized(((LiveData)this.target).dataLock) {
                    pending = ((LiveData)this.target).pendingData;
                    ((LiveData)this.target).pendingData = LiveData.NOT_SET;
                }

                ((LiveData)this.target).setValue(pending);
                break;
            case 10:
                LiveLocationService service = (LiveLocationService)this.target;
                // Once expiresAt has passed, sharing stops and nothing is posted again.
                if (System.currentTimeMillis() >= service.expiresAt) {
                    service.stopSharing();
                    break;
                }

                // getClass throws NullPointerException if no notification service is returned.
                Object notificationService = service.getSystemService("notification");
                notificationService.getClass();
                ((NotificationManager)notificationService).notify(812, service.buildNotification());
                // Reposting every 60000 ms refreshes notification 812 each minute, and reusing
                // that id makes each notify replace the previous one.
                service.handler.postDelayed(this, 60000L);
                break;
            case 11:
                try {
                    this.drainQueue();
                } catch (Error e) {
                    synchronized(((SerialTaskQueue)this.target).queue) {
                        ((SerialTaskQueue)this.target).workerState = 1;
                        throw e;
                    }
                }
                break;
            case 12:
                ActionMenuView menuView = ((Toolbar)this.target).a;
                if (menuView != null) {
                    OverflowPresenter presenter = menuView.j0;
                    if (presenter != null) {
                        presenter.showOverflowMenu();
                    }
                }
                break;
            case 13:
                ((ApiConnectionManager)this.target).resume();
                break;
            case 14:
                ApiConnectionManager manager = (ApiConnectionManager)((ConnectionRelay)this.target).manager;
                String clientName = manager.client.getClass().getName();
                manager.client.disconnect(clientName.concat(" disconnecting because it was signed out."));
                break;
            case 15:
                ConnectionStatus status = new ConnectionStatus(4, null, null);
                ((SignInLink)this.target).resultHandler.handleResult(status);
                break;
            case 16:
                throw null;
            case 17:
                TimedWakeLock wakeLock = (TimedWakeLock)this.target;
                synchronized(wakeLock.lock) {
                    // Only a held lock is touched: it is released once, and if it is still held,
                    // holdCount is set to 1 before releaseRemaining.
                    if (wakeLock.isHeld()) {
                        Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLock.releaseOnce();
                        if (wakeLock.isHeld()) {
                            wakeLock.holdCount = 1;
                            wakeLock.releaseRemaining();
                        }
                    }
                    break;
                }
            default:
                IOException timeout = new IOException("TIMEOUT");
                // trySetException returns false when the task has already finished, so the warning
                // is logged only when this timeout actually completed it.
                if (((TaskCompletionSource)this.target).trySetException(timeout)) {
                    Log.w("Rpc", "No response");
                }
        }

    }

    /**
     * Kind 16: sheet is only checked for null, and payload becomes the target.
     */
    public DispatchRunnable2(CancelableSheetBase sheet, SheetPayload payload) {
        this.kind = 16;
        if (sheet == null) {
            throw null;
        } else {
            this.target = payload;
        }
    }

    public DispatchRunnable2(SignInLink link) {
        this.kind = 15;
        if (link == null) {
            throw null;
        } else {
            this.target = link;
        }
    }

    /**
     * Takes any target with any kind; the caller must make them match.
     */
    public DispatchRunnable2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
