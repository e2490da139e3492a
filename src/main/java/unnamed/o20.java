/*
 * Holds the arguments of one ChannelScreens.ChannelContent call so that the call can be repeated
 * later through the two-argument invoke. The constructor only stores the client, the three flags,
 * the back action and the changed mask, and invoke replays them with the composer it is given.
 */
package unnamed;

/** Runs ChannelScreens.ChannelContent again with its arguments (kind 0 from the recording preview, 1 from the end). */
public final class o20 implements TwoArgFunction {
    public final ApiClient client;
    public final boolean active;
    public final boolean myChannels;
    public final boolean backEnabled;
    public final CallActions onBack;
    public final int changed;
    public final int kind;

    public o20(ApiClient client, boolean active, boolean myChannels, boolean backEnabled, CallActions onBack, int changed, int kind) {
        this.client = client;
        this.active = active;
        this.myChannels = myChannels;
        this.backEnabled = backEnabled;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The composer must be a DialogScope, or the cast throws. The lowest bit of changed is set
        // on the value passed, but the stored field is never altered, so every rerun passes the
        // same mask.
        ChannelScreens.ChannelContent(client, active, myChannels, backEnabled, onBack, (DialogScope) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
