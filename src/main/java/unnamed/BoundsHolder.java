/*
 * Holds a vb2 source, returns it from b, and always reports isActive as false.
 */
package unnamed;

public final class BoundsHolder implements oj1 {
   public final vb2 source;

   public BoundsHolder(vb2 source) {
      this.source = source;
   }

   @Override
   public final vb2 b() {
      return this.source;
   }

   @Override
   public final boolean isActive() {
      return false;
   }
}
