/*
 * Holds one int index, fixed once in the constructor.
 */
package unnamed;

public final class ConfigIndex {
    public final int index;
    public ConfigIndex(int index) {
        this.index = index;
    }
}
