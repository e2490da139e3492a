package unnamed;

/** Holds in d a value dropped on dispose (SwitchDisposable 9). */
public final class bt1 {
    public Object d;
}
