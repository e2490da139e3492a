/*
 * Paints one of several outline icons into a GraphicsContext2 in the colour $tint, where $kind
 * picks the drawing set and $variant picks the icon inside it. Kind 0 lays its shapes on a 24-unit
 * grid scaled by the canvas width. Every other kind places its shapes at fractions of the canvas
 * width and height. Offsets, sizes and corner radii travel as longs holding the x float bits in
 * the high 32 bits and the y bits in the low 32, and the canvas size is unpacked the same way.
 */
package unnamed;

import kotlin.Unit;

public final class VectorPathPainter implements SuspendFunction1, Action1 {
    public final int $kind;
    public final long $tint;
    public final int $variant;

    public VectorPathPainter(long tint, int variant, int kind) {
        this.$kind = kind;
        this.$variant = variant;
        this.$tint = tint;
    }

    @Override // unnamed.SuspendFunction1
    public final Object invoke(Object obj) {
        int kind = this.$kind;
        Unit unit = Unit.INSTANCE;
        int variant = this.$variant;
        switch (kind) {
            case 0: {
                // The argument must be the drawing context, and getClass() makes a null one fail
                // here with NullPointerException.
                GraphicsContext2 scope = (GraphicsContext2) obj;
                scope.getClass();
                // icons are laid out on a 24-unit grid
                float scale = Float.intBitsToFloat((int) (scope.getSize() >> 32)) / 24.0f;
                // Only the width feeds the scale, so a 48-wide canvas gives scale 2 whatever its
                // height. The stroke is 1.7 units, 3.4 pixels on that canvas.
                long tint = this.$tint;
                // Variants 0 and 1 have their own branches, and any other value draws the shapes
                // below.
                if (variant != 0) {
                    if (variant != 1) {
                        // A ring of radius 7 units at grid point (12, 10), a dot of radius 2 at
                        // the same point, and two strokes from (8, 16) to (12, 22) and on to (16,
                        // 16).
                        GraphicsContext2.drawCircle(scope, tint, scale * 7.0f, ComposeHelpers.packOffset(scale, 12.0f, 10.0f), new PaintStyle(scale * 1.7f, 0.0f, 0, 0, 30), 104);
                        GraphicsContext2.drawCircle(scope, tint, scale * 2.0f, ComposeHelpers.packOffset(scale, 12.0f, 10.0f), null, 120);
                        ComposeHelpers.drawStrokeLine(scope, tint, scale, 8.0f, 16.0f, 12.0f, 22.0f);
                        ComposeHelpers.drawStrokeLine(scope, tint, scale, 12.0f, 22.0f, 16.0f, 16.0f);
                    } else {
                        // A round rectangle at (5, 3) sized 14 by 18 units, with two horizontal
                        // lines at y 9 and y 14. In the hand-packed size, the low half is masked
                        // with 0xffffffffL so a negative int cannot sign-extend over the x bits.
                        GraphicsContext2.drawRoundRect(scope, tint, ComposeHelpers.packOffset(scale, 5.0f, 3.0f),
                                (long) Float.floatToRawIntBits(14.0f * scale) << 32
                                | Float.floatToRawIntBits(18.0f * scale) & 0xffffffffL, 0.0f,
                                new PaintStyle(scale * 1.7f, 0.0f, 0, 0, 30), 104);
                        ComposeHelpers.drawStrokeLine(scope, tint, scale, 8.0f, 9.0f, 16.0f, 9.0f);
                        ComposeHelpers.drawStrokeLine(scope, tint, scale, 8.0f, 14.0f, 16.0f, 14.0f);
                    }
                } else {
                    float strokeWidth;
                    // A round rectangle at (3, 4) sized 18 by 16 units, a circle at (8, 9) whose
                    // radius reuses the stroke width, and two strokes from (4, 18) to (12, 12) and
                    // on to (20, 17). At scale 2 the rectangle starts at (6, 8) and measures 36 by
                    // 32.
                    GraphicsContext2.drawRoundRect(scope, tint, ComposeHelpers.packOffset(scale, 3.0f, 4.0f),
                            (long) Float.floatToRawIntBits(18.0f * scale) << 32
                            | Float.floatToRawIntBits(16.0f * scale) & 0xffffffffL, 0.0f,
                            new PaintStyle(strokeWidth = scale * 1.7f, 0.0f, 0, 0, 30), 104);
                    GraphicsContext2.drawCircle(scope, tint, strokeWidth, ComposeHelpers.packOffset(scale, 8.0f, 9.0f), null, 120);
                    ComposeHelpers.drawStrokeLine(scope, tint, scale, 4.0f, 18.0f, 12.0f, 12.0f);
                    ComposeHelpers.drawStrokeLine(scope, tint, scale, 12.0f, 12.0f, 20.0f, 17.0f);
                }
                return unit;
            }
            default: {
                GraphicsContext2 scope = (GraphicsContext2) obj;
                scope.getClass();
                // Width sits in the high 32 bits of getSize() and height in the low 32, both
                // stored as float bits.
                float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                float height = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
                float strokeWidth;
                // The stroke is 7.5% of the width, for example 3 on a 40-wide canvas. This
                // PaintStyle is shared by the circles, arcs, rectangle and stroked paths below,
                // while variant 5 draws its path with no style.
                PaintStyle stroke = new PaintStyle(strokeWidth = width * 0.075f, 0.0f, 0, 0, 30);
                long tint = this.$tint;
                // Variants are tested in the order 0, 1, 2, 4, 5, and 3 or any other value falls
                // through to the innermost else.
                if (variant != 0) {
                    if (variant != 1) {
                        if (variant != 2) {
                            if (variant != 4) {
                                if (variant != 5) {
                                    // The fallback draws a ring of radius 0.18 w at (0.5 w, 0.3
                                    // h). Below it goes the upper half of an oval, an arc starting
                                    // at 180° and sweeping 180°, whose bounds start at (0.16 w,
                                    // 0.57 h) and measure 0.68 w by 0.55 h.
                                    long centerX = Float.floatToRawIntBits(0.5f * width);
                                    GraphicsContext2.drawCircle(scope, tint, 0.18f * width,
                                            Float.floatToRawIntBits(0.3f * height) & 0xffffffffL | centerX << 32,
                                            stroke, 104);
                                    scope.drawArc(tint, 180.0f, 180.0f,
                                            (long) Float.floatToRawIntBits(0.16f * width) << 32
                                            | Float.floatToRawIntBits(0.57f * height) & 0xffffffffL,
                                            (long) Float.floatToRawIntBits(width * 0.68f) << 32
                                            | Float.floatToRawIntBits(height * 0.55f) & 0xffffffffL, stroke);
                                } else {
                                    // Variant 5 is one closed outline. It runs from (0.12 w, 0.46
                                    // h) up to a peak at (0.5 w, 0.13 h), down to (0.88 w, 0.46
                                    // h), in to x 0.8 w, and down to y 0.86 h. It then crosses to
                                    // 0.58 w, rises to 0.62 h, steps over to 0.42 w and drops back
                                    // to 0.86 h. It continues to x 0.2 w and closes back at 0.46
                                    // h.
                                    IconPath path = PathFactory.create();
                                    float roofY = 0.46f * height;
                                    path.moveTo(width * 0.12f, roofY);
                                    path.lineTo(width * 0.5f, height * 0.13f);
                                    path.lineTo(width * 0.88f, roofY);
                                    float rightWallX = 0.8f * width;
                                    path.lineTo(rightWallX, roofY);
                                    float bottomY = 0.86f * height;
                                    path.lineTo(rightWallX, bottomY);
                                    float doorRightX = 0.58f * width;
                                    path.lineTo(doorRightX, bottomY);
                                    float doorTopY = height * 0.62f;
                                    path.lineTo(doorRightX, doorTopY);
                                    float doorLeftX = 0.42f * width;
                                    path.lineTo(doorLeftX, doorTopY);
                                    path.lineTo(doorLeftX, bottomY);
                                    float leftWallX = width * 0.2f;
                                    path.lineTo(leftWallX, bottomY);
                                    path.lineTo(leftWallX, roofY);
                                    path.close();
                                    GraphicsContext2.drawPath(scope, path, tint, null, 60);
                                }
                            } else {
                                // Variant 4 is a closed six-point outline from (0.13 w, 0.43 h) to
                                // the tip (0.88 w, 0.17 h), then through (0.74 w, 0.84 h), (0.49
                                // w, 0.64 h) and (0.34 w, 0.78 h) to (0.3 w, 0.55 h). A separate
                                // line then joins that last point to the tip.
                                IconPath path = PathFactory.create();
                                path.moveTo(width * 0.13f, 0.43f * height);
                                float tipX = width * 0.88f;
                                float tipY = 0.17f * height;
                                path.lineTo(tipX, tipY);
                                path.lineTo(0.74f * width, 0.84f * height);
                                path.lineTo(0.49f * width, 0.64f * height);
                                path.lineTo(0.34f * width, 0.78f * height);
                                float foldX = width * 0.3f;
                                float foldY = height * 0.55f;
                                path.lineTo(foldX, foldY);
                                path.close();
                                GraphicsContext2.drawPath(scope, path, tint, stroke, 52);
                                long foldXBits = Float.floatToRawIntBits(foldX);
                                GraphicsContext2.drawLine(scope, tint, Float.floatToRawIntBits(foldY) & 0xffffffffL | foldXBits << 32,
                                        (long) Float.floatToRawIntBits(tipX) << 32
                                        | Float.floatToRawIntBits(tipY) & 0xffffffffL, strokeWidth, 0, 496);
                            }
                        } else {
                            // Variant 2 draws an outer ring of radius 0.29 w and an inner ring of
                            // radius 0.09 w, both centred on the canvas.
                            GraphicsContext2.drawCircle(scope, tint, width * 0.29f, scope.getCenter(), stroke, 104);
                            long center = scope.getCenter();
                            float innerRadius = width * 0.09f;
                            GraphicsContext2.drawCircle(scope, tint, innerRadius, center, stroke, 104);
                            // Eight spokes at 45° steps, each running from 0.32 to 0.43 of the
                            // width and height out from the centre, stroked as wide as the inner
                            // radius. For i = 2 the angle is π/2, cos is 0 and sin is 1, so the
                            // spoke stays at x 0.5 w and runs from y 0.82 h to 0.93 h.
                            for (int i = 0; i < 8; i++) {
                                double angle = i * 3.141592653589793 / 4.0;
                                float centerX = width * 0.5f;
                                double cos = Math.cos(angle);
                                double widthD = width;
                                float centerY = height * 0.5f;
                                double sin = Math.sin(angle);
                                double heightD = height;
                                long start = (long) Float.floatToRawIntBits((float) (cos * widthD * 0.3199999928474426)
                                        + centerX) << 32 | Float.floatToRawIntBits((float) (sin * heightD * 0.3199999928474426)
                                        + centerY) & 0xffffffffL;
                                float endX = centerX + (float) (Math.cos(angle) * widthD * 0.4300000071525574);
                                float endY = centerY + (float) (Math.sin(angle) * heightD * 0.4300000071525574);
                                GraphicsContext2.drawLine(scope, tint, start,
                                        (long) Float.floatToRawIntBits(endX) << 32
                                        | Float.floatToRawIntBits(endY) & 0xffffffffL, innerRadius, 0, 496);
                            }
                        }
                    } else {
                        // Variant 1 draws a ring of radius 0.16 w at (0.37 w, 0.3 h) over a
                        // half-oval arc bounded from (0.08 w, 0.52 h) at 0.6 w by 0.6 h. It adds a
                        // smaller ring of radius 0.12 w at (0.77 w, 0.36 h) and a line from (0.77
                        // w, 0.62 h) to (0.91 w, 0.83 h).
                        GraphicsContext2.drawCircle(scope, tint, width * 0.16f,
                                (long) Float.floatToRawIntBits(0.37f * width) << 32
                                | Float.floatToRawIntBits(height * 0.3f) & 0xffffffffL, stroke, 104);
                        scope.drawArc(tint, 180.0f, 180.0f,
                                (long) Float.floatToRawIntBits(0.08f * width) << 32
                                | Float.floatToRawIntBits(0.52f * height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(width * 0.6f) << 32
                                | Float.floatToRawIntBits(0.6f * height) & 0xffffffffL, stroke);
                        float secondX = 0.77f * width;
                        GraphicsContext2.drawCircle(scope, tint, width * 0.12f,
                                (long) Float.floatToRawIntBits(secondX) << 32
                                | Float.floatToRawIntBits(0.36f * height) & 0xffffffffL, stroke, 104);
                        GraphicsContext2.drawLine(scope, tint,
                                (long) Float.floatToRawIntBits(secondX) << 32
                                | Float.floatToRawIntBits(height * 0.62f) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.91f * width) << 32
                                | Float.floatToRawIntBits(height * 0.83f) & 0xffffffffL, strokeWidth, 0, 496);
                    }
                } else {
                    // Variant 0 draws a rounded rectangle from (0.12 w, 0.14 h) sized 0.76 w by
                    // 0.57 h, with corner radius 0.18 w on both axes. On a 100 by 100 canvas the
                    // box spans x 12 to 88 and y 14 to 71, with 18-pixel corners.
                    long leftBits = Float.floatToRawIntBits(width * 0.12f);
                    long topLeft = Float.floatToRawIntBits(0.14f * height) & 0xffffffffL | leftBits << 32;
                    long widthBits = Float.floatToRawIntBits(0.76f * width);
                    long size = Float.floatToRawIntBits(height * 0.57f) & 0xffffffffL | widthBits << 32;
                    float radius = width * 0.18f;
                    GraphicsContext2.drawRoundRectWithRadius(scope, tint, topLeft, size,
                            (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL,
                            stroke, 224);
                    // The three-point path below the box is never closed, so only its two segments
                    // are stroked.
                    IconPath tail = PathFactory.create();
                    tail.moveTo(0.25f * width, 0.69f * height);
                    tail.lineTo(0.23f * width, height * 0.88f);
                    tail.lineTo(0.48f * width, height * 0.72f);
                    GraphicsContext2.drawPath(scope, tail, tint, stroke, 52);
                }
                return unit;
            }
        }
    }
}
