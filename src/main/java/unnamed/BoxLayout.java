package unnamed;

/** A box with no content: it takes the size that its modifier gives it. */
public final class BoxLayout {
    private BoxLayout() {
    }

    public static void layout(UiModifier modifier, DialogScope composer, int changed) {
        composer.startRestartGroup(-211209833);
        ButtonHost.startNode(composer, BoxPolicy.DEFAULT, modifier);
        composer.end(true);
        Closeable2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (TwoArgFunction) (c, force) -> {
                layout(modifier, (DialogScope) c, changed | 1);
                return null;
            };
        }
    }
}
