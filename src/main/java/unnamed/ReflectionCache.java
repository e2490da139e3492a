package unnamed;

import java.lang.reflect.Field;

/** A view field that the view helpers look up by reflection once, kept here (null until then). */
public final class ReflectionCache {
    public static Field field;
}
