package unnamed;

/** A shown state: i whether it shows, j() what is undone as it stops showing. */
public abstract class q43 {
    public p92 i;

    public abstract void j();
}
