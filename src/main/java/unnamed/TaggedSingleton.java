/*
 * Gathers many small, unrelated behaviours in one class. Its instances differ only by the kind tag
 * and are shared through static constants. Instance methods give fixed answers for several
 * interfaces (unit scale, LTR direction, a state observer that never reuses records), pick an
 * executor from a ServiceLocator, compute a display frame, create workers by reflection and draw
 * icons in Compose. Static helpers convert a preferences map to and from its protobuf form, and
 * clear or open SharedPreferences. Only createExecutor and toString read kind.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.media.Image;
import android.view.Display;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class TaggedSingleton implements StateObserver, UnitScaleProvider, EqualityPolicy, ExecutorFactory, DisplayFrameProvider, SpanStartProvider, LayoutDirectionProvider {
    /**
     * Shared instances, one per kind. Kinds 3, 14, 16 and 23 have no constant here.
     */
    public static final TaggedSingleton SINGLETON_1 = new TaggedSingleton(1);
    public static final TaggedSingleton SINGLETON_2 = new TaggedSingleton(2);
    public static final EmptyHolder EMPTY_HOLDER = new EmptyHolder();
    public static final TaggedSingleton SINGLETON_4 = new TaggedSingleton(4);
    public static final TaggedSingleton SINGLETON_5 = new TaggedSingleton(5);
    public static final TaggedSingleton SINGLETON_6 = new TaggedSingleton(6);
    public static final LayoutDirection LTR_DIRECTION = LayoutDirection.Ltr;
    /**
     * Both arguments are 1.0, and every getUnitScale call returns this same object.
     */
    public static final HostDensity UNIT_SCALE = new HostDensity(1.0F, 1.0F);
    public static final TaggedSingleton SINGLETON_7 = new TaggedSingleton(7);
    public static final TaggedSingleton SINGLETON_8 = new TaggedSingleton(8);
    public static final TaggedSingleton SINGLETON_9 = new TaggedSingleton(9);
    public static final TaggedSingleton SINGLETON_10 = new TaggedSingleton(10);
    public static final TaggedSingleton SINGLETON_11 = new TaggedSingleton(11);
    public static final TaggedSingleton SINGLETON_12 = new TaggedSingleton(12);
    public static final TaggedSingleton SINGLETON_13 = new TaggedSingleton(13);
    public static final OrdinalSelector FIRST_OF = new OrdinalSelector(1);
    public static final OrdinalSelector ZERO_OF = new OrdinalSelector(0);
    public static final TaggedSingleton SINGLETON_15 = new TaggedSingleton(15);
    public static final TaggedSingleton SINGLETON_17 = new TaggedSingleton(17);
    public static final TaggedSingleton SINGLETON_18 = new TaggedSingleton(18);
    public static final TaggedSingleton SINGLETON_19 = new TaggedSingleton(19);
    public static final TaggedSingleton SINGLETON_20 = new TaggedSingleton(20);
    public static final TaggedSingleton SINGLETON_21 = new TaggedSingleton(21);
    public static final TaggedSingleton SINGLETON_22 = new TaggedSingleton(22);
    public static final SharedHelper SHARED_HELPER = new SharedHelper();
    public static final TaggedSingleton SINGLETON_24 = new TaggedSingleton(24);
    public static final TaggedSingleton SINGLETON_25 = new TaggedSingleton(25);

    /**
     * Read only by createExecutor, where 7 differs from all other kinds, and by toString, where 19
     * is special.
     */
    public final int kind;

    /**
     * Always yields kind 28, which no switch case names, so createExecutor and toString take their
     * default branches.
     */
    public TaggedSingleton(Image.Plane plane) {
        kind = 28;
    }

    public TaggedSingleton(int kind) {
        this.kind = kind;
    }

    @Override
    public Density getUnitScale() {
        return UNIT_SCALE;
    }

    @Override
    public long getUnspecifiedSize() {
        return 9205357640488583168L;
    }

    /**
     * Parses a preferences proto from stream into a PreferencesMap. Each entry's value case is
     * translated to a slot that picks the typed getter. Entries collect in a working map built
     * with false, and are then copied into a new map built with true. Any Throwable, checked or
     * not, leaves through sneakyThrow with its type unchanged.
     */
    public static PreferencesMap readPreferences(FileInputStream stream) {
        try {
            PreferencesProto preferences;
            try {
                if (false) {
                    throw (InvalidProtocol) null;
                }
                preferences = PreferencesProto.parseFrom(stream);
            } catch (InvalidProtocol e) {
                throw new ProtoException("Unable to parse preferences proto.", e);
            }

            PreferenceEntry[] pairs = new PreferenceEntry[0];
            PreferencesMap mutable = new PreferencesMap(false);
            PreferenceEntry[] arr = Arrays.copyOf(pairs, pairs.length);
            mutable.checkNotFrozen();
            if (arr.length > 0) {
                PreferenceEntry entry = arr[0];
                throw null;
            }

            // Entries are visited in the proto map's iteration order, and the LinkedHashMap copy
            // at the end keeps that order.
            Map<String, PreferenceValue> entries = preferences.getPreferencesMap();

            for (Map.Entry<String, PreferenceValue> entry : entries.entrySet()) {
                String name = entry.getKey();
                PreferenceValue valueProto = entry.getValue();

                // A value case of 0 means no case is set at all
                int valueCase = valueProto.getValueCase();
                // Nonzero cases go through ValueCaseMap.mapping, indexed by
                // Strings.ordinal(valueCase). Slots 1 to 8 are stored, slot 9 throws, and any slot
                // outside -1 to 9 aborts.
                switch (valueCase == 0 ? -1 : ValueCaseMap.mapping[Strings.ordinal(valueCase)]) {
                    case -1:
                        throw new ProtoException("Value case is null.", null);
                    case 1:
                        mutable.put(new PreferenceKey(name), valueProto.getBoolean());
                        break;
                    case 2:
                        mutable.put(new PreferenceKey(name), valueProto.getFloat());
                        break;
                    case 3:
                        mutable.put(new PreferenceKey(name), valueProto.getDouble());
                        break;
                    case 4:
                        mutable.put(new PreferenceKey(name), valueProto.getInteger());
                        break;
                    case 5:
                        mutable.put(new PreferenceKey(name), valueProto.getLong());
                        break;
                    case 6:
                        mutable.put(new PreferenceKey(name), valueProto.getString());
                        break;
                    case 7:
                        mutable.put(new PreferenceKey(name), CollectionUtils.toSet(valueProto.getStringSet().getStringsList()));
                        break;
                    case 8: {
                        ByteString copyFrom = valueProto.getBytes();
                        int size = copyFrom.size();
                        byte[] bytes;
                        // Zero-length values all share ProtoInternal.EMPTY_BYTE_ARRAY rather than
                        // getting a new array, so callers should not write into an empty result.
                        if (size == 0) {
                            bytes = ProtoInternal.EMPTY_BYTE_ARRAY;
                        } else {
                            bytes = new byte[size];
                            copyFrom.copyTo(size, bytes);
                        }
                        mutable.put(new PreferenceKey(name), bytes);
                        break;
                    }
                    case 9:
                        throw new ProtoException("Value not set.", null);
                    default:
                        TokenContinuation.throwAbort();
                        return null;
                }
            }

            Map asMap = mutable.asMap();
            // The LinkedHashMap constructor copies the entries, so the returned map does not share
            // storage with the working map.
            return new PreferencesMap(new LinkedHashMap<>(asMap), true);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Converts a PreferencesMap into a PreferencesProto and writes it to output. Each value's
     * runtime type picks its case, tested in the order Boolean, Float, Double, Integer, Long,
     * String, Set, byte[]. Every setter works on a builder's instance right after copyOnWrite on
     * that same builder.
     */
    public static void writePreferences(Object data, OutputSink output) throws IOException {
        Map<PreferenceKey, Object> asMap = ((PreferencesMap) data).asMap();
        MessageBuilder dataBuilder = PreferencesProto.newBuilder();
        for (Map.Entry<PreferenceKey, Object> entry : asMap.entrySet()) {
            PreferenceKey key = entry.getKey();
            Object value = entry.getValue();
            String name = key.name;

            PreferenceValue valueProto;
            if (value instanceof Boolean) {
                MessageBuilder valueBuilder = PreferenceValue.newBuilder();
                boolean booleanValue = (Boolean) value;
                valueBuilder.copyOnWrite();
                PreferenceValue.setBoolean((PreferenceValue) valueBuilder.instance, booleanValue);
                valueProto = (PreferenceValue) valueBuilder.build();
            } else if (value instanceof Float) {
                MessageBuilder valueBuilder = PreferenceValue.newBuilder();
                float floatValue = ((Number) value).floatValue();
                valueBuilder.copyOnWrite();
                PreferenceValue.setFloat((PreferenceValue) valueBuilder.instance, floatValue);
                valueProto = (PreferenceValue) valueBuilder.build();
            } else if (value instanceof Double) {
                MessageBuilder valueBuilder = PreferenceValue.newBuilder();
                double doubleValue = ((Number) value).doubleValue();
                valueBuilder.copyOnWrite();
                PreferenceValue.setDouble((PreferenceValue) valueBuilder.instance, doubleValue);
                valueProto = (PreferenceValue) valueBuilder.build();
            } else if (value instanceof Integer) {
                MessageBuilder valueBuilder = PreferenceValue.newBuilder();
                int intValue = ((Number) value).intValue();
                valueBuilder.copyOnWrite();
                PreferenceValue.setInteger((PreferenceValue) valueBuilder.instance, intValue);
                valueProto = (PreferenceValue) valueBuilder.build();
            } else if (value instanceof Long) {
                MessageBuilder valueBuilder = PreferenceValue.newBuilder();
                long longValue = ((Number) value).longValue();
                valueBuilder.copyOnWrite();
                PreferenceValue.setLong((PreferenceValue) valueBuilder.instance, longValue);
                valueProto = (PreferenceValue) valueBuilder.build();
            } else if (value instanceof String) {
                MessageBuilder valueBuilder = PreferenceValue.newBuilder();
                String stringValue = (String) value;
                valueBuilder.copyOnWrite();
                PreferenceValue.setString((PreferenceValue) valueBuilder.instance, stringValue);
                valueProto = (PreferenceValue) valueBuilder.build();
            } else if (value instanceof Set) {
                MessageBuilder valueBuilder = PreferenceValue.newBuilder();
                MessageBuilder setBuilder = SetProto.newBuilder();
                Set<? extends String> set = (Set) value;
                setBuilder.copyOnWrite();
                SetProto.addAllStrings((SetProto) setBuilder.instance, set);
                valueBuilder.copyOnWrite();
                PreferenceValue.setStringSet((PreferenceValue) valueBuilder.instance, (SetProto) setBuilder.build());
                valueProto = (PreferenceValue) valueBuilder.build();
            } else {
                // An unsupported type, such as a Character, is reported through
                // Errors.illegalState and the method returns. Nothing is written to output for
                // that call, not even the entries already converted.
                if (!(value instanceof byte[])) {
                    Errors.illegalState("PreferencesSerializer does not support type: ".concat(value.getClass().getName()));
                    return;
                }
                MessageBuilder valueBuilder = PreferenceValue.newBuilder();
                byte[] byteValue = (byte[]) value;
                ByteString bytesValue = ByteString.copyFrom(byteValue, 0, byteValue.length);
                valueBuilder.copyOnWrite();
                PreferenceValue.setBytes((PreferenceValue) valueBuilder.instance, bytesValue);
                valueProto = (PreferenceValue) valueBuilder.build();
            }

            dataBuilder.copyOnWrite();
            // Entries are keyed by the plain name, so a later put with the same name replaces the
            // earlier one.
            PreferencesProto.mutablePreferences((PreferencesProto) dataBuilder.instance).put(name, valueProto);
        }

        SerializedMessage preferencesProto = (PreferencesProto) dataBuilder.build();

        // The buffer matches the serialized size, capped at 4096 bytes. A 300-byte message gets a
        // 300-byte buffer, while a 10000-byte message gets 4096 bytes.
        int size = preferencesProto.getSerializedSize(null);
        Logger logger = CodedOutput.logger;
        if (size > 4096) {
            size = 4096;
        }
        CodedOutput codedOutput = new CodedOutput(output, size);
        preferencesProto.writeTo(codedOutput);
        // Bytes left in the buffer after writeTo reach output only through this flushBuffer call,
        // the only flush in the method.
        if (codedOutput.position > 0) {
            codedOutput.flushBuffer();
        }
    }

    /**
     * Reads the key set from getAll, removes each key through a single editor, and commits with
     * apply, which writes asynchronously. With no keys, the editor is still applied, with no
     * removals.
     */
    public static void clearPreferences(SharedPreferences preferences) {
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : preferences.getAll().keySet()) {
            editor.remove(key);
        }
        editor.apply();
    }

    /**
     * Opens the private store (mode 0) named by a fixed prefix followed by suffix, so each
     * distinct suffix gives a separate store.
     */
    public static final SharedPreferences getSessionPreferences(Context context, String suffix) {
        return context.getSharedPreferences("com.google.firebase.auth.internal.browserSignInSessionStore." + suffix, 0);
    }

    /**
     * Kind 7 fetches the Executor registered under BackgroundExecutorQualifier, and every other
     * kind fetches the one under DefaultExecutorQualifier. Both results are wrapped by
     * Awaiter.fromExecutor, so the container must hold the matching qualifier-and-Executor key.
     */
    @Override // unnamed.ExecutorFactory
    public Object createExecutor(ServiceLocator container) {
        switch (kind) {
            case 7: {
                Object i = container.get(new ClassKey(BackgroundExecutorQualifier.class, Executor.class));
                return Awaiter.fromExecutor((Executor) i);
            }
            default: {
                Object i2 = container.get(new ClassKey(DefaultExecutorQualifier.class, Executor.class));
                return Awaiter.fromExecutor((Executor) i2);
            }
        }
    }

    /**
     * Starts from the size getRectSize reports for the display. Outside multi-window mode, it adds
     * the navigation bar height to the bottom if that reaches the real screen height, and
     * otherwise to the right if that reaches the real width. For example, a bottom of 2200, a bar
     * of 144 and a real height of 2344 give a bottom of 2344. getIdentifier returns 0 when the
     * dimen is missing, so the height becomes 0 and the edges stay put.
     */
    @Override // unnamed.DisplayFrameProvider
    public Rect getDisplayFrame(Activity activity) {
        Rect availableBounds = new Rect();
        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getRectSize(availableBounds);
        if (!activity.isInMultiWindowMode()) {
            Point physicalSize = new Point();
            display.getRealSize(physicalSize);

            Resources resources = activity.getResources();
            int insetResId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            int insetHeight = insetResId > 0 ? resources.getDimensionPixelSize(insetResId) : 0;

            int extendedBottom = availableBounds.bottom + insetHeight;
            if (extendedBottom == physicalSize.y) {
                availableBounds.bottom = extendedBottom;
            } else {
                int extendedRight = availableBounds.right + insetHeight;
                if (extendedRight == physicalSize.x) {
                    availableBounds.right = extendedRight;
                }
            }
        }
        return availableBounds;
    }

    @Override // unnamed.EqualityPolicy
    public boolean areEqual(Object a, Object b) {
        return Equality.areEqual(a, b);
    }

    /**
     * Paired with the empty onStateChanged below, this observer never asks to reuse a record and
     * ignores every change notification.
     */
    @Override // unnamed.StateObserver
    public boolean shouldReuse(StateRecord result) {
        return false;
    }

    @Override // unnamed.StateObserver
    public void onStateChanged(StateRecord target, boolean invalid) {
    }

    /**
     * Loads workerClassName, requires it to be a ListenableWorker subclass, and calls its
     * (Context, WorkerParameters) constructor. Load failures and construction failures are logged
     * under WorkerTag.TAG with different messages and rethrown unchanged. A worker whose used flag
     * is already set is rejected with IllegalStateException.
     */
    public ListenableWorker createWorker2(Context context, String workerClassName, WorkerParameters workerParameters) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        Class<? extends ListenableWorker> workerClass;
        try {
            // asSubclass throws ClassCastException for a class that is not a ListenableWorker, and
            // that failure is logged as an invalid class too.
            workerClass = Class.forName(workerClassName).asSubclass(ListenableWorker.class);
        } catch (Throwable t) {
            LogManager.get().error(WorkerTag.TAG, "Invalid class: ".concat(workerClassName), t);
            throw t;
        }
        ListenableWorker instance;
        try {
            instance = workerClass.getDeclaredConstructor(Context.class, WorkerParameters.class).newInstance(context, workerParameters);
        } catch (Throwable t) {
            LogManager.get().error(WorkerTag.TAG, "Could not instantiate ".concat(workerClassName), t);
            throw t;
        }
        if (instance.used) {
            throw new IllegalStateException("WorkerFactory (" + getClass().getName() + ") returned an instance of a ListenableWorker (" + workerClassName + ") which has already been invoked. createWorker() must always return a new instance of a ListenableWorker.");
        }
        return instance;
    }

    @Override // unnamed.SpanStartProvider
    public long getSpanStart(TextLayout textLayout, int i) {
        return textLayout.paragraph.getBoundary(i);
    }

    @Override // unnamed.LayoutDirectionProvider
    public LayoutDirection getLayoutDirection() {
        return LTR_DIRECTION;
    }

    /**
     * Loads the icon's Drawable and draws it through drawDrawable. The Drawable is remembered and
     * reloaded only when icon or the context changes. A null Drawable closes the restart group
     * early and draws nothing. Both exits register an IconRestartLambda, tagged 1 on the null path
     * and 0 on the normal one.
     */
    public void drawIcon(final Icon icon, DialogScope composer, final int i) {
        composer.startRestartGroup(2116504409);
        // 4 marks the icon as changed and 2 as unchanged, merged with the caller's bits i. With i
        // = 0 the value under mask 19 is never 18, so the call always executes; with i = 16 and an
        // unchanged icon it equals 18 and passes false.
        int i2 = (composer.changedInstance(icon) ? 4 : 2) | i;
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            boolean changed = composer.changed(icon) | composer.changed(context);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposerEmpty.INSTANCE) {
                rememberedValue = icon.loadDrawable(context);
                composer.updateRememberedValue(rememberedValue);
            }
            Drawable drawable = (Drawable) rememberedValue;
            if (drawable == null) {
                Closeable2 scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new IconRestartLambda(this, icon, i, 1);
                }
                return;
            }
            drawDrawable(drawable, composer, 0x30);
        } else {
            composer.skipToGroupEnd();
        }
        Closeable2 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.block = new IconRestartLambda(this, icon, i, 0);
    }


    /**
     * Draws drawable behind a Modifier sized to Dimens.ICON_SIZE, through DrawableImage.render.
     * The draw lambda is remembered and rebuilt only when changedInstance reports a different
     * drawable.
     */
    public void drawDrawable(final Drawable drawable, DialogScope composer, final int i) {
        composer.startRestartGroup(257732500);
        int i2 = (composer.changedInstance(drawable) ? 4 : 2) | i;
        // When called from drawIcon with 0x30, an unchanged drawable gives 0x32, whose low bits
        // equal 2, so false is passed.
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            Modifier a = androidx.compose.foundation.layout.SizeKt.size(ModifierCompanion.INSTANCE, Dimens.ICON_SIZE);
            boolean changed = composer.changedInstance(drawable);
            Object onDraw = composer.rememberedValue();
            if (changed || onDraw == ComposerEmpty.INSTANCE) {
                onDraw = new DrawableLambda(drawable, 20);
                composer.updateRememberedValue(onDraw);
            }
            DrawableImage.render(androidx.compose.ui.draw.DrawModifierKt.drawBehind(a, (Function) onDraw), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        Closeable2 rememberedValue = composer.endRestartGroup();
        if (rememberedValue == null) {
            return;
        }
        // Lets the composer restart this call later with the same drawable and caller bits.
        rememberedValue.block = new DrawRestartLambda(this, i, 21, drawable);
    }

    @Override
    public String toString() {
        // Kind 19 names itself StructuralEqualityPolicy, and every other kind uses Object's
        // default text.
        switch (kind) {
            case 19:
                return "StructuralEqualityPolicy";
            default:
                return super.toString();
        }
    }

    /**
     * The cast to T is unchecked because of generic erasure, so any Throwable is thrown as is. The
     * declared RuntimeException return is never produced; it only lets callers write "throw
     * sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
