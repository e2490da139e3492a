package unnamed;

/** Compose's border modifier node under its shrunk name: width f0 (dp), brush g0, shape h0, and the cache e0 of its drawing. */
public final class yr extends EventSinkBase {
    public ur e0;
    public float f0;
    public SolidFill g0;
    public Shape h0;
}
