/*
 * Toggles a search-visibility flag. When that toggle hides the field while a query is typed, it
 * also empties the query and resets the list through ChannelScreens.resetChannelList. The flag is
 * read through isFlagSet before it is flipped, so the branch below acts on the old value.
 */
package unnamed;

/** The catalog's search button: shows or hides the search field; hiding it clears a typed query and reloads. */
public final class q20 implements CallActions {
    public final p92 searchVisible;
    public final p92 searchQuery;
    public final Scheduler page;
    public final p92 channels;
    public final p92 hasMore;
    public final p92 loading;
    public final Scheduler reloadKey;

    public q20(p92 searchVisible, p92 searchQuery, Scheduler page, p92 channels, p92 hasMore, p92 loading, Scheduler reloadKey) {
        this.searchVisible = searchVisible;
        this.searchQuery = searchQuery;
        this.page = page;
        this.channels = channels;
        this.hasMore = hasMore;
        this.loading = loading;
        this.reloadKey = reloadKey;
    }

    @Override
    public Object invoke() {
        boolean visible = ChannelScreens.isFlagSet(searchVisible);
        searchVisible.setValue(!visible);
        // Three cases follow from the old value. If visible was true and the query was "cats", the
        // field is hidden, the query is cleared and the list is reset. If visible was true with an
        // empty query, the field is only hidden. If visible was false, the field is only shown.
        // The query state must hold a non-null String.
        if (visible && !((String) searchQuery.getValue()).isEmpty()) {
            searchQuery.setValue("");
            ChannelScreens.resetChannelList(page, channels, hasMore, loading, reloadKey);
        }
        return kotlin.Unit.INSTANCE;
    }
}
