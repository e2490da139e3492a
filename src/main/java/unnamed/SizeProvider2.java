/*
 * A callback that reports a node's size bound as a Float: variant 0 reads minValueState, and any
 * other variant reads maxValueState.
 */
package unnamed;

public final class SizeProvider2 implements UiCallback {
    public final int variant;
    public final ScrollStateNode node;

    public SizeProvider2(ScrollStateNode node, int variant) {
        this.variant = variant;
        this.node = node;
    }

    @Override // unnamed.UiCallback
    public final Object invoke() {
        int size;
        switch (this.variant) {
            case 0:
                size = this.node.sizeState.minValueState.getIntValue();
                break;
            default:
                size = this.node.sizeState.maxValueState.getIntValue();
                break;
        }
        // Each call reads the current int value, so an int of 120 yields 120.0f.
        return Float.valueOf((float) size);
    }
}
