package unnamed;

/**
 * A shared flow's buffer (kotlinx's SharedFlowImpl): slots is a power-of-two ring indexed from
 * head on; cleanup drops the emptied slots after a cancelled emitter.
 */
public abstract class SharedBuffer {
    public Object[] slots;

    public abstract long head();

    public abstract void cleanup();
}
