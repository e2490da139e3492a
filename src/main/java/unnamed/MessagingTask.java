/*
 * Asks FirebaseMessaging to delete this device's token and passes the outcome to a
 * TaskCompletionSource, so callers wait on the source's task instead of the deletion itself.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import java.util.concurrent.CancellationException;

/** Drops this device's messaging token in the background and completes the source. */
public final class MessagingTask implements Runnable {
    private final FirebaseMessaging messaging;
    private final TaskCompletionSource<Void> source;

    public MessagingTask(FirebaseMessaging messaging, TaskCompletionSource<Void> source, int kind) {
        this.messaging = messaging;
        this.source = source;
    }

    @Override
    public void run() {
        // deleteToken returns at once; the listener completes the source later, with a null result
        // on success.
        messaging.deleteToken().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                source.setResult(null);
            } else {
                Exception e = task.getException();
                // A failed task without an exception is reported as a cancellation, so the source
                // never fails without a cause.
                source.setException(e != null ? e : new CancellationException());
            }
        });
    }
}
