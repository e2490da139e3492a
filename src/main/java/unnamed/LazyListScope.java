package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * What a lazy list's content adds: single items (content of item scope, composer, changed) and
 * runs of indexed items (content of item scope, index, composer, changed), each with an optional
 * key. ButtonHost.lazyList composes them all, in order (CommonUtils.lazyGrid a row's at a time); the
 * scope is also the items' scope.
 */
public final class LazyListScope implements ListScope, ns1, wr1 {
    static final class Entry {
        final Object key;
        final Object content;
        final int index;

        Entry(Object key, Object content, int index) {
            this.key = key;
            this.content = content;
            this.index = index;
        }
    }

    final ArrayList<Entry> entries = new ArrayList<>();

    public final void item(Object key, Object contentType, ThreeArgFunction content) {
        entries.add(new Entry(key, content, -1));
    }

    /** key, when given, maps an index to the item's key. */
    public final void items(int count, Function1<Object, Object> key, Function1<Object, Object> contentType, ComposableFunction itemContent) {
        for (int i = 0; i < count; i++) {
            entries.add(new Entry(key == null ? null : key.invoke(i), itemContent, i));
        }
    }

    final void compose(DialogScope composer) {
        for (int i = 0; i < entries.size(); i++) {
            compose(i, composer);
        }
    }

    final void compose(int i, DialogScope composer) {
        Entry entry = entries.get(i);
        // Keyed items keep their slots when they move; the others are keyed by position.
        composer.startMovableGroup(-1430, entry.key != null ? entry.key : i);
        if (entry.index < 0) {
            ((ThreeArgFunction) entry.content).invoke(this, composer, 0);
        } else {
            ((ComposableFunction) entry.content).invoke(this, entry.index, composer, 0);
        }
        composer.end(false);
    }
}
