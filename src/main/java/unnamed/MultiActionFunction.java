/*
 * A single Action1 whose kind, fixed at construction, selects one of thirty small functions. They
 * cover accessibility descriptions and roles, fade and scale transition pairs, choosing a text
 * source by length, choosing a color scheme by device feature, reading JSON and HTTP responses,
 * formatting map entries and converting bytes to hex. Every branch first casts its argument, so a
 * wrong argument type throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;
import java.util.Map;

import kotlin.Unit;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class MultiActionFunction implements Action1 {
    public final int kind;

    /**
     * kind picks the branch in invoke. Values 0 to 28 each have a case, and any other value falls
     * to the default, which returns TRUE.
     */
    public MultiActionFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int i = this.kind;
            String text = null;
            Object result = null;
            Unit unit = Unit.INSTANCE;
            switch (i) {
                // Kinds 0, 6 and 28 only read a static default into an unused local and return
                // Unit.
                case 0: {
                    SemanticsReceiver receiver = (SemanticsReceiver) obj;
                    UiModifier baseModifier = ModifierDefaults.base;
                    return unit;
                }
                case 1:
                    // Returns true for any node that is not a PlaceholderNode. A null node also
                    // gives true, because instanceof is false for null.
                    return !((TreeNode) obj instanceof PlaceholderNode);
                case 2: {
                    String str = (String) obj;
                    str.getClass();
                    Object source;
                    // Strings of at most 2048 characters get a single in-memory source, and longer
                    // ones are emitted in chunks through a flow. A 2048-character string gives
                    // ShortTextSource, and 2049 characters give ChunkedSource.
                    if (str.length() <= 2048) {
                        source = new ShortTextSource(str, 0);
                    } else {
                        kotlin.jvm.functions.Function2 emitter = (collector, continuation) -> ChunkedTextEmitterKt.chunkedTextEmitter(str, (kotlinx.coroutines.flow.FlowCollector) collector, (kotlin.coroutines.Continuation) continuation);
                        source = new ChunkedSource(emitter, 1);
                    }
                    return source;
                }
                case 3: {
                    SemanticsReceiver receiver = (SemanticsReceiver) obj;
                    receiver.getClass();
                    // Kinds 3 and 12 set the same description.
                    Semantics.setContentDescription(receiver, "Назад");
                    return unit;
                }
                case 4:
                    ((Float) obj).getClass();
                    return unit;
                case 5: {
                    ((TransitionScope) obj).getClass();
                    // Fade-in uses a 160 tween and fade-out a shorter 100 tween, so exit finishes
                    // before a matching enter would.
                    EnterSpec enter = Transitions.fadeIn(AnimationSpecs.tween(160, 0, null, 6), 2);
                    ExitSpec exit = Transitions.fadeOut(AnimationSpecs.tween(100, 0, null, 6), 2);
                    return new TransitionPair(enter, exit);
                }
                case 6: {
                    LayoutTarget target = (LayoutTarget) obj;
                    int initial = IntDefaults.initial;
                    return unit;
                }
                case 7: {
                    Long value = (Long) obj;
                    // Returns the same Long; unboxing first makes a null argument throw.
                    value.longValue();
                    return value;
                }
                case 8:
                    ((Updatable) obj).update();
                    return unit;
                case 9: {
                    LocalMap localMap = (LocalMap) obj;
                    LocalKey localContext = AndroidCompositionLocals_androidKt.LocalContext;
                    localMap.getClass();
                    Object scheme;
                    // A device that reports the leanback feature gets the TV color scheme, and
                    // every other device gets the mobile scheme.
                    if (!((Context) ComposeHelpers.getOrDefaultValue(localMap, localContext)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                        MobileSchemeHolder.INSTANCE.getClass();
                        scheme = MobileScheme.colors;
                    } else {
                        scheme = TvScheme.colors;
                    }
                    return scheme;
                }
                case 10:
                    // Kinds 10 and 19 differ only in the role value passed: 0 here and 1 there.
                    Semantics.setRole((SemanticsReceiver) obj, 0);
                    return unit;
                case 11: {
                    SemanticsReceiver receiver = (SemanticsReceiver) obj;
                    receiver.getClass();
                    Semantics.setContentDescription(receiver, "Свернуть звонок");
                    return unit;
                }
                case 12: {
                    SemanticsReceiver receiver = (SemanticsReceiver) obj;
                    receiver.getClass();
                    Semantics.setContentDescription(receiver, "Назад");
                    return unit;
                }
                case 13: {
                    SemanticsReceiver receiver = (SemanticsReceiver) obj;
                    receiver.getClass();
                    Semantics.setContentDescription(receiver, "Поиск по каналам");
                    return unit;
                }
                case 14: {
                    SemanticsReceiver receiver = (SemanticsReceiver) obj;
                    receiver.getClass();
                    Semantics.setContentDescription(receiver, "Создать канал");
                    return unit;
                }
                case 15: {
                    JSONObject object = (JSONObject) obj;
                    object.getClass();
                    // JSONObject.getString throws JSONException when "id" is absent, and
                    // sneakyThrow passes that exception out unchanged.
                    String string = object.getString("id");
                    string.getClass();
                    return string;
                }
                case 16: {
                    Map.Entry entry = (Map.Entry) obj;
                    entry.getClass();
                    Object key = entry.getKey();
                    // A null key throws NullPointerException through getClass instead of being
                    // returned.
                    key.getClass();
                    return key;
                }
                case 17: {
                    Map.Entry entry = (Map.Entry) obj;
                    entry.getClass();
                    // The value is truncated to int: an entry ("width", 3.7) becomes "width 3".
                    return (String) entry.getKey() + " " + ((Number) entry.getValue()).intValue();
                }
                case 18: {
                    ModifierNodeBase node = (ModifierNodeBase) obj;
                    node.getClass();
                    CallbackModifierNode callbackNode = (CallbackModifierNode) node;
                    // Clears the node's suppressed flag, invalidates it, and returns FALSE.
                    callbackNode.suppressed = false;
                    CloseFinallyHelper.invalidate(callbackNode);
                    return Boolean.FALSE;
                }
                case 19:
                    Semantics.setRole((SemanticsReceiver) obj, 1);
                    return unit;
                case 20:
                    // Negates the integer, but Integer.MIN_VALUE overflows and comes back
                    // unchanged.
                    return -((Integer) obj).intValue();
                case 21: {
                    ((TransitionScope) obj).getClass();
                    // Enter combines a 140 fade with a scale from 0.6 over 160. Exit combines a 90
                    // fade with a scale toward 0.65 around the center over 100.
                    EnterSpec enter = Transitions.fadeIn(AnimationSpecs.tween(140, 0, null, 6), 2).plus(Transitions.scaleIn(AnimationSpecs.tween(160, 0, null, 6), 0.6f));
                    ExitSpec fadeOut = Transitions.fadeOut(AnimationSpecs.tween(90, 0, null, 6), 2);
                    TimedSpec scaleTiming = AnimationSpecs.tween(100, 0, null, 6);
                    long origin = Origins.center;
                    Object none = ExitSpec.none;
                    ScaleSpec scale = new ScaleSpec(0.65f, origin, scaleTiming);
                    TransitionData data = new TransitionData(null, null, null, scale, null, 55);
                    ExitSpec exit = fadeOut.plus(new ExitSpec(data));
                    return new TransitionPair(enter, exit);
                }
                case 22: {
                    CacheEntry entry = (CacheEntry) obj;
                    entry.getClass();
                    // Key "a1" yields "queued-a1".
                    return Strings.concat("queued-", entry.key);
                }
                case 23: {
                    Text element = (Text) obj;
                    // Returns the element as StyledText, or null because result is still null
                    // here.
                    return element instanceof StyledText ? (StyledText) element : result;
                }
                case 24: {
                    Object[] args = new Object[1];
                    Byte value = (Byte) obj;
                    args[0] = value;
                    value.byteValue();
                    // Formats one byte as two lowercase hex digits. Java treats a negative Byte as
                    // unsigned, so 10 gives "0a" and -1 gives "ff". Kind 26 is identical.
                    return String.format("%02x", Arrays.copyOf(args, 1));
                }
                case 25: {
                    Response response = (Response) obj;
                    response.getClass();
                    ResponseBody body = response.body();
                    // A missing body leaves text as the empty string. JSONObject then rejects that
                    // string, so both an empty and a missing body end in a JSONException.
                    if (body != null) {
                        text = body.string();
                        result = text;
                    }
                    if (result == null) {
                        text = "";
                        result = text;
                    }
                    return CloseFinallyHelper.toMap(new JSONObject(text));
                }
                case 26: {
                    Object[] args = new Object[1];
                    Byte value = (Byte) obj;
                    args[0] = value;
                    value.byteValue();
                    return String.format("%02x", Arrays.copyOf(args, 1));
                }
                case 27:
                    ((Response) obj).getClass();
                    return unit;
                case 28: {
                    PaddingScope scope = (PaddingScope) obj;
                    float size = Dimens.defaultSize;
                    return unit;
                }
                default: {
                    TrackPoint trackPoint = (TrackPoint) obj;
                    // Returns TRUE for any track point.
                    return Boolean.TRUE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (JSON parsing, body reading) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
