package unnamed;

/** A text toolbar's action-mode callback state: h the callback told when the mode ends, a() clears its items. */
public abstract class lb3 {
    public m3 h;

    public abstract void a();
}
