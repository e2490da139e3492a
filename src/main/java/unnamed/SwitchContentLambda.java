/*
 * Composable lambda that renders one switch. It passes its four captured values, in constructor
 * order, and the composer it receives to androidx.compose.material3.a.a, with flags from
 * Chunker.b0(49). The incoming changed argument only goes through an Integer cast, so a
 * non-Integer value fails there.
 */
package unnamed;

public final class SwitchContentLambda implements cb1 {
    public final ModifierChain checked;
    public final ToggleStyle colors;
    public final boolean modifier;
    public final boolean onCheckedChange;

    public SwitchContentLambda(boolean modifier, ModifierChain checked, boolean onCheckedChange, ToggleStyle colors, int flags) {
        this.modifier = modifier;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        DialogScope dialogScope = (DialogScope) composerArg;
        ((Integer) changedArg).getClass();
        int uiContent = Chunker.b0(49);
        androidx.compose.material3.a.a(this.modifier, this.checked, this.onCheckedChange, this.colors, dialogScope, uiContent);
        return ts3.a;
    }
}
