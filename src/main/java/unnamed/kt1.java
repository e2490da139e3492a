package unnamed;

/** Marked f once disposed (SwitchDisposable 11). */
public final class kt1 {
    public boolean f;
}
