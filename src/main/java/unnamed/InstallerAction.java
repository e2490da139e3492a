package unnamed;

/** The updates screen's check buttons (kind 0 check again, 1 refresh, 2 retry): each runs the check again. */
public final class InstallerAction implements CallActions {
    public final UpdateInstaller installer;
    public final int kind;

    public InstallerAction(UpdateInstaller installer, int kind) {
        this.installer = installer;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        installer.check();
        return kotlin.Unit.INSTANCE;
    }
}
