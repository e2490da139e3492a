package unnamed;

import kotlin.jvm.functions.Function2;

/** An input connection policy over a controller: edits go to onEdit; label names the connection. */
public final class AndroidInputConnection {
    public final Controller controller;
    public final Function2 onEdit;
    public final String label;

    public AndroidInputConnection(Controller controller, Function2 onEdit, String label) {
        this.controller = controller;
        this.onEdit = onEdit;
        this.label = label;
    }
}
