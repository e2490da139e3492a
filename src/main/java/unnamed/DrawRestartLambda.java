/*
 * Keeps the owner, drawable and changed mask of one drawDrawable call so the composer can run it
 * again.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/** Restart blocks of TaggedSingleton's draw composables; kind 21 runs drawDrawable again. */
public final class DrawRestartLambda implements TwoArgFunction {
    public final TaggedSingleton owner;
    public final int changed;
    public final int kind;
    public final Drawable drawable;

    public DrawRestartLambda(TaggedSingleton owner, int changed, int kind, Drawable drawable) {
        this.owner = owner;
        this.changed = changed;
        this.kind = kind;
        this.drawable = drawable;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // drawDrawable is called whatever kind holds; bit 0 of changed is set to force the re-run,
        // and force is not read.
        owner.drawDrawable(drawable, (DialogScope) composer, changed | 1);
        return null;
    }
}
