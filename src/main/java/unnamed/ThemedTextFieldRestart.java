/*
 * Keeps every argument of one ThemedTextField call so the composer can rerun it. invoke hands them
 * all back unchanged to the same owner, with the composer it receives as its first argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The restart block of NotificationHelper.ThemedTextField: composes it again with the same arguments. */
public final class ThemedTextFieldRestart implements TwoArgFunction {
    public final NotificationHelper owner;
    public final String text;
    public final Function2 onValueChange;
    public final boolean enabled;
    public final boolean readOnly;
    public final CommonOps secureTextFieldController;
    public final ActionHandler interactionSource;
    public final boolean singleLine;
    public final Function2 label;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final BorderColors colors;
    public final ContentPadding contentPadding;
    public final ComposableBlock container;
    /**
     * The caller's change bits as passed in; invoke sets the lowest bit on each rerun rather than
     * storing a new value.
     */
    public final int changed;

    /**
     * All fields are final, so a rerun always uses the values captured here, even if the caller
     * has since composed with different ones.
     */
    public ThemedTextFieldRestart(NotificationHelper owner, String text, Function2 onValueChange, boolean enabled, boolean readOnly, CommonOps secureTextFieldController,
            ActionHandler interactionSource, boolean singleLine, Function2 label, Function2 leadingIcon, Function2 trailingIcon, BorderColors colors,
            ContentPadding contentPadding, ComposableBlock container, int changed) {
        this.owner = owner;
        this.text = text;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.secureTextFieldController = secureTextFieldController;
        this.interactionSource = interactionSource;
        this.singleLine = singleLine;
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.container = container;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a DialogScope or the cast throws ClassCastException; p2 is not read, and the
        // block returns null rather than Unit.
        owner.ThemedTextField(text, onValueChange, enabled, readOnly, secureTextFieldController, interactionSource, singleLine, label, leadingIcon,
                trailingIcon, colors, contentPadding, container, (DialogScope) p1, changed | 1);
        return null;
    }
}
