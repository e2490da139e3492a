package unnamed;

/** A state shown while i holds true; j() ends what it started (SwitchDisposable's default). */
public abstract class q43 {
    public final MutableStateValue i = new MutableStateValue(Boolean.FALSE);

    public abstract void j();
}
