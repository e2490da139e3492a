package unnamed;

/**
 * Foundation and material composables under the code's names: lazy lists (a column of all the
 * items), alerts (in a dialog window, PopupHost), canvases and vertical scrolling.
 */
public final class ButtonHost {
    static final VerticalEdgeArrangement TOP = new VerticalEdgeArrangement(1);
    static final HorizontalBias START = new HorizontalBias(-1.0f);
    static final VerticalBias CENTER_VERTICALLY = new VerticalBias(0.0f);

    private ButtonHost() {
    }

    /** Opens a layout node; the caller emits its children and closes it with composer.end(true). */
    static void startNode(DialogScope composer, Object policy, ModifierChain modifier) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposeNode.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Updater.set(composer, ComposeNode.SET_POLICY, policy);
        Updater.set(composer, ComposeNode.SET_MODIFIER, modifier == null ? EmptyModifier.INSTANCE : modifier);
    }

    static ModifierChain orNone(ModifierChain modifier) {
        return modifier == null ? EmptyModifier.INSTANCE : modifier;
    }

    /** Pixels of dp on this display, for draw blocks (their scopes carry no density). */
    static float dpToPx(float dp) {
        return dp * android.content.res.Resources.getSystem().getDisplayMetrics().density;
    }

    static long orDefault(long color, long fallback) {
        return ColorValues.isSpecified(color) ? color : fallback;
    }

    /** A scroll state, starting at the top, kept across recompositions and the activity's recreation (its saver, ScrollState.SAVER). */
    public static ScrollState rememberScrollState(DialogScope composer) {
        return (ScrollState) Saveables.remember(new Object[0], ScrollState.SAVER, () -> new ScrollState(0), composer, 0);
    }

    /** Vertical scrolling of modifier's content through state (from rememberScrollState). */
    public static UiModifier scrollable(ModifierChain modifier, ScrollState state, boolean enabled) {
        return modifier.then(new ScrollModifier(state, enabled));
    }

    /** A box with no content that onDraw draws on (given the draw scope). */
    public static void drawBox(ModifierChain modifier, Action1 onDraw, DialogScope composer, int changed) {
        composer.startRestartGroup(-932836462);
        startNode(composer, BoxPolicy.DEFAULT, orNone(modifier).then(new DrawBehindElement(onDraw::invoke)));
        composer.end(true);
        Closeable2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (TwoArgFunction) (c, force) -> {
                drawBox(modifier, onDraw, (DialogScope) c, changed | 1);
                return null;
            };
        }
    }

    /**
     * The lazy column: content adds the items to a LazyListScope, and all of them are composed
     * into a scrolling column, inside contentPadding. Bits of defaults leave an argument at its
     * default: 0 the modifier, 1 the state, 2 the padding, 3 reversing, 4 the arrangement, 5 the
     * alignment, 7 scrolling (on).
     */
    public static void lazyList(ModifierChain modifier, ScrollState state, SizeProvider contentPadding, boolean reverseLayout, VerticalArrangement arrangement,
            IntCombiner alignment, Object flingBehavior, boolean userScrollEnabled, Object overscroll, Action1 content, DialogScope composer, int changed,
            int defaults) {
        composer.startRestartGroup(-740714857);
        // Without a state of its own, the list's is remembered (rememberLazyListState), and it reads the list's column.
        ListState listState = (defaults & 2) != 0 || state == null ? Defaults.rememberDefaults(composer) : null;
        ScrollState scrollState = listState != null ? listState.scroll : state;
        LazyListScope scope = new LazyListScope();
        content.invoke(scope);
        if (reverseLayout && (defaults & 8) == 0) {
            java.util.Collections.reverse(scope.entries);
        }
        UiModifier listModifier = orNone((defaults & 1) != 0 ? null : modifier)
                .then(new ScrollModifier(scrollState, (defaults & 128) != 0 || userScrollEnabled));
        if ((defaults & 4) == 0 && contentPadding != null) {
            listModifier = listModifier.then(new PaddingModifier(contentPadding));
        }
        startNode(composer, new ColumnPolicy((defaults & 16) != 0 || arrangement == null ? TOP : arrangement,
                (defaults & 32) != 0 || alignment == null ? START : alignment), listModifier);
        if (listState != null) {
            Updater.set(composer, ListState.SET_COLUMN, listState);
        }
        scope.compose(composer);
        composer.end(true);
        Closeable2 restart = composer.endRestartGroup();
        if (restart != null) {
            restart.block = (TwoArgFunction) (c, force) -> {
                lazyList(modifier, state, contentPadding, reverseLayout, arrangement, alignment, flingBehavior, userScrollEnabled, overscroll, content,
                        (DialogScope) c, changed | 1, defaults);
                return null;
            };
        }
    }

    /**
     * The lazy row: content adds the items to a LazyListScope, all composed into a row spaced by
     * arrangement, inside contentPadding (null: none), centred vertically.
     */
    public static void lazyRow(ModifierChain modifier, Callback2 state, SizeProvider contentPadding, HorizontalArrangement arrangement,
            Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscroll, Action1 content, DialogScope composer,
            int changed, int defaults) {
        LazyListScope scope = new LazyListScope();
        content.invoke(scope);
        UiModifier rowModifier = (UiModifier) orNone(modifier);
        if (contentPadding != null) {
            rowModifier = rowModifier.then(new PaddingModifier(contentPadding));
        }
        startNode(composer, new RowPolicy(arrangement, CENTER_VERTICALLY), rowModifier);
        scope.compose(composer);
        composer.end(true);
    }

    /**
     * The alert dialog (ComposeDefaults.TabRowContainer), in a window of its own over the activity,
     * the window's dim being the scrim: a card with the title, the text and the buttons (dismiss,
     * then confirm) at its end. A back press or a tap outside the card dismisses. Unspecified
     * colours (0) and shape (null) take the defaults.
     */
    public static void alert(CallActions onDismiss, TwoArgFunction confirmButton, ModifierChain modifier, TwoArgFunction dismissButton,
            TwoArgFunction title, TwoArgFunction text, Shape shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, Object properties, DialogScope composer, int changed, int defaults) {
        ComposeDefaults.TabRowContainer(onDismiss::invoke, ComposableLambdas.lambda(-2081346864, confirmButton, composer), modifier == null ? EmptyModifier.INSTANCE : (UiModifier) modifier, slot(dismissButton),
                slot(title), slot(text), shape != null ? (OutlineShape) shape : new RoundedShape(28.0f, 0),
                orDefault(containerColor, Theme.colors(composer).surfaceContainerHigh), iconContentColor, titleContentColor, textContentColor,
                properties instanceof PopupOptions ? (PopupOptions) properties : new PopupOptions(true, true, false, true, 0), composer, 0, 0);
    }

    /** A content slot as the alert dialog's parts take it (Lambda2, which their restart block keeps). */
    private static Lambda2 slot(TwoArgFunction content) {
        return content == null ? null : content::invoke;
    }

    /**
     * A dialog window (PopupHost) holding content under the caller's composition locals; a back
     * press or, when its properties allow, a tap outside asks onDismiss. Not at the platform's
     * width, it fills the screen.
     */
    public static void dialog(CallActions onDismiss, bs0 properties, TwoArgFunction content, DialogScope composer, int changed) {
        composer.startRestartGroup(-2032877254);
        Object slot = composer.rememberedValue();
        if (slot == EmptyHolder.EMPTY) {
            PopupHost created = new PopupHost((android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext));
            created.dialog.setCanceledOnTouchOutside(properties.dismissOnClickOutside);
            if (!properties.usePlatformDefaultWidth) {
                created.dialog.getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
            }
            slot = created;
            composer.updateRememberedValue(slot);
        }
        PopupHost window = (PopupHost) slot;
        window.onDismissRequest = onDismiss;
        window.setContent(composer.currentLocalMap(), content);
        Closeable2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (TwoArgFunction) (c, force) -> {
                dialog(onDismiss, properties, content, (DialogScope) c, changed | 1);
                return null;
            };
        }
    }
}
