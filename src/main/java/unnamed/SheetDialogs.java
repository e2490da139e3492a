package unnamed;

/** The window of a modal bottom sheet. */
public final class SheetDialogs {
    private SheetDialogs() {
    }

    /**
     * The sheet's dialog window (ButtonHost.dialog, here over the whole screen): a back press asks
     * onBack. The host has no predictive back gesture, so predictiveBack's progress is left to the
     * sheet, and no system bars whose look contentColor would set.
     */
    public static void showDialog(CallActions onBack, long contentColor, bs0 properties, AnimatableController predictiveBack, TwoArgFunction content,
            DialogScope composer, int changed) {
        ButtonHost.dialog(onBack, properties, content, composer, changed);
    }
}
