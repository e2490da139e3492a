package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A text field's cursor: a whether it blinks, b the slot of the job that animates it, c its alpha
 * (0 hidden, 1 shown).
 */
public final class JobHolder {
    public final boolean a;
    public final AtomicReference<Object> b = new AtomicReference<>(null);
    public final FloatState c = new FloatState(0.0F);

    public JobHolder(boolean blinks) {
        this.a = blinks;
    }
}
