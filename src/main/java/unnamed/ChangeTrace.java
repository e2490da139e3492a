package unnamed;

/** The composition's frames where an op failed (TaskDispatcher's kind 12, which is out). */
public final class ChangeTrace implements CallActions {
    public final Location2 location;
    public final Buffer writer;
    public final Flags context;

    public ChangeTrace(Location2 location, Buffer writer, Flags context) {
        this.location = location;
        this.writer = writer;
        this.context = context;
    }

    @Override
    public Object invoke() {
        return context.trace(location, writer);
    }
}
