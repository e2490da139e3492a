/*
 * Declares four float queries, two of which take a layout direction.
 */
package unnamed;

public interface mh2 {
    float a(iq1 layoutDirection);

    float b(iq1 layoutDirection);

    float c();

    float d();
}
