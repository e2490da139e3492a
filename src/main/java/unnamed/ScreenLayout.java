package unnamed;

/** A screen whose body is in no file (UpdateStatusLambda's default kind): a declaration that composes nothing. */
public final class ScreenLayout {
    private ScreenLayout() {
    }

    public static void render(ScreenModel model, ScreenActions actions, ModifierChain modifier, DialogScope composer, int changed) {
    }
}
