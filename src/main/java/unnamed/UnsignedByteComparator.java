/*
 * Orders byte arrays lexicographically with each byte read as 0 to 255, so (byte)0x80, read as
 * 128, sorts after 0x7F, the reverse of signed comparison.
 */
package unnamed;

import java.util.Comparator;

public enum UnsignedByteComparator implements Comparator {
   INSTANCE;

   @Override
   public final int compare(Object left, Object right) {
      byte[] leftBytes = (byte[])left;
      byte[] rightBytes = (byte[])right;
      int length = Math.min(leftBytes.length, rightBytes.length);
      int index = 0;

      while (true) {
         if (index >= length) {
            // When one array is a prefix of the other, the shorter sorts first, and equal arrays
            // give 0.
            return leftBytes.length - rightBytes.length;
         }

         int next = index + 1;
         int leftValue = leftBytes[index] & 255;
         int rightValue = rightBytes[index] & 255;
         if (leftValue != rightValue) {
            return leftValue - rightValue;
         }

         index = next;
      }
   }

   @Override
   public String toString() {
      return "UnsignedBytes.lexicographicalComparator() (pure Java version)";
   }
}
