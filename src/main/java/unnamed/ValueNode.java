package unnamed;

public final class ValueNode extends cd3 {
    public Object value;

    public ValueNode(Object obj, long j) {
        super(j);
        this.value = obj;
    }

    @Override
    public final void a(cd3 cd3) {
        // This throws ClassCastException if the record is not a ValueNode.
        this.value = ((ValueNode) cd3).value;
    }

    @Override
    public final cd3 b(long j) {
        // The copy keeps the same value but is tagged with the given snapshot id.
        long snapshotId = j;
        return new ValueNode(this.value, snapshotId);
    }
}
