package unnamed;

/** Reads a protocol message field by field: tag is the tag of the field being read. */
public final class Args2 {
    public final Object input;
    public int tag;

    public Args2(CodedInput input) {
        this.input = input;
    }

    /** The next field's number, or Integer.MAX_VALUE at the end of the input. */
    public int readFieldNumber() {
        tag = ((CodedInput) input).readTag();
        return tag == 0 ? Integer.MAX_VALUE : tag >>> 3;
    }

    public void requireWireType(int wireType) {
        if ((tag & 7) != wireType) {
            CommonOps.reportInvalidWireType();
        }
    }
}
