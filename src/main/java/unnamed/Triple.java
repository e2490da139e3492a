/*
 * Holds three values of any type, fixed at construction and read through public fields.
 */
package unnamed;

/** Three values. */
public final class Triple {
    public final Object first;
    public final Object second;
    public final Object third;

    public Triple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
