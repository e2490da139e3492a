/*
 * Queues operations whose arguments take fixed counts of ints and objects in shared growable
 * arrays. add appends an operation and reserves its int and object slots. execute runs the queue
 * in insertion order through one OpArgs cursor and then empties the buffer. While the cursor
 * moves, its int and object offsets grow by each finished operation's counts, so every operation
 * reads a position past its predecessors' slots.
 */
package unnamed;

import java.util.Arrays;

public final class NodeBuffer extends ListUtils {
    public int size;
    public int usedInts;
    public int usedObjects;
    public OpBase[] nodes = new OpBase[16];
    public int[] ints = new int[16];
    public Object[] objects = new Object[16];

    public final void reset() {
        this.size = 0;
        this.usedInts = 0;
        // Only the used prefix of objects is nulled, so queued references are released on reset.
        // The ints array is left as it is and only its counter returns to zero.
        Arrays.fill(this.objects, 0, this.usedObjects, (Object) null);
        this.usedObjects = 0;
    }

    /**
     * Starts at index 0 and runs each operation with its location taken first. When an operation
     * throws and flags is non-null, the throwable is reported with a ChangeTrace for that location
     * and then rethrown. A throw leaves the loop before reset() runs.
     */
    public final void execute(Writer applier, Buffer buffer, Context2 context, Flags flags) {
        if (isNotEmpty()) {
            OpArgs args = new OpArgs(this);
            NodeBuffer owner = (NodeBuffer) args.owner;
            while (true) {
                OpBase op = owner.nodes[args.index];
                Location2 location = op.location(args);
                try {
                    op.execute(args, applier, buffer, context, flags);
                } catch (Throwable th) {
                    if (flags != null) {
                        DelayHelper.reportError(th, new ChangeTrace(location, buffer, flags));
                    }
                    throw th;
                }
                // The index is read back from args after execute, and the loop stops once it
                // reaches size.
                int index = args.index;
                int count = owner.size;
                if (index >= count) {
                    break;
                }
                // advance the offsets past the operation that just ran
                OpBase current = owner.nodes[index];
                args.intOffset += current.intCount;
                args.objectOffset += current.objectCount;
                index++;
                args.index = index;
                // With three queued ops, after op 0 the offsets grow by op 0's counts and index
                // becomes 1. After op 2, index becomes 3, which equals size, so the loop ends.
                if (index >= count) {
                    break;
                }
            }
        }
        reset();
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final boolean isNotEmpty() {
        return this.size != 0;
    }

    public final void add(OpBase op) {
        int i = 1024;
        int count = this.size;
        OpBase[] nodeArr = this.nodes;
        if (count == nodeArr.length) {
            // The node array grows by its own length, adding at most 1024 slots: 16 becomes 32,
            // and 2048 becomes 3072.
            OpBase[] newNodes = new OpBase[(count > 1024 ? 1024 : count) + count];
            System.arraycopy(nodeArr, 0, newNodes, 0, count);
            this.nodes = newNodes;
        }
        int used = this.usedInts;
        int intCount = op.intCount;
        int objectCount = op.objectCount;
        int neededInts = used + intCount;
        int[] intArr = this.ints;
        int length = intArr.length;
        if (neededInts > length) {
            // Uses the same step for ints, raised to neededInts when one operation needs more. For
            // example, length 16 with 40 needed allocates 40 rather than 32.
            int grown = (length > 1024 ? 1024 : length) + length;
            if (grown < neededInts) {
                grown = neededInts;
            }
            int[] newInts = new int[grown];
            ListFactory.copy(0, 0, length, intArr, newInts);
            this.ints = newInts;
        }
        int neededObjects = this.usedObjects + objectCount;
        Object[] objArr = this.objects;
        int length2 = objArr.length;
        if (neededObjects > length2) {
            if (length2 <= 1024) {
                i = length2;
            }
            // i stays 1024 for arrays longer than 1024, which caps the step as above. The larger
            // of the stepped size and the needed count becomes the new length.
            int grownObjects = i + length2;
            if (grownObjects >= neededObjects) {
                neededObjects = grownObjects;
            }
            Object[] newObjects = new Object[neededObjects];
            System.arraycopy(objArr, 0, newObjects, 0, length2);
            this.objects = newObjects;
        }
        OpBase[] nodeArr2 = this.nodes;
        int index = this.size;
        this.size = index + 1;
        nodeArr2[index] = op;
        this.usedInts += op.intCount;
        this.usedObjects += objectCount;
    }
}
