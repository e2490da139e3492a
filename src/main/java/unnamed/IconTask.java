/*
 * Draws small vector icons onto a GraphicsContext2, or deletes cached message rows through a
 * SQLiteConnection, depending on the kind chosen at construction. The single invoke entry casts
 * its argument according to kind. Drawing branches build IconPath outlines from PathFactory and
 * pass them, with a packed color, to the GraphicsContext2 draw helpers; kind 1 instead runs one
 * parameterized DELETE. The two final fields feed every branch: iconName selects the shape or
 * supplies the peer id, and maxRemoteId is either the draw color or the inclusive upper bound on
 * remoteId.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.List;

/**
 * The caller must pass a GraphicsContext2 for kind 0 or any kind other than 1, and a
 * SQLiteConnection for kind 1; otherwise the cast at the top of that branch throws
 * ClassCastException.
 */
public final class IconTask implements Action1 {
    /**
     * Set only in the constructors. The two-argument (long, String) constructor stores 2, and any
     * value other than 0 or 1 behaves exactly like 2.
     */
    public final int kind;
    /**
     * Matched exactly and case-sensitively in both drawing branches, and an unmatched name falls
     * back to a default shape. In kind 1 it is bound as the peerId text instead. A null name
     * throws NullPointerException in kind 0 at hashCode and in the default branch at the string
     * switch.
     */
    public final String iconName;
    /**
     * Despite its name, this value is passed as the color argument of every draw call except the
     * send icon's thin inner line. Only in kind 1 does it act as the inclusive upper bound on
     * remoteId.
     */
    public final long maxRemoteId;

    /**
     * Builds a kind-2 task, so invoke takes the 24-unit grid branch with j as the color. The
     * argument order is the reverse of the three-argument constructor's (String, long).
     */
    public IconTask(long j, String str) {
        this.kind = 2;
        this.maxRemoteId = j;
        this.iconName = str;
    }

    /**
     * The i argument may be any int; every value other than 0 and 1 draws the grid icons.
     */
    public IconTask(String str, long j, int i) {
        this.kind = i;
        this.iconName = str;
        this.maxRemoteId = j;
    }

