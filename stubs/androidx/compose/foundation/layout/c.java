// Replaces androidx.compose.foundation.layout.c (Compose foundation's BoxWithConstraintsScope, under
// its shrunk name): the largest width that the box may take, in dp.
package androidx.compose.foundation.layout;

public final class c {
    private final float maxWidth;

    public c(float maxWidth) {
        this.maxWidth = maxWidth;
    }

    /** maxWidth in dp. */
    public float c() {
        return maxWidth;
    }
}
