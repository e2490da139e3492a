package unnamed;

/** The result of building a cached drawing: value is the block that draws it. */
public final class ResultBox {
    public final Object value;

    public ResultBox(Object value) {
        this.value = value;
    }
}
