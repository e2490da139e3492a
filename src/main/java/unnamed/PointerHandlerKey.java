package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/** A keyed pointer input's tap: the latest block (block's state) runs on the source's last interaction (interaction's state). */
public final class PointerHandlerKey implements PointerInputEventHandler {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Callback2 interaction;
    public final ActionHandler source;
    public final Callback2 block;

    public PointerHandlerKey(kotlinx.coroutines.CoroutineScope scope, Callback2 interaction, ActionHandler source, Callback2 block) {
        this.scope = scope;
        this.interaction = interaction;
        this.source = source;
        this.block = block;
    }

    @Override
    public Object invoke() {
        return ((SuspendFunction1) block.getValue()).invoke(interaction.getValue());
    }
}
