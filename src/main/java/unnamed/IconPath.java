package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/** A path that the draw scopes draw; path is the platform path itself, bounds a reusable oval box. */
public final class IconPath extends Path {
    public final Path path = this;
    public RectF bounds;
}
