package unnamed;

/** Starts the channels screen's "mine" state at myChannels. */
public final class n20 implements CallActions {
    public final boolean myChannels;

    public n20(boolean myChannels) {
        this.myChannels = myChannels;
    }

    @Override
    public Object invoke() {
        return db3.k(myChannels);
    }
}
