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
        String key = Long.toString(composer.compoundKeyHash, 36);
        SavedValues registry = (SavedValues) composer.consume(LOCAL_REGISTRY);
        boolean changed = false;
        for (Object k : keys) {
            changed |= composer.changed(k);
        }
        Object value = composer.rememberedValue();
        if (changed || value == EmptyHolder.EMPTY) {
            value = init.invoke();
            if (registry != null && value instanceof Callback2 && registry.hasRestored(key)) {
                ((Callback2) value).setValue(registry.consumeRestored(key));
            }
            composer.updateRememberedValue(value);
        }
        Object entry = composer.rememberedValue();
        if (changed || entry == EmptyHolder.EMPTY) {
            entry = registry != null && value instanceof Callback2 ? new Registration(registry, key, (Callback2) value) : null;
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

    /** Keeps a state's value registered for saving while the state is in the composition. */
    static final class Registration implements StateCallbacks, CallActions {
        final SavedValues registry;
        final String key;
        final Callback2 state;

        Registration(SavedValues registry, String key, Callback2 state) {
            this.registry = registry;
            this.key = key;
            this.state = state;
        }

        @Override
        public Object invoke() {
            return state.getValue();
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
