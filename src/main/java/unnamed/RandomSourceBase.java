package unnamed;

import java.util.Random;

/**
 * Subclasses supply the Random instance that Kotlin's AbstractPlatformRandom draws from.
 */
public abstract class RandomSourceBase extends kotlin.random.AbstractPlatformRandom {
    public abstract Random getImpl();

    public RandomSourceBase() {
    }
}
