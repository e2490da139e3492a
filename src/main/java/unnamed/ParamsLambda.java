/*
 * Captures fifteen values and, on invoke, forwards them with the DialogScope argument to
 * BottomSheetKt.bottomSheetPane, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ParamsLambda implements TwoArgFunction {
    /**
     * Fields follow the parameter order of bottomSheetPane. Swapping a same-typed pair, such as
     * minWidth and maxWidth, fontSize and lineHeight, or startContent and endContent, still
     * compiles but changes the call.
     */
    public final AnimatableController context;
    public final CoroutineScope density;
    public final CallActions onStart;
    public final Function1 onEnd;
    public final Modifier fontFamilyResolver;
    public final SheetState textStyle;
    public final float fontSize;
    public final boolean softWrap;
    public final Shape overflow;
    public final long minWidth;
    public final long maxWidth;
    public final float lineHeight;
    public final Function2 startContent;
    public final Function2 endContent;
    public final ComposableLambda2 layoutCallback;

    /**
     * flags is accepted but not stored.
     */
    public ParamsLambda(AnimatableController context, CoroutineScope density, CallActions onStart, Function1 onEnd, Modifier fontFamilyResolver, SheetState textStyle, float fontSize, boolean softWrap, Shape overflow, long minWidth, long maxWidth, float lineHeight, Function2 startContent, Function2 endContent, ComposableLambda2 layoutCallback, int flags) {
        this.context = context;
        this.density = density;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.fontFamilyResolver = fontFamilyResolver;
        this.textStyle = textStyle;
        this.fontSize = fontSize;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.lineHeight = lineHeight;
        this.startContent = startContent;
        this.endContent = endContent;
        this.layoutCallback = layoutCallback;
    }

    @Override
    public final Object invoke(Object scopeArg, Object changedArg) {
        // scopeArg must be a DialogScope, or the cast throws ClassCastException.
        DialogScope scope = (DialogScope)scopeArg;
        ((Integer)changedArg).getClass();
        // changedArg is only cast and null-checked; the changed bits passed on always come from
        // Chunker.b0(71).
        int changed = Chunker.b0(71);
        BottomSheetKt.bottomSheetPane(this.context, this.density, this.onStart, this.onEnd, this.fontFamilyResolver, this.textStyle, this.fontSize, this.softWrap, this.overflow, this.minWidth, this.maxWidth, this.lineHeight, this.startContent, this.endContent, this.layoutCallback, scope, changed);
        return Unit.INSTANCE;
    }
}
