package unnamed;

/** Saveable remembered values. */
public final class Saveables {
    private Saveables() {
    }

    /**
     * The value that init made, kept while keys stay equal. It is kept in the composition only: the
     * host does not save it across recreation yet.
     */
    public static Object remember(Object[] keys, CallActions init, DialogScope composer, int flags) {
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        Object value = composer.rememberedValue();
        if (changed || value == EmptyHolder.EMPTY) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
