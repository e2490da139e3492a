/*
 * Composables for a modal bottom sheet, plus helpers that turn a predictive-back fraction into a
 * shrink factor. bottomSheet resolves defaults, then remembers the sheet state, motion specs, a
 * coroutine scope and the hide, settle and back callbacks. It hands them to
 * SheetDialogs.showDialog, with a BottomSheetContent lambda as the body. bottomSheetPane takes the
 * same animatable, scope, dismiss and settle callbacks as parameters and builds the draggable,
 * anchored, offset and layered Surface. scrim draws a fading full-size layer that can dismiss on
 * tap, and horizontalScale and verticalScale compute scale factors from the sheet's packed size.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.galvivex.salom.R;

public abstract class BottomSheetKt {
    public static final int zeroInt;
    public static final long halfOffset;

    static {
        zeroInt = 0;
        // Built once at class load from the pair (0.5, 0.0).
        halfOffset = GraphicsContext2.offset(0.5f, 0.0f);
    }

    public static final void bottomSheet(CallActions onDismiss, Modifier modifier, SheetState sheetState, float maxWidth,
            boolean gesturesEnabled, Shape colors, long containerColor, long contentColor, long scrimColor,
            Function2 dragHandle, Function2 insets, bs0 properties, ComposableLambda2 content,
            DialogScope scope, int changed) {
        scope.startRestartGroup(1904798512);
        // dirty starts from the caller's changed bits with fixed bits ORed into most slots; only
        // containerColor is really compared, giving 4 in its slot when changed and 2 when not
        // (1048576 or 524288 once shifted by 18).
        int dirty = changed | 0x16cb0 | (scope.changed(containerColor) ? 1048576 : 524288) | 0x16400000;
        SheetState currentState;
        Modifier currentModifier;
        Shape currentColors;
        Function2 currentInsets;
        bs0 currentProperties;
        Function2 currentDragHandle;
        // When shouldExecute lets the call be skipped, the else branch at the end keeps every
        // argument exactly as passed.
        if (scope.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            scope.startDefaults();
            EmptyMarker empty = EmptyHolder.EMPTY;
            // Bit 0 of changed together with still-valid defaults means the defaults were resolved
            // already, so the passed values are kept; otherwise the else branch computes them.
            if ((changed & 1) != 0 && !scope.getDefaultsInvalid()) {
                scope.skipToGroupEnd();
                currentModifier = modifier;
                currentState = sheetState;
                currentColors = colors;
                currentDragHandle = dragHandle;
                currentInsets = insets;
                currentProperties = properties;
            } else {
                // confirmValueChange has no keys, so it is created on the first pass and the same
                // object is reused after that.
                Object confirmChange = scope.rememberedValue();
                if (confirmChange == empty) {
                    confirmChange = new IndexedFunction(26);
                    scope.updateRememberedValue(confirmChange);
                }
                Function1 confirmValueChange = (Function1) confirmChange;
                SheetDimens defaults = SheetDimens.INSTANCE;
                float positionalThreshold = SheetDimens.positionalThreshold;
                float velocityThreshold = SheetDimens.velocityThreshold;
                // Both threshold lambdas depend on the local Density, so each is rebuilt when the
                // density or its own threshold changes; the same two objects feed both the saver's
                // restore lambda and the initial-state factory.
                Density density = (Density) scope.consume(CompositionLocals.localDensity);
                boolean positionalChanged = scope.changed(density) | scope.changed(positionalThreshold);
                Object positional = scope.rememberedValue();
                if (positionalChanged || positional == empty) {
                    positional = new DensityLambda(density, positionalThreshold, 0);
                    scope.updateRememberedValue(positional);
                }
                CallActions positionalAction = (CallActions) positional;
                boolean velocityChanged = scope.changed(density) | scope.changed(velocityThreshold);
                Object velocity = scope.rememberedValue();
                if (velocityChanged || velocity == empty) {
                    velocity = new DensityLambda(density, velocityThreshold, 1);
                    scope.updateRememberedValue(velocity);
                }
                CallActions velocityAction = (CallActions) velocity;
                // rememberSaved gets a saver made of a save lambda and a restore lambda built from
                // the same thresholds and confirm function as the initial-state factory, which
                // starts at SheetValue.Hidden, so a state made either way uses the same callbacks.
                Object[] inputs = {false, confirmValueChange, Boolean.FALSE};
                SaveLambda save = new SaveLambda(6);
                ThreeArgLambda restore = new ThreeArgLambda(positionalAction, velocityAction, confirmValueChange, 16);
                PairLambda saver = new PairLambda(14, save, restore);
                boolean initialChanged = scope.changed(false) | scope.changed(positionalAction)
                        | scope.changed(velocityAction) | scope.changed(confirmValueChange) | scope.changed(false);
                Object initial = scope.rememberedValue();
                if (initialChanged || initial == empty) {
                    initial = new DispatchLambda(positionalAction, velocityAction, SheetValue.Hidden, confirmValueChange, 9);
                    scope.updateRememberedValue(initial);
                }
                currentState = (SheetState) DelayHelper.rememberSaved(inputs, saver, (CallActions) initial, scope, 0);
                // In this branch every optional argument is replaced by its default:
                // SheetDimens.maxWidth, a rounded(28) shape, a content color derived from
                // containerColor, the theme scrim at 0.32 alpha, the default drag handle and
                // insets, fresh properties, an empty modifier and gestures turned on.
                maxWidth = SheetDimens.maxWidth;
                SheetDimens dimens = SheetDimens.INSTANCE;
                currentColors = ArrayPalette.rounded(28.0F);
                contentColor = Theme.contentColorFor(containerColor, scope);
                scrimColor = ButtonStyle.withAlpha(0.32F, Theme.colors(scope).scrim);
                ComposableLambda2 defaultDragHandle = DefaultSheetLambdas.dragHandle;
                SharedLambda defaultInsets = SharedLambda.SHEET_INSETS;
                currentProperties = new bs0();
                currentModifier = EmptyModifier.INSTANCE;
                currentDragHandle = defaultDragHandle;
                currentInsets = defaultInsets;
                gesturesEnabled = true;
            }
            scope.endDefaults();
            // Three motion specs are read on each pass, two DefaultSpatial and one FastEffects.
            // They go with the state into a side-effect lambda that is rebuilt whenever the state
            // or any spec instance changes.
            MotionKey spatial = MotionKey.DefaultSpatial;
            MotionSpec firstSpec = MotionSchemes.specFor(spatial, scope);
            MotionSpec secondSpec = MotionSchemes.specFor(spatial, scope);
            MotionSpec effectsSpec = MotionSchemes.specFor(MotionKey.FastEffects, scope);
            boolean specsChanged = scope.changed(currentState) | scope.changedInstance(secondSpec)
                    | scope.changedInstance(effectsSpec) | scope.changedInstance(firstSpec);
            Object specUpdate = scope.rememberedValue();
            if (specsChanged || specUpdate == empty) {
                specUpdate = new DispatchLambda(currentState, secondSpec, effectsSpec, firstSpec, 7);
                scope.updateRememberedValue(specUpdate);
            }
            CallEndReporter.sideEffect((CallActions) specUpdate, scope);
            // The coroutine scope has no keys, so one scope is created and then reused across
            // recompositions.
            Object scopeValue = scope.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = CallEndReporter.rememberScope(scope);
                scope.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            // onDismiss is a key for the hide, settle and back lambdas, so each is rebuilt when
            // onDismiss, the state or the scope changes.
            boolean hideChanged = scope.changed(currentState) | scope.changedInstance(coroutineScope)
                    | scope.changedInstance(onDismiss);
            Object hide = scope.rememberedValue();
            if (hideChanged || hide == empty) {
                // The hide action and the settle function are both passed into BottomSheetContent
                // below, so they share the scope and state used by the back lambda.
                hide = new SheetScopeAction(currentState, coroutineScope, onDismiss);
                scope.updateRememberedValue(hide);
            }
            CallActions hideAction = (CallActions) hide;
            boolean settleChanged = scope.changedInstance(coroutineScope) | scope.changed(currentState)
                    | scope.changedInstance(onDismiss);
            Object settle = scope.rememberedValue();
            if (settleChanged || settle == empty) {
                settle = new ThreeArgLambda(coroutineScope, currentState, onDismiss, 10);
                scope.updateRememberedValue(settle);
            }
            Function1 settleAction = (Function1) settle;
            // The predictive-back animatable starts at 0 and is created only once. The back
            // lambda, the dialog and the sheet body all receive this same instance.
            Object animatableValue = scope.rememberedValue();
            if (animatableValue == empty) {
                animatableValue = Equality.createAnimatable(0.0F);
                scope.updateRememberedValue(animatableValue);
            }
            AnimatableController predictiveBack = (AnimatableController) animatableValue;
            boolean backChanged = scope.changed(currentState) | scope.changedInstance(coroutineScope)
                    | scope.changedInstance(predictiveBack) | scope.changedInstance(onDismiss);
            Object back = scope.rememberedValue();
            if (backChanged || back == empty) {
                back = new DispatchLambda(currentState, coroutineScope, predictiveBack, onDismiss);
                scope.updateRememberedValue(back);
            }
            // showDialog receives the back lambda, the resolved content color, the properties and
            // the animatable. The sheet body is wrapped in a remembered composable lambda with key
            // 1010026864 that captures every resolved value.
            SheetDialogs.showDialog((CallActions) back, contentColor, currentProperties, predictiveBack,
                    ComposableLambdas.remember(1010026864, new BottomSheetContent(scrimColor, hideAction, currentState,
                            currentProperties, predictiveBack, coroutineScope, settleAction, currentModifier, maxWidth,
                            gesturesEnabled, currentColors, containerColor, contentColor, currentDragHandle,
                            currentInsets, content), scope),
                    scope, 29056);
            MapDraggableAnchors anchors = currentState.draggableState.getAnchors();
            SheetValue expanded = SheetValue.Expanded;
            // The launched effect keyed on the state is set up only while the anchors contain
            // Expanded. The other branch opens an empty replace group under its own key so both
            // cases keep a matching group layout.
            if (anchors.anchors.containsKey(expanded)) {
                scope.startReplaceGroup(748459762);
                boolean expandChanged = scope.changed(currentState);
                Object expand = scope.rememberedValue();
                if (expandChanged || expand == empty) {
                    expand = new l62(currentState, null, 2);
                    scope.updateRememberedValue(expand);
                }
                CallEndReporter.launchedEffect(scope, (Function2) expand, currentState);
                scope.endGroup(false);
            } else {
                scope.startReplaceGroup(748521266);
                scope.endGroup(false);
            }
        } else {
            scope.skipToGroupEnd();
            currentModifier = modifier;
            currentState = sheetState;
            currentColors = colors;
            currentDragHandle = dragHandle;
            currentInsets = insets;
            currentProperties = properties;
        }
        // If endRestartGroup returns a scope, its block reruns bottomSheet with the resolved
        // modifier, state, shape, drag handle, insets and properties, and with the caller's
        // original changed bits.
        Closeable2 updateScope = scope.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new BottomSheetRecompose(onDismiss, currentModifier, currentState, maxWidth,
                    gesturesEnabled, currentColors, containerColor, contentColor, scrimColor, currentDragHandle,
                    currentInsets, currentProperties, content, changed);
        }
    }

    public static final void bottomSheetPane(AnimatableController predictiveBack, CoroutineScope coroutineScope,
            CallActions onDismiss, Function1 settleAction, Modifier modifier, SheetState sheetState, float maxWidth,
            boolean gesturesEnabled, Shape colors, long containerColor, long contentColor, float elevation,
            Function2 dragHandle, Function2 insets, ComposableLambda2 content, DialogScope scope, int changed) {
        scope.startRestartGroup(-37400432);
        // Parameter slots are three bits wide; predictiveBack's starts at bit 4, so it gets 32
        // when changed and 16 when not, and settleAction gets 16384 or 8192. Parameters after
        // colors go into dirty1, whose first slot starts again at bit 1.
        int dirtyStart = changed | (scope.changedInstance(predictiveBack) ? 32 : 16)
                | (scope.changedInstance(coroutineScope) ? 256 : 128) | (scope.changedInstance(onDismiss) ? 2048 : 1024);
        int dirtyWithSettle = dirtyStart | (scope.changedInstance(settleAction) ? 16384 : 8192);
        int dirty = dirtyWithSettle | (scope.changed(modifier) ? 131072 : 65536)
                | (scope.changed(sheetState) ? 1048576 : 524288) | (scope.changed(maxWidth) ? 8388608 : 4194304)
                | (scope.changed(gesturesEnabled) ? 67108864 : 33554432) | (scope.changed(colors) ? 536870912 : 268435456);
        int dirty1 = (scope.changed(containerColor) ? 4 : 2) | (scope.changed(contentColor) ? 32 : 16)
                | (scope.changed(elevation) ? 256 : 128) | (scope.changedInstance(dragHandle) ? 2048 : 1024)
                | (scope.changedInstance(insets) ? 16384 : 8192) | (scope.changedInstance(content) ? 131072 : 65536);
        int changedFlag = 1;
        // The second argument is true when any checked slot lacks its "unchanged" 2 bit. For
        // example, dirty1 under mask 0x12493 must equal 74898 (0x12492), the 2 bits of its six
        // slots, for the body to be skippable.
        if (scope.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12493) != 74898)) {
            scope.startDefaults();
            // The defaults section computes nothing here; with bit 0 set and valid defaults the
            // group is simply skipped to its end.
            if ((changed & 1) != 0 && !scope.getDefaultsInvalid()) {
                scope.skipToGroupEnd();
            }
            scope.endDefaults();
            // The localized pane title feeds the semantics lambda below, which is rebuilt when the
            // title string changes.
            String paneTitle = StringLookup.get(R.string.m3c_bottom_sheet_pane_title, scope);
            BoxAlignment alignment = NotificationHelper.TopCenter;
            Modifier sized = androidx.compose.foundation.layout.d.o(
                    androidx.compose.foundation.layout.b.a.a(modifier, alignment), maxWidth)
                    .then(androidx.compose.foundation.layout.d.a);
            EmptyMarker empty = EmptyHolder.EMPTY;
            Modifier nestedScroll;
            if (gesturesEnabled) {
                scope.startReplaceGroup(-1582035383);
                // This test reads the sheetState slot (mask 0x380000, bits 19–21). A 4 there
                // (1048576) rebuilds at once, and a 2 (524288) keeps the old connection. Only a
                // slot such as 0 falls back to calling scope.changed(sheetState).
                int connectionChanged = (dirty & 0x380000 ^ 0x180000) > 1048576 && scope.changed(sheetState)
                        || (dirty & 0x180000) == 1048576 ? 1 : 0;
                Object connection = scope.rememberedValue();
                if (connectionChanged != 0 || connection == empty) {
                    SheetDimens defaults = SheetDimens.INSTANCE;
                    connection = new SheetNestedScrollConnection(sheetState, settleAction);
                    scope.updateRememberedValue(connection);
                }
                // The nested-scroll connection exists only while gestures are enabled; otherwise
                // an empty modifier takes its place.
                nestedScroll = androidx.compose.ui.input.nestedscroll.a.a((NestedScrollHandler) connection, null);
                scope.endGroup(false);
            } else {
                scope.startReplaceGroup(-1582020872);
                scope.endGroup(false);
                nestedScroll = EmptyModifier.INSTANCE;
            }
            Modifier withNestedScroll = sized.then(nestedScroll);
            // dragState and draggableState are the same field read twice. The anchors, drag
            // handler, target state and offset below all come from it.
            AnchoredDragState dragState = sheetState.draggableState;
            AnchoredDragState draggableState = sheetState.draggableState;
            int stateBits = dirty & 0x380000 ^ 0x180000;
            // This is the same sheetState test as for the nested-scroll connection; the anchors
            // lambda is rebuilt only when it passes and is combined with dragState into the next
            // modifier.
            int anchorsChanged = stateBits > 1048576 && scope.changed(sheetState) || (dirty & 0x180000) == 1048576 ? 1 : 0;
            Object anchorsCalc = scope.rememberedValue();
            if (anchorsChanged != 0 || anchorsCalc == empty) {
                anchorsCalc = new StateLambda(sheetState, 10);
                scope.updateRememberedValue(anchorsCalc);
            }
            Modifier anchored = androidx.compose.material3.internal.a.b(withNestedScroll, dragState, (Function2) anchorsCalc);
            DragHandler dragHandler = (DragHandler) draggableState.dragHandler;
            // Dragging is allowed only when gestures are enabled and the sheet is visible.
            // startImmediately is true whenever targetState holds a non-null value.
            boolean dragEnabled = gesturesEnabled && sheetState.isVisible();
            boolean startImmediately = ((MutableStateValue) draggableState.targetState).getValue() != null;
            // 16384 is a 4 in the settleAction slot (bits 13–15), so the drag-stopped lambda is
            // rebuilt only when that slot reports a change; unlike the sheetState test, there is
            // no scope.changed fallback here.
            int settleChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object dragStopped = scope.rememberedValue();
            if (settleChanged != 0 || dragStopped == empty) {
                dragStopped = new PaneDragLambda(settleAction, null);
                scope.updateRememberedValue(dragStopped);
            }
            SuspendFunction3 onDragStopped = (SuspendFunction3) dragStopped;
            Modifier draggable = DraggableModifiers.draggable(anchored, dragHandler, Orientation.Vertical, dragEnabled,
                    null, startImmediately, onDragStopped, false, 168);
            boolean titleChanged = scope.changed(paneTitle);
            Object semanticsBlock = scope.rememberedValue();
            if (titleChanged || semanticsBlock == empty) {
                semanticsBlock = new StringLambda(paneTitle, 14);
                scope.updateRememberedValue(semanticsBlock);
            }
            Modifier withSemantics = Semantics.semantics(draggable, false, (Function1) semanticsBlock);
            // The float offset is truncated to an int, and negative results are clamped to 0 (for
            // example -12.7 becomes -12 and then 0). The value is then boxed and handed to the
            // layout lambda.
            int offset = (int) ((FloatStateHolder) draggableState.offsetState).getFloatValue();
            int clampedOffset = offset < 0 ? 0 : offset;
            IntBox offsetBox = new IntBox(clampedOffset);
            Modifier offsetModifier = LayoutHelpers.layoutWith(withSemantics, new ValueLambda(offsetBox, 9));
            // The transform lambda depends on sheetState and predictiveBack. A 32 (a 4 in
            // predictiveBack's slot) rebuilds it without a call; otherwise changedInstance is
            // checked, so either a reported change or a detected change triggers a rebuild.
            int transformChanged = (stateBits > 1048576 && scope.changed(sheetState) || (dirty & 0x180000) == 1048576 ? 1 : 0)
                    | ((dirty & 0x70) != 32 && !scope.changedInstance(predictiveBack) ? 0 : changedFlag);
            Object transform = scope.rememberedValue();
            if (transformChanged != 0 || transform == empty) {
                transform = new SqlLambda(27, sheetState, predictiveBack);
                scope.updateRememberedValue(transform);
            }
            // Two graphics layers are stacked: the remembered transform first, then a
            // SheetGraphicsLambda that is built anew on every pass.
            Modifier layered = androidx.compose.ui.graphics.a.a(
                    androidx.compose.ui.graphics.a.a(offsetModifier, (Function1) transform),
                    new SheetGraphicsLambda(sheetState, 0));
            ComposableLambda2 paneContent = ComposableLambdas.remember(728743275, new BottomSheetPaneContent(insets,
                    predictiveBack, sheetState, dragHandle, content, onDismiss, coroutineScope, gesturesEnabled), scope);
            // Shifting dirty1 left by 6 moves containerColor, contentColor and elevation into
            // slots 2–4 of the flags passed to surface, matching its argument order. `dirty >> 24
            // & 0x70` moves the colors slot from bits 28–30 down to slot 1 (bits 4–6).
            int shifted = dirty1 << 6;
            Surfaces.surface(layered, colors, containerColor, contentColor, elevation, 0.0F, paneContent, scope,
                    dirty >> 24 & 0x70 | 0xc00000 | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000, 96);
        } else {
            scope.skipToGroupEnd();
        }
        Closeable2 updateScope = scope.endRestartGroup();
        if (updateScope != null) {
            // The rerun lambda receives every argument unchanged, together with the caller's
            // original changed bits.
            updateScope.block = new ParamsLambda(predictiveBack, coroutineScope, onDismiss,
                    settleAction, modifier, sheetState, maxWidth, gesturesEnabled, colors, containerColor,
                    contentColor, elevation, dragHandle, insets, content, changed);
        }
    }

    public static final void scrim(long color, CallActions onDismiss, boolean visible, boolean clickable,
            DialogScope scope, int changed) {
        scope.startRestartGroup(-391613911);
        int dirty = changed | (scope.changed(color) ? 4 : 2) | (scope.changedInstance(onDismiss) ? 32 : 16)
                | (scope.changed(visible) ? 256 : 128) | (scope.changed(clickable) ? 2048 : 1024);
        boolean colorChangedFlag = true;
        // The four slots are color 4/2, onDismiss 32/16, visible 256/128 and clickable 2048/1024.
        // dirty & 0x493 equals 1170 (0x492) only when each slot holds its 2 bit and bit 0 is
        // clear, and only then may the body be skipped.
        if (scope.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Nothing is drawn for color 16L. Both branches still open a replace group under their
            // own key so the group layout stays consistent.
            if (color != 16L) {
                scope.startReplaceGroup(-1438582326);
                // alpha animates to 1 when visible and to 0 otherwise, using the DefaultEffects
                // motion spec.
                LiveFlag alpha = ValueAnimations.animateFloat(visible ? 1.0F : 0.0F,
                        MotionSchemes.specFor(MotionKey.DefaultEffects, scope), null, scope, 0, 28);
                String closeLabel = StringLookup.get(R.string.close_sheet, scope);
                Modifier dismissModifier = EmptyModifier.INSTANCE;
                EmptyMarker empty = EmptyHolder.EMPTY;
                // Only a clickable scrim gets the pointer handler keyed on onDismiss and the
                // merged semantics carrying the close label. 32 is a 4 in the onDismiss slot, so a
                // reported change rebuilds both lambdas.
                if (clickable) {
                    scope.startReplaceGroup(-1438283579);
                    int dismissBits = dirty & 0x70;
                    int dismissChanged = dismissBits == 32 ? 1 : 0;
                    Object handler = scope.rememberedValue();
                    if (dismissChanged != 0 || handler == empty) {
                        handler = new PointerLambda(onDismiss, 3);
                        scope.updateRememberedValue(handler);
                    }
                    Modifier pointer = PointerModifiers.pointerInput(dismissModifier, onDismiss, (PointerInputEventHandler) handler);
                    boolean semanticsChanged = dismissBits == 32 | scope.changed(closeLabel);
                    Object semanticsBlock = scope.rememberedValue();
                    if (semanticsChanged || semanticsBlock == empty) {
                        semanticsBlock = new SqlLambda(26, closeLabel, onDismiss);
                        scope.updateRememberedValue(semanticsBlock);
                    }
                    dismissModifier = Semantics.semantics(pointer, true, (Function1) semanticsBlock);
                    scope.endGroup(false);
                } else {
                    scope.startReplaceGroup(-1437857391);
                    scope.endGroup(false);
                }
                Modifier filled = androidx.compose.foundation.layout.d.c.then(dismissModifier);
                // A 4 in the color slot (dirty & 0xe) marks a color change; together with a
                // changed alpha state object, this rebuilds the draw lambda used by the canvas.
                boolean colorChanged = (dirty & 0xe) != 4 ? false : colorChangedFlag;
                boolean drawChanged = scope.changed(alpha) | colorChanged;
                Object draw = scope.rememberedValue();
                if (drawChanged || draw == empty) {
                    draw = new ScrimDrawLambda(color, alpha);
                    scope.updateRememberedValue(draw);
                }
                DrawHelpers.canvas(filled, (Function1) draw, scope, 0);
                scope.endGroup(false);
            } else {
                scope.startReplaceGroup(-1437676103);
                scope.endGroup(false);
            }
        } else {
            scope.skipToGroupEnd();
        }
        Closeable2 updateScope = scope.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new ScrimRecompose(color, onDismiss, visible, clickable, changed);
        }
    }

    public static final float horizontalScale(NewWidget scaleInfo, float fraction) {
        // The width is the float stored in the high 32 bits of packedSize. NaN or 0 returns 1, so
        // the division below never runs on them.
        float width = Float.intBitsToFloat(((int)(scaleInfo.packedSize >> 0x20)));
        if(Float.isNaN(width) || width == 0.0f) {
            return 1.0f;
        }
        // The shrink is the lerp toward min(48 × density, width), divided by width. With width
        // 1000 and density 2 the cap is 96, and a lerp result of 96 gives 1 − 0.096 = 0.904.
        return 1.0f - DrawHelpers.lerp(0.0f, Math.min(scaleInfo.density.getDensity() * 48.0f, width), fraction) / width;
    }

    public static final float verticalScale(NewWidget scaleInfo, float fraction) {
        // The height comes from the low 32 bits of packedSize. NaN or 0 returns 1 before any
        // division.
        float height = Float.intBitsToFloat(((int)(scaleInfo.packedSize & 0xFFFFFFFFL)));
        if(Float.isNaN(height) || height == 0.0f) {
            return 1.0f;
        }
        // Here the cap is 24 × density: with height 800 and density 2 the cap is 48, and a lerp
        // result of 48 gives 1 − 0.06 = 0.94.
        return 1.0f - DrawHelpers.lerp(0.0f, Math.min(scaleInfo.density.getDensity() * 24.0f, height), fraction) / height;
    }
}
