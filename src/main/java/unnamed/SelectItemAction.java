package unnamed;

/** A section chip's tap: its item is picked (ContentController.select); the section's other states stay. */
public final class SelectItemAction implements CallActions {
    public final String item;
    public final ContentController controller;

    public SelectItemAction(String item, Callback2 shape, ContentController controller, String subtitle, String title, Scheduler modifierState, Callback2 padding,
            Callback2 textStyle, Callback2 iconStyle, Scheduler alignment, TaskScope scope, Callback2 onDismiss, Callback2 onConfirm) {
        this.item = item;
        this.controller = controller;
    }

    @Override
    public Object invoke() {
        controller.select(item);
        return kotlin.Unit.INSTANCE;
    }
}
