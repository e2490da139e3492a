package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A function of one argument over three captures. 10: a sheet's settle after a drag or fling at a
 * velocity, asking the caller's dismiss (third) when the sheet ends hidden; 16: a sheet state's
 * saver's restore, a state at the saved value with the thresholds and confirmValueChange.
 */
public final class ThreeArgLambda implements Function1<Object, Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ThreeArgLambda(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 16) {
            return new SheetState((CallActions) first, (CallActions) second, (SheetValue) arg, (oa1) third);
        }
        // The move settles at once (as l62's do), so no coroutine of the scope (first) is needed.
        SheetState sheet = (SheetState) second;
        sheet.settle(((Number) arg).floatValue());
        if (!sheet.isVisible()) {
            ((CallActions) third).invoke();
        }
        return Unit.INSTANCE;
    }
}
