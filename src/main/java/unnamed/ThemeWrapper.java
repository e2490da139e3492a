/*
 * Provides a palette, shapes and a type scale to content through composition locals. It registers
 * a restart block that reruns apply with the same arguments.
 */
package unnamed;

/** The material theme: provides its colours, shapes and type scale to content. */
public final class ThemeWrapper {
    private ThemeWrapper() {
    }

    public static void apply(Palette colors, Object shapes, Object typography, TwoArgFunction content, DialogScope composer, int changed) {
        composer.startRestartGroup(-2127166334);
        // Providers open before content and close after it, so only content sees these values.
        composer.startProviders(Theme.LOCAL_COLORS, colors, Theme.LOCAL_SHAPES, shapes, Theme.LOCAL_TYPOGRAPHY, typography);
        content.invoke(composer, 0);
        composer.endProviders();
        Closeable2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (TwoArgFunction) (c, force) -> {
                apply(colors, shapes, typography, content, (DialogScope) c, changed | 1);
                return null;
            };
        }
    }
}
