package unnamed;

/** Has a lifecycle (the code's LifecycleOwner). */
public interface LifecycleHolder {
    LifecycleRef lifecycle();
}
