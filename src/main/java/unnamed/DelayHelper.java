package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** Helpers of coroutine contexts and their elements, and the animation vectors' converters, under the name that the code calls them by. */
public final class DelayHelper {
    private static final java.util.Map<String, String> KOTLIN_NAMES = new java.util.HashMap<>();

    static {
        String[][] names = {{"boolean", "Boolean"}, {"char", "Char"}, {"byte", "Byte"}, {"short", "Short"}, {"int", "Int"},
                {"float", "Float"}, {"long", "Long"}, {"double", "Double"}, {"java.lang.Boolean", "Boolean"},
                {"java.lang.Character", "Char"}, {"java.lang.Byte", "Byte"}, {"java.lang.Short", "Short"},
                {"java.lang.Integer", "Int"}, {"java.lang.Float", "Float"}, {"java.lang.Long", "Long"},
                {"java.lang.Double", "Double"}, {"java.lang.Object", "Any"}, {"java.lang.String", "String"}};
        for (String[] name : names) {
            KOTLIN_NAMES.put(name[0], name[1]);
        }
    }

    /** Kotlin's qualified name of a primitive or basic Java class by its Java name (int: kotlin.Int), or null. */
    public static String primitiveQualifiedName(String javaName) {
        String name = KOTLIN_NAMES.get(javaName);
        return name == null ? null : "kotlin." + name;
    }

    /** Kotlin's simple name of a primitive or basic Java class by its Java name (int: Int), or null. */
    public static String primitiveSimpleName(String javaName) {
        return KOTLIN_NAMES.get(javaName);
    }

    private DelayHelper() {
    }

    /** Animation vectors of Floats, Dimens (dp) and ColorUtil colours (alpha, red, green, blue from 0 to 1). */
    public static final TwoWayConverter floatConverter = new TwoWayConverter(value -> new FloatVector((Float) value),
            vector -> ((Snapshot) vector).get(0));
    public static final TwoWayConverter dimensConverter = new TwoWayConverter(value -> new FloatVector(((Dimens) value).value),
            vector -> new Dimens(((Snapshot) vector).get(0)));
    public static final TwoWayConverter colorConverter = new TwoWayConverter(value -> {
        int argb = ColorValues.toArgb(((ColorUtil) value).value);
        Snapshot vector = VectorValues.of(4, 0.0f);
        for (int i = 0; i < 4; i++) {
            vector.set(i, ((argb >>> (24 - 8 * i)) & 0xff) / 255.0f);
        }
        return vector;
    }, vector -> {
        int argb = 0;
        for (int i = 0; i < 4; i++) {
            argb |= Math.round(Math.max(0.0f, Math.min(1.0f, ((Snapshot) vector).get(i))) * 255.0f) << (24 - 8 * i);
        }
        return new ColorUtil(ColorValues.fromLong(argb & 0xffffffffL));
    });

    /** A context element's get: the element itself under its own key, else null. */
    /** rememberSaveable with a saver: init's value, kept while inputs stay equal and across recreation in the saver's form (Saveables.remember). */
    public static Object rememberSaved(Object[] inputs, Object saver, CallActions init, DialogScope composer, int changed) {
        return Saveables.remember(inputs, (PairLambda) saver, init, composer, changed);
    }

    public static CoroutineContext.Element getElement(CoroutineContext.Element element, CoroutineContext.Key key) {
        return element.getKey() == key ? element : null;
    }

    /** A context element's minusKey: empty under its own key, else the element unchanged. */
    public static CoroutineContext minusKey(CoroutineContext.Element element, CoroutineContext.Key key) {
        return element.getKey() == key ? EmptyCoroutineContext.INSTANCE : element;
    }

    /** A context element's plus: context's elements folded onto it (ActionHandler's kind 23). */
    public static CoroutineContext plusContext(CoroutineContext.Element element, CoroutineContext context) {
        return context == EmptyCoroutineContext.INSTANCE ? element : (CoroutineContext) context.fold(element, new ActionHandler(23, (byte) 0));
    }

    /** Notes on th where the failing effect was launched: pair holds the ScopeMarker and the launcher. */
    public static void report(Throwable th, TaggedPair pair) {
        th.addSuppressed(new IllegalStateException("Launched in " + pair.first + " by " + pair.second));
    }

    /** Notes on th the composition's frames where a change failed, which trace gives. */
    public static void reportError(Throwable th, CallActions trace) {
        th.addSuppressed(new IllegalStateException("Composition stack: " + trace.invoke()));
    }

    /** Throws th as it is, checked or not, where a signature declares nothing. */
    public static RuntimeException rethrow(Throwable th) {
        DelayHelper.<RuntimeException>sneaky(th);
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneaky(Throwable th) throws T {
        throw (T) th;
    }

    /** The platform typeface style of a weight and style (1 italic): bold from weight 600. */
    public static int styleOf(FontWeight weight, int style) {
        boolean bold = weight.value >= 600;
        boolean italic = style == 1;
        return bold && italic ? android.graphics.Typeface.BOLD_ITALIC : bold ? android.graphics.Typeface.BOLD
                : italic ? android.graphics.Typeface.ITALIC : android.graphics.Typeface.NORMAL;
    }

    /** The packed key of a key event (its key code in the upper 32 bits). */
    public static long keyOf(android.view.KeyEvent event) {
        return (long) event.getKeyCode() << 32;
    }
}
