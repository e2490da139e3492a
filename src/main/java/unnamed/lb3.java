package unnamed;

/** A text toolbar's menu state under its shrunk name: h the callback, a() clears it. */
public abstract class lb3 {
    public m3 h;

    public abstract void a();
}
