package unnamed;

/** Draw blocks by kind; 8 draws the content alone. */
public final class DrawContentBlock implements Invokable {
    public final int kind;

    public DrawContentBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        ((NodeDrawScope) arg).drawContent();
        return ts3.a;
    }
}
