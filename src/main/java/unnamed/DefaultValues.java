package unnamed;

/**
 * The static initializer sets zero and builds a SlotStore whose instance is discarded.
 */
public abstract class DefaultValues {
   public static final int zero;

   static {
      zero = 0;
      new SlotStore(0);
   }
}
