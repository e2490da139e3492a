/*
 * Keeps the owner, icon and changed flags of one drawIcon call so that the call can be repeated on
 * whatever composer is handed in.
 */
package unnamed;

import android.graphics.drawable.Icon;

/** Runs TaggedSingleton.drawIcon again for its restart scope (kinds 0 and 1 alike). */
public final class IconRestartLambda implements TwoArgFunction {
    public final TaggedSingleton owner;
    public final Icon icon;
    public final int changed;
    public final int kind;

    public IconRestartLambda(TaggedSingleton owner, Icon icon, int changed, int kind) {
        this.owner = owner;
        this.icon = icon;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The lowest bit of changed is set before the call, and the force argument is not read.
        owner.drawIcon(icon, (DialogScope) composer, changed | 1);
        return null;
    }
}
