package unnamed;

import kotlin.jvm.functions.Function1;

/** A sheet's nested scroll connection: its content's scrolls would move the sheet and a fling settle it. */
public final class SheetNestedScrollConnection implements NestedScrollHandler {
    public final SheetState sheet;
    public final Function1 onFling;

    public SheetNestedScrollConnection(SheetState sheet, Function1 onFling) {
        this.sheet = sheet;
        this.onFling = onFling;
    }
}
