/*
 * An edit operation that inserts a list of items at consecutive positions, starting from an index
 * held in an IntRef, applying each item through both insertTopDown and insertBottomUp on the
 * writer. For example, start 3 with two items inserts at positions 3 and 4.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Ref;

public final class InsertAllOp extends OpBase {
    public static final InsertAllOp INSTANCE = new InsertAllOp(0, 2, 1);

    public InsertAllOp(int address, int offset, int argCount) {
        super(address, offset, argCount);
    }

    @Override
    public final void execute(OpArgs args, Writer writer, Buffer buffer, Context2 context2, Flags flags) {
        // The start index is read from the IntRef when execute runs, not when the arguments were
        // stored.
        int i = ((Ref.IntRef) args.getObject(0)).element;
        List list = (List) args.getObject(1);
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            Object obj = list.get(i2);
            int index = i + i2;
            writer.insertTopDown(index, obj);
            writer.insertBottomUp(index, obj);
        }
    }
}
