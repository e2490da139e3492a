/*
 * Captures every argument of one b7.d call so the call can be repeated. invoke casts the given
 * composer to ec0 and calls b7.d again with all the stored fields, passing the three flag words
 * after the composer. The changed argument is unboxed but otherwise unused, so it must be a
 * non-null Integer.
 */
package unnamed;

public final class ParamLambda implements cb1 {
    public final String text;
    public final oa1 onValueChange;
    public final z62 textStyle;
    public final boolean enabled;
    public final vm3 visualTransformation;
    public final cb1 onFocus;
    public final cb1 onCommit;
    public final cb1 onDone;
    public final boolean singleLine;
    public final ew2 keyboardOptions;
    public final up1 keyboardActions;
    public final tp1 focusRequester;
    public final boolean readOnly;
    public final int maxLines;
    public final int minLines;
    public final c73 interactionSource;
    public final fk3 colors;
    public final int flags;
    public final int flagsExtra;
    public final int changedFlags;

    public ParamLambda(String text, oa1 onValueChange, z62 textStyle, boolean enabled, vm3 visualTransformation, cb1 onFocus, cb1 onCommit, cb1 onDone, boolean singleLine, ew2 keyboardOptions, up1 keyboardActions, tp1 focusRequester, boolean readOnly, int maxLines, int minLines, c73 interactionSource, fk3 colors, int flags, int flagsExtra, int changedFlags) {
        this.text = text;
        this.onValueChange = onValueChange;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.visualTransformation = visualTransformation;
        this.onFocus = onFocus;
        this.onCommit = onCommit;
        this.onDone = onDone;
        this.singleLine = singleLine;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.focusRequester = focusRequester;
        this.readOnly = readOnly;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.flags = flags;
        this.flagsExtra = flagsExtra;
        this.changedFlags = changedFlags;
    }

    // Recomposes the field with the captured arguments
    @Override
    public final Object invoke(Object composerObject, Object changed) {
        ec0 composer = (ec0) composerObject;
        ((Integer) changed).intValue();
        // OR with 1 sets the lowest bit before b7.b0 maps the value. For example, 6 becomes 7, and
        // 7 stays 7.
        int updatedFlags = b7.b0(this.flags | 1);
        // flagsExtra goes through b7.b0 without the OR.
        int updatedFlagsExtra = b7.b0(this.flagsExtra);
        // changedFlags is passed unchanged as the last argument.
        b7.d(this.text, this.onValueChange, this.textStyle, this.enabled, this.visualTransformation, this.onFocus, this.onCommit, this.onDone, this.singleLine, this.keyboardOptions, this.keyboardActions, this.focusRequester, this.readOnly, this.maxLines, this.minLines, this.interactionSource, this.colors, composer, updatedFlags, updatedFlagsExtra, this.changedFlags);
        return ts3.a;
    }
}
