/*
 * Supplies one shared default ListLayoutInfo, built once in the static initializer, and a helper
 * that restores or creates a ScrollListState through the dialog scope's slot storage and the list
 * state's saver.
 */
package unnamed;

public abstract class Defaults {
    public static final ListLayoutInfo defaultOptions;

    static {
        IndexedCallback callback = new IndexedCallback(1);
        CoroutineKey coroutineKey = ComposeHelpers.createScope(EmptyContext.INSTANCE);
        CleanupHandle cleanupHandle = CloseFinallyHelper.create();
        // A vertical layout with zero sizes and offsets, a packed zero constraint and a fresh
        // scope and cleanup handle; every reader gets this same instance.
        defaultOptions = new ListLayoutInfo(null, 0, false, 0.0f, callback, 0.0f, false, coroutineKey, cleanupHandle, ConstraintsUtil.pack(0, 0, 15), NoChecksum.INSTANCE, 0, 0, 0, false, LayoutAxis.Vertical, 0, 0);
    }

    public static final ScrollListState rememberDefaults(DialogScope dialogScope) {
        StateSaver saver = ScrollListState.saver;
        boolean changed = dialogScope.hasChanged(0) | dialogScope.hasChanged(0);
        Object object = dialogScope.readSlot();
        // Create and store a new provider only when the slot is empty or inputs changed.
        if (changed || object == EmptySlot.VALUE) {
            object = new DefaultValueProvider(7);
            dialogScope.writeSlot(object);
        }
        // No extra keys are passed, and the cached provider is handed to rememberSaved as a
        // CallActions along with the list state's saver.
        return (ScrollListState)DelayHelper.rememberSaved(new Object[0], saver, (CallActions)object, dialogScope, 0);
    }

}
