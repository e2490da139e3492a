package unnamed;

/** The base that PlainSubclass extends; it declares nothing. */
public class BaseClass {
}
