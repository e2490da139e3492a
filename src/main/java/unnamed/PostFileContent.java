package unnamed;

import android.content.Context;

/**
 * A post's file (PostRowContent, in a box of the bubble's width): its name and size; a tap hands it
 * to openFile, for the screen's viewer (mediaManager is not read here).
 */
public final class PostFileContent implements ThreeArgFunction {
    public final Attachment file;
    public final ChatMediaManager mediaManager;
    public final p92 openFile;

    public PostFileContent(Attachment file, ChatMediaManager mediaManager, p92 openFile) {
        this.file = file;
        this.mediaManager = mediaManager;
        this.openFile = openFile;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        DialogScope composer = (DialogScope) c;
        Context context = (Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext);
        TextViews.text("\ud83d\udcce " + file.name + " \u00b7 " + android.text.format.Formatter.formatShortFileSize(context, file.size),
                new ClickableModifier(true, (CallActions) () -> {
                    openFile.setValue(file);
                    return kotlin.Unit.INSTANCE;
                }, null).then(new PaddingModifier(0.0F, 8.0F, 0.0F, 0.0F)), Theme.colors(composer).primary, TextUnits.sp(14), null, null, null, 0L, null, 0L, 0, false, 0,
                0, null, composer, 0, 0, Menus.TEXT_DEFAULTS);
        return kotlin.Unit.INSTANCE;
    }
}
