package unnamed;

/** Holds the handle c, released on dispose (SwitchDisposable 10). */
public final class ot1 {
    public w31 c;
}
