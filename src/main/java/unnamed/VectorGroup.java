/*
 * Group node of a vector image. It holds a name, a rotation about a pivot, a scale and a
 * translation, clip path data, and a children list that starts empty and is its only mutable part.
 * Constructor arguments flagged in defaultsMask are replaced by fixed defaults before being
 * stored.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VectorGroup {
    public final ArrayList children;
    public final List clipPathData;
    public final String name;
    public final float pivotX;
    public final float pivotY;
    public final float rotation;
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;

    // bits of defaultsMask mark the arguments that take their default value
    public VectorGroup(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY, float translationX, float translationY, List clipPathData, int defaultsMask) {
        // Bit 1 resets the name, 2 the rotation, 4 and 8 the pivot, 0x10 and 0x20 the scale to 1,
        // 0x40 and 0x80 the translation, and 0x100 the clip data. For example, mask 0x30 turns
        // scaleX and scaleY into 1 and keeps every other argument as passed.
        if ((defaultsMask & 1) != 0) {
            name = "";
        }
        if ((defaultsMask & 2) != 0) {
            rotation = 0.0f;
        }
        if ((defaultsMask & 4) != 0) {
            pivotX = 0.0f;
        }
        if ((defaultsMask & 8) != 0) {
            pivotY = 0.0f;
        }
        if ((defaultsMask & 0x10) != 0) {
            scaleX = 1.0f;
        }
        if ((defaultsMask & 0x20) != 0) {
            scaleY = 1.0f;
        }
        if ((defaultsMask & 0x40) != 0) {
            translationX = 0.0f;
        }
        if ((defaultsMask & 0x80) != 0) {
            translationY = 0.0f;
        }
        if ((defaultsMask & 0x100) != 0) {
            int fillType = VectorDefaults.defaultFillType;
            clipPathData = DefaultValues.flags;
        }
        // Each group gets its own new list, so children added to one group never show up in
        // another.
        ArrayList children = new ArrayList<>();
        this.name = name;
        this.rotation = rotation;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translationX = translationX;
        this.translationY = translationY;
        this.clipPathData = clipPathData;
        this.children = children;
    }
}
