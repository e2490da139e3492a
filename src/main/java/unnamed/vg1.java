package unnamed;

/** The end of the interaction a (a hover leaving). */
public final class vg1 {
    public final ug1 a;

    public vg1(ug1 a) {
        this.a = a;
    }
}
