/*
 * Exercises layout, drawing, text and touch handling of the compose host view under Robolectric
 * with native graphics, so drawn pixels can be read back from a bitmap. Each test builds its
 * content through node, which opens a node with a measure policy and modifier, runs the child
 * content, then closes it, so nested calls become child nodes. host then measures the view exactly
 * and lays it out at the origin. children and bounds read the result back, and the expected
 * numbers place each child relative to its parent, inside the parent's padding. A few tests call
 * the grid, density and text-offset helpers directly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;

import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LayoutTest {
    /**
     * An opaque red for the background; the text test expects it to read back from the bitmap as
     * Color.RED.
     */
    static final long RED = ColorValues.fromLong(0xffff0000L);
    /**
     * Counts runs of the text's click handler; JUnit makes a new instance for each test, so it
     * starts at zero.
     */
    int clicks;

    /** A layout node in the compiled form that the screens use. */
    static void node(DialogScope composer, Object policy, ModifierChain modifier, Runnable content) {
        // Whatever is opened after this and before endNode is nested, so every node emitted by
        // content becomes a child of this one.
        ButtonHost.startNode(composer, policy, modifier);
        content.run();
        composer.endNode();
    }

    /**
     * Builds a fresh activity on each call, so every host starts with an empty tree.
     */
    static ComposeHostView host(int width, int height, TwoArgFunction content) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView view = new ComposeHostView(activity);
        view.setContent(content);
        activity.setContentView(view);
        // Exact specs force the host to width by height whatever its content wants;
        // aWrappingHostTakesItsContentsSize measures again with looser specs.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        return view;
    }

    static List<LayoutNode> children(ComposeHostView view) {
        // Index 0 is the outermost node that the content lambda emitted, and its children are the
        // nodes nested in it; this throws if the content emitted nothing.
        return view.root.children.get(0).children;
    }

    static int[] bounds(LayoutNode node) {
        // The order is x, y, width, height, which the tests compare as strings such as [75, 0, 30,
        // 20].
        return new int[] {node.layout.x, node.layout.y, node.layout.width, node.layout.height};
    }

    @Test
    public void columnSharesTheRoomLeftByWeightWithinItsPaddingAndCentresItsChildren() {
        ComposeHostView view = host(200, 400, (c, changed) -> {
            DialogScope composer = (DialogScope) c;
            // Horizontal bias 0 centres each child across the column's inner width.
            node(composer, ColumnPolicies.create(new VerticalEdgeArrangement(1), new HorizontalBias(0.0f), composer, 0),
                    androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.c, 10.0f), () -> {
                        node(composer, null, androidx.compose.foundation.layout.d.k(EmptyModifier.INSTANCE, 30.0f, 20.0f), () -> { });
                        node(composer, null, new LayoutWeightElement(1.0f, true).then(androidx.compose.foundation.layout.d.n(EmptyModifier.INSTANCE, 50.0f)), () -> { });
                        node(composer, null, new LayoutWeightElement(3.0f, true), () -> { });
                    });
            return null;
        });
        assertEquals("[0, 0, 200, 400]", java.util.Arrays.toString(bounds(view.root.children.get(0))));
        // Inside the padding the column is 180 x 380; 360 is left for the weights 1 and 3.
        assertEquals("[75, 0, 30, 20]", java.util.Arrays.toString(bounds(children(view).get(0))));
        // Centring in the 180-wide area gives x = (180 − 30) / 2 = 75 for the first child and (180
        // − 50) / 2 = 65 here. Weight 1 of 4 gives 360 / 4 = 90 of height, starting below the
        // first child's 20.
        assertEquals("[65, 20, 50, 90]", java.util.Arrays.toString(bounds(children(view).get(1))));
        // Weight 3 gives 270, starting at 20 + 90 = 110. The child has no width of its own, so it
        // is 0 wide at the centre, 180 / 2 = 90.
        assertEquals("[90, 110, 0, 270]", java.util.Arrays.toString(bounds(children(view).get(2))));
    }

    @Test
    public void rowPacksAtItsEndAndAlignsItsChildrenVertically() {
        ComposeHostView view = host(200, 100, (c, changed) -> {
            DialogScope composer = (DialogScope) c;
            // The end arrangement packs the children against the right edge, and vertical bias 1
            // puts each one at the bottom of the row.
            node(composer, RowPolicies.create(new EdgeArrangement(2), new VerticalBias(1.0f), composer, 0),
                    androidx.compose.foundation.layout.d.a, () -> {
                        node(composer, null, androidx.compose.foundation.layout.d.k(EmptyModifier.INSTANCE, 30.0f, 20.0f), () -> { });
                        node(composer, null, androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.k(EmptyModifier.INSTANCE, 40.0f, 50.0f), 0.0f, 5.0f, 0.0f, 0.0f, 13), () -> { });
                    });
            return null;
        });
        // The row fills the width and is as tall as its tallest child: the padding after the size
        // lies inside it.
        assertEquals("[0, 0, 200, 50]", java.util.Arrays.toString(bounds(view.root.children.get(0))));
        // The children are 30 + 40 = 70 wide in all, so the first starts at 200 − 70 = 130; being
        // 20 tall at the bottom of a 50-tall row puts it at y 30.
        assertEquals("[130, 30, 30, 20]", java.util.Arrays.toString(bounds(children(view).get(0))));
        assertEquals("[160, 0, 40, 50]", java.util.Arrays.toString(bounds(children(view).get(1))));

        // Right to left, the end is on the left and the first child is rightmost.
        view.root.layout.layoutDirection = LayoutDirection.Rtl;
        // Measuring the root again with fixed 200 by 100 constraints lays it out anew in the
        // changed direction, without going through the view.
        view.root.layout.measure(LayoutConstraints.fixed(200, 100));
        assertEquals("[40, 30, 30, 20]", java.util.Arrays.toString(bounds(children(view).get(0))));
        // Mirrored, the pack starts at x 0: the second child takes 0 to 40 and the first takes 40
        // to 70.
        assertEquals("[0, 0, 40, 50]", java.util.Arrays.toString(bounds(children(view).get(1))));
    }

    @Test
    public void drawsTheTextWhereTheLayoutPutItAndATapRunsItsHandler() {
        ComposeHostView view = host(200, 100, (c, changed) -> {
            DialogScope composer = (DialogScope) c;
            // A box with centred alignment over the red background, holding the text as its only
            // child.
            node(composer, BoxUtils.boxPolicy(new BiasAlignment2D(0.0f, 0.0f), false),
                    androidx.compose.foundation.a.c(androidx.compose.foundation.layout.d.c, RED), () -> {
                        // The click modifier is on the text itself, so only taps inside the text's
                        // bounds reach the handler.
                        TextViews.text("ВОЙТИ", androidx.compose.foundation.a.f(EmptyModifier.INSTANCE, true, null, null, () -> {
                            clicks++;
                            return Unit.INSTANCE;
                        }, 0), 0L, TextUnits.sp(20), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262120);
                    });
            return null;
        });
        LayoutNode text = children(view).get(0);
        int[] b = bounds(text);
        // Sizes are checked only loosely, as exact glyph metrics are not asserted.
        assertTrue(b[2] > 20 && b[3] > 10);
        // Horizontal centring allows 1 pixel, since an odd leftover of 200 minus the width cannot
        // be split evenly.
        assertEquals((200 - b[2]) / 2, b[0], 1);
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // A corner pixel well away from the text shows the box's background.
        assertEquals(Color.RED, bitmap.getPixel(5, 5));
        // Black glyph pixels lie within the text's bounds and nowhere else.
        int dark = 0;
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 100; y++) {
                // A red channel under 100 marks a glyph pixel, because the background's red
                // channel is full.
                if (Color.red(bitmap.getPixel(x, y)) < 100) {
                    assertTrue(x >= b[0] && x < b[0] + b[2] && y >= b[1] && y < b[1] + b[3]);
                    dark++;
                }
            }
        }
        // Enough ink must be found to show that the text was drawn, not only laid out.
        assertTrue(dark > 50);

        tap(view, 5, 5);
        // (5, 5) lies on the background, outside the clickable text, so no click is counted.
        assertEquals(0, clicks);
        tap(view, b[0] + b[2] / 2, b[1] + b[3] / 2);
        // The centre of the text's bounds lies inside the clickable area, so exactly one click is
        // counted.
        assertEquals(1, clicks);
    }

    @Test
    public void listItemsStackTheirTextsAndDrawTheHeadingLarger() {
        // Two rows carry the same text, differing in the second field; the first row is expected
        // to draw as the heading.
        List<Triple> rows = java.util.Arrays.asList(new Triple("Салом", 1, false), new Triple("Салом", 0, false));
        ComposeHostView view = host(300, 200, (c, changed) -> {
            DialogScope composer = (DialogScope) c;
            node(composer, ColumnPolicies.create(new VerticalEdgeArrangement(1), new HorizontalBias(-1.0f), composer, 0), EmptyModifier.INSTANCE, () -> {
                for (int i = 0; i < rows.size(); i++) {
                    // The item content is invoked once for each index inside the column, so each
                    // row emits its node into it in order.
                    new ListItemContent(rows, 0).invoke(new ListScope() { }, i, composer, 0);
                }
            });
            return null;
        });
        int[] heading = bounds(children(view).get(0));
        int[] body = bounds(children(view).get(1));
        // The same text drawn larger must come out more than 1.5 times as wide.
        assertTrue(heading[2] > body[2] * 3 / 2);
        // The body begins exactly where the heading's height ends, so nothing separates the two.
        assertEquals(heading[3], body[1]);
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int[] inked = new int[2];
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 200; y++) {
                // Alpha over 128 counts a pixel as ink on the bitmap, which starts fully
                // transparent.
                if (Color.alpha(bitmap.getPixel(x, y)) > 128) {
                    // Ink above the body's top is the heading's; the rest is the body's.
                    inked[y < body[1] ? 0 : 1]++;
                    assertTrue(x < heading[2] && y < body[1] + body[3]);
                }
            }
        }
        // The heading must carry more ink than the body, and the body more than 20 pixels.
        assertTrue(inked[0] > inked[1] && inked[1] > 20);
    }

    /**
     * At density 1 a 44 dp cell is 44 pixels, and (400 + 8) / (44 + 8) rounds down to 7 cells,
     * since n cells need only n − 1 gaps.
     */
    @Test
    public void adaptiveGridFitsAsManyCellsOf44DpAsTheWidthHoldsAndSharesTheRest() {
        // 408 / (88 + 8) fits 4 cells at density 2; 400 less 3 gaps of 8 is 376, 94 each.
        assertEquals("[94, 94, 94, 94]", new DpGridLayout().calculateSizes(new HostDensity(2.0f, 1.0f), 400, 8).toString());
        // At density 1, 7 cells share 352 pixels: the first two get the 2 left over.
        assertEquals("[51, 51, 50, 50, 50, 50, 50]", new DpGridLayout().calculateSizes(new HostDensity(1.0f, 1.0f), 400, 8).toString());
    }

    /**
     * Density 1 makes pixels equal to dp, so spToPx shows the effect of the font scale alone.
     */
    @Test
    public void largeFontScalesGrowLargeTextLessThanSmallText() {
        android.util.DisplayMetrics metrics = new android.util.DisplayMetrics();
        metrics.density = 1.0f;
        assertEquals(30.0f, HostDensity.of(metrics, 1.0f).spToPx(TextUnits.sp(30.0f)), 0.01f);
        // From API 34 a font scale of 2 doubles 8 sp but not 30 sp.
        Density scaled = HostDensity.of(metrics, 2.0f);
        assertEquals(16.0f, scaled.spToPx(TextUnits.sp(8.0f)), 0.01f);
        // Linear scaling would give 60 here; keeping 30 sp under 50 pixels shows that large text
        // is scaled less.
        assertTrue(scaled.spToPx(TextUnits.sp(30.0f)) < 50.0f);
    }

    /** A painter filling the area it is given. */
    @Test
    public void holdingAClickableIsALongPressNotATap() {
        // A one-element array lets the lambdas append to the log, and the order of its entries
        // records what fired when.
        String[] events = {""};
        ComposeHostView view = host(100, 100, (c, changed) -> {
            DialogScope composer = (DialogScope) c;
            node(composer, null, androidx.compose.foundation.layout.d.c.then(new ClickableModifier(true, () -> events[0] += "click ", () -> events[0] += "long ")), () -> { });
            return null;
        });
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
        // Running the main looper past the long-press timeout while the finger is still down lets
        // the long press fire.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(android.view.ViewConfiguration.getLongPressTimeout() + 10, java.util.concurrent.TimeUnit.MILLISECONDS);
        // Ending the long press adds no click: the expected log has the long entry first and
        // exactly one click, which comes from the tap below.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 600, MotionEvent.ACTION_UP, 50, 50, 0));
        tap(view, 50, 50);
        assertEquals("long click ", events[0]);
    }

    @Test
    public void aLongTextWrapsWithinItsWidthUpToItsLineLimitAndEllipsizes() {
        // A single line of this text is far wider than the 120-pixel host, so it has to wrap.
        String text = "Сообщение, которое не помещается в одну строку списка чатов";
        ComposeHostView view = host(120, 400, (c, changed) -> {
            DialogScope composer = (DialogScope) c;
            node(composer, ColumnPolicies.create(new VerticalEdgeArrangement(1), new HorizontalBias(-1.0f), composer, 0), EmptyModifier.INSTANCE, () -> {
                // With no line limit, this copy wraps onto as many lines as it needs.
                TextViews.text(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                // Two lines at most, ellipsized (the defaults mask leaves overflow and maxLines given).
                TextViews.text(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 0, 0, 262142 - 4096 - 16384);
            });
            return null;
        });
        // Each text node's measure policy keeps the platform text layout it built, which the test
        // inspects directly.
        TextPolicy wrapped = (TextPolicy) children(view).get(0).policy;
        TextPolicy limited = (TextPolicy) children(view).get(1).policy;
        assertTrue(wrapped.layout.getLineCount() > 2);
        // The wrapped node takes the full 120 width that is available to it.
        assertEquals(120, children(view).get(0).layout.width);
        assertEquals(2, limited.layout.getLineCount());
        // Line index 1, the last one allowed, carries the ellipsis.
        assertTrue(limited.layout.getEllipsisCount(1) > 0);
        // The node is exactly as tall as its two laid-out lines.
        assertEquals(limited.layout.getHeight(), children(view).get(1).layout.height);
    }

    @Test
    public void aWrappingHostTakesItsContentsSize() {
        ComposeHostView view = host(200, 400, (c, changed) -> {
            DialogScope composer = (DialogScope) c;
            node(composer, null, androidx.compose.foundation.layout.d.k(EmptyModifier.INSTANCE, 30.0f, 20.0f), () -> { });
            return null;
        });
        // AT_MOST 200 with an unspecified height lets the host shrink to its content, the single
        // 30 by 20 node.
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(30, view.getMeasuredWidth());
        assertEquals(20, view.getMeasuredHeight());
    }

    /** SelectionFlowCollector and connectionWaitCoroutine: a tap is a release within the touch slop; the press shows after the tap delay. */
    @Test
    public void aTapIsAReleaseWithinTheTouchSlopAndItsPressShowsAfterTheTapDelay() {
        String[] events = {""};
        // The clickable and the press tracker share this interaction source, so the tracker sees
        // the presses that the click handling emits.
        ActionHandler source = new ActionHandler();
        MutableStateValue pressed = new MutableStateValue(false);
        // The tracker runs as a coroutine on the main dispatcher, which the Robolectric main
        // looper drives.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2) new PressTracker(source, pressed, null, 1));
        // Idling the looper lets the coroutine start collecting before any touches arrive.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        ComposeHostView view = host(200, 200, (c, changed) -> {
            node((DialogScope) c, null, androidx.compose.foundation.layout.d.c.then(new ClickableModifier(true, () -> events[0] += "click ", null, source)), () -> { });
            return null;
        });
        // The slop comes from the view's own configuration, so the moves below scale with it.
        int slop = android.view.ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        long now = SystemClock.uptimeMillis();
        // Within the slop on both axes (diagonally too), one tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
        // A diagonal move of 0.6 slop on each axis is about 0.85 slop in distance, still within
        // it.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 50 + slop * 0.6f, 50 + slop * 0.6f, 0));
        // The press is not shown at once; it waits for the tap delay.
        assertEquals(false, pressed.getValue());
        // Advancing the looper by the tap timeout is what makes the press show.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getTapTimeout()));
        assertEquals(true, pressed.getValue());
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, 50 + slop * 0.6f, 50 + slop * 0.6f, 0));
        // Idling lets the release and the click reach the tracker and the handler.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals("click ", events[0]);
        assertEquals(false, pressed.getValue());
        // Beyond it, none: the press is cancelled.
        now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
        // A move of 1.5 slop on one axis leaves the slop, so the gesture stops being a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 50 + slop * 1.5f, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, 50 + slop * 1.5f, 50, 0));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // The log is unchanged, so there was no second click.
        assertEquals("click ", events[0]);
        assertEquals(false, pressed.getValue());
    }

    /**
     * A down and an up 50 ms apart at one point; sharing one down time marks them as one gesture.
     */
    static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void aSpacedRowLeavesItsGapsBetweenTheChildrenAndABoxChildTakesItsOwnAlignment() {
        ComposeHostView view = host(200, 100, (c, changed) -> {
            DialogScope composer = (DialogScope) c;
            // A row with gaps of 8 between children and vertical bias 0, which centres each child
            // in the row's height.
            node(composer, RowHelper.rowPolicy(new SpacingStrategy(8.0f, true, new PaddingStrategy(1)), new VerticalBias(0.0f), composer, 0),
                    androidx.compose.foundation.layout.d.g(androidx.compose.foundation.layout.d.a, 60.0f, 0.0f, 2), () -> {
                        node(composer, null, androidx.compose.foundation.layout.d.k(EmptyModifier.INSTANCE, 30.0f, 20.0f), () -> { });
                        node(composer, BoxUtils.boxPolicy(new BiasAlignment2D(-1.0f, -1.0f), false), androidx.compose.foundation.layout.d.k(EmptyModifier.INSTANCE, 50.0f, 40.0f), () ->
                                node(composer, null, androidx.compose.foundation.layout.b.a.a(androidx.compose.foundation.layout.d.j(EmptyModifier.INSTANCE, 10.0f),
                                        new BiasAlignment2D(1.0f, 1.0f)), () -> { }));
                    });
            return null;
        });
        // The row fills the width with at least 60 of height; the gap of 8 follows the first child only.
        assertEquals("[0, 0, 200, 60]", java.util.Arrays.toString(bounds(view.root.children.get(0))));
        // Centred in the 60-tall row, the 20-tall child sits at (60 − 20) / 2 = 20.
        assertEquals("[0, 20, 30, 20]", java.util.Arrays.toString(bounds(children(view).get(0))));
        // The second child starts after 30 + 8 = 38, and its 40 height centres at y (60 − 40) / 2
        // = 10.
        assertEquals("[38, 10, 50, 40]", java.util.Arrays.toString(bounds(children(view).get(1))));
        // Inside the 50 by 40 box, the 10 by 10 child aligned at bias (1, 1) sits at the bottom
        // right, 50 − 10 = 40 and 40 − 10 = 30, in place of the box's own top-start alignment.
        assertEquals("[40, 30, 10, 10]", java.util.Arrays.toString(bounds(children(view).get(1).children.get(0))));
    }

    @Test
    public void anOffsetWhereALineWrapsLiesAtTheEndOfTheLineAboveOnlyUpstream() {
        android.text.TextPaint paint = new android.text.TextPaint();
        paint.setTextSize(20.0f);
        String text = "hello world";
        // Two pixels more than the width of "hello " fit the first word and its space but not
        // "world", so the layout wraps at offset 6.
        int width = (int) android.text.Layout.getDesiredWidth("hello ", paint) + 2;
        android.text.StaticLayout layout = android.text.StaticLayout.Builder.obtain(text, 0, text.length(), paint, width).build();
        assertEquals(6, layout.getLineStart(1));
        LineOffsetTracker positions = new LineOffsetTracker(new LayoutSource(layout));
        // Downstream, offset 6 is the start of the second line, at x 0.
        assertEquals(0.0f, positions.computeOffset(6, false, true, true), 0.01f);
        float upstream = positions.computeOffset(6, true, true, true);
        // Upstream, the same offset is the end of the first line, at its right edge.
        assertEquals(layout.getLineRight(0), upstream, 0.01f);
        assertTrue(upstream > 0.0f);
    }
}
