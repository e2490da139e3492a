package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/** Reads a flag from Resources; kind 19: whether the configuration is in night mode. */
public final class ResourceFlagResolver implements SuspendFunction1 {
    public final int kind;

    public ResourceFlagResolver(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        Resources resources = (Resources) arg;
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
