package unnamed;

/** What a cancelable sheet's runnable carries (DispatchRunnable2 kind 16). */
public interface SheetPayload {
}
