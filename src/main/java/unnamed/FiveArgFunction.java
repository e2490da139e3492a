/*
 * Function type taking five untyped arguments and returning one untyped result.
 */
package unnamed;

public interface FiveArgFunction extends FunctionBase {
    Object invoke(Object first, Object second, Object third, Object fourth, Object fifth);
}
