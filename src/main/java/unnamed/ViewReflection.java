package unnamed;

import java.lang.reflect.Field;

/** A view field looked up by reflection once, null until then. */
public final class ViewReflection {
    public static Field cachedField;

    private ViewReflection() {
    }
}
