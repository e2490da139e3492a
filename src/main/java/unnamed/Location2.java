/*
 * Holds one mutable int where 0x80000000 (Integer.MIN_VALUE) means no location; hasLocation is
 * true for any other value, zero included.
 */
package unnamed;

public final class Location2 {

    public int location;

    public Location2(int i) {
        location = i;
    }

    public final boolean hasLocation() {
        return location != 0x80000000;
    }

    @Override
    public final String toString() {
        return (new StringBuilder()).append(super.toString()).append("{ location = ").append(location).append(" }").toString();
    }
}
