package unnamed;

/** A flat slot table: five ints a group in a (its size at 3); V counts the table's edits. */
public final class aa3 {
    public int[] a = new int[0];
    public int V;

    /** Checks that group is one of the table's. */
    public final void g(int group) {
        if (group < 0 || group * 5 >= a.length) {
            throw new IndexOutOfBoundsException("Group " + group + " is not in the table");
        }
    }
}
