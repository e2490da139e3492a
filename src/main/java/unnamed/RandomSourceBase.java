package unnamed;

import java.util.Random;

/**
 * Subclasses supply the Random instance; the superclass receives 0.
 */
public abstract class RandomSourceBase extends RandomSource {
    public abstract Random getRandom();

    public RandomSourceBase() {
        super(0);
    }
}
