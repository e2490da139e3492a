package unnamed;

import com.galvivex.salom.MainActivity;

/**
 * MainActivity's content (kind 8): the app root, ChatUi.app, fed with the activity's intent states.
 * The callbacks clear a state once the root has acted on it; the pending profile is cleared only
 * while it still holds the one that was handled, so a newer one is kept.
 * Kind 2 is ComposeDefaults.TabRowContent's: content in a box under modifier, in a dialog window
 * with properties, which asks onDismiss to close.
 */
public final class ContentBlock implements TwoArgFunction, LambdaBlock {
    public final MainActivity activity;
    public final int kind;
    public final CallActions onLinkHandled;
    public final CallActions onCallHandled;
    public final Action1 onProfileHandled;
    public final CallActions onChannelsHandled;
    public final UiCallback onDismiss;
    public final UiModifier modifier;
    public final PopupOptions properties;
    public final ComposableLambda2 content;

    public ContentBlock(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
        this.onLinkHandled = () -> {
            activity.peerIdState.setValue(null);
            return null;
        };
        this.onCallHandled = () -> {
            activity.incomingCallState.setValue(null);
            return null;
        };
        this.onProfileHandled = new DispatchFunction(activity, 28);
        this.onChannelsHandled = () -> {
            activity.openChannelsState.setValue(Boolean.FALSE);
            return null;
        };
        this.onDismiss = null;
        this.modifier = null;
        this.properties = null;
        this.content = null;
    }

    public ContentBlock(UiCallback onDismiss, UiModifier modifier, PopupOptions properties, ComposableLambda2 content, int kind) {
        this.activity = null;
        this.kind = kind;
        this.onLinkHandled = null;
        this.onCallHandled = null;
        this.onProfileHandled = null;
        this.onChannelsHandled = null;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.properties = properties;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        DialogScope composer = (DialogScope) p1;
        int changed = (Integer) p2;
        if (kind == 2) {
            ButtonHost.dialog(onDismiss, properties, (TwoArgFunction) (c, f) -> {
                ButtonHost.startNode((DialogScope) c, BoxUtils.boxPolicy(new BiasAlignment2D(-1.0f, -1.0f), true), modifier.then(new SizeModifier(280.0f, 560.0f, Float.NaN, Float.NaN, true)));
                content.invoke(c, 0);
                ((DialogScope) c).end(true);
                return null;
            }, composer, 0);
            return null;
        }
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ChatUi.app(activity, (ProfileSettings) activity.installerLazy.getValue(), (String) activity.peerIdState.getValue(),
                    (IncomingCall) activity.incomingCallState.getValue(), (PendingProfile) activity.pendingProfileState.getValue(),
                    (Boolean) activity.openChannelsState.getValue(), onLinkHandled, onCallHandled, onProfileHandled, onChannelsHandled, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return null;
    }
}
