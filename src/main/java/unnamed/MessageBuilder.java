package unnamed;

/**
 * Builds a message by writing to instance directly; copyOnWrite before each write copies a message
 * already handed out by build, so built messages never change.
 */
public final class MessageBuilder {
    public SerializedMessage instance;
    private boolean built;

    public MessageBuilder(SerializedMessage instance) {
        this.instance = instance;
    }

    public void copyOnWrite() {
        if (built) {
            instance = instance.copy();
            built = false;
        }
    }

    public SerializedMessage build() {
        built = true;
        return instance;
    }
}
