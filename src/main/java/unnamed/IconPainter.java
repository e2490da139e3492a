/*
 * Strokes a named outline icon into the draw scope it is handed. invoke takes the width and height
 * from the scope's packed size and strips an "_off" suffix to find the base name. shape then adds
 * that icon's contours to a fresh path, and invoke adds a strike for "_off" names before stroking
 * the whole path once in the stored color. Coordinates are fractions of the width or height, so
 * one name scales to any box. A name that shape does not match leaves the path empty, so at most
 * the strike is drawn.
 */
package unnamed;

/**
 * Draws a settings row's icon by name, in the stroke of VectorPathPainter's icons (7.5% of the
 * width): "chevron" points to the right, "back" to the left; "retry" is a turning arrow; "photo" a
 * picture frame with a hill; the call screen's icons are in shape.
 */
public final class IconPainter implements Action1 {
    public final long color;
    public final String name;

    public IconPainter(long color, String name) {
        this.color = color;
        this.name = name;
    }

    @Override
    public Object invoke(Object obj) {
        GraphicsContext2 scope = (GraphicsContext2) obj;
        float width = GraphicsContext2.x(scope.getSize());
        float height = GraphicsContext2.y(scope.getSize());
        // A name ending in "_off" is struck through.
        boolean off = name.endsWith("_off");
        IconPath path = PathFactory.create();
        // Four characters are cut for the suffix: "mic_off" draws the "mic" outline, then the
        // strike.
        shape(path, off ? name.substring(0, name.length() - 4) : name, width, height);
        // The strike is added after shape, so the rotation of "phone_down" does not turn it. On a
        // 100 by 100 box it runs from (20, 20) to (80, 80).
        if (off) {
            path.moveTo(0.2f * width, 0.2f * height);
            path.lineTo(0.8f * width, 0.8f * height);
        }
        GraphicsContext2.drawPath(scope, path, color, new PaintStyle(width * 0.075f, 0.0f, 1, 1, 2), 52);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The call screen's icons: "minimize" is a chevron pointing down; "phone" a handset, "phone_down"
     * the handset turned down (hang up); "video" (and "film") a camera; "mic" a microphone; "speaker"
     * a loudspeaker with a wave; "switch_camera" two turning arrows. The channel categories' icons
     * are plain outlines: "all" a square, "music" a note, "games" a pill, "news" a page, "more" dots.
     */
    private static void shape(IconPath path, String name, float w, float h) {
        switch (name) {
            case "chevron":
                path.moveTo(0.38f * w, 0.25f * h);
                path.lineTo(0.62f * w, 0.5f * h);
                path.lineTo(0.38f * w, 0.75f * h);
                break;
            case "back":
                path.moveTo(0.62f * w, 0.25f * h);
                path.lineTo(0.38f * w, 0.5f * h);
                path.lineTo(0.62f * w, 0.75f * h);
                break;
            case "retry":
                // Three quarters of a circle, clockwise from the top, with an arrow head at its end.
                path.arcTo(new android.graphics.RectF(0.25f * w, 0.25f * h, 0.75f * w, 0.75f * h), -90.0f, 270.0f, true);
                // The arc ends at 180 degrees, the left point (0.25w, 0.5h), which is the corner
                // where the two strokes of the arrow head meet.
                path.moveTo(0.25f * w, 0.38f * h);
                path.lineTo(0.25f * w, 0.5f * h);
                path.lineTo(0.37f * w, 0.5f * h);
                break;
            case "photo":
                path.moveTo(0.2f * w, 0.25f * h);
                path.lineTo(0.8f * w, 0.25f * h);
                path.lineTo(0.8f * w, 0.75f * h);
                path.lineTo(0.2f * w, 0.75f * h);
                path.lineTo(0.2f * w, 0.25f * h);
                // The hill starts on the left side just above the frame's bottom, peaks at (0.45w,
                // 0.45h) and ends on the right side.
                path.moveTo(0.2f * w, 0.7f * h);
                path.lineTo(0.45f * w, 0.45f * h);
                path.lineTo(0.8f * w, 0.7f * h);
                break;
            case "minimize":
                path.moveTo(0.3f * w, 0.4f * h);
                path.lineTo(0.5f * w, 0.6f * h);
                path.lineTo(0.7f * w, 0.4f * h);
                break;
            case "phone":
            case "phone_down":
                path.arcTo(new android.graphics.RectF(0.22f * w, 0.22f * h, 0.78f * w, 0.78f * h), 60.0f, 150.0f, true);
                path.moveTo(0.64f * w, 0.74f * h);
                path.lineTo(0.57f * w, 0.62f * h);
                path.moveTo(0.26f * w, 0.36f * h);
                path.lineTo(0.38f * w, 0.43f * h);
                if (name.equals("phone_down")) {
                    // The turn applies to everything in the path so far, which is only this
                    // handset, about the box's centre.
                    android.graphics.Matrix turn = new android.graphics.Matrix();
                    turn.setRotate(135.0f, 0.5f * w, 0.5f * h);
                    path.transform(turn);
                }
                break;
            case "film":
            case "video":
                path.addRect(0.15f * w, 0.3f * h, 0.62f * w, 0.7f * h, android.graphics.Path.Direction.CW);
                // The lens is an open wedge whose two ends land on the body's right edge at 0.45h
                // and 0.55h.
                path.moveTo(0.62f * w, 0.45f * h);
                path.lineTo(0.85f * w, 0.32f * h);
                path.lineTo(0.85f * w, 0.68f * h);
                path.lineTo(0.62f * w, 0.55f * h);
                break;
            case "mic":
                path.addRoundRect(new android.graphics.RectF(0.4f * w, 0.15f * h, 0.6f * w, 0.55f * h), 0.1f * w, 0.1f * w, android.graphics.Path.Direction.CW);
                // The lower half of this oval, 0 to 180 degrees clockwise, is the cradle under the
                // capsule. It bottoms out at (0.5w, 0.68h), where the stand starts.
                path.arcTo(new android.graphics.RectF(0.28f * w, 0.3f * h, 0.72f * w, 0.68f * h), 0.0f, 180.0f, true);
                path.moveTo(0.5f * w, 0.68f * h);
                path.lineTo(0.5f * w, 0.82f * h);
                break;
            case "speaker":
                path.moveTo(0.2f * w, 0.4f * h);
                path.lineTo(0.35f * w, 0.4f * h);
                path.lineTo(0.55f * w, 0.25f * h);
                path.lineTo(0.55f * w, 0.75f * h);
                path.lineTo(0.35f * w, 0.6f * h);
                path.lineTo(0.2f * w, 0.6f * h);
                // close joins the body back to its start; the wave after it is a separate contour
                // because forceMoveTo is true.
                path.close();
                path.arcTo(new android.graphics.RectF(0.45f * w, 0.3f * h, 0.75f * w, 0.7f * h), -50.0f, 100.0f, true);
                break;
            case "switch_camera":
                android.graphics.RectF ring = new android.graphics.RectF(0.25f * w, 0.25f * h, 0.75f * w, 0.75f * h);
                // From 200 to 340 degrees runs the upper arc. With radius 0.25w it ends near
                // (0.735w, 0.414h), where one stroke rises to 0.3h and the next goes left to
                // 0.62w, forming its head.
                path.arcTo(ring, 200.0f, 140.0f, true);
                path.lineTo(0.735f * w, 0.3f * h);
                path.moveTo(0.735f * w, 0.414f * h);
                path.lineTo(0.62f * w, 0.414f * h);
                // The lower arc mirrors the upper one: it ends near (0.265w, 0.586h), and its head
                // strokes run down and right from there.
                path.arcTo(ring, 20.0f, 140.0f, true);
                path.lineTo(0.265f * w, 0.7f * h);
                path.moveTo(0.265f * w, 0.586f * h);
                path.lineTo(0.38f * w, 0.586f * h);
                break;
            case "all":
                path.addRect(0.25f * w, 0.25f * h, 0.75f * w, 0.75f * h, android.graphics.Path.Direction.CW);
                break;
            case "music":
                // The note's head sits low at the left. The stem rises from its right edge at
                // 0.45w, and the flag slants down to (0.7w, 0.3h).
                path.addOval(new android.graphics.RectF(0.25f * w, 0.6f * h, 0.45f * w, 0.8f * h), android.graphics.Path.Direction.CW);
                path.moveTo(0.45f * w, 0.7f * h);
                path.lineTo(0.45f * w, 0.2f * h);
                path.lineTo(0.7f * w, 0.3f * h);
                break;
            case "games":
                path.addRoundRect(new android.graphics.RectF(0.15f * w, 0.35f * h, 0.85f * w, 0.65f * h), 0.15f * w, 0.15f * w, android.graphics.Path.Direction.CW);
                break;
            case "news":
                path.addRect(0.2f * w, 0.2f * h, 0.8f * w, 0.8f * h, android.graphics.Path.Direction.CW);
                path.moveTo(0.32f * w, 0.4f * h);
                path.lineTo(0.68f * w, 0.4f * h);
                path.moveTo(0.32f * w, 0.6f * h);
                path.lineTo(0.68f * w, 0.6f * h);
                break;
            case "more":
                // Three dots 0.08 wide, each 0.22 further right: they span 0.22 to 0.3, 0.44 to
                // 0.52 and 0.66 to 0.74 of the width.
                for (int i = 0; i < 3; i++) {
                    path.addOval(new android.graphics.RectF((0.22f + 0.22f * i) * w, 0.46f * h, (0.3f + 0.22f * i) * w, 0.54f * h), android.graphics.Path.Direction.CW);
                }
                break;
            default:
                break;
        }
    }
}
