/*
 * Composes the profile edit dialog's form in one column, from startNode to end(true). The name,
 * username and about fields each write every edit straight back to the state holder they were
 * given. Under them come notes in the error colour or in secondary text. All three fields use
 * field's label-above mode, so the in-field placeholder never shows here.
 */
package unnamed;

import android.graphics.Typeface;

/**
 * The profile edit dialog's form: name, username and "about" fields with their labels, a note
 * while the username breaks the rule, the save error, and what the profile shows to others.
 */
public final class EditFields implements TwoArgFunction {
    /**
     * Decided by the caller and not recomputed from username; while false, the rule note appears
     * under the username field.
     */
    public final boolean usernameValid;
    public final Callback2 name;
    public final Callback2 username;
    public final Callback2 about;
    /**
     * Read as a nullable String; null leaves the error note out.
     */
    public final Callback2 error;

    public EditFields(boolean usernameValid, Callback2 name, Callback2 username, Callback2 about, Callback2 error) {
        this.usernameValid = usernameValid;
        this.name = name;
        this.username = username;
        this.about = about;
        this.error = error;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        DialogScope composer = (DialogScope) composerObject;
        Palette palette = Theme.colors(composer);
        ButtonHost.startNode(composer, new ColumnPolicy(ButtonHost.TOP, ButtonHost.START), androidx.compose.foundation.layout.d.d(EmptyModifier.INSTANCE));
        // Name passes top 0 as the first child, username 12 and about 8; only about allows more
        // than one line (3).
        field("Имя", name, true, false, 1, 0.0f, composer, palette);
        field("Username", username, true, false, 1, 12.0f, composer, palette);
        if (!usernameValid) {
            note("Латиница, цифры и _, от 4 до 24 символов, первой идёт буква", palette.error, 12, composer);
        }
        field("О себе", about, true, false, 3, 8.0f, composer, palette);
        // Only null skips the note; any non-null message is composed, whatever its text.
        String message = (String) error.getValue();
        if (message != null) {
            note(message, palette.error, 12, composer);
        }
        note("Имя, username и «О себе» видны в профиле. Email виден только тебе.", palette.secondaryText, 11, composer);
        // Pairs with startNode above; every child composed between the two lands in the column.
        composer.end(true);
        return kotlin.Unit.INSTANCE;
    }

    /** A rounded text field (its box a shade above the dialogs' surface); its label shows above it (top dp below what comes before), or, inside, in its place while it is empty. */
    static void field(String label, Callback2 state, boolean enabled, boolean inside, int maxLines, float top, DialogScope composer, Palette palette) {
        String value = (String) state.getValue();
        // The value is cast with no null check, so the state must always hold a String.
        boolean empty = value.isEmpty();
        if (!inside) {
            TextViews.text(label, new PaddingModifier(0.0f, top, 0.0f, 4.0f), palette.secondaryText, TextUnits.sp(12), null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, Menus.TEXT_DEFAULTS);
        }
        // The label stands in only when it sits inside and the value is empty. For example, inside
        // with "" shows the label in onSurfaceVariant, while any typed text shows in onSurface.
        boolean placeholder = inside && empty;
        // maxLines goes to the policy twice, as the flag maxLines > 1 and as the count. The about
        // field passes 3 and the others pass 1.
        TextFieldState selection = TextFieldLayout.selection(value, new TextPolicy(placeholder ? label : value,
                ColorValues.toArgb(placeholder ? palette.onSurfaceVariant : palette.onSurface), TextUnits.sp(16), Typeface.DEFAULT, 5, 0L, 1, maxLines > 1, maxLines), composer);
        // The modifiers apply in order: fill, an extra 12 padding only when inside, the rounded
        // background, then 14 and 10 padding. Because that last padding follows the background, it
        // lies inside the coloured box.
        UiModifier box = androidx.compose.foundation.layout.d.d(EmptyModifier.INSTANCE).then(new PaddingModifier(0.0f, 0.0f, 0.0f, inside ? 12.0f : 0.0f))
                .then(new BackgroundModifier(palette.surfaceContainerHighest, new RoundedShape(12.0f, 0)))
                .then(new PaddingModifier(14.0f, 10.0f, 14.0f, 10.0f)).then(new TextFieldElement(value, text -> {
                    // Each edit replaces the caller's state with the new text.
                    state.setValue(text);
                    return null;
                }, enabled, null, selection));
        TextFieldLayout.text(selection, box, composer);
    }

    /**
     * Every note sits 8 below what precedes it; size is in sp (12 for errors, 11 for the closing
     * hint).
     */
    private static void note(String text, long color, int size, DialogScope composer) {
        TextViews.text(text, new PaddingModifier(0.0f, 8.0f, 0.0f, 0.0f), color, TextUnits.sp(size), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                Menus.TEXT_DEFAULTS);
    }
}
