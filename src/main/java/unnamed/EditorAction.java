/*
 * A two-argument callback whose kind decides how a Store's Controller is wired to an
 * InputConnectionHandler. Kind 0 stores a parent context on the controller, and kind 1 installs an
 * AndroidInputConnection policy on the handler. Any other kind attaches the handler's controller
 * to the store, creating it if needed, refreshes it and pushes the store's config into it. Kinds 0
 * and 1 obtain the controller through requireController, while the default kind is the one that
 * assigns store.controller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EditorAction extends Lambda implements Function2 {
    public final int kind;
    public final Store store;

    public EditorAction(Store store, int i) {
        super(2);
        this.kind = i;
        this.store = store;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Store store = this.store;
        switch (i) {
            case 0: {
                InputConnectionHandler this_setEventBasedInputConnectionHandler = (InputConnectionHandler) obj;
                ParentContext it = (ParentContext) obj2;
                Controller controller = store.requireController();
                controller.parent = it;
                return unit;
            }
            case 1: {
                InputConnectionHandler view = (InputConnectionHandler) obj;
                Function2 it2 = (Function2) obj2;
                Controller controller = store.requireController();
                String str = controller.label;
                // The policy is built from the controller, the function passed in, and the
                // controller's label as read at this moment.
                view.setPolicy(new AndroidInputConnection(controller, it2, str));
                return unit;
            }
            default: {
                InputConnectionHandler this_setEventBasedInputConnectionHandler2 = (InputConnectionHandler) obj;
                Store it3 = (Store) obj2;
                Config config = store.config;
                // The controller is kept on the handler, so later calls reuse it, and only the
                // first call creates one with the store's current config.
                Controller existing = this_setEventBasedInputConnectionHandler2.controller;
                if (existing == null) {
                    existing = new Controller(this_setEventBasedInputConnectionHandler2, config);
                    this_setEventBasedInputConnectionHandler2.controller = existing;
                }
                store.controller = existing;
                Controller current = store.requireController();
                current.refresh();
                Controller updated = store.requireController();
                // This is a reference comparison. Only a different config object triggers the
                // release and the update request, and an equal but distinct object still triggers
                // them.
                if (updated.config != config) {
                    updated.config = config;
                    updated.release(false);
                    InputConnectionHandler.requestUpdate(updated.root, false, 7);
                }
                return unit;
            }
        }
    }
}
