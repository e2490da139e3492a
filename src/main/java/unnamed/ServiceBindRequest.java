package unnamed;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

/** An intent handed to a bound service, and the task that its handling completes. */
public final class ServiceBindRequest {
    public final Intent intent;
    public final TaskCompletionSource completion = new TaskCompletionSource();

    public ServiceBindRequest(Intent intent) {
        this.intent = intent;
    }
}
