/*
 * Draw callback for an audio waveform. Each call draws rounded rectangles in the captured color,
 * with the unplayed part dimmed by alpha. progress is read on every draw as a fraction of the full
 * width. Canvas size, offsets and radii are packed longs, with width or x in the high 32 bits and
 * height or y in the low 32 bits.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class WaveformDrawer implements SuspendFunction1 {
    public final List amplitudes;
    public final long color;
    public final LiveFlag progress;

    public WaveformDrawer(List amplitudes, long color, LiveFlag progress) {
        this.amplitudes = amplitudes;
        this.color = color;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object drawScope) {
        GraphicsContext2 canvas = (GraphicsContext2) drawScope;
        List amplitudes = this.amplitudes;
        boolean isEmpty = amplitudes.isEmpty();
        long color = this.color;
        LiveFlag progress = this.progress;
        if (isEmpty) {
            // No samples: draw a flat track and the played part on top of it
            long trackColor = ButtonStyle.withAlpha(0.25f, color);
            // The track starts at 45% of the height and is 10% tall, so it sits centered. For
            // example, a height of 40 gives top 18, thickness 4 and corner radius 2.
            float top = Float.intBitsToFloat((int) (canvas.size() & 4294967295L)) * 0.45f;
            long topLeft = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(top) & 4294967295L);
            float width = Float.intBitsToFloat((int) (canvas.size() >> 32));
            float height = Float.intBitsToFloat((int) (canvas.size() & 4294967295L)) * 0.1f;
            long trackSize = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
            float radius = Float.intBitsToFloat((int) (canvas.size() & 4294967295L)) * 0.05f;
            GraphicsContext2.drawRoundRect(canvas, trackColor, topLeft, trackSize, ((long) Float.floatToRawIntBits(radius) << 32) | (Float.floatToRawIntBits(radius) & 4294967295L), null, 240);
            // Zero progress adds nothing. Otherwise the played segment reuses the track geometry
            // with its width scaled, so 0.25 on a width of 200 gives 50.
            if (((Number) progress.getValue()).floatValue() > 0.0f) {
                float progressTop = Float.intBitsToFloat((int) (canvas.size() & 4294967295L)) * 0.45f;
                long progressTopLeft = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(progressTop) & 4294967295L);
                float fullWidth = Float.intBitsToFloat((int) (canvas.size() >> 32));
                float progressWidth = ((Number) progress.getValue()).floatValue() * fullWidth;
                float progressHeight = Float.intBitsToFloat((int) (canvas.size() & 4294967295L)) * 0.1f;
                long progressSize = ((long) Float.floatToRawIntBits(progressWidth) << 32) | (Float.floatToRawIntBits(progressHeight) & 4294967295L);
                float progressRadius = Float.intBitsToFloat((int) (canvas.size() & 4294967295L)) * 0.05f;
                GraphicsContext2.drawRoundRect(canvas, color, progressTopLeft, progressSize, ((long) Float.floatToRawIntBits(progressRadius) << 32) | (Float.floatToRawIntBits(progressRadius) & 4294967295L), null, 240);
            }
        } else {
            // Each amplitude gets an equal horizontal slot, so a width of 200 with 50 amplitudes
            // gives 4-pixel slots.
            float barSlot = Float.intBitsToFloat((int) (canvas.size() >> 32)) / amplitudes.size();
            Iterator it = amplitudes.iterator();
            int i = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int nextIndex = i + 1;
                if (i < 0) {
                    mx2.O();
                    throw null;
                }
                int amplitude = ((Number) next).intValue();
                float height = Float.intBitsToFloat((int) (canvas.size() & 4294967295L));
                // A value v from sy1.r(amplitude, 0, 100) maps to (v * 0.78 / 100 + 0.12) *
                // height, which is 12% to 90% of the height for v from 0 to 100. For example, v =
                // 50 on a height of 40 gives 0.51 * 40 = 20.4.
                float barHeight = (sy1.r(amplitude, 0, 100) * 0.78f / 100.0f + 0.12f) * height;
                // A floor of 2 units, converted with toPx, keeps quiet bars visible.
                float minHeight = canvas.toPx(2.0f);
                if (barHeight < minHeight) {
                    barHeight = minHeight;
                }
                // With 50 bars and progress 0.5, bar 24 has center (24.5) / 50 = 0.49 and gets the
                // full color, while bar 25 has 0.51 and gets 33% alpha.
                float position = i;
                // Bars whose center is already played get the full color
                long barColor = (0.5f + position) / amplitudes.size() <= ((Number) progress.getValue()).floatValue() ? color : ButtonStyle.withAlpha(0.33f, color);
                float left = position * barSlot;
                float top = (Float.intBitsToFloat((int) (canvas.size() & 4294967295L)) - barHeight) / 2.0f;
                long topLeft = ((long) Float.floatToRawIntBits(left) << 32) | (Float.floatToRawIntBits(top) & 4294967295L);
                // Each bar fills 56% of its slot, leaving the rest as a gap, so a 4-pixel slot
                // gives 2.24. Bars are never narrower than 1.
                float barWidth = 0.56f * barSlot;
                if (barWidth < 1.0f) {
                    barWidth = 1.0f;
                }
                long barSize = ((long) Float.floatToRawIntBits(barWidth) << 32) | (Float.floatToRawIntBits(barHeight) & 4294967295L);
                // The radius is half the unclamped bar width (0.28 is 0.56 / 2), so a 4-pixel slot
                // gives 1.12 and fully rounded ends. This holds only while the 1-pixel floor is
                // not hit.
                float cornerRadius = 0.28f * barSlot;
                GraphicsContext2.drawRoundRect(canvas, barColor, topLeft, barSize, ((long) Float.floatToRawIntBits(cornerRadius) << 32) | (Float.floatToRawIntBits(cornerRadius) & 4294967295L), null, 240);
                i = nextIndex;
            }
        }
        return ts3.a;
    }
}
