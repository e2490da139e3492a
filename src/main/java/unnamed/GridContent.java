package unnamed;

/**
 * A section's grid (HomeSectionContent) of its picked item's cells. Nothing in the build shows a
 * section and the cells are in no file: it adds none.
 */
public final class GridContent implements SuspendFunction1 {
    public GridContent(Callback2 cells, String title, long accent, TaskScope scope, ContentController controller, String subtitle, Callback2 shape,
            Scheduler modifierState, Callback2 padding, Callback2 textStyle, Callback2 iconStyle, Scheduler alignment, Callback2 onDismiss, Callback2 onConfirm) {
    }

    @Override
    public Object invoke(Object scope) {
        return kotlin.Unit.INSTANCE;
    }
}
