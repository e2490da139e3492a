/*
 * A two-argument callable that casts its first argument to DialogScope and forwards the stored
 * owner, text, callback and flags to ChatUi.messageSearchResults. It returns ts3.a. Every value of
 * kind leads to the same call, and the second argument is never read.
 */
package unnamed;

public final class ComposableCallWrapper implements cb1 {
    /**
     * Selects the switch branch in invoke; 0, 1 and any other value all make the same call.
     */
    public final int kind;

    public final int flags;

    public final Action1 callback;

    public final String text;

    public final ChatClient owner;

    public ComposableCallWrapper(ChatClient owner, String text, Action1 callback, int flags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.text = text;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        DialogScope composer = (DialogScope) p1;
        switch (this.kind) {
            case 0:
                // The lowest bit of flags is always set before the value passes through Chunker.b0.
                ChatUi.messageSearchResults(this.owner, this.text, this.callback, composer, Chunker.b0(this.flags | 1));
                return ts3.a;
            case 1:
                ChatUi.messageSearchResults(this.owner, this.text, this.callback, composer, Chunker.b0(this.flags | 1));
                return ts3.a;
            default:
                ChatUi.messageSearchResults(this.owner, this.text, this.callback, composer, Chunker.b0(this.flags | 1));
                return ts3.a;
        }
    }
}
