package unnamed;

/** Starts a launcher with no input of its own: 2 picks a profile photo, 1 any file (a photo, video or file). */
public final class LaunchAction implements CallActions {
    public final Launcher launcher;
    public final int kind;

    public LaunchAction(Launcher launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        launcher.launch(kind == 1 ? "*/*" : "image/*");
        return kotlin.Unit.INSTANCE;
    }
}
