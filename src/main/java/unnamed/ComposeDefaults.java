/*
 * Holds shared padding values and a composition key, plus four composable functions for a tab row.
 * TabRowContainer wraps its lambdas in a remembered ContainerBlock and hands it to TabRowContent,
 * which reads the value stored under DefaultTint and asks it to present a ContentBlock.
 * TabRowSurface draws a surface around a remembered SurfaceBlock, and TabRowTitle emits one layout
 * node around a child lambda. All four follow one pattern: open a restart group, decide from
 * change bits whether to run or skip, then register a restart block that calls the function again
 * with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class ComposeDefaults {
    /**
     * Equal padding of 24 on all four sides.
     */
    public static final Insets AllSidesPadding = new Insets(24.0f, 24.0f, 24.0f, 24.0f);
    public static final Insets SidePadding;
    public static final Insets WideSidePadding;
    public static final CompositionKey DefaultTint;

    static {
        androidx.compose.foundation.layout.a.d(7, 16.0f);
        // SidePadding and WideSidePadding come from the same layout helper with the same first
        // argument and differ only in size, 16 versus 24.
        SidePadding = androidx.compose.foundation.layout.a.d(7, 16.0f);
        WideSidePadding = androidx.compose.foundation.layout.a.d(7, 24.0f);
        // DefaultTint is a composition key whose factory supplies the fallback value;
        // TabRowContent casts whatever it consumes under this key to ContentPresenter, so any
        // value provided here must implement that type.
        LocalDefaultFactory defaultFactory = new LocalDefaultFactory(2);
        DefaultTint = new CompositionKey(defaultFactory);
    }

    /**
     * Wraps a remembered SurfaceBlock in Surfaces.surface, passing contentColor and scrollable as
     * the surface's second and third arguments; the other longs, the two Function2 values and
     * modifier reach only the SurfaceBlock.
     */
    public static final void TabRowSurface(ComposableLambda2 modifier, UiModifier content, Function2 shape, Function2 color, OutlineShape contentColor, long scrollable, long tabDividerColor, long indicator, long draggable, long indicatorColor, DialogScope focusManager, int scrollState) {
        DialogScope composer = focusManager;
        composer.startRestartGroup(1378716401);
        // Each argument gets a slot that holds the lower value when the composer reports it
        // unchanged and the doubled value when changed, e.g. scrollable adds 524288 or 1048576.
        // The 0x30 slot is always forced, and the lowest bits come straight from scrollState.
        int changed = scrollState | 0x30 | (composer.changedInstance(null) ? 256 : 128) | (composer.changedInstance(shape) ? 2048 : 1024)
                | (composer.changedInstance(color) ? 16384 : 8192) | (composer.changed(contentColor) ? 131072 : 65536)
                | (composer.changedLong(scrollable) ? 1048576 : 524288) | (composer.changedFloat(0.0f) ? 8388608 : 4194304)
                | (composer.changedLong(tabDividerColor) ? 67108864 : 33554432) | (composer.changedLong(indicator) ? 536870912 : 268435456);
        // Arguments that do not fit in the first word go into a second word, starting again at bit
        // 1.
        int changedDraggable = composer.changedLong(draggable) ? 4 : 2;
        int changed2 = (composer.changedLong(indicatorColor) ? 32 : 16) | changedDraggable;
        UiModifier usedModifier;
        // shouldExecute receives bit 0 and whether any slot differs from its all-unchanged
        // pattern; when it declines, skipToGroupEnd keeps the output of the previous pass.
        if (composer.shouldExecute(changed & 1, (0x12492493 & changed) != 306783378 || (changed2 & 0x13) != 18)) {
            // The content lambda is remembered under a fixed key, so its identity survives
            // recompositions; it captures the shape, color, the three indicator longs,
            // tabDividerColor and modifier.
            ComposableLambda2 body = ComposableLambdas.rememberLambda(-652798794, new SurfaceBlock(shape, color, indicator, draggable, indicatorColor, tabDividerColor, modifier), composer);
            int shifted = changed >> 12;
            EmptyUiModifier emptyModifier = EmptyUiModifier.INSTANCE;
            // The flags argument moves slots into the layout surface expects: contentColor's bits
            // 16–17 shift down 12 to bits 4–5, scrollable's 19–20 land at 7–8, and the float slot
            // at 22–23 shifts down 9 to 13–14.
            Surfaces.surface(emptyModifier, contentColor, scrollable, 0L, 0.0f, 0.0f, body, composer, shifted & 0x380 | (shifted & 0x70 | 0xc00006) | changed >> 9 & 0xe000, 104);
            // usedModifier is what the restart block replays: the empty modifier when the body
            // ran, the caller's content when the body was skipped.
            usedModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            usedModifier = content;
        }
        // A non-null scope means the group can be restarted later; its block re-invokes this
        // function with the original arguments and scrollState.
        Closeable2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentContainer(modifier, usedModifier, (Lambda2) shape, (Lambda2) color, contentColor, scrollable, tabDividerColor, indicator, draggable, indicatorColor, scrollState);
        }
    }

    /**
     * Emits a single layout node with an empty modifier and a remembered measure policy, and runs
     * movementMethod inside it as the node's children.
     */
    public static final void TabRowTitle(ComposableLambda2 movementMethod, DialogScope composer, int scrollPosition) {
        composer.startRestartGroup(-917637668);
        if (composer.shouldExecute(scrollPosition & 1, (scrollPosition & 0x93) != 146)) {
            // The measure policy is created only on the first pass and stored in the composer's
            // slot; later passes read the same instance back, detected by comparing with the EMPTY
            // marker.
            Object rememberedPolicy = composer.rememberedValue();
            if (rememberedPolicy == Composers.EMPTY) {
                rememberedPolicy = new SimpleLayoutPolicy(8);
                composer.updateRememberedValue(rememberedPolicy);
            }
            LayoutPolicy measurePolicy = (LayoutPolicy) rememberedPolicy;
            // The key hash, locals and materialized modifier are read before the node is started,
            // because they describe the node about to be emitted.
            int compositeKeyHash = CompositeKeys.currentHash(composer);
            LocalValuesMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, EmptyUiModifier.INSTANCE);
            UiNode.Companion.getClass();
            NodeFactory constructor = UiNodeSetters.CONSTRUCTOR;
            // Node emission keeps this order: start, create or reuse, set policy, locals, key
            // hash, modifier, then the children, then end(true) to close the node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiNodeSetters.SET_MEASURE_POLICY, measurePolicy);
            NodeUpdater.set(composer, UiNodeSetters.SET_LOCALS, localMap);
            // The key hash is written only on insertion or when the stored value differs, so an
            // unchanged node is not updated again.
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                UrlBuilder.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, UiNodeSetters.SET_COMPOSITE_KEY_HASH);
            }
            NodeUpdater.set(composer, UiNodeSetters.SET_MODIFIER, materialized);
            // Anything the child lambda emits becomes a child of this node; 6 is passed as its
            // change flags.
            movementMethod.invoke(composer, 6);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        Closeable2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TabRowTitleRecomposer(movementMethod, scrollPosition, 0);
        }
    }

    /**
     * Computes change bits for its fifteen parameters, then renders TabRowContent with a
     * remembered ContainerBlock that captures the content lambdas, colors and text.
     */
    public static final void TabRowContainer(UiCallback borderColor, ComposableLambda2 body, UiModifier boxModifier, Function2 text, Function2 content, Function2 extraContent, OutlineShape contentColor, long shape, long secondColor, long thirdColor, long focusManager, PopupOptions modifier, DialogScope composer, int scrollPosition, int extraFlags) {
        composer.startRestartGroup(-867616355);
        int changed;
        // A slot the caller already filled is trusted; only when its bits are 0 is the argument
        // compared here. Example: scrollPosition 0 with borderColor unchanged gives a slot value
        // of 2.
        if ((scrollPosition & 6) == 0) {
            changed = (composer.changedInstance(borderColor) ? 4 : 2) | scrollPosition;
        } else {
            changed = scrollPosition;
        }
        if ((scrollPosition & 0x30) == 0) {
            changed |= composer.changedInstance(body) ? 32 : 16;
        }
        if ((scrollPosition & 0x180) == 0) {
            changed |= composer.changed(boxModifier) ? 256 : 128;
        }
        if ((scrollPosition & 0xc00) == 0) {
            changed |= composer.changedInstance(text) ? 2048 : 1024;
        }
        if ((scrollPosition & 0x6000) == 0) {
            changed |= composer.changedInstance(null) ? 16384 : 8192;
        }
        if ((0x30000 & scrollPosition) == 0) {
            changed |= composer.changedInstance(content) ? 131072 : 65536;
        }
        if ((scrollPosition & 0x180000) == 0) {
            changed |= composer.changedInstance(extraContent) ? 1048576 : 524288;
        }
        if ((scrollPosition & 0xc00000) == 0) {
            changed |= composer.changed(contentColor) ? 8388608 : 4194304;
        }
        if ((scrollPosition & 0x6000000) == 0) {
            changed |= composer.changedLong(shape) ? 67108864 : 33554432;
        }
        if ((scrollPosition & 0x30000000) == 0) {
            changed |= composer.changedLong(secondColor) ? 536870912 : 268435456;
        }
        int changed1;
        // thirdColor, focusManager, the constant float and modifier go into the second word, built
        // up through changed1 and changed2.
        if ((extraFlags & 6) == 0) {
            changed1 = extraFlags | (composer.changedLong(thirdColor) ? 4 : 2);
        } else {
            changed1 = extraFlags;
        }
        if ((extraFlags & 0x30) == 0) {
            changed1 |= composer.changedLong(focusManager) ? 32 : 16;
        }
        if ((extraFlags & 0x180) == 0) {
            changed1 |= composer.changedFloat(0.0f) ? 256 : 128;
        }
        int changed2 = (extraFlags & 0xc00) == 0 ? changed1 | (composer.changed(modifier) ? 2048 : 1024) : changed1;
        // The body is skipped only when bit 0 is clear and every slot in both words sits at its
        // unchanged value; for the second word that is 2|16|128|1024 = 1170.
        if (composer.shouldExecute(changed & 1, (changed & 0x12492493) != 306783378 || (changed2 & 0x493) != 1170)) {
            // Flags for TabRowContent: borderColor's slot stays at bits 1–3, boxModifier's moves
            // from bits 7–9 to 4–6, modifier's moves from changed2's bits 10–12 to 7–9, and 0xc00
            // marks the slot of the lambda built here.
            TabRowContent(borderColor, boxModifier, modifier, ComposableLambdas.rememberLambda(527420759, new ContainerBlock(content, extraContent, contentColor, shape, secondColor, thirdColor, focusManager, text, body), composer), composer,
                    changed & 0xe | 0xc00 | changed >> 3 & 0x70 | changed2 >> 3 & 0x380);
        } else {
            composer.skipToGroupEnd();
        }
        Closeable2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TabRowContainerRecomposer(borderColor, body, boxModifier, text, content, extraContent, contentColor, shape, secondColor, thirdColor, focusManager, modifier, scrollPosition, extraFlags, 0);
        }
    }

    /**
     * Hands its four arguments, packed in a ContentBlock, to the ContentPresenter found under
     * DefaultTint.
     */
    public static final void TabRowContent(UiCallback tabsContent, UiModifier tabIndicatorContent, PopupOptions modifier, ComposableLambda2 tabRowColors, DialogScope composer, int arrangement) {
        composer.startRestartGroup(24925658);
        int placeables;
        if ((arrangement & 6) == 0) {
            placeables = (composer.changedInstance(tabsContent) ? 4 : 2) | arrangement;
        } else {
            placeables = arrangement;
        }
        if ((arrangement & 0x30) == 0) {
            placeables |= composer.changed(tabIndicatorContent) ? 32 : 16;
        }
        if ((arrangement & 0x180) == 0) {
            placeables |= composer.changed(modifier) ? 256 : 128;
        }
        if ((arrangement & 0xc00) == 0) {
            placeables |= composer.changedInstance(tabRowColors) ? 2048 : 1024;
        }
        // Example: arrangement 0 with nothing changed yields placeables 2|16|128|1024 = 1170, so
        // the second argument is false and the body may be skipped; otherwise the presenter
        // renders the ContentBlock with flags 0.
        if (composer.shouldExecute(placeables & 1, (placeables & 0x493) != 1170)) {
            ((ContentPresenter) composer.consume(DefaultTint)).present(new ContentBlock(tabsContent, tabIndicatorContent, modifier, tabRowColors, 2), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        Closeable2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TabRowContentRecomposer(tabsContent, tabIndicatorContent, modifier, tabRowColors, arrangement);
        }
    }
}
