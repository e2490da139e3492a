package unnamed;

/** Effects of composables that the compiled code calls by this name. */
public final class EffectHelpers {
    private EffectHelpers() {
    }

    /**
     * Runs effect when it enters the composition, and again after a new key; what it returned is
     * disposed before that and when it leaves.
     */
    public static void disposableEffect(Object key, SuspendFunction1 effect, DialogScope composer) {
        boolean changed = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == EmptyHolder.EMPTY) {
            composer.updateRememberedValue(new DisposableEffect(effect));
        }
    }

    static final class DisposableEffect implements StateCallbacks {
        final SuspendFunction1 effect;
        Disposable result;

        DisposableEffect(SuspendFunction1 effect) {
            this.effect = effect;
        }

        @Override
        public void onStart() {
            result = (Disposable) effect.invoke(this);
        }

        @Override
        public void onStop() {
            if (result != null) {
                result.dispose();
            }
            result = null;
        }

        @Override
        public void onRelease() {
        }
    }
}
