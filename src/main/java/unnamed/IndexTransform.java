/*
 * Declares four int mappings: three over indexes, one over lengths.
 */
package unnamed;

public interface IndexTransform {
   int mapAnchor(int index);

   int mapForward(int index);

   int mapBackward(int index);

   int mapLength(int length);
}
