package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;

/**
 * A restart scope: the group of a restartable composable. flags bit 1 marks it as used (a state
 * was read in it, or a composable lambda recorded it); block is the restart lambda that runs the
 * composable again, invoked with the composer and the changed flags.
 */
public final class Closeable2 extends RestartScope {
    public int flags;
    /** The group of this scope; scopes at one position share it. */
    public Object value;
    public final Closeable2 parent;
    public final DialogScope composer;
    volatile boolean invalid;
    boolean released;
    final ArrayList<MutableStateValue> reads = new ArrayList<>();

    public Closeable2(DialogScope composer, Object group, Closeable2 parent) {
        this.composer = composer;
        this.value = group;
        this.parent = parent;
    }

    public final boolean isActive() {
        return !released;
    }

    public final void setBlock(Object block) {
        this.block = block;
    }

    /** Marks this scope for recomposition on the main looper. */
    public final void invalidate() {
        if (released) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this::invalidate);
            return;
        }
        composer.invalidate(this);
    }

    final void release() {
        released = true;
        for (MutableStateValue state : reads) {
            state.forgetReader(this);
        }
        reads.clear();
    }
}
