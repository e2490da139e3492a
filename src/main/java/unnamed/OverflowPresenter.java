package unnamed;

/** An action menu's overflow presenter (DispatchRunnable2 kind 12 opens the overflow). */
public interface OverflowPresenter {
    boolean showOverflowMenu();
}
