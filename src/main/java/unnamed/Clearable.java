/*
 * Single-method interface exposing clear, which takes no arguments and returns nothing.
 */
package unnamed;

public interface Clearable {
   void clear();
}
