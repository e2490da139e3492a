/*
 * A single untyped function mapping one object to another object.
 */
package unnamed;

public interface Transformer {
    Object apply(Object input);
}
