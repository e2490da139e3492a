package unnamed;

/** An activity-result launcher's holder (rememberLauncherForActivityResult's): a the launcher, unregistered when it leaves the composition (SwitchDisposable 0). */
public final class h3 {
    public Launcher a;
}
