package unnamed;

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
