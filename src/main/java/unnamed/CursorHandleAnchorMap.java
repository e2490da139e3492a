package unnamed;

/** A selection container's switch over the dragged handle: start 1, end 2, the cursor 3. */
public final class CursorHandleAnchorMap {
    public static final int[] $SwitchMap$unnamed$Anchor = {3, 1, 2};

    private CursorHandleAnchorMap() {
    }
}
