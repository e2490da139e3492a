/*
 * Renders small composed trees into ARGB bitmaps with Robolectric's native graphics and checks
 * chosen pixels, using host, node, tap and RED from LayoutTest to build and drive the views. Most
 * tests draw the host view once and compare colours just inside and just outside the expected
 * shapes; a pixel nothing drew reads 0. The painter test calls drawPainter on a GraphicsContext2
 * directly. The spinner and cache tests check what a draw schedules or rebuilds, and the switch
 * test counts primary-coloured pixels before and after a tap.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.LayoutTest.RED;
import static unnamed.LayoutTest.host;
import static unnamed.LayoutTest.node;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Drawing on the host view's Canvas: icons, shapes, layers, painters, images, waveforms. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingTest {
    @Test
    public void theSpinnerAsksForTheNextFrameEachTimeItDraws() {
        ComposeHostView view = host(40, 40, (c, changed) -> {
            ProgressSpinner.spinner(null, RED, 4.0f, 0L, 1, 0.0f, (DialogScope) c, 0, 1);
            return null;
        });
        // Lets pending frames run first, so the invalidation flag cleared next reflects only what
        // the draw below requests.
        ShadowLooper.idleMainLooper();
        shadowOf(view).clearWasInvalidated();
        view.draw(new Canvas(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)));
        // Advances the main looper by 20 ms, long enough for a frame the spinner asked for while
        // drawing to invalidate the view.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        assertTrue(shadowOf(view).wasInvalidated());
    }

    @Test
    public void drawsAPathIconInItsNodesBounds() {
        ComposeHostView view = host(100, 100, (c, changed) -> {
            DialogScope composer = (DialogScope) c;
            node(composer, null, androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.c, 10.0f)
                    .then(new DrawBehindElement(new VectorPathPainter(RED, 5, 1))), () -> { });
            return null;
        });
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The house fills 80 x 80 from (10, 10): its walls, not its door or the sky above the roof.
        assertEquals(Color.RED, bitmap.getPixel(10 + 24, 10 + 64));
        // x 50 falls in the door between walls such as the one at x 34, and (18, 18) is empty sky
        // beside the roof.
        assertEquals(0, bitmap.getPixel(10 + 40, 10 + 64));
        assertEquals(0, bitmap.getPixel(10 + 8, 10 + 8));
        // (5, 50) lies left of the icon's 10-pixel offset, outside its bounds.
        assertEquals(0, bitmap.getPixel(5, 50));
    }

    @Test
    public void roundedBackgroundsBordersAndClipsFollowTheirShapes() {
        long blue = ColorValues.fromLong(0xff0000ffL);
        ComposeHostView view = host(100, 100, (c, changed) -> {
            DialogScope composer = (DialogScope) c;
            // A red circle with a 2 dp blue border; inside it a blue square clipped to the circle.
            node(composer, null, androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.j(EmptyModifier.INSTANCE, 60.0f), RED, RoundedShape.CIRCLE)
                    .then(new BorderModifier(2.0f, blue, RoundedShape.CIRCLE)).then(new ClipModifier(RoundedShape.CIRCLE)), () -> {
                        node(composer, null, androidx.compose.foundation.a.c(androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.c, 30.0f, 0.0f, 0.0f, 0.0f, 14), blue), () -> { });
                    });
            return null;
        });
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // (2, 2) sits in the corner of the 60-pixel box, outside the circle, so background and
        // border both leave it empty.
        assertEquals(0, bitmap.getPixel(2, 2));
        assertEquals(Color.RED, bitmap.getPixel(15, 30));
        // x 1 on the circle's widest row falls within its 2 dp blue border, and x 45 falls inside
        // the blue square drawn over the red fill.
        assertEquals(Color.BLUE, bitmap.getPixel(1, 30));
        assertEquals(Color.BLUE, bitmap.getPixel(45, 30));
        // The square's corner lies outside the circle: clipped away.
        assertEquals(0, bitmap.getPixel(57, 2));
    }

    @Test
    public void graphicsLayerBlocksScaleAboutTheCentreAndFade() {
        // A constant state read by both layer modifiers: the assertions show it acting as the
        // first node's scale and the second's alpha.
        PropertyState half = () -> 0.5f;
        ComposeHostView view = host(100, 100, (c, changed) -> {
            DialogScope composer = (DialogScope) c;
            node(composer, null, new LayerModifier(new FloatValueUpdater(half, 2))
                    .then(androidx.compose.foundation.a.c(androidx.compose.foundation.layout.d.j(EmptyModifier.INSTANCE, 80.0f), RED)), () -> { });
            node(composer, null, androidx.compose.foundation.layout.a.p(EmptyModifier.INSTANCE, 90.0f, 0.0f, 0.0f, 0.0f, 14)
                    .then(new LayerModifier(new FloatValueUpdater(half, 0))).then(androidx.compose.foundation.a.c(androidx.compose.foundation.layout.d.j(EmptyModifier.INSTANCE, 10.0f), RED)), () -> { });
            return null;
        });
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The 80 x 80 box at half scale covers 20..60.
        assertEquals(0, bitmap.getPixel(15, 15));
        assertEquals(Color.RED, bitmap.getPixel(25, 55));
        // Half of 255 is 127.5, and the delta of 1 accepts either rounding of it.
        assertEquals(128, Color.alpha(bitmap.getPixel(95, 5)), 1);
    }

    static final class FillPainter extends PainterNode {
        String calls = "";

        @Override
        public long getIntrinsicSize() {
            // Packs 60 by 50 into one long. onDraw unpacks the same layout, taking width from the
            // high 32 bits and height from the low 32, each as float bits.
            return GraphicsContext2.offset(60.0f, 50.0f);
        }

        @Override
        public void onDraw(DrawingScope scope) {
            long size = scope.drawContext.getSizePacked();
            Paint paint = new Paint();
            paint.setColor(Color.RED);
            // Fills exactly the size the scope reports, so the edges of the red area show what
            // size drawPainter handed down.
            scope.drawContext.nativeCanvas().drawRect(0, 0, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size), paint);
        }

        @Override
        public void setAlpha(float alpha) {
            // Records each call, so the test can see which alpha and filter changes reached the
            // painter.
            calls += "alpha " + alpha + " ";
        }

        @Override
        public void setColorFilter(TintFilter colorFilter) {
            calls += "filter ";
        }
    }

    @Test
    public void aPainterDrawsWithinItsSizeAndNotAtAlphaZero() {
        Bitmap bitmap = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
        GraphicsContext2 scope = new GraphicsContext2(new Canvas(bitmap), 100, 80, NodeLayout.DEFAULT_DENSITY, LayoutDirection.Ltr);
        FillPainter painter = new FillPainter();
        // Intrinsic 60 by 50 on a 100 by 80 canvas: the last red pixel is (59, 49), and one step
        // right or down from it is empty.
        painter.drawPainter(scope, painter.getIntrinsicSize(), 1.0f, null);
        assertEquals(Color.RED, bitmap.getPixel(59, 49));
        assertEquals(0, bitmap.getPixel(60, 49));
        assertEquals(0, bitmap.getPixel(59, 50));
        // The area is whole again after drawing.
        assertEquals(GraphicsContext2.offset(100.0f, 80.0f), scope.getSize());

        Bitmap faded = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
        // Alpha 0 on a fresh bitmap paints nothing, yet setAlpha still receives the change.
        painter.drawPainter(new GraphicsContext2(new Canvas(faded), 100, 80, NodeLayout.DEFAULT_DENSITY, LayoutDirection.Ltr), painter.getIntrinsicSize(), 0.0f, null);
        assertEquals(0, faded.getPixel(10, 10));
        // Only changes reach the painter: alpha 1 and no filter were its starting values.
        assertEquals("alpha 0.0 ", painter.calls);
    }

    @Test
    public void waveformBarsFollowTheAmplitudesAndDimTheUnplayedPart() {
        // Progress is fixed at halfway, which counts the first of the two bars as played and the
        // second as not.
        LiveFlag progress = () -> 0.5f;
        ComposeHostView view = host(100, 40, (c, changed) -> {
            DialogScope composer = (DialogScope) c;
            node(composer, null, new DrawBehindElement(new WaveformDrawer(java.util.Arrays.asList(0, 100), RED, progress)).then(androidx.compose.foundation.layout.d.c), () -> { });
            return null;
        });
        Bitmap bitmap = Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Two slots of 50: a short played bar, then a tall one at a third of the alpha.
        assertEquals(Color.RED, bitmap.getPixel(14, 20));
        assertEquals(0, bitmap.getPixel(14, 8));
        // A third of 255 is 85, and 84 with a delta of 1 allows for rounding.
        assertEquals(84, Color.alpha(bitmap.getPixel(64, 5)), 1);
        // x 40 lies between the first bar and the second slot, so a bar is narrower than its
        // 50-pixel slot.
        assertEquals(0, bitmap.getPixel(40, 20));
    }

    @Test
    public void aCroppedBitmapFillsItsNodeCentredAndClipped() {
        Bitmap image = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.RED);
        // Left half red, right half blue, so which half shows reveals how the crop was placed.
        for (int x = 10; x < 20; x++) {
            for (int y = 0; y < 10; y++) {
                image.setPixel(x, y, Color.BLUE);
            }
        }
        ComposeHostView view = host(100, 100, (c, changed) -> {
            DialogScope composer = (DialogScope) c;
            node(composer, null, androidx.compose.foundation.layout.d.j(EmptyModifier.INSTANCE, 40.0f)
                    .then(new PainterModifier(new BitmapPaint(image), ContentScales.CROP, 1.0f, null)), () -> { });
            return null;
        });
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Scaled 4 times to 80 x 40, centred: the middle half of the image shows.
        assertEquals(Color.RED, bitmap.getPixel(5, 35));
        // The scaled image starts 20 px left of the node, so node x maps to image x (x + 20) / 4.
        // x 5 gave 6.25, which is red; x 35 gives 13.75, which is blue; x 45 is past the 40-pixel
        // node.
        assertEquals(Color.BLUE, bitmap.getPixel(35, 2));
        assertEquals(0, bitmap.getPixel(45, 20));
    }

    @Test
    public void aCachedDrawingIsBuiltAgainOnlyAfterAStateItReadChanges() {
        MutableStateValue colour = new MutableStateValue(RED);
        // An array, so the builder lambda can increment the count.
        int[] builds = {0};
        NodeElement cached = () -> new CanvasNode(new DrawCacheHolder(), h -> {
            DrawCacheHolder holder = (DrawCacheHolder) h;
            builds[0]++;
            // The colour read during the build is what ties the cache to this state. c and size
            // are captured, so the drawing keeps the colour read at build time until a rebuild.
            long c = (Long) colour.getValue();
            long size = holder.context.getSize();
            holder.result = new ResultBox((Invokable) scope -> {
                GraphicsContext2.drawRoundRect((GraphicsContext2) scope, c, 0L, size, 1.0f, null, 0);
                return null;
            });
            return null;
        });
        ComposeHostView view = host(100, 100, (c, changed) -> {
            node((DialogScope) c, null, androidx.compose.foundation.layout.d.j(EmptyModifier.INSTANCE, 50.0f).then(cached), () -> { });
            return null;
        });
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        view.draw(new Canvas(bitmap));
        assertEquals(1, builds[0]);
        // (49, 49) is the last pixel of the 50-pixel node; (51, 51) lies outside it.
        assertEquals(Color.RED, bitmap.getPixel(49, 49));
        assertEquals(0, bitmap.getPixel(51, 51));
        // Writing the state the builder read makes the next draw rebuild, which the build count of
        // 2 and the blue pixel then confirm.
        colour.setValue(ColorValues.fromLong(0xff0000ffL));
        view.draw(new Canvas(bitmap));
        assertEquals(2, builds[0]);
        assertEquals(Color.BLUE, bitmap.getPixel(49, 49));
    }

    /** A settings row's switch (SwitchContentLambda, Material's Switch): a tap on the row toggles it, and it shows the checked track. */
    @Test
    public void aTappedSwitchRowTogglesAndItsSwitchShowsIt() {
        MutableStateValue dark = new MutableStateValue(false);
        ComposeHostView view = host(320, 80, new ComposableLambda2(1, (TwoArgFunction) (c, changed) -> {
            // The toggle callback writes dark, and the lambda reads it back on its next run, so
            // the switch shows the new value.
            ChatUi.switchRow("Тёмная тема", "moon", (Boolean) dark.getValue(), on -> {
                dark.setValue(on);
                return null;
            }, (DialogScope) c, 0);
            return null;
        }, true));
        long primary = Theme.of(Theme.baseline()).primary;
        // Counted before the tap, so the difference isolates what checking the switch added.
        int before = pixels(view, ColorValues.toArgb(primary));
        // A tap at (160, 40), the middle of the 320 by 80 row; the looper then applies the state
        // write.
        LayoutTest.tap(view, 160, 40);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(true, dark.getValue());
        // The checked track, less the thumb: most of 52 by 32 dp more in the primary colour (its icon was already).
        assertTrue(pixels(view, ColorValues.toArgb(primary)) - before > 52 * 32 / 2);
    }

    private static int pixels(ComposeHostView view, int color) {
        // The view is measured and laid out at exactly 320 by 80 before each draw, so any
        // recomposition since the last count is laid out before its pixels are read.
        view.measure(android.view.View.MeasureSpec.makeMeasureSpec(320, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(80, android.view.View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 320, 80);
        Bitmap bitmap = Bitmap.createBitmap(320, 80, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int count = 0;
        for (int x = 0; x < 320; x++) {
            for (int y = 0; y < 80; y++) {
                // Only exact colour matches count; blended edge pixels are left out.
                count += bitmap.getPixel(x, y) == color ? 1 : 0;
            }
        }
        return count;
    }
}
