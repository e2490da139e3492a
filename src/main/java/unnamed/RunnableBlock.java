package unnamed;

/** A block run by kind. Kind 5: a CanvasNode builds its cached drawing in its holder. */
public final class RunnableBlock implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public RunnableBlock(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 5:
                ((CanvasNode) first).drawBlock.invoke(second);
                return;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
