/*
 * Holds every argument of one ChatUi.chatRow call so the composer can compose that row again with
 * the same arguments; invoke takes the composer as its first argument and ignores its second.
 */
package unnamed;

/** The restart block of ChatUi.chatRow: composes it again with the same arguments. */
public final class ChatRowRestart implements TwoArgFunction {
    public final CallParams params;
    public final String subtitle;
    public final String time;
    public final int unread;
    public final UiModifier modifier;
    public final CallActions onClick;
    public final int changed;
    public final int defaults;

    public ChatRowRestart(CallParams params, String subtitle, String time, int unread, UiModifier modifier, CallActions onClick, int changed, int defaults) {
        this.params = params;
        this.subtitle = subtitle;
        this.time = time;
        this.unread = unread;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        DialogScope composer = (DialogScope) p1;
        // changed | 1 sets the lowest bit of the changed flags, as the restart block in
        // Chips.filterChip does; defaults passes through unchanged.
        ChatUi.chatRow(params, subtitle, time, unread, modifier, onClick, composer, changed | 1, defaults);
        return null;
    }
}
