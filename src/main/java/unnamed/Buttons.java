package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** Material buttons (outlined, icon, text) and the back handler. */
public final class Buttons {
    static final BiasAlignment2D CENTER = new BiasAlignment2D(0.0f, 0.0f);
    /** The back dispatcher of the window that hosts the composition when it is a dialog's. */
    public static final LocalKey LOCAL_BACK_DISPATCHER = new LocalKey(() -> null);

    private Buttons() {
    }

    /** A clickable box of modifier, its content centred in a row. */
    static void buttonBox(UiModifier modifier, ThreeArgFunction content, DialogScope composer) {
        ButtonHost.startNode(composer, BoxUtils.boxPolicy(CENTER, false), modifier);
        ButtonHost.startNode(composer, new RowPolicy(new EdgeArrangement(3), ButtonHost.CENTER_VERTICALLY), EmptyModifier.INSTANCE);
        content.invoke(RowScopes.INSTANCE, composer, 0);
        composer.end(true);
        composer.end(true);
    }

    /**
     * The outlined button: a 1 dp outline in shape (a pill by default) around the label row. Bits
     * of defaults leave an argument at its default: 1 the modifier, 2 enabled (on), 3 the shape;
     * colours, elevation, border and padding keep theirs.
     */
    public static void outlined(CallActions onClick, ModifierChain modifier, boolean enabled, Shape shape, Object colors, Object elevation, Object border,
            Object contentPadding, ThreeArgFunction content, DialogScope composer, int changed, int defaults) {
        composer.startRestartGroup(-1694808287);
        Shape outline = (defaults & 8) != 0 || shape == null ? RoundedShape.CIRCLE : shape;
        boolean on = (defaults & 4) != 0 || enabled;
        UiModifier box = ButtonHost.orNone((defaults & 2) != 0 ? null : modifier).then(new SizeModifier(58.0f, Float.NaN, 40.0f, Float.NaN, false))
                .then(new BorderModifier(1.0f, Theme.colors(composer).outline, outline)).then(new ClipModifier(outline)).then(new ClickableModifier(on, onClick, null))
                .then(new PaddingModifier(24.0f, 10.0f, 24.0f, 10.0f));
        buttonBox(box, content, composer);
        Closeable2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (TwoArgFunction) (c, force) -> {
                outlined(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, (DialogScope) c, changed | 1, defaults);
                return null;
            };
        }
    }

    /**
     * The filled button: content in onPrimary on a primary pill (faded while disabled). Bit 1 of
     * defaults leaves the modifier out, bit 2 leaves it enabled; shape, colours and elevation keep theirs.
     */
    public static void filled(CallActions onClick, ModifierChain modifier, boolean enabled, Shape shape, Object colors, Object elevation,
            ThreeArgFunction content, DialogScope composer, int changed, int defaults) {
        Palette palette = Theme.colors(composer);
        enabled |= (defaults & 4) != 0;
        UiModifier box = ButtonHost.orNone((defaults & 2) != 0 ? null : modifier).then(new SizeModifier(58.0f, Float.NaN, 40.0f, Float.NaN, false))
                .then(new BackgroundModifier(enabled ? palette.primary : ColorUtils.withAlpha(0.38f, palette.primary), RoundedShape.CIRCLE))
                .then(new ClipModifier(RoundedShape.CIRCLE)).then(new ClickableModifier(enabled, onClick, null)).then(new PaddingModifier(24.0f, 10.0f, 24.0f, 10.0f));
        composer.startProviders(Theme.LOCAL_CONTENT_COLOR, palette.onPrimary);
        buttonBox(box, content, composer);
        composer.endProviders();
    }

    /** The icon button: a round 40 dp touch target with the icon centred; disabled ignores taps. */
    public static void iconButton(int changed, TwoArgFunction content, DialogScope composer, CallActions onClick, Object colors, ModifierChain modifier,
            Object interactionSource, boolean disabled) {
        composer.startRestartGroup(-1142896412);
        UiModifier box = ButtonHost.orNone(modifier).then(new SizeModifier(40.0f, 40.0f, 40.0f, 40.0f, true)).then(new ClipModifier(RoundedShape.CIRCLE))
                .then(new ClickableModifier(!disabled, onClick, null));
        ButtonHost.startNode(composer, BoxUtils.boxPolicy(CENTER, false), box);
        content.invoke(composer, 0);
        composer.end(true);
        Closeable2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (TwoArgFunction) (c, force) -> {
                iconButton(changed | 1, content, (DialogScope) c, onClick, colors, modifier, interactionSource, disabled);
                return null;
            };
        }
    }

    /** The icon button with its arguments in the compiled order; bit 2 of defaults leaves it enabled. */
    public static void iconButton(CallActions onClick, ModifierChain modifier, boolean enabled, Object colors, Object interactionSource, Object shape,
            TwoArgFunction content, DialogScope composer, int changed, int defaults) {
        iconButton(changed, content, composer, onClick, colors, modifier, interactionSource, (defaults & 4) == 0 && !enabled);
    }

    /** The text button: its label in the primary colour, padded to a 40 dp high target. */
    public static void textButton(CallActions onClick, String label, DialogScope composer) {
        UiModifier box = new SizeModifier(58.0f, Float.NaN, 40.0f, Float.NaN, false).then(new ClipModifier(RoundedShape.CIRCLE))
                .then(new ClickableModifier(true, onClick, null)).then(new PaddingModifier(12.0f, 10.0f, 12.0f, 10.0f));
        buttonBox(box, (ThreeArgFunction) (scope, c, changed) -> {
            TextViews.text(label, null, Theme.colors(composer).primary, TextUnits.sp(14), null, new FontWeight(500), null, 0L, null, 0L, 0, false, 0, 0, null,
                    (DialogScope) c, 0, 0, Menus.TEXT_DEFAULTS & ~64);
            return null;
        }, composer);
    }

    /** The text button with content (a label composable) in the primary colour. */
    public static void textButton(CallActions onClick, ThreeArgFunction content, DialogScope composer) {
        composer.startProviders(Theme.LOCAL_CONTENT_COLOR, Theme.colors(composer).primary);
        buttonBox(new SizeModifier(58.0f, Float.NaN, 40.0f, Float.NaN, false).then(new ClipModifier(RoundedShape.CIRCLE))
                .then(new ClickableModifier(true, onClick, null)).then(new PaddingModifier(12.0f, 10.0f, 12.0f, 10.0f)), content, composer);
        composer.endProviders();
    }

    /**
     * While enabled (bit 0 of defaults: on) and in the composition, the system back gesture or key
     * runs onBack instead of leaving the activity; the latest onBack is the one run.
     */
    public static void backHandler(boolean enabled, CallActions onBack, DialogScope composer, int changed, int defaults) {
        composer.startRestartGroup(-361453782);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        Object slot = composer.rememberedValue();
        if (slot == EmptyHolder.EMPTY) {
            slot = new BackCallback(context, (BackDispatcher) composer.consume(LOCAL_BACK_DISPATCHER));
            composer.updateRememberedValue(slot);
        }
        BackCallback callback = (BackCallback) slot;
        callback.onBack = onBack;
        callback.setEnabled((defaults & 1) != 0 || enabled);
        Closeable2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (TwoArgFunction) (c, force) -> {
                backHandler(enabled, onBack, (DialogScope) c, changed | 1, defaults);
                return null;
            };
        }
    }

    /**
     * Registered while started and enabled: with the dialog's back dispatcher, a BaseActivity's
     * back handlers, else with the activity's back dispatcher.
     */
    static final class BackCallback implements StateCallbacks, OnBackInvokedCallback {
        final BackDispatcher dialogDispatcher;
        final BaseActivity activity;
        final OnBackInvokedDispatcher dispatcher;
        CallActions onBack;
        boolean started;
        boolean enabled;
        boolean registered;

        BackCallback(Context context, BackDispatcher dialogDispatcher) {
            this.dialogDispatcher = dialogDispatcher;
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            activity = context instanceof BaseActivity ? (BaseActivity) context : null;
            dispatcher = context instanceof Activity && activity == null ? ((Activity) context).getOnBackInvokedDispatcher() : null;
        }

        void setEnabled(boolean enabled) {
            this.enabled = enabled;
            update();
        }

        void update() {
            boolean wanted = started && enabled && (dialogDispatcher != null || activity != null || dispatcher != null);
            if (wanted && !registered) {
                if (dialogDispatcher != null) {
                    dialogDispatcher.addCallback(this);
                } else if (activity != null) {
                    activity.backHandlers.add(this);
                } else {
                    dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, this);
                }
            } else if (!wanted && registered) {
                if (dialogDispatcher != null) {
                    dialogDispatcher.removeCallback(this);
                } else if (activity != null) {
                    activity.backHandlers.remove(this);
                } else {
                    dispatcher.unregisterOnBackInvokedCallback(this);
                }
            }
            registered = wanted;
        }

        @Override
        public void onBackInvoked() {
            onBack.invoke();
        }

        @Override
        public void onStart() {
            started = true;
            update();
        }

        @Override
        public void onStop() {
            started = false;
            update();
        }

        @Override
        public void onRelease() {
            onStop();
        }
    }
}
