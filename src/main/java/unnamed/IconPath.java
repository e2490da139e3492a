package unnamed;

import android.graphics.Path;

/** A path that the draw scopes draw. */
public final class IconPath extends Path {
}
