package unnamed;

/**
 * The channels screen's saved states, started (Saveables.remember's init) by kind: 5 the search
 * text, 6 to 8 the new channel's name, description and category, 9 the category filter and 10 a
 * post's text (all ""), 11 the open channel and 12 the post whose comments show (none), 13 the
 * open channel's tab ("all"), 14 the create form, 15 the post composer and 16 the search field
 * (all hidden).
 */
public final class i3 implements CallActions {
    public final int kind;

    public i3(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 11:
            case 12:
                return db3.k(null);
            case 13:
                return db3.k("all");
            case 14:
            case 15:
            case 16:
                return db3.k(Boolean.FALSE);
            default:
                return db3.k("");
        }
    }
}
