/*
 * Masks value into bits 5–7, kept unshifted, and bits 0–4.
 */
package unnamed;

public final class PacketHeader {
   public final byte highBits;
   public final byte lowBits;

   public PacketHeader(int value) {
      this.highBits = (byte)(value & 224);
      this.lowBits = (byte)(value & 31);
   }
}
