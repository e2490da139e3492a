package unnamed;

/** A handle that stays active while a (SwitchDisposable 10). */
public final class w31 {
    public boolean a = true;
}
