package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** A text field's cursor state (SuspendTask 19's fm0): b holds the job that blinks the cursor, if one runs. */
public final class JobHolder {
    public final AtomicReference b = new AtomicReference(null);
}
