package unnamed;

import android.view.View;

/** One-argument functions holding two values; kind picks the body. */
public final class TaggedFunction implements SuspendFunction1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaggedFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object scope) {
        // Kind 22: the insets holder's effect, attached to the view while the composable stays.
        InsetsHolder holder = (InsetsHolder) first;
        View view = (View) second;
        holder.attach(view);
        return (Disposable) () -> holder.detach(view);
    }
}
