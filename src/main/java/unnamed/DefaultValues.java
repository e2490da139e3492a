package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The static initializer sets zero and builds a SlotStore whose instance is discarded.
 */
public abstract class DefaultValues {
   public static final int zero;
   /** Empty path data: a vector group's clip path by default. */
   public static final List flags = Collections.emptyList();

   static {
      zero = 0;
      new SlotStore(0);
   }
}
