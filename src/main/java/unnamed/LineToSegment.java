/*
 * Immutable line-to command for the point (x, y), passing type code 3 to PathSegment. Equality
 * compares both coordinates with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f. The
 * hash is hash(x) * 31 + hash(y).
 */
package unnamed;

public final class LineToSegment extends PathSegment {
    public final float x;
    public final float y;

    public LineToSegment(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineToSegment)) {
            return false;
        }
        LineToSegment lineToSegment = (LineToSegment) obj;
        return Float.compare(this.x, lineToSegment.x) == 0 && Float.compare(this.y, lineToSegment.y) == 0;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("LineTo(x=");
        sb.append(this.x);
        sb.append(", y=");
        // UrlBuilder.append receives the builder, y and the closing ')', and returns the finished
        // string.
        return UrlBuilder.append(sb, this.y, ')');
    }
}
