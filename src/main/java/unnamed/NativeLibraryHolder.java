/*
 * A static initializer calls NativeLibraries.initialize once, when the class first initializes.
 */
package unnamed;

public final class NativeLibraryHolder implements Loadable {

  static {
    NativeLibraries.initialize();
  }
}
