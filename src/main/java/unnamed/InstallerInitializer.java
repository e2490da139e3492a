package unnamed;

import android.content.Context;

/** Lazy initializers; kind 0 makes the update installer of an activity (a ProfileSettings, which the settings pages take). */
public final class InstallerInitializer implements CallActions {
    public final Object owner;
    public final int kind;

    public InstallerInitializer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return new ProfileSettings((Context) owner);
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
