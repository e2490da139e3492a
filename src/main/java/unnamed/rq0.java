package unnamed;

/** A releasable state under its shrunk name: a() releases it. */
public abstract class rq0 implements ob3 {
    public abstract void a();
}
