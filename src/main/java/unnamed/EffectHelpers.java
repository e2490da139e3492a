package unnamed;

/** Effects of composables that the compiled code calls by this name. */
public final class EffectHelpers {
    private EffectHelpers() {
    }

    /** The rectangle at position (packed as GraphicsContext2.offset packs it) of size (width and height as floats, packed the same way). */
    public static Bounds boundsOf(long position, long size) {
        float x = GraphicsContext2.x(position);
        float y = GraphicsContext2.y(position);
        return new zt2(x, y, x + GraphicsContext2.x(size), y + GraphicsContext2.y(size));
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
