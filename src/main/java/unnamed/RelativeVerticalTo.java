/*
 * Value type for one float offset, dy, that passes 3 to the oj2 constructor; equality and hashing
 * depend only on dy.
 */
package unnamed;

public final class RelativeVerticalTo extends oj2 {
   public final float dy;

   public RelativeVerticalTo(float dy) {
      super(3);
      this.dy = dy;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RelativeVerticalTo)) {
         return false;
      } else {
         RelativeVerticalTo that = (RelativeVerticalTo) other;
         // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
         // Float.hashCode.
         return Float.compare(dy, that.dy) == 0;
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(dy);
   }

   @Override
   public final String toString() {
      return vw.j(new StringBuilder("RelativeVerticalTo(dy="), dy, ')');
   }
}
