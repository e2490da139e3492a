package unnamed;

/**
 * The restart block of ChatUi.messageSearchResults: composes it again with the same arguments.
 * Kind (0, 1, 2) names the exit that attached it; all three make the same call.
 */
public final class SearchRestart implements TwoArgFunction {
    public final ChatClient client;
    public final String query;
    public final Action1 onOpen;
    public final int changed;
    public final int kind;

    public SearchRestart(ChatClient client, String query, Action1 onOpen, int changed, int kind) {
        this.client = client;
        this.query = query;
        this.onOpen = onOpen;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        DialogScope composer = (DialogScope) p1;
        ChatUi.messageSearchResults(client, query, onOpen, composer, changed | 1);
        return null;
    }
}
