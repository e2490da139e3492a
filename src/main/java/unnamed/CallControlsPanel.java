/*
 * Lays out the call screen for one pass of the composer, in this order: a view built from
 * remembered factory and update callbacks, or a circular avatar; an optional full-size box
 * labelled to show or hide the controls; a gradient and header while expanded, or a status pill
 * while collapsed and restoring; an optional inset remote-video view; and a bottom row of call
 * buttons. The constructor stores every input in a final field, and invoke reads them when the
 * composer passes the scope, itself and the changed-flags int. Each conditional branch opens and
 * closes its own keyed group, so the slot table keeps the same shape whichever branch runs.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.WeakHashMap;

public final class CallControlsPanel implements SuspendFunction3 {
    public final boolean hasVideo;
    public final WebRtcCall videoState;
    /**
     * Its Boolean value, read through getValue, decides whether the avatar is hidden and the
     * gradient drawn, and it is also an input of the remembered view factory.
     */
    public final p92 onToggleVideo;
    public final boolean showToggle;
    public final boolean expanded;
    public final String statusText;
    /**
     * Used only as a color: it is the background of the restoring-status pill and the color
     * argument of the mic, camera, speaker and switch-camera buttons.
     */
    public final long durationMillis;
    /**
     * Gates the inset remote-video view and the switch-camera button, and its negation is the
     * camera button's active state.
     */
    public final boolean showExtras;
    public final CallParams icon;
    /**
     * Captured into the toggle box's action only when that remembered slot is first filled.
     */
    public final p92 onToggleExpand;
    public final CallControls controls;
    public final String subtitle;
    public final boolean micEnabled;
    public final boolean speakerOn;

    public CallControlsPanel(boolean z, WebRtcCall webRtcCall, p92 stateHolder, boolean z2, boolean z3, String str, long j, boolean z4, CallParams callParams, p92 stateHolder2, CallControls callControls, String str2, boolean z5, boolean z6) {
        this.hasVideo = z;
        this.videoState = webRtcCall;
        this.onToggleVideo = stateHolder;
        this.showToggle = z2;
        this.expanded = z3;
        this.statusText = str;
        this.durationMillis = j;
        this.showExtras = z4;
        this.icon = callParams;
        this.onToggleExpand = stateHolder2;
        this.controls = callControls;
        this.subtitle = str2;
        this.micEnabled = z5;
        this.speakerOn = z6;
    }

    /**
     * Casts the three arguments to the scope, the composer and the changed-flags int, then either
     * emits the whole layout or skips to the group end, and returns Unit in both cases.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RoundedShape rectShape = RoundedShape.RECTANGLE;
        CallControls callControls = this.controls;
        UiCallback onAnswerVideo = callControls.onAnswerVideo;
        androidx.compose.foundation.layout.c scope = (androidx.compose.foundation.layout.c) obj;
        DialogScope composer = (DialogScope) obj2;
        int changedFlags = (Integer) obj3;
        BiasAlignment2D topCenter = NotificationHelper.TopCenter;
        BiasAlignment2D topStart = NotificationHelper.TOP_START;
        scope.getClass();
        // When neither scope bit under mask 6 is set, the composer is asked whether the scope
        // changed, and 4 (changed) or 2 (unchanged) is recorded; for example, an incoming 0 with
        // an unchanged scope becomes 2.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(scope) ? 4 : 2;
        }
        // The second argument is false only when flags & 0x13 equals 18 (bits 16 and 2 set, bit 1
        // clear); with flags 2 the masked value is 2, so the layout is emitted.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
            Dimens maxAvatar = new Dimens(150.0F);
            float thirdOfWidth = scope.b() / 3.0F;
            Dimens widthLimit = new Dimens(thirdOfWidth);
            float halfOfHeight = scope.c() / 2.0F;
            // Takes the smallest of 150, scope.b() / 3 and scope.c() / 2, truncated to int; for
            // example, b() = 360 and c() = 200 give min(150, 120, 100) = 100.
            int avatarSize = (int) ((Dimens) kotlin.comparisons.ComparisonsKt.minOf(maxAvatar, kotlin.comparisons.ComparisonsKt.minOf(widthLimit, new Dimens(halfOfHeight)))).value;
            // Clamps to at least 1, for example when both scope measurements are 0, so the size
            // handed to the avatar is never zero or negative.
            if (avatarSize < 1) {
                avatarSize = 1;
            }
            boolean hasVideo = this.hasVideo;
            WebRtcCall webRtcCall = this.videoState;
            p92 videoToggle = this.onToggleVideo;
            EmptyMarker emptySlot = EmptyHolder.EMPTY;
            p92 videoShown;
            // The view is composed only when hasVideo is set and a call object exists; otherwise
            // an empty group keeps the slot layout matching.
            if (hasVideo && webRtcCall != null) {
                composer.startGroup(-754735933);
                boolean factoryChanged = composer.changed(videoToggle) | composer.changedInstance(webRtcCall);
                Object factorySlot = composer.rememberedValue();
                // The factory callback is rebuilt only when the toggle holder or the call instance
                // changed, or on the first pass while the slot still holds the empty marker.
                if (factoryChanged || factorySlot == emptySlot) {
                    factorySlot = new SqlLambda(videoToggle, webRtcCall, 6);
                    composer.updateRememberedValue(factorySlot);
                }
                SuspendFunction1 viewFactory = (SuspendFunction1) factorySlot;
                FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
                boolean callChanged = composer.changedInstance(webRtcCall);
                Object updateSlot = composer.rememberedValue();
                // The update callback depends only on the call instance, so a new toggle holder
                // alone leaves it in place.
                if (callChanged || updateSlot == emptySlot) {
                    updateSlot = new VideoSurface(webRtcCall, 0);
                    composer.updateRememberedValue(updateSlot);
                }
                SuspendFunction1 viewUpdate = (SuspendFunction1) updateSlot;
                // Both branches assign the same holder, so videoShown is always onToggleVideo.
                videoShown = videoToggle;
                androidx.compose.ui.viewinterop.a.b(viewFactory, fillMaxSize, viewUpdate, null, composer, 48, 20);
                composer.endGroup(false);
            } else {
                videoShown = videoToggle;
                composer.startGroup(-754352494);
                composer.endGroup(false);
            }
            EmptyUiModifier modifierRoot = EmptyUiModifier.INSTANCE;
            CallParams callParams = this.icon;
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            // The avatar is skipped only when hasVideo is set and the holder's value is true; with
            // hasVideo false the holder is not read here, because && short-circuits.
            if (hasVideo && (Boolean) videoShown.getValue()) {
                composer.startGroup(-754087630);
                composer.endGroup(false);
            } else {
                composer.startGroup(-754298089);
                // Builds the avatar container modifier: centered alignment, a circle clip and a
                // solid background, then one more call with 8.0F.
                Modifier avatarModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.b(LayoutHelper.clip(boxScope.a(modifierRoot, NotificationHelper.CENTER),
                        RoundedShape.CIRCLE), ColorValues.fromLong(4281677109L), rectShape), 8.0F);
                LayoutPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(topStart, false);
                // Node emission: take the compound key hash and the local map, materialize the
                // modifier, then create a node on first insertion or reuse the existing one.
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionRef locals = composer.currentLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(composer, avatarModifier);
                UiNode.Companion.getClass();
                NodeConstructor constructor = ComposeNode.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                SharedUtils.emitIfChanged(composer, ComposeNode.SET_POLICY, boxPolicy);
                SharedUtils.emitIfChanged(composer, ComposeNode.SET_LOCALS, locals);
                NodeSetter setterBlock = ComposeNode.SET_KEY_HASH;
                // The key hash is written only on insertion or when it differs from the stored
                // value, so an unchanged recomposition skips the setter.
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                    Strings.applyKeyHash(keyHash, composer, keyHash, setterBlock);
                }
                SharedUtils.emitIfChanged(composer, ComposeNode.SET_MODIFIER, materialized);
                // The avatar inside the container is drawn at the computed avatarSize from the
                // call parameters.
                ChatUi.renderAvatar(callParams, avatarSize, composer, 0);
                // endGroup(true) closes the node's group, and the following endGroup(false) closes
                // the branch group opened above.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            boolean showToggle = this.showToggle;
            boolean expanded = this.expanded;
            // When showToggle is set, a full-size box is added, and its label switches between the
            // two fixed texts depending on expanded.
            if (showToggle) {
                composer.startGroup(-754054367);
                FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
                String str = expanded ? "Скрыть управление" : "Показать управление";
                Object toggleSlot = composer.rememberedValue();
                // The action wrapping onToggleExpand is created once, while the slot still holds
                // the empty marker, and is reused on every later pass.
                if (toggleSlot == emptySlot) {
                    toggleSlot = new StateSetterAction(this.onToggleExpand, 3);
                    composer.updateRememberedValue(toggleSlot);
                }
                BoxLayouts.box(androidx.compose.foundation.a.f(fillMaxSize, false, str, null, (CallActions) toggleSlot, 13), composer, 0);
                composer.endGroup(false);
            } else {
                composer.startGroup(-753822766);
                composer.endGroup(false);
            }
            String statusText = this.statusText;
            long accentColor = this.durationMillis;
            int horizontalSides = CallbackSet.HORIZONTAL;
            // Expanded header: an optional gradient overlay, then a top-centered box holding the
            // minimize button and a column of name, subtitle and status.
            if (expanded) {
                composer.startGroup(-753744739);
                // The gradient is drawn only when the holder's value is true and hasVideo is set;
                // this check reads the holder first, unlike the avatar check.
                if ((Boolean) videoShown.getValue() && hasVideo) {
                    composer.startGroup(-578503357);
                    FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
                    // Four color stops: fixed colors at 0 and 1.0 and transparent at 0.28 and
                    // 0.68, so the band between 0.28 and 0.68 is fully transparent.
                    KeyValuePair[] stops = new KeyValuePair[4];
                    Float firstOffset = 0.0F;
                    long topColor = ColorValues.fromLong(3205632530L);
                    ColorUtil firstColor = new ColorUtil(topColor);
                    stops[0] = new KeyValuePair(firstOffset, firstColor);
                    Float secondOffset = 0.28F;
                    long clearColor = ButtonStyle.TRANSPARENT;
                    ColorUtil secondColor = new ColorUtil(clearColor);
                    stops[1] = new KeyValuePair(secondOffset, secondColor);
                    Float thirdOffset = 0.68F;
                    ColorUtil thirdColor = new ColorUtil(clearColor);
                    stops[2] = new KeyValuePair(thirdOffset, thirdColor);
                    Float lastOffset = 1.0F;
                    long bottomColor = ColorValues.fromLong(3641840146L);
                    ColorUtil lastColor = new ColorUtil(bottomColor);
                    stops[3] = new KeyValuePair(lastOffset, lastColor);
                    KeyValuePair[] stopsCopy = Arrays.copyOf(stops, 4);
                    // Packs two floats into one long, the first in the high 32 bits and the second
                    // in the low 32 bits: start is (0, 0) and end is (0, +infinity), so the two
                    // points differ only in the second coordinate.
                    long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                    long end = (long) Float.floatToRawIntBits(0.0F) << 32
                            | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
                    // The stop pairs are split into parallel color and offset lists in the same
                    // order, so index i of each list describes stop i.
                    int length = stopsCopy.length;
                    ArrayList colorList = new ArrayList<>(length);
                    for (int index = 0; index < length; index++) {
                        long colorValue = ((ColorUtil) stopsCopy[index].second).value;
                        colorList.add(new ColorUtil(colorValue));
                    }
                    int length2 = stopsCopy.length;
                    ArrayList offsetList = new ArrayList<>(length2);
                    for (int index = 0; index < length2; index++) {
                        offsetList.add(Float.valueOf(((Number) stopsCopy[index].first).floatValue()));
                    }
                    BoxLayouts.box(androidx.compose.foundation.a.a(fillMaxSize, new LinearBrush(colorList, offsetList, start, end), null, 6), composer, 6);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-753532110);
                    composer.endGroup(false);
                }
                Modifier statusArea = boxScope.a(androidx.compose.foundation.layout.d.a, topCenter);
                WeakHashMap cache = ViewStateHolder.byView;
                // System-bar insets, limited by the side flags 0x10 combined with HORIZONTAL, pad
                // the header area before the 12.0F and 10.0F call.
                InsetsValue screenCache = CompatFactory.rememberCache(composer).systemBars;
                Modifier statusModifier = androidx.compose.foundation.layout.a.m(InsetModifiers.padded(statusArea, new CallbackSet(screenCache, 0x10 | horizontalSides)), 12.0F, 10.0F);
                LayoutPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(topStart, false);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionRef locals = composer.currentLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(composer, statusModifier);
                UiNode.Companion.getClass();
                NodeConstructor constructor = ComposeNode.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeSetter setPolicy = ComposeNode.SET_POLICY;
                SharedUtils.emitIfChanged(composer, setPolicy, boxPolicy);
                NodeSetter setLocals = ComposeNode.SET_LOCALS;
                SharedUtils.emitIfChanged(composer, setLocals, locals);
                NodeSetter setKeyHash = ComposeNode.SET_KEY_HASH;
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                    Strings.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                NodeSetter setModifier = ComposeNode.SET_MODIFIER;
                SharedUtils.emitIfChanged(composer, setModifier, materialized);
                UiCallback onMinimize = callControls.onMinimize;
                // The minimize button appears only for a non-null onMinimize; the two group keys
                // differ by one, so each branch has its own group.
                if (onMinimize == null) {
                    composer.startGroup(630018837);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(630018838);
                    Modifier buttonArea = boxScope.a(modifierRoot, topStart);
                    Object semanticsSlot = composer.rememberedValue();
                    if (semanticsSlot == emptySlot) {
                        // The semantics block is remembered on the first pass and reused
                        // afterwards.
                        semanticsSlot = new MultiActionFunction(11);
                        composer.updateRememberedValue(semanticsSlot);
                    }
                    Modifier buttonModifier = Semantics.semantics(buttonArea, false, (Action1) semanticsSlot);
                    Buttons.iconButton(1572864, ButtonContent.DEFAULT, composer, onMinimize, null, buttonModifier, null, false);
                    composer.endGroup(false);
                }
                Modifier columnArea = androidx.compose.foundation.layout.a.n(boxScope.a(modifierRoot, topCenter), 50.0F, 0.0F, 2);
                HorizontalBias centerHorizontally = NotificationHelper.CENTER_HORIZONTALLY;
                ColumnPolicy columnPolicy = LayoutHelper.columnPolicy(Arrangements.TOP, centerHorizontally, composer, 48);
                int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionRef columnLocals = composer.currentLocalMap();
                Modifier columnModifier = ModifierMaterializer.materialize(composer, columnArea);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                SharedUtils.emitIfChanged(composer, setPolicy, columnPolicy);
                SharedUtils.emitIfChanged(composer, setLocals, columnLocals);
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), columnKeyHash)) {
                    Strings.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                }
                SharedUtils.emitIfChanged(composer, setModifier, columnModifier);
                // The name line shows callParams.label in white at 25sp.
                Texts.text(callParams.label, null, ColorUtils.WHITE, SizeHelper.sp(25), null, FontWeights.emphasized, null, 0L, new AlignValue(3), 0L, 2, false, 2, 0, null, composer, 1597824, 24960, 240554);
                String subtitle = this.subtitle;
                // Both branches open a group, and the single endGroup after them closes whichever
                // one was opened; a null subtitle leaves that group empty.
                if (subtitle == null) {
                    composer.startGroup(-1241960950);
                } else {
                    composer.startGroup(-1241960949);
                    Texts.text(subtitle, null, ChatUi.ACCENT_LIGHT, SizeHelper.sp(16), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                }
                composer.endGroup(false);
                Texts.text(statusText, null, ColorValues.fromLong(4292993505L), SizeHelper.sp(13), null, null, null, 0L, new AlignValue(3), 0L, 0, false, 0, 0, null, composer, 24960, 0, 261098);
                // Closes the column node, then the header box node, then the expanded branch
                // group.
                composer.endGroup(true);
                composer.endGroup(true);
                composer.endGroup(false);
            } else if (kotlin.text.StringsKt.startsWith(statusText, "Восстанавливаем", false)) {
                // Reached only while collapsed and when statusText starts with the fixed prefix
                // (case-sensitive, since the third argument is false); it shows the text on a
                // background rounded at radius 16 and colored by durationMillis.
                composer.startGroup(-752222577);
                Texts.text(statusText,
                        androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.b(LayoutHelper.clip(androidx.compose.foundation.layout.a.l(InsetModifiers.padded(scope.a(modifierRoot,
                        topCenter), new Seq(5)), 16.0F), RoundedShape.withRadius(16.0F)), accentColor, rectShape), 12.0F, 6.0F), ColorUtils.WHITE, SizeHelper.sp(13), null, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262120);
                composer.endGroup(false);
            } else {
                composer.startGroup(-751942926);
                composer.endGroup(false);
            }
            boolean showExtras = this.showExtras;
            // All four conditions are required, so a call with no remote video track gets only the
            // empty group.
            if (hasVideo && webRtcCall != null && showExtras && webRtcCall.remoteVideoTrack != null) {
                composer.startGroup(-751856250);
                FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
                WeakHashMap cache = ViewStateHolder.byView;
                // The last padding argument is 94.0F while expanded and 12.0F while collapsed.
                CallActions.videoView(webRtcCall,
                        androidx.compose.foundation.layout.a.o(InsetModifiers.padded(fillMaxSize, CompatFactory.rememberCache(composer).systemBars), 12.0F, 92.0F, 12.0F,
                        expanded ? 94.0F : 12.0F), composer, 8);
                composer.endGroup(false);
            } else {
                composer.startGroup(-751629454);
                composer.endGroup(false);
            }
            if (expanded) {
                composer.startGroup(-751544917);
                // Bottom control row: bottom-centered, padded by system-bar insets for the side
                // flags 0x20 combined with HORIZONTAL, clipped at radius 32 and given a
                // background, with 8.0F spacing between buttons.
                Modifier controlsArea = scope.a(modifierRoot, NotificationHelper.BOTTOM_CENTER);
                WeakHashMap cache = ViewStateHolder.byView;
                InsetsValue screenCache = CompatFactory.rememberCache(composer).systemBars;
                Modifier controlsModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.b(LayoutHelper.clip(androidx.compose.foundation.layout.a.m(InsetModifiers.padded(controlsArea,
                        new CallbackSet(screenCache, 0x20 | horizontalSides)), 10.0F, 14.0F), RoundedShape.withRadius(32.0F)), ColorValues.fromLong(3928895022L), rectShape), 9.0F, 7.0F);
                RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacingStrategy(8.0F, true, new PaddingStrategy(1)), NotificationHelper.CENTER_VERTICALLY, composer, 54);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionRef locals = composer.currentLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(composer, controlsModifier);
                UiNode.Companion.getClass();
                NodeConstructor constructor = ComposeNode.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                SharedUtils.emitIfChanged(composer, ComposeNode.SET_POLICY, rowPolicy);
                SharedUtils.emitIfChanged(composer, ComposeNode.SET_LOCALS, locals);
                NodeSetter setterBlock = ComposeNode.SET_KEY_HASH;
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                    Strings.applyKeyHash(keyHash, composer, keyHash, setterBlock);
                }
                SharedUtils.emitIfChanged(composer, ComposeNode.SET_MODIFIER, materialized);
                // A non-null onAnswer selects the incoming-call set: decline, answer and, if
                // onAnswerVideo exists, answer with video; otherwise the in-call set is shown.
                if (callControls.onAnswer != null) {
                    composer.startGroup(-1152665197);
                    CallActions.controlButton("phone", "Отклонить", ColorValues.fromLong(4291310664L), false, false, true, callControls.onHangUp, composer, 197046, 24);
                    // The answer button uses one fixed label when onAnswerVideo is null and the
                    // other label when a video answer button follows.
                    CallActions.controlButton("phone", onAnswerVideo == null ? "Ответить" : "Аудио", ColorValues.fromLong(4279728715L), false, false, false, callControls.onAnswer, composer, 390, 56);
                    if (onAnswerVideo == null) {
                        composer.startGroup(-1152341062);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1152341061);
                        CallActions.controlButton("video", "Ответить с видео", ColorValues.fromLong(4279728715L), false, false, false, onAnswerVideo, composer, 438, 56);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-1152215015);
                    // In-call set, in order: mic, camera, speaker, switch camera, hang-up; each
                    // optional button is skipped when its callback is null, and hang-up is always
                    // added.
                    UiCallback onToggleMic = callControls.onToggleMic;
                    if (onToggleMic == null) {
                        composer.startGroup(-1152193967);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1152193966);
                        boolean micEnabled = this.micEnabled;
                        // micEnabled fills both boolean flags that follow the color.
                        CallActions.controlButton("mic", "Микрофон", accentColor, micEnabled, micEnabled, false, onToggleMic, composer, 438, 32);
                        composer.endGroup(false);
                    }
                    UiCallback onToggleCamera = callControls.onToggleCamera;
                    if (onToggleCamera == null) {
                        composer.startGroup(-1152063891);
                    } else {
                        composer.startGroup(-1152063890);
                        // The camera flags are the inverse of showExtras: with showExtras true
                        // both are false, and the switch-camera button below becomes eligible.
                        boolean cameraActive = !showExtras;
                        CallActions.controlButton("video", "Камера", accentColor, cameraActive, cameraActive, false, onToggleCamera, composer, 438, 32);
                    }
                    // One endGroup serves both branches above, each of which opened a group.
                    composer.endGroup(false);
                    UiCallback onToggleSpeaker = callControls.onToggleSpeaker;
                    if (onToggleSpeaker == null) {
                        composer.startGroup(-1151929351);
                    } else {
                        composer.startGroup(-1151929350);
                        CallActions.controlButton("speaker", "Динамик", accentColor, this.speakerOn, false, false, onToggleSpeaker, composer, 438, 48);
                    }
                    composer.endGroup(false);
                    // Switch camera needs both showExtras and a non-null onSwitchCamera; the outer
                    // endGroup closes either the showExtras group or the empty group.
                    if (showExtras) {
                        composer.startGroup(-729891167);
                        UiCallback onSwitchCamera = callControls.onSwitchCamera;
                        if (onSwitchCamera == null) {
                            composer.startGroup(-1151789696);
                        } else {
                            composer.startGroup(-1151789695);
                            CallActions.controlButton("switch_camera", "Сменить камеру", accentColor, false, false, false, onSwitchCamera, composer, 438, 56);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1151717620);
                    }
                    composer.endGroup(false);
                    CallActions.controlButton("phone", "Завершить", ColorValues.fromLong(4291310664L), false, false, true, callControls.onHangUp, composer, 197046, 24);
                    composer.endGroup(false);
                }
                // Closes the row node, then the expanded branch group.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startGroup(-749877582);
                composer.endGroup(false);
            }
        } else {
            // The flags showed nothing to redo, so the composer skips past the content emitted
            // earlier.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
