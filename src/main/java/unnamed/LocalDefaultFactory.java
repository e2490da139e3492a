package unnamed;

/** The default values of composition locals, by kind; kind 2 is DefaultTint's presenter, which shows the content as it is. */
public final class LocalDefaultFactory implements CallActions {
    public final int kind;

    public LocalDefaultFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 2) {
            throw new IllegalStateException("No default for kind " + kind);
        }
        return (ContentPresenter) (content, composer, changed) -> content.invoke(composer, changed);
    }
}
