package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

/** Saveable remembered values. */
public final class Saveables {
    /** The registry of the activity hosting the composition, which the host view provides. */
    public static final LocalKey LOCAL_REGISTRY = new LocalKey(() -> null);

    private Saveables() {
    }

    /**
     * The value that init made, kept while keys stay equal. When the value is a state, its value is
     * saved with the activity's state and put back into the state that init makes after recreation.
     */
    public static Object remember(Object[] keys, CallActions init, DialogScope composer, int flags) {
        return remember(keys, null, init, composer, flags);
    }

    /**
     * remember with a saver (PairLambda 14: save and restore), when not null: the value is saved in
     * the form that save gives and, after recreation, restore makes it from that form in init's place.
     */
    public static Object remember(Object[] keys, PairLambda saver, CallActions init, DialogScope composer, int flags) {
        String key = Long.toString(composer.compoundKeyHash, 36);
        SavedValues registry = (SavedValues) composer.consume(LOCAL_REGISTRY);
        boolean changed = false;
        for (Object k : keys) {
            changed |= composer.changed(k);
        }
        Object value = composer.rememberedValue();
        if (changed || value == EmptyHolder.EMPTY) {
            if (saver != null && registry != null && registry.hasRestored(key)) {
                value = saver.restore.invoke(registry.consumeRestored(key));
            } else {
                value = init.invoke();
                if (saver == null && registry != null && value instanceof Callback2 && registry.hasRestored(key)) {
                    ((Callback2) value).setValue(registry.consumeRestored(key));
                }
            }
            composer.updateRememberedValue(value);
        }
        Object entry = composer.rememberedValue();
        if (changed || entry == EmptyHolder.EMPTY) {
            Object saved = value;
            CallActions form = saver != null ? () -> saver.save.invoke(null, saved) : value instanceof Callback2 ? ((Callback2) value)::getValue : null;
            entry = registry != null && form != null ? new Registration(registry, key, form) : null;
            composer.updateRememberedValue(entry);
        }
        return value;
    }

    /**
     * The picked photo's crop: the middle square, shown in the avatar's circle. Готово hands its
     * RectCalculator (the square in bitmap pixels) to onCropped; Отмена, back or a tap outside runs
     * onCancel.
     */
    public static void cropDialog(Bitmap bitmap, CallActions onCancel, Action1 onCropped, DialogScope composer, int changed) {
        RectCalculator square = picked -> {
            int side = Math.min(picked.getWidth(), picked.getHeight());
            int left = (picked.getWidth() - side) / 2;
            int top = (picked.getHeight() - side) / 2;
            return new Rect(left, top, left + side, top + side);
        };
        ButtonHost.alert(onCancel, (c, f) -> {
            Buttons.textButton(() -> onCropped.invoke(square), new ActionDispatcher(2), (DialogScope) c);
            return null;
        }, null, new DismissButton(1, onCancel), Unit2.label("Настроить аватар"), (c, f) -> {
            ComposableLambdas.image(new BitmapPaint(bitmap), null, LayoutAccess.clip(androidx.compose.foundation.layout.d.j(ModifierBase.NONE, 232.0F), ArrayPalette.CIRCLE),
                    ContentScales.CROP, (DialogScope) c, 0, 0);
            return null;
        }, null, 0L, 0L, 0L, 0L, null, composer, 0, 0);
    }

    /** Keeps a value's saved form (what form gives) registered for saving while the value is in the composition. */
    static final class Registration implements StateCallbacks, CallActions {
        final SavedValues registry;
        final String key;
        final CallActions form;

        Registration(SavedValues registry, String key, CallActions form) {
            this.registry = registry;
            this.key = key;
            this.form = form;
        }

        @Override
        public Object invoke() {
            return form.invoke();
        }

        @Override
        public void onStart() {
            registry.register(key, this);
        }

        @Override
        public void onStop() {
            registry.unregister(key, this);
        }

        @Override
        public void onRelease() {
        }
    }
}
