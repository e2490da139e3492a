/*
 * Event sink that is never cancelable and reports dismissed as its owner sets it. onDismiss must
 * be assigned before the first onEvent, which invokes it unchecked.
 */
package unnamed;

public final class SingleEventSink extends EventSinkBase implements EventSink {
    public boolean dismissed;
    public SuspendFunction1 onDismiss;

    @Override
    public final boolean isCancelable() {
        return false;
    }

    @Override
    public final boolean isDismissed() {
        return this.dismissed;
    }

    @Override
    public final void onEvent(EventModel eventModel) {
        this.onDismiss.invoke(eventModel);
    }
}
