package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 9: a sheet's offset block: 0 across and the box's pixels down (packed as LayoutConstraints.size). */
public final class ValueLambda implements Function1<Object, Object> {
    public final IntBox box;
    public final int kind;

    public ValueLambda(IntBox box, int kind) {
        this.box = box;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object density) {
        return LayoutConstraints.size(0, box.value);
    }
}
