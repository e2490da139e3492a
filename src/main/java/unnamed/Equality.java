package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Equality helpers, and the base of the system bar configurators, one per API range: configure
 * lays the window out edge to edge under bars of the given styles (scrims as width for light and
 * height for dark themes), configureWindow sets the display cutout mode; and the new-chat button.
 */
public abstract class Equality {
    /** The profile photo button's label (UpdateStatusLambda 4); its text is in no file, so it composes nothing. */
    public static final ThreeArgFunction photoButtonContent = (scope, composer, changed) -> kotlin.Unit.INSTANCE;
    /** The label of ComposeSlotLambda's last branch; its text is in no file, so it composes nothing. */
    public static final ComposableLambda2 content = new ComposableLambda2(-1, (ThreeArgFunction) (scope, composer, changed) -> kotlin.Unit.INSTANCE, false);

    /** An Animatable's default bounds by its vector's size: none (minus and plus infinity). */
    public static final Snapshot lowerBound1D = VectorValues.of(1, Float.NEGATIVE_INFINITY);
    public static final Snapshot lowerBound2D = VectorValues.of(2, Float.NEGATIVE_INFINITY);
    public static final Snapshot lowerBound3D = VectorValues.of(3, Float.NEGATIVE_INFINITY);
    public static final Snapshot lowerBound4D = VectorValues.of(4, Float.NEGATIVE_INFINITY);
    public static final Snapshot upperBound1D = VectorValues.of(1, Float.POSITIVE_INFINITY);
    public static final Snapshot upperBound2D = VectorValues.of(2, Float.POSITIVE_INFINITY);
    public static final Snapshot upperBound3D = VectorValues.of(3, Float.POSITIVE_INFINITY);
    public static final Snapshot upperBound4D = VectorValues.of(4, Float.POSITIVE_INFINITY);

    /** An animated value (Animatable) starting at initial. */
    public static AnimatableController createAnimatable(float initial) {
        return new AnimatableController(initial, DelayHelper.floatConverter, 0.01f);
    }

    public static boolean areEqual(Object a, Object b) {
        return equal(a, b);
    }

    /** A lateinit property read before it was set (Kotlin's throwUninitializedPropertyAccessException). */
    public static void fail(String property) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + property + " has not been initialized");
    }

    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean s(Object a, Object b) {
        return equal(a, b);
    }

    /*
     * A safe parcelable's writer: a field is a header int (its size << 16 | its id), or for one of
     * variable size the id with 0xffff and then the size; the whole object is such a field of id
     * 20293. ParcelHelper.readFields reads it back.
     */

    /** Opens a field of variable size: the start of its data, for finishHeader. */
    public static int beginHeader(android.os.Parcel parcel, int id) {
        parcel.writeInt(0xffff0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Closes the field that began at start, writing its size. */
    public static void finishHeader(android.os.Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeFieldHeader(android.os.Parcel parcel, int id, int size) {
        parcel.writeInt(size << 16 | id);
    }

    /** A null value is left out. */
    public static void writeString(android.os.Parcel parcel, int id, String value) {
        if (value == null) return;
        int start = beginHeader(parcel, id);
        parcel.writeString(value);
        finishHeader(parcel, start);
    }

    public static void writeParcelable(android.os.Parcel parcel, int id, android.os.Parcelable value, int flags) {
        if (value == null) return;
        int start = beginHeader(parcel, id);
        value.writeToParcel(parcel, flags);
        finishHeader(parcel, start);
    }

    public static void writeList(android.os.Parcel parcel, int id, java.util.List list) {
        if (list == null) return;
        int start = beginHeader(parcel, id);
        parcel.writeList(list);
        finishHeader(parcel, start);
    }

    /** The latest release as the server announces it. */
    public static UpdateInfo G() throws java.io.IOException, org.json.JSONException {
        return AppUtils.updateSource();
    }

    /** A release from its JSON. */
    public static UpdateInfo N(org.json.JSONObject release) throws org.json.JSONException {
        return AppUtils.parseRelease(release);
    }

    /**
     * The chats screen's new-chat floating button: a plus in contentColor on containerColor in
     * shape, over the whole of modifier, which runs onClick when tapped. elevation keeps its default.
     */
    public static void floatingButton(CallActions onClick, UiModifier modifier, Shape shape, long containerColor, long contentColor, Object elevation,
            DialogScope composer, int changed) {
        composer.startRestartGroup(-1950475237);
        UiModifier box = ButtonHost.orNone(modifier).then(new ClipModifier(shape)).then(new BackgroundModifier(containerColor, shape))
                .then(new ClickableModifier(true, onClick, null));
        ButtonHost.startNode(composer, BoxUtils.boxPolicy(Buttons.CENTER, false), box);
        ButtonHost.drawBox(new SizeModifier(24.0f, 24.0f, 24.0f, 24.0f, true), (Action1) block -> {
            GraphicsContext2 scope = (GraphicsContext2) block;
            float size = GraphicsContext2.x(scope.getSize());
            float stroke = ButtonHost.dpToPx(2.0f);
            GraphicsContext2.drawLine(scope, contentColor, GraphicsContext2.offset(size * 0.2f, size * 0.5f), GraphicsContext2.offset(size * 0.8f, size * 0.5f), stroke, 1, 0);
            GraphicsContext2.drawLine(scope, contentColor, GraphicsContext2.offset(size * 0.5f, size * 0.2f), GraphicsContext2.offset(size * 0.5f, size * 0.8f), stroke, 1, 0);
            return null;
        }, composer, 0);
        composer.end(true);
        Closeable2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (TwoArgFunction) (c, force) -> {
                floatingButton(onClick, modifier, shape, containerColor, contentColor, elevation, (DialogScope) c, changed | 1);
                return null;
            };
        }
    }

    /** Drops the throwable's stack frames up to the last one in the named class. */
    public static <T extends Throwable> T trimStackTrace(T throwable, String className) {
        StackTraceElement[] stack = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < stack.length; i++) {
            if (className.equals(stack[i].getClassName())) last = i;
        }
        throwable.setStackTrace(java.util.Arrays.copyOfRange(stack, last + 1, stack.length));
        return throwable;
    }

    /** A key code packed as a key (its code in the upper 32 bits), as DelayHelper.keyOf packs an event's. */
    public static long keyOf(int keyCode) {
        return (long) keyCode << 32;
    }

    public abstract void configure(IntSize2 statusBarStyle, IntSize2 navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark);

    public abstract void configureWindow(Window window);

    /** A slot search's hit: the one slot's value, or all the group's slots when the hit is its node. */
    public static java.util.List<Object> slotEntries(SlotCursor reader, int group, Integer slot) {
        return slot == null ? new java.util.ArrayList<>(reader.slots(group)) : java.util.Collections.singletonList(reader.slotAt(group, slot));
    }

    /** The buffer's segments from start on. */
    public static java.util.List segmentsOf(ScrollBuffer buffer, Object from, int start, Object to) {
        return buffer.segmentsFrom(start);
    }

    /** A lateinit property read before it was set. */
    public static void throwUninitialized(String property) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + property + " has not been initialized");
    }

    /** StateMachines.collect, as SuspendContinuation re-enters it. */
    public static Object collect(ContinuationDensityScope scope, kotlinx.coroutines.flow.FlowCollector emitter, TrackPoint change,
            kotlin.coroutines.Continuation continuation) {
        return StateMachines.collect(scope, emitter, change, continuation);
    }
}
