package unnamed;

/**
 * The post composer's text (kind 1): the field of the post or comment; for a post, a button that
 * picks a file to attach (its name shown); the last error under them.
 */
public final class xg implements TwoArgFunction {
    public final p92 postText;
    public final Launcher launcher;
    public final p92 commentsPostId;
    public final p92 busy;
    public final p92 pendingRecording;
    public final p92 errorMessage;
    public final int kind;

    public xg(p92 postText, Launcher launcher, p92 commentsPostId, p92 busy, p92 pendingRecording, p92 errorMessage, int kind) {
        this.postText = postText;
        this.launcher = launcher;
        this.commentsPostId = commentsPostId;
        this.busy = busy;
        this.pendingRecording = pendingRecording;
        this.errorMessage = errorMessage;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        DialogScope composer = (DialogScope) c;
        ButtonHost.startNode(composer, new ColumnPolicy(ButtonHost.TOP, ButtonHost.START), null);
        TextFieldLayout.textField((String) postText.getValue(), new za(postText, 4), androidx.compose.foundation.layout.d.d(EmptyModifier.INSTANCE),
                !ChannelScreens.isFlagSet(busy), null, null, null, null, false, null, null, null, false, 0, 4, null, null, composer, 0, 0, 8257464);
        if (commentsPostId.getValue() == null) {
            Attachment file = (Attachment) pendingRecording.getValue();
            Buttons.textButton(() -> {
                launcher.launch("*/*");
                return kotlin.Unit.INSTANCE;
            }, file == null ? "Прикрепить файл" : file.name, composer);
        }
        String error = (String) errorMessage.getValue();
        if (error != null) {
            b7.label(error, Theme.colors(composer).error, composer);
        }
        composer.end(true);
        return kotlin.Unit.INSTANCE;
    }
}
