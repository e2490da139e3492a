/*
 * Stores every argument of one UiHelpers.render call so the call can be replayed later as a
 * two-argument function. invoke takes a DialogScope composer and a boxed Integer. It passes the
 * stored changed and defaults values through Chunker.b0 and then repeats the render call with the
 * stored arguments.
 */
package unnamed;

import java.util.Map;

public final class ComposeInvoker implements TwoArgFunction {
    public final CharSequence banner;
    public final ModifierChain content;
    public final TextStyleSpec style;
    public final OneArgFunction onChange;
    public final int mode;
    public final boolean enabled;
    public final int primaryCount;
    public final int secondaryCount;
    public final Map extras;
    public final int changed;
    public final int defaults;

    public ComposeInvoker(CharSequence banner, ModifierChain content, TextStyleSpec style, OneArgFunction onChange, int mode, boolean enabled, int primaryCount, int secondaryCount, Map extras, int changed, int defaults) {
        this.banner = banner;
        this.content = content;
        this.style = style;
        this.onChange = onChange;
        this.mode = mode;
        this.enabled = enabled;
        this.primaryCount = primaryCount;
        this.secondaryCount = secondaryCount;
        this.extras = extras;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        DialogScope uiComposer = (DialogScope) composer;
        ((Integer) changedArg).getClass();
        // Bit 0 is set in the stored changed value before Chunker.b0 is applied; defaults goes
        // through b0 with no change.
        int updatedChanged = Chunker.b0(this.changed | 1);
        int updatedDefaults = Chunker.b0(this.defaults);
        UiHelpers.render(this.banner, this.content, this.style, this.onChange, this.mode, this.enabled, this.primaryCount, this.secondaryCount, this.extras, uiComposer, updatedChanged, updatedDefaults);
        // The function's only result is the unit value; the effect is the render call.
        return UnitValue.INSTANCE;
    }
}
