package unnamed;

/** A disposable effect's undo block b (SwitchDisposable 1). */
public final class ut0 {
    public kotlin.jvm.functions.Function0<Object> b;
}
