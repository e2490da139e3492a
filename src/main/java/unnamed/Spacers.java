package unnamed;

/** Spacer: an empty node as large as its modifier makes it. */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(DialogScope composer, ModifierChain modifier) {
        BoxUtils.box(modifier, composer, 0);
    }
}
