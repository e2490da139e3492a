package unnamed;

/** A compose view's autofill (Compose's AndroidAutofill): the platform manager a and the view c that it reports for. */
public final class l5 {
    public final ad1 a;
    public final ComposeRootView c;

    public l5(ad1 manager, ComposeRootView view) {
        this.a = manager;
        this.c = view;
    }
}
