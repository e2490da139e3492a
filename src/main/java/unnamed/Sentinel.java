package unnamed;

/** A marker value; EMPTY stands for no value yet. */
public class Sentinel {
    public static final Sentinel EMPTY = new Sentinel("EMPTY");

    public final String name;

    public Sentinel(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
