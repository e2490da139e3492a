package unnamed;

/** The post composer's cancel button: closes it unless a send is running (u20's dismiss). */
public final class ComposerCancelButton implements TwoArgFunction {
    public final CallActions dismiss;

    public ComposerCancelButton(kotlinx.coroutines.CoroutineScope scope, ChatMediaManager mediaManager, p92 showComposer, p92 busy, p92 pendingRecording) {
        this.dismiss = new u20(scope, mediaManager, busy, showComposer, pendingRecording);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Buttons.textButton(dismiss, new ActionDispatcher(16), (DialogScope) composer);
        return kotlin.Unit.INSTANCE;
    }
}