    // kind 0 draws a filled/stroked icon, kind 1 deletes cached messages, any other kind draws a 24-unit line icon.
    // Offsets and sizes are packed as two float bit patterns: x in the high word, y in the low word.
    @Override
    public final Object invoke(Object obj) {
        // Every branch that returns gives back Unit.INSTANCE.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        String str = this.iconName;
        switch (this.kind) {
            case 0: {
                GraphicsContext2 graphicsContext2 = (GraphicsContext2) obj;
                // The high 32 bits of getSize() hold the width's float bits and the low 32 bits
                // hold the height's; the mask keeps only the low word before the int cast. Kind-0
                // shapes scale x by the width and y by the height, so a non-square size stretches
                // them.
                float intBitsToFloat = Float.intBitsToFloat((int) (graphicsContext2.getSize() >> 32));
                float intBitsToFloat2 = Float.intBitsToFloat((int) (graphicsContext2.getSize() & 4294967295L));
                // This is the shared stroke width for the outlined parts, 7.5% of the width; for
                // example, a 48-px-wide icon gets a 3.6 px stroke.
                float f5 = intBitsToFloat * 0.075f;
                long j2 = this.maxRemoteId;
                // Each case constant is the String.hashCode of the name tested just below it. The
                // equals check guards against a different string with the same hash, and a
                // mismatch breaks out to the fallback shape after the switch. When adding an icon,
                // the hash constant and the equals literal must agree.
                switch (str.hashCode()) {
                    case -2008522753: {
                        if (!str.equals("speaker")) {
                            break;
                        }
                        // The speaker body is a closed six-point outline spanning x 0.09 to 0.52
                        // of the width, filled because its style is null.
                        IconPath create = PathFactory.create();
                        create.moveTo(intBitsToFloat * 0.09f, 0.38f * intBitsToFloat2);
                        create.lineTo(intBitsToFloat * 0.29f, 0.38f * intBitsToFloat2);
                        create.lineTo(intBitsToFloat * 0.52f, 0.19f * intBitsToFloat2);
                        create.lineTo(intBitsToFloat * 0.52f, 0.81f * intBitsToFloat2);
                        create.lineTo(intBitsToFloat * 0.29f, 0.62f * intBitsToFloat2);
                        create.lineTo(intBitsToFloat * 0.09f, 0.62f * intBitsToFloat2);
                        create.close();
                        // The last argument is paired with the optional arguments passed.
                        // drawPath takes 60 with a null style and 52 with a PaintStyle,
                        // and drawRoundRect takes 240 and 224 the same way. Keep it in
                        // step when adding or removing a style.
                        GraphicsContext2.drawPath(graphicsContext2, create, j2, null, 60);
                        // Both arcs use the same -52 and 104 angle arguments and the f5 stroke;
                        // they differ only in their packed point pairs.
                        graphicsContext2.drawArc(j2, -52.0f, 104.0f,
                                (long) Float.floatToRawIntBits(intBitsToFloat * 0.37f) << 32
                                | Float.floatToRawIntBits(intBitsToFloat2 * 0.29f) & 4294967295L,
                                (long) Float.floatToRawIntBits(intBitsToFloat * 0.36f) << 32
                                | Float.floatToRawIntBits(intBitsToFloat2 * 0.42f) & 4294967295L,
                                new PaintStyle(f5, 0.0f, 0, 0, 30));
                        long l = (long) Float.floatToRawIntBits(intBitsToFloat * 0.31f) << 32
                                | Float.floatToRawIntBits(intBitsToFloat2 * 0.12f) & 4294967295L;
                        // l1 is declared long, so the later l1 << 32 shifts a 64-bit value and the
                        // sign extension from widening is pushed out. Were it an int, Java would
                        // mask the shift count to 0 and the x bits would land in the low word,
                        // corrupting both coordinates. The same reasoning applies to the other
                        // long locals shifted this way below.
                        long l1 = Float.floatToRawIntBits(0.6f * intBitsToFloat);
                        graphicsContext2.drawArc(j2, -52.0f, 104.0f, l,
                                Float.floatToRawIntBits(intBitsToFloat2 * 0.76f) & 4294967295L | l1 << 32,
                                new PaintStyle(f5, 0.0f, 0, 0, 30));
                        return unit;
                    }
                    case 108103: {
                        if (!str.equals("mic")) {
                            break;
                        }
                        long l = (long) Float.floatToRawIntBits(intBitsToFloat * 0.36f) << 32
                                | Float.floatToRawIntBits(intBitsToFloat2 * 0.09f) & 4294967295L;
                        long l1 = (long) Float.floatToRawIntBits(intBitsToFloat * 0.28f) << 32
                                | Float.floatToRawIntBits(intBitsToFloat2 * 0.51f) & 4294967295L;
                        float f1 = 0.14f * intBitsToFloat;
                        // The microphone capsule is a filled round rect whose fourth packed
                        // argument repeats 0.14 of the width in both halves.
                        GraphicsContext2.drawRoundRect(graphicsContext2, j2, l, l1,
                                (long) Float.floatToRawIntBits(f1) << 32
                                | Float.floatToRawIntBits(f1) & 4294967295L, null, 240);
                        // The cradle is one open cubic from (0.22w,0.42h) to (0.78w,0.42h), with
                        // both control points at 0.88h, stroked with f5.
                        IconPath create3 = PathFactory.create();
                        create3.moveTo(intBitsToFloat * 0.22f, intBitsToFloat2 * 0.42f);
                        create3.cubicTo(intBitsToFloat * 0.22f, intBitsToFloat2 * 0.88f, intBitsToFloat * 0.78f, intBitsToFloat2 * 0.88f, intBitsToFloat * 0.78f, intBitsToFloat2 * 0.42f);
                        GraphicsContext2.drawPath(graphicsContext2, create3, j2, new PaintStyle(f5, 0.0f, 0, 0, 30), 52);
                        float f7 = intBitsToFloat * 0.5f;
                        long l2 = (long) Float.floatToRawIntBits(f7) << 32
                                | Float.floatToRawIntBits(intBitsToFloat2 * 0.76f) & 4294967295L;
                        float f8 = 0.94f * intBitsToFloat2;
                        // A vertical line at x 0.5w runs from 0.76h down to f8. The next line
                        // crosses from 0.33w to 0.67w at the same f8, so both lines end at 0.94h.
                        GraphicsContext2.drawLine(graphicsContext2, j2, l2,
                                (long) Float.floatToRawIntBits(f7) << 32
                                | Float.floatToRawIntBits(f8) & 4294967295L, f5, 0, 496);
                        GraphicsContext2.drawLine(graphicsContext2, j2,
                                (long) Float.floatToRawIntBits(intBitsToFloat * 0.33f) << 32
                                | Float.floatToRawIntBits(f8) & 4294967295L,
                                (long) Float.floatToRawIntBits(intBitsToFloat * 0.67f) << 32
                                | Float.floatToRawIntBits(f8) & 4294967295L, f5, 0, 496);
                        return unit;
                    }
                    case 3015911: {
                        if (!str.equals("back")) {
                            break;
                        }
                        // The two lines meet at (0.35w,0.5h), coming from (0.65w,0.2h) and going
                        // to (0.65w,0.8h). f1, f2 and f3 are reused so the joint and the outer x
                        // values coincide exactly.
                        float f1 = intBitsToFloat * 0.65f;
                        long l = (long) Float.floatToRawIntBits(f1) << 32
                                | Float.floatToRawIntBits(intBitsToFloat2 * 0.2f) & 4294967295L;
                        float f2 = intBitsToFloat * 0.35f;
                        float f3 = intBitsToFloat2 * 0.5f;
                        GraphicsContext2.drawLine(graphicsContext2, j2, l,
                                (long) Float.floatToRawIntBits(f2) << 32
                                | Float.floatToRawIntBits(f3) & 4294967295L, f5, 0, 496);
                        long l1 = Float.floatToRawIntBits(f2);
                        GraphicsContext2.drawLine(graphicsContext2, j2,
                                Float.floatToRawIntBits(f3) & 4294967295L | l1 << 32,
                                (long) Float.floatToRawIntBits(f1) << 32
                                | Float.floatToRawIntBits(intBitsToFloat2 * 0.8f) & 4294967295L, f5, 0, 496);
                        return unit;
                    }
                    case 3347807:
                        if (!str.equals("menu")) {
                            break;
                        }
                        // This draws three dots at x 0.5w and y 0.22h, 0.5h and 0.78h, each with
                        // radius 0.065w; for width 48 that is about 3.1 px. The floats are boxed
                        // in the list and read back through Number.
                        for (Number number : (List<Number>) (List) kotlin.collections.CollectionsKt.listOf(new Float[]{0.22f, 0.5f, 0.78f})) {
                            float floatValue = number.floatValue();
                            GraphicsContext2.drawCircle(graphicsContext2, j2, 0.065f * intBitsToFloat,
                                    (long) Float.floatToRawIntBits(intBitsToFloat * 0.5f) << 32
                                    | Float.floatToRawIntBits(floatValue * intBitsToFloat2) & 4294967295L, null,
                                    120);
                        }
                        return unit;
                    case 3443508: {
                        if (!str.equals("play")) {
                            break;
                        }
                        // The closed three-point triangle is filled with a null style; f1 keeps
                        // both left vertices on the same x.
                        IconPath create = PathFactory.create();
                        float f1 = intBitsToFloat * 0.3f;
                        create.moveTo(f1, 0.16f * intBitsToFloat2);
                        create.lineTo(intBitsToFloat * 0.8f, intBitsToFloat2 * 0.5f);
                        create.lineTo(f1, 0.84f * intBitsToFloat2);
                        create.close();
                        GraphicsContext2.drawPath(graphicsContext2, create, j2, null, 60);
                        return unit;
                    }
                    case 3526536: {
                        if (!str.equals("send")) {
                            break;
                        }
                        // The fourth point, (0.34w,0.5h), pulls the back edge inward before close
                        // joins it to the start, so the filled arrow has a notch.
                        IconPath create = PathFactory.create();
                        float f1 = intBitsToFloat * 0.22f;
                        create.moveTo(f1, intBitsToFloat2 * 0.24f);
                        float f2 = intBitsToFloat2 * 0.5f;
                        create.lineTo(0.83f * intBitsToFloat, f2);
                        create.lineTo(f1, intBitsToFloat2 * 0.76f);
                        float f3 = intBitsToFloat * 0.34f;
                        create.lineTo(f3, f2);
                        create.close();
                        GraphicsContext2.drawPath(graphicsContext2, create, j2, null, 60);
                        // The inner line uses its own color, built from ColorUtils.DEFAULT_COLOR
                        // with 0.6 passed as alpha, instead of maxRemoteId. It also uses a thinner
                        // 0.035w width and runs along the center line from the notch at 0.34w to
                        // 0.66w.
                        long color = ColorUtils.withAlpha(0.6f, ColorUtils.DEFAULT_COLOR);
                        long l = Float.floatToRawIntBits(f3);
                        long l1 = Float.floatToRawIntBits(f2) & 4294967295L | l << 32;
                        long l2 = Float.floatToRawIntBits(intBitsToFloat * 0.66f);
                        GraphicsContext2.drawLine(graphicsContext2, color, l1,
                                Float.floatToRawIntBits(f2) & 4294967295L | l2 << 32,
                                intBitsToFloat * 0.035f, 0, 496);
                        return unit;
                    }
                    case 3540994: {
                        if (!str.equals("stop")) {
                            break;
                        }
                        // The packed pairs are (0.23w,0.23h) and (0.54w,0.54h), and the corner
                        // pair repeats 0.08w in both halves; the shape is drawn filled.
                        long l = (long) Float.floatToRawIntBits(intBitsToFloat * 0.23f) << 32
                                | Float.floatToRawIntBits(intBitsToFloat2 * 0.23f) & 4294967295L;
                        long l1 = (long) Float.floatToRawIntBits(intBitsToFloat * 0.54f) << 32
                                | Float.floatToRawIntBits(0.54f * intBitsToFloat2) & 4294967295L;
                        float f1 = intBitsToFloat * 0.08f;
                        long l2 = Float.floatToRawIntBits(f1);
                        GraphicsContext2.drawRoundRect(graphicsContext2, j2, l, l1,
                                Float.floatToRawIntBits(f1) & 4294967295L | l2 << 32, null, 240);
                        return unit;
                    }
                    case 94756344: {
                        if (!str.equals("close")) {
                            break;
                        }
                        float f1 = intBitsToFloat * 0.28f;
                        float f2 = intBitsToFloat2 * 0.28f;
                        // The first line runs from (0.28w,0.28h) to (0.72w,0.72h). The second
                        // reuses the same four values with the y values swapped, running from
                        // (0.72w,0.28h) to (0.28w,0.72h).
                        long l = (long) Float.floatToRawIntBits(f1) << 32
                                | Float.floatToRawIntBits(f2) & 4294967295L;
                        float f3 = intBitsToFloat * 0.72f;
                        float f4 = intBitsToFloat2 * 0.72f;
                        GraphicsContext2.drawLine(graphicsContext2, j2, l,
                                (long) Float.floatToRawIntBits(f3) << 32
                                | Float.floatToRawIntBits(f4) & 4294967295L, f5, 0, 496);
                        long l1 = Float.floatToRawIntBits(f3);
                        GraphicsContext2.drawLine(graphicsContext2, j2,
                                Float.floatToRawIntBits(f2) & 4294967295L | l1 << 32,
                                (long) Float.floatToRawIntBits(f1) << 32
                                | Float.floatToRawIntBits(f4) & 4294967295L, f5, 0, 496);
                        return unit;
                    }
                    case 106440182: {
                        if (!str.equals("pause")) {
                            break;
                        }
                        float f1 = 0.18f * intBitsToFloat2;
                        // Two filled round rects share the second pair (0.15w,0.64h), the corner
                        // pair 0.03w and the top y f1 = 0.18h. Only the first pair's x differs,
                        // 0.28w here and 0.57w for the second bar.
                        long l = (long) Float.floatToRawIntBits(intBitsToFloat * 0.28f) << 32
                                | Float.floatToRawIntBits(f1) & 4294967295L;
                        float f2 = intBitsToFloat * 0.15f;
                        float f3 = intBitsToFloat2 * 0.64f;
                        long l1 = (long) Float.floatToRawIntBits(f2) << 32
                                | Float.floatToRawIntBits(f3) & 4294967295L;
                        float f4 = 0.03f * intBitsToFloat;
                        GraphicsContext2.drawRoundRect(graphicsContext2, j2, l, l1,
                                (long) Float.floatToRawIntBits(f4) << 32
                                | Float.floatToRawIntBits(f4) & 4294967295L, null, 240);
                        long l2 = Float.floatToRawIntBits(intBitsToFloat * 0.57f);
                        GraphicsContext2.drawRoundRect(graphicsContext2, j2,
                                Float.floatToRawIntBits(f1) & 4294967295L | l2 << 32,
                                (long) Float.floatToRawIntBits(f2) << 32
                                | Float.floatToRawIntBits(f3) & 4294967295L,
                                (long) Float.floatToRawIntBits(f4) << 32
                                | Float.floatToRawIntBits(f4) & 4294967295L, null, 240);
                        return unit;
                    }
                    case 106642798: {
                        if (!str.equals("phone")) {
                            break;
                        }
                        IconPath create2 = PathFactory.create();
                        Path path = create2.path;
                        create2.moveTo(intBitsToFloat * 0.19f, intBitsToFloat2 * 0.1f);
                        // These quadTo calls go straight to create2.path, in sequence with the
                        // wrapper calls around them, and the outline order follows the line order.
                        // close then returns to the start at (0.19w,0.1h), and the shape is
                        // filled.
                        path.quadTo(intBitsToFloat * 0.1f, intBitsToFloat2 * 0.11f, intBitsToFloat * 0.12f, intBitsToFloat2 * 0.25f);
                        create2.cubicTo(intBitsToFloat * 0.19f, intBitsToFloat2 * 0.59f, intBitsToFloat * 0.49f, intBitsToFloat2 * 0.87f, intBitsToFloat * 0.82f, intBitsToFloat2 * 0.89f);
                        path.quadTo(intBitsToFloat * 0.91f, intBitsToFloat2 * 0.9f, intBitsToFloat * 0.91f, intBitsToFloat2 * 0.8f);
                        create2.lineTo(intBitsToFloat * 0.9f, intBitsToFloat2 * 0.69f);
                        create2.lineTo(intBitsToFloat * 0.68f, intBitsToFloat2 * 0.6f);
                        create2.lineTo(intBitsToFloat * 0.56f, intBitsToFloat2 * 0.71f);
                        path.quadTo(intBitsToFloat * 0.4f, intBitsToFloat2 * 0.64f, intBitsToFloat * 0.29f, intBitsToFloat2 * 0.44f);
                        create2.lineTo(intBitsToFloat * 0.4f, intBitsToFloat2 * 0.33f);
                        create2.lineTo(intBitsToFloat * 0.32f, intBitsToFloat2 * 0.11f);
                        create2.close();
                        GraphicsContext2.drawPath(graphicsContext2, create2, j2, null, 60);
                        return unit;
                    }
                    case 112202875: {
                        if (!str.equals("video")) {
                            break;
                        }
                        long l = (long) Float.floatToRawIntBits(intBitsToFloat * 0.08f) << 32
                                | Float.floatToRawIntBits(intBitsToFloat2 * 0.24f) & 4294967295L;
                        long l1 = (long) Float.floatToRawIntBits(intBitsToFloat * 0.57f) << 32
                                | Float.floatToRawIntBits(intBitsToFloat2 * 0.52f) & 4294967295L;
                        float f1 = intBitsToFloat * 0.1f;
                        // The camera body is an outlined round rect, a non-null style paired with
                        // mask 224, with a corner pair of 0.1w.
                        GraphicsContext2.drawRoundRect(graphicsContext2, j2, l, l1,
                                (long) Float.floatToRawIntBits(f1) << 32
                                | Float.floatToRawIntBits(f1) & 4294967295L,
                                new PaintStyle(f5, 0.0f, 0, 0, 30), 224);
                        // This four-point path is never closed, so the stroke does not draw the
                        // left edge between (0.65w,0.58h) and (0.65w,0.42h).
                        IconPath create4 = PathFactory.create();
                        create4.moveTo(intBitsToFloat * 0.65f, intBitsToFloat2 * 0.42f);
                        create4.lineTo(intBitsToFloat * 0.91f, intBitsToFloat2 * 0.28f);
                        create4.lineTo(intBitsToFloat * 0.91f, intBitsToFloat2 * 0.72f);
                        create4.lineTo(intBitsToFloat * 0.65f, intBitsToFloat2 * 0.58f);
                        GraphicsContext2.drawPath(graphicsContext2, create4, j2, new PaintStyle(f5, 0.0f, 0, 0, 30), 52);
                        return unit;
                    }
                    case 1432307344:
                        if (str.equals("switch_camera")) {
                            float f1 = 0.1f * intBitsToFloat;
                            long l = (long) Float.floatToRawIntBits(f1) << 32
                                    | Float.floatToRawIntBits(0.28f * intBitsToFloat2) & 4294967295L;
                            float f2 = intBitsToFloat2 * 0.52f;
                            GraphicsContext2.drawRoundRect(graphicsContext2, j2, l,
                                    (long) Float.floatToRawIntBits(0.8f * intBitsToFloat) << 32
                                    | Float.floatToRawIntBits(f2) & 4294967295L,
                                    (long) Float.floatToRawIntBits(f1) << 32
                                    | Float.floatToRawIntBits(f1) & 4294967295L,
                                    new PaintStyle(f5, 0.0f, 0, 0, 30), 224);
                            // Three open subpaths go into one drawPath. The top bump runs from
                            // 0.31w to 0.69w, followed by two short bent strokes.
                            IconPath create5 = PathFactory.create();
                            create5.moveTo(intBitsToFloat * 0.31f, intBitsToFloat2 * 0.27f);
                            create5.lineTo(intBitsToFloat * 0.4f, intBitsToFloat2 * 0.15f);
                            create5.lineTo(intBitsToFloat * 0.6f, intBitsToFloat2 * 0.15f);
                            create5.lineTo(intBitsToFloat * 0.69f, intBitsToFloat2 * 0.27f);
                            // Each moveTo starts a new subpath, so the next segment is not joined
                            // to the previous end point.
                            create5.moveTo(intBitsToFloat * 0.67f, intBitsToFloat2 * 0.47f);
                            create5.lineTo(intBitsToFloat * 0.7f, intBitsToFloat2 * 0.61f);
                            create5.lineTo(intBitsToFloat * 0.55f, intBitsToFloat2 * 0.59f);
                            create5.moveTo(intBitsToFloat * 0.33f, intBitsToFloat2 * 0.64f);
                            create5.lineTo(intBitsToFloat * 0.3f, intBitsToFloat2 * 0.5f);
                            create5.lineTo(intBitsToFloat * 0.45f, intBitsToFloat2 * 0.52f);
                            GraphicsContext2.drawPath(graphicsContext2, create5, j2, new PaintStyle(f5, 0.0f, 0, 0, 30), 52);
                            float f5x = intBitsToFloat * 0.33f;
                            float f7 = 0.39f * intBitsToFloat2;
                            long l1 = (long) Float.floatToRawIntBits(f5x) << 32
                                    | Float.floatToRawIntBits(f7) & 4294967295L;
                            float f8 = intBitsToFloat * 0.34f;
                            float f9 = intBitsToFloat2 * 0.32f;
                            // Both arcs use identical packed pairs and a 130 sweep argument, but
                            // their start arguments, 195 and 15, are 180 apart, so the second call
                            // mirrors the first.
                            graphicsContext2.drawArc(j2, 195.0f, 130.0f, l1,
                                    (long) Float.floatToRawIntBits(f8) << 32
                                    | Float.floatToRawIntBits(f9) & 4294967295L,
                                    new PaintStyle(f5, 0.0f, 0, 0, 30));
                            graphicsContext2.drawArc(j2, 15.0f, 130.0f,
                                    (long) Float.floatToRawIntBits(f5x) << 32
                                    | Float.floatToRawIntBits(f7) & 4294967295L,
                                    (long) Float.floatToRawIntBits(f8) << 32
                                    | Float.floatToRawIntBits(f9) & 4294967295L,
                                    new PaintStyle(f5, 0.0f, 0, 0, 30));
                            return unit;
                        }
                        // This break is reached when the hash matched but equals failed, and it
                        // leads to the same fallback shape as default.
                        break;
                    default:
                        break;
                }
                // This fallback draws any unmatched name as one open path of lines and cubics
                // stroked with f5. Some control points lie outside the 0 to 1 range of the width
                // or height (-0.03w, 1.08h, -0.1h, 1.14w).
                IconPath create6 = PathFactory.create();
                create6.moveTo(intBitsToFloat * 0.37f, intBitsToFloat2 * 0.61f);
                create6.lineTo(intBitsToFloat * 0.66f, intBitsToFloat2 * 0.32f);
                create6.cubicTo(intBitsToFloat * 0.78f, intBitsToFloat2 * 0.2f, intBitsToFloat * 0.93f, intBitsToFloat2 * 0.36f, intBitsToFloat * 0.79f, intBitsToFloat2 * 0.51f);
                create6.lineTo(intBitsToFloat * 0.43f, intBitsToFloat2 * 0.86f);
                create6.cubicTo(intBitsToFloat * 0.18f, intBitsToFloat2 * 1.08f, -intBitsToFloat * 0.03f, intBitsToFloat2 * 0.76f, intBitsToFloat * 0.17f, intBitsToFloat2 * 0.55f);
                create6.lineTo(intBitsToFloat * 0.57f, intBitsToFloat2 * 0.15f);
                create6.cubicTo(intBitsToFloat * 0.82f, -intBitsToFloat2 * 0.1f, intBitsToFloat * 1.14f, intBitsToFloat2 * 0.23f, intBitsToFloat * 0.92f, intBitsToFloat2 * 0.46f);
                create6.lineTo(intBitsToFloat * 0.53f, intBitsToFloat2 * 0.85f);
                GraphicsContext2.drawPath(graphicsContext2, create6, j2, new PaintStyle(f5, 0.0f, 0, 0, 30), 52);
                return unit;
            }
            case 1: {
                // This deletes the rows whose peerId equals iconName and whose remoteId is at most
                // maxRemoteId. For example, maxRemoteId 100 removes remoteId 100 and below for
                // that peer but keeps 101.
                SQLiteStatement prepareStatement = ((SQLiteConnection) obj).prepare("DELETE FROM cached_messages WHERE peerId = ? AND remoteId <= ?");
                try {
                    // Bind indexes are 1-based and follow the order of the ? marks in the SQL,
                    // peerId first and then remoteId.
                    prepareStatement.bindText(1, str);
                    prepareStatement.bindLong(2, this.maxRemoteId);
                    // A single step runs the DELETE; it yields no result rows to read.
                    prepareStatement.step();
                    return unit;
                } finally {
                    // This runs both after the return value is chosen and when binding or step
                    // throws, so the statement is closed on every path out of the try.
                    prepareStatement.close();
                }
            }
            default: {
                GraphicsContext2 graphicsContext2 = (GraphicsContext2) obj;
                // Icons are laid out on a 24x24 grid scaled to the drawing width.
                float intBitsToFloat23 = Float.intBitsToFloat((int) (graphicsContext2.getSize() >> 32)) / 24.0f;
                // The stroke is 1.75 grid units wide; at width 48 the unit is 2.0 and the stroke
                // is 3.5 px. Only the width is read, so the height never affects the scale here.
                PaintStyle paintStyle8 = new PaintStyle(1.75f * intBitsToFloat23, 0.0f, 1, 1, 18);
                IconPath create7 = PathFactory.create();
                // Every case adds subpaths to the same create7, and all of them are stroked in one
                // drawPath after the switch. The "back" case here draws a different shape from the
                // kind-0 "back".
                switch (str) {
                    case "update":
                        // A stem runs from (12,3) to (12,15), a head meets it at (12,15), and an
                        // open tray goes from (4,16) down to y 20 and back up to (20,16). Each
                        // scaledMoveTo begins a separate subpath.
                        ChatUi.scaledMoveTo(create7, intBitsToFloat23, 12.0f, 3.0f);
                        ChatUi.scaledLineTo(create7, intBitsToFloat23, 12.0f, 15.0f);
                        ChatUi.scaledMoveTo(create7, intBitsToFloat23, 7.0f, 10.0f);
                        ChatUi.scaledLineTo(create7, intBitsToFloat23, 12.0f, 15.0f);
                        ChatUi.scaledLineTo(create7, intBitsToFloat23, 17.0f, 10.0f);
                        ChatUi.scaledMoveTo(create7, intBitsToFloat23, 4.0f, 16.0f);
                        ChatUi.scaledLineTo(create7, intBitsToFloat23, 4.0f, 20.0f);
                        ChatUi.scaledLineTo(create7, intBitsToFloat23, 20.0f, 20.0f);
                        ChatUi.scaledLineTo(create7, intBitsToFloat23, 20.0f, 16.0f);
                        break;
                    case "back":
                        ChatUi.scaledMoveTo(create7, intBitsToFloat23, 15.0f, 5.0f);
                        ChatUi.scaledLineTo(create7, intBitsToFloat23, 8.0f, 12.0f);
                        ChatUi.scaledLineTo(create7, intBitsToFloat23, 15.0f, 19.0f);
                        break;
                    case "bell": {
                        ChatUi.scaledMoveTo(create7, intBitsToFloat23, 4.0f, 18.0f);
                        ChatUi.scaledLineTo(create7, intBitsToFloat23, 6.0f, 15.0f);
                        ChatUi.scaledLineTo(create7, intBitsToFloat23, 6.0f, 10.0f);
                        float f11 = 2.5f * intBitsToFloat23;
                        float f12 = intBitsToFloat23 * 18.0f;
                        // cubicTo receives values that are already scaled, unlike the ChatUi
                        // helpers, which receive the unit. The dome runs from (6,10) to (18,10)
                        // with both controls at height 2.5; at a unit of 2.0, f11 is 5.0 and f12
                        // is 36.0.
                        create7.cubicTo(6.0f * intBitsToFloat23, f11, f12, f11, f12, intBitsToFloat23 * 10.0f);
                        ChatUi.scaledLineTo(create7, intBitsToFloat23, 18.0f, 15.0f);
                        ChatUi.scaledLineTo(create7, intBitsToFloat23, 20.0f, 18.0f);
                        // Closing joins (20,18) back to (4,18). The short line that follows, from
                        // (10,21) to (14,21), is a separate open subpath.
                        create7.close();
                        ChatUi.scaledMoveTo(create7, intBitsToFloat23, 10.0f, 21.0f);
                        ChatUi.scaledLineTo(create7, intBitsToFloat23, 14.0f, 21.0f);
                        break;
                    }
                    case "exit":
                        ChatUi.scaledMoveTo(create7, intBitsToFloat23, 10.0f, 4.0f);
                        ChatUi.scaledLineTo(create7, intBitsToFloat23, 4.0f, 4.0f);
                        ChatUi.scaledLineTo(create7, intBitsToFloat23, 4.0f, 20.0f);
                        ChatUi.scaledLineTo(create7, intBitsToFloat23, 10.0f, 20.0f);
                        ChatUi.scaledMoveTo(create7, intBitsToFloat23, 9.0f, 12.0f);
                        ChatUi.scaledLineTo(create7, intBitsToFloat23, 21.0f, 12.0f);
                        ChatUi.scaledMoveTo(create7, intBitsToFloat23, 16.0f, 7.0f);
                        ChatUi.scaledLineTo(create7, intBitsToFloat23, 21.0f, 12.0f);
                        ChatUi.scaledLineTo(create7, intBitsToFloat23, 16.0f, 17.0f);
                        break;
                    case "info": {
                        float f1 = intBitsToFloat23 * 3.0f;
                        float f2 = intBitsToFloat23 * 21.0f;
                        // bounds is created on first use and then reused by this IconPath.
                        if (create7.bounds == null) {
                            create7.bounds = new RectF();
                        }
                        RectF bounds = create7.bounds;
                        // The oval box spans (3,3) to (21,21) grid units, which is 6 to 42 px at
                        // unit 2.0. This gives a circle 18 units across, centered on (12,12).
                        bounds.set(f1, f1, f2, f2);
                        Path path = create7.path;
                        RectF ovalBounds = create7.bounds;
                        // addOval appends the circle as its own closed contour, so the next
                        // scaledMoveTo starts a separate stroke.
                        path.addOval(ovalBounds, Path.Direction.CCW);
                        ChatUi.scaledMoveTo(create7, intBitsToFloat23, 12.0f, 11.0f);
                        ChatUi.scaledLineTo(create7, intBitsToFloat23, 12.0f, 16.0f);
                        ChatUi.scaledMoveTo(create7, intBitsToFloat23, 12.0f, 8.0f);
                        // This segment is only 0.1 units long, so stroking it leaves just a dot
                        // above the stem drawn from (12,11) to (12,16).
                        ChatUi.scaledLineTo(create7, intBitsToFloat23, 12.1f, 8.0f);
                        break;
                    }
                    case "moon": {
                        ChatUi.scaledMoveTo(create7, intBitsToFloat23, 20.5f, 15.0f);
                        // Three cubics start and end at (20.5,15) before close. As with the bell,
                        // these cubicTo calls are given pre-scaled values.
                        create7.cubicTo(intBitsToFloat23 * 14.0f, 17.5f * intBitsToFloat23, 6.5f * intBitsToFloat23, intBitsToFloat23 * 10.0f, intBitsToFloat23 * 9.0f, 3.5f * intBitsToFloat23);
                        float f1 = 1.0f * intBitsToFloat23;
                        float f2 = intBitsToFloat23 * 20.0f;
                        create7.cubicTo(f1, intBitsToFloat23 * 6.0f, f1, intBitsToFloat23 * 16.0f, intBitsToFloat23 * 7.0f, f2);
                        create7.cubicTo(intBitsToFloat23 * 12.0f, intBitsToFloat23 * 23.0f, intBitsToFloat23 * 18.0f, f2, intBitsToFloat23 * 20.5f, intBitsToFloat23 * 15.0f);
                        create7.close();
                        break;
                    }
                    case "photo":
                        ChatUi.scaledMoveTo(create7, intBitsToFloat23, 4.0f, 5.0f);
                        ChatUi.scaledLineTo(create7, intBitsToFloat23, 20.0f, 5.0f);
                        ChatUi.scaledLineTo(create7, intBitsToFloat23, 20.0f, 19.0f);
                        ChatUi.scaledLineTo(create7, intBitsToFloat23, 4.0f, 19.0f);
                        create7.close();
                        // The frame is closed first; the polyline from (4,16) to (20,16) stays
                        // open, so no edge is added back along its bottom.
                        ChatUi.scaledMoveTo(create7, intBitsToFloat23, 4.0f, 16.0f);
                        ChatUi.scaledLineTo(create7, intBitsToFloat23, 9.0f, 11.0f);
                        ChatUi.scaledLineTo(create7, intBitsToFloat23, 13.0f, 15.0f);
                        ChatUi.scaledLineTo(create7, intBitsToFloat23, 16.0f, 12.0f);
                        ChatUi.scaledLineTo(create7, intBitsToFloat23, 20.0f, 16.0f);
                        break;
                    // Any name not listed above draws the three-point line through (9,7), (14,12)
                    // and (9,17).
                    default:
                        ChatUi.scaledMoveTo(create7, intBitsToFloat23, 9.0f, 7.0f);
                        ChatUi.scaledLineTo(create7, intBitsToFloat23, 14.0f, 12.0f);
                        ChatUi.scaledLineTo(create7, intBitsToFloat23, 9.0f, 17.0f);
                        break;
                }
                // One stroke call draws every subpath the switch built. It uses maxRemoteId as the
                // color and paintStyle8 with mask 52, the value paired with a non-null style.
                GraphicsContext2.drawPath(graphicsContext2, create7, this.maxRemoteId, paintStyle8, 52);
                return unit;
            }
        }
    }
}
