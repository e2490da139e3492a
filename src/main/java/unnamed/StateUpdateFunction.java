/*
 * One-argument function whose id chooses how it acts on a Callback2 holder. Id 0 stores a
 * CropState copy built from the float. Id 1 maps a float through the held function. Id 2 and the
 * default store the argument, and id 3 passes it to the held function. Every case except 1 returns
 * unit.
 */
package unnamed;

public final class StateUpdateFunction implements Action1 {

    public final int id;

    public final Callback2 subject;

    public StateUpdateFunction(Callback2 callback2, int i) {
        this.id = i;
        this.subject = callback2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        Object unit = UnitValue.INSTANCE;
        Callback2 callback2 = this.subject;
        switch (i) {
            case 0:
                float floatValue = (Float) obj;
                // The float goes into a copy of the current CropState, which then replaces the
                // held value.
                callback2.setValue(CropState.copy((CropState) callback2.getValue(), floatValue, 0.0f, 0.0f, 6));
                return unit;
            case 1:
                Float f = (Float) obj;
                f.getClass();
                // The held function's result must be a Number; it comes back as a boxed Float.
                return Float.valueOf(((Number) ((Action1) callback2.getValue()).invoke(f)).floatValue());
            case 2:
                callback2.setValue(obj);
                return unit;
            case 3:
                ((Action1) callback2.getValue()).invoke(obj);
                return unit;
            default:
                // Ids other than 0 to 3 store the argument after a cast to LayoutPosition, which
                // throws for any other type.
                callback2.setValue((LayoutPosition) obj);
                return unit;
        }
    }
}
