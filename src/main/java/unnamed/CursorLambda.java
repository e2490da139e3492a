/*
 * Draws a text field's layout node, then its selection handles and cursor handle, from captured
 * field state. invoke creates or reuses one node configured with a cursor layout policy. It then
 * sets handle visibility from the handle state, the layout coordinates and the visibility flag,
 * and adds the cursor handle only in Cursor mode. When the scope reports no change, the whole
 * group is skipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CursorLambda implements Function2 {
    public final TextFieldState $selectionContent;
    public final HandleStateHolder $selectionProvider;
    public final boolean $selectionVisible;
    public final SuspendFunction1 $menuProvider;
    public final TriggerState $trigger;
    public final ContentsProvider $virtualContentsProvider;
    public final Density $cursorRects;
    public final int $id;

    public CursorLambda(TextFieldState selectionContent, HandleStateHolder selectionProvider, boolean z, SuspendFunction1 suspendFunction1, TriggerState trigger, ContentsProvider contentsProvider, Density density, int i) {
        this.$selectionContent = selectionContent;
        this.$selectionProvider = selectionProvider;
        this.$selectionVisible = z;
        this.$menuProvider = suspendFunction1;
        this.$trigger = trigger;
        this.$virtualContentsProvider = contentsProvider;
        this.$cursorRects = density;
        this.$id = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DialogScope dialogScope = (DialogScope) obj;
        int intValue = ((Number) obj2).intValue();
        boolean z = true;
        // Traced: a mask of 2 lets the scope skip, while 0, 1 or 3 force rendering.
        if (dialogScope.shouldRender(intValue & 1, (intValue & 3) != 2)) {
            Density scope = this.$cursorRects;
            int i = this.$id;
            HandleStateHolder selectionProvider = this.$selectionProvider;
            SuspendFunction1 suspendFunction1 = this.$menuProvider;
            TriggerState trigger = this.$trigger;
            ContentsProvider contentsProvider = this.$virtualContentsProvider;
            CursorLayoutPolicy policy = new CursorLayoutPolicy(selectionProvider, suspendFunction1, trigger, contentsProvider, scope, i);
            int keyHash = Long.hashCode(dialogScope.keyHash);
            LocalValues locals = dialogScope.localValues();
            UiModifier modifier = ModifierMaterializer.materialize(dialogScope, ModifierRoot.EMPTY);
            NodeOps.INSTANCE.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            dialogScope.startNode();
            if (dialogScope.inserting) {
                dialogScope.createNode(constructor);
            } else {
                dialogScope.reuseNode();
            }
            NodeUpdates.set(dialogScope, NodeSetters.setPolicy, policy);
            NodeUpdates.set(dialogScope, NodeSetters.setLocals, locals);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            // Writes the key hash only when the node is new or the remembered hash differs.
            if (dialogScope.inserting || !Equality.areEqual(dialogScope.rememberedValue(), Integer.valueOf(keyHash))) {
                Strings.applyKeyHash(keyHash, dialogScope, keyHash, setKeyHash);
            }
            NodeUpdates.set(dialogScope, NodeSetters.setModifier, modifier);
            // Closes the node opened by startNode before the handle calls run.
            dialogScope.endGroup(true);
            SelectionMode mode = selectionProvider.handleState();
            boolean visible = this.$selectionVisible;
            // Handles show only when the mode is not None, coordinates exist and are attached, and
            // the visibility flag is set. For example, attached coordinates with the flag false
            // still give false.
            if (mode != SelectionMode.None && selectionProvider.coordinates() != null) {
                PlacementCoordinates coordinates = selectionProvider.coordinates();
                coordinates.getClass();
                if (!coordinates.isAttached() || !visible) {
                    z = false;
                }
            } else {
                z = false;
            }
            TextFieldState textFieldState = this.$selectionContent;
            SelectionHandles.handles(textFieldState, z, dialogScope, 0);
            if (selectionProvider.handleState() == SelectionMode.Cursor && visible) {
                // Separate group keys for the cursor-handle branch and the empty branch keep the
                // two outcomes distinct in the scope.
                dialogScope.startGroup(-714666198);
                SelectionHandles.cursorHandle(textFieldState, dialogScope, 0);
                dialogScope.endGroup(false);
            } else {
                dialogScope.startGroup(-714589318);
                dialogScope.endGroup(false);
            }
        } else {
            dialogScope.skipGroup();
        }
        return Unit.INSTANCE;
    }
}
