package unnamed;

public final class StateUpdateFunction implements OneArgFunction {

    public final int id;

    public final Callback2 subject;

    public StateUpdateFunction(Callback2 callback2, int i) {
        this.id = i;
        this.subject = callback2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        UnitValue unit = UnitValue.INSTANCE;
        Callback2 callback2 = this.subject;
        switch (i) {
            case 0:
                float floatValue = (Float) obj;
                callback2.setValue(RangeValue.copy((RangeValue) callback2.getValue(), floatValue, 0.0f, 0.0f, 6));
                return unit;
            case 1:
                Float f = (Float) obj;
                f.getClass();
                return Float.valueOf(((Number) ((OneArgFunction) callback2.getValue()).invoke(f)).floatValue());
            case 2:
                callback2.setValue((PositionValue) obj);
                return unit;
            case 3:
                ((OneArgFunction) callback2.getValue()).invoke((KeyInput) obj);
                return unit;
            default:
                callback2.setValue((LayoutInfo) obj);
                return unit;
        }
    }
}
