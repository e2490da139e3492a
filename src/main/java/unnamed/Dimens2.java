/*
 * Holds shared default dimension constants: a size and a 12/0/12/0 inset.
 */
package unnamed;

public abstract class Dimens2 {
   public static final float DEFAULT_SIZE = ComposableLambdas.DEFAULT_DIMENSION;
   public static final Insets DEFAULT_PADDING = new Insets(12.0F, 0.0F, 12.0F, 0.0F);
}
