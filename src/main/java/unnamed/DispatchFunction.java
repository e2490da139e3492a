/*
 * A one-argument function whose behaviour is picked by kind and applied to the stored target.
 * Depending on kind it formats self-referencing collection and map entries, moves a media player,
 * draws a border or an icon, applies drag deltas to pager or list state, describes edit commands,
 * reloads fonts, or schedules the update worker. Each branch casts target, and usually p1, to the
 * types it expects, so a target that does not match its kind fails with ClassCastException. Most
 * branches return ts3.a; the others return a string, a Boolean, a number, a draw result or a new
 * SwitchDisposable.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.galvivex.salom.MainActivity;
import com.galvivex.salom.UpdateCheckWorker;

import java.util.Map;

import org.json.JSONObject;

public final class DispatchFunction implements oa1 {
    /**
     * Cases 0 through 28 have their own branch; any other value falls through to the default
     * branch, which treats target as a Context.
     */
    public final int kind;

    /**
     * Its type is known only through the cast inside the chosen branch; it can be null only for
     * kinds 13 and 27, which check for that.
     */
    public final Object target;

    public DispatchFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind at 18 so the branch that describes edit commands is used. uk1Var is not stored.
     */
    public DispatchFunction(nx0 editingBuffer, uk1 uk1Var) {
        this.kind = 18;
        this.target = editingBuffer;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                // Compares by identity so that a collection holding itself prints "(this
                // Collection)" instead of recursing into its own toString.
                return p1 == (kotlin.collections.AbstractCollection) target ? "(this Collection)" : String.valueOf(p1);
            case 1:
                {
                    kotlin.collections.AbstractMap map = (kotlin.collections.AbstractMap) target;
                    Map.Entry entry = (Map.Entry) p1;
                    StringBuilder builder = new StringBuilder();
                    Object key = entry.getKey();
                    // Keys and values are each checked against the map by identity, so an entry
                    // with key "a" whose value is the map itself becomes "a=(this Map)".
                    StringBuilder keyPart = builder.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                    Object value = entry.getValue();
                    return keyPart.append(value != map ? String.valueOf(value) : "(this Map)").toString();
                }
            case 2:
                {
                    t3 holder = (t3) target;
                    kj3 view = (kj3) p1;
                    // The current value of the composition local
                    // AndroidCompositionLocals_androidKt.b is read from holder at the time of the
                    // call and passed to holder.e0 together with the view.
                    holder.e0.invoke(view, ComposeHelpers.currentValueOf(holder, AndroidCompositionLocals_androidKt.b));
                    return ts3.a;
                }
            case 3:
                {
                    pd2 handle = (pd2) target;
                    ((x43) p1).e(j43.a, new i43(of1.Cursor, handle.a(), h43.Middle, true));
                    return ts3.a;
                }
            case 4:
                {
                    Scheduler counter = (Scheduler) target;
                    // Adds one to the counter's int value on every call and ignores p1.
                    counter.setIntValue(counter.g() + 1);
                    return ts3.a;
                }
            case 5:
                {
                    PdfDocumentInfo grid = (PdfDocumentInfo) target;
                    LazyListScope gridScope = (LazyListScope) p1;
                    int count = grid.pageCount;
                    k9 itemContent = new k9(grid, 1);
                    // The item count comes from grid.pageCount and every item is produced by the same k9
                    // content.
                    ComposableLambda2 content = new ComposableLambda2(-371545679, itemContent, true);
                    gridScope.items(count, null, NullContentType.c, content);
                    return ts3.a;
                }
            case 6:
                {
                    AudioPlayerController player = (AudioPlayerController) target;
                    float fraction = (Float) p1;
                    kotlin.Unit unit = ts3.a;
                    // The seek runs only when seekBlocked is false and a player exists; otherwise
                    // nothing changes.
                    if (!(Boolean) player.seekBlocked.getValue() && player.mediaPlayer != null) {
                        float duration = player.duration.g();
                        // The fraction is clamped to [0, 1] before scaling, and the cast
                        // truncates. With a duration of 30000, a fraction of 0.25 gives 7500, and
                        // 1.4 gives 30000.
                        int positionMs = (int) (sy1.q(fraction, 0.0F, 1.0F) * duration);
                        // a failed seek leaves the stored position untouched
                        Object result;
                        // The player field is read a second time inside the try. If it is null by
                        // then, result is null, which is not a FailureResult, so the position is
                        // still stored below.
                        try {
                            MediaPlayer mediaPlayer = player.mediaPlayer;
                            if (mediaPlayer != null) {
                                mediaPlayer.seekTo(positionMs);
                                result = unit;
                            } else {
                                result = null;
                            }
                        } catch (Throwable e) {
                            // Any Throwable thrown by seekTo is caught here instead of propagating
                            // to the caller.
                            result = new FailureResult(e);
                        }
                        if (!(result instanceof FailureResult)) {
                            player.position.setIntValue(positionMs);
                        }
                    }
                    return unit;
                }
            case 7:
                // Cases 7, 8, 22 and 23 only wrap target in a new SwitchDisposable with a fixed
                // kind and ignore p1.
                return new SwitchDisposable((wp) target, 6);
            case 8:
                return new SwitchDisposable((vo3) target, 7);
            case 9:
                {
                    yr borderNode = (yr) target;
                    DrawCacheHolder drawScope = (DrawCacheHolder) p1;
                    float width = borderNode.f0;
                    ResultBox result;
                    // Border drawing only goes ahead when density times f0 is not negative and
                    // y83.b of the size is positive; otherwise only the content is drawn, through
                    // DrawContentBlock(8).
                    if (drawScope.getDensity() * width >= 0.0F && y83.b(drawScope.context.getSize()) > 0.0F) {
                        float strokeWidth;
                        // A width that gu0.a reports equal to 0 becomes a 1px stroke. Any other
                        // width is scaled by density and rounded up, so 1 at density 2.75 gives 3.
                        if (gu0.a(borderNode.f0, 0.0F)) {
                            strokeWidth = 1.0F;
                        } else {
                            float currentWidth = borderNode.f0;
                            strokeWidth = (float) Math.ceil(drawScope.getDensity() * currentWidth);
                        }
                        // The stroke is capped at half of y83.b(size), rounded up, so a value of 5
                        // limits it to 3.
                        float stroke = Math.min(strokeWidth, (float) Math.ceil(y83.b(drawScope.context.getSize()) / 2.0F));
                        float halfStroke = stroke / 2.0F;
                        // Two floats are packed into one long, with the x bits in the high 32 bits
                        // and the y bits in the low 32. A 100x40 size with a stroke of 3 gives
                        // topLeft (1.5, 1.5) and insetSize (97, 37), which keeps a centred stroke
                        // inside the bounds.
                        long topLeft = (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
                        float insetWidth = Float.intBitsToFloat((int) (drawScope.context.getSize() >> 32)) - stroke;
                        float insetHeight = Float.intBitsToFloat((int) (drawScope.context.getSize() & 0xffffffffL)) - stroke;
                        long insetSize = (long) Float.floatToRawIntBits(insetWidth) << 32 | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
                        float doubleStroke = stroke * 2.0F;
                        // the stroke covers the whole area, so the shape is filled instead
                        boolean fillArea = doubleStroke > y83.b(drawScope.context.getSize());
                        // The branch taken below depends on the outline class: eg2 for a general
                        // path, gg2 for a rounded rectangle, fg2 for a plain rectangle.
                        ShapeOutline outline = borderNode.h0.createOutline(drawScope.context.getSize(), drawScope.context.getLayoutDirection(), drawScope);
                        if (outline instanceof eg2) {
                            SolidFill brush = borderNode.g0;
                            eg2 genericOutline = (eg2) outline;
                            m9 outlinePath = genericOutline.n;
                            if (fillArea) {
                                // When fillArea is true, the outline is handed to sh with the
                                // brush and no bitmap is built.
                                result = drawScope.onDrawWithContent(new sh(4, genericOutline, brush));
                            } else {
                                or colorFilter;
                                int config;
                                // With a brush, the bitmap uses config 1 and a color filter built
                                // from brush.value; without one, it uses config 0 and no filter.
                                if (brush != null) {
                                    long color = ColorUtils.withAlpha(1.0F, brush.value);
                                    colorFilter = new or(color, 5);
                                    config = 1;
                                } else {
                                    config = 0;
                                    colorFilter = null;
                                }
                                // The left and top of the path bounds are later used to shift
                                // drawing so that the bounds start at the bitmap origin.
                                zt2 bounds = outlinePath.e();
                                float top = bounds.b;
                                float left = bounds.a;
                                // The ur cache and its path are created lazily on first use and
                                // kept on the node, so later draws reuse them.
                                if (borderNode.e0 == null) {
                                    borderNode.e0 = new ur();
                                }
                                ur cache = borderNode.e0;
                                m9 borderPath = cache.d;
                                if (borderPath == null) {
                                    borderPath = o9.a();
                                    cache.d = borderPath;
                                }
                                // The reused path is rebuilt on every draw from the bounds
                                // rectangle, which is then combined with the outline path using op
                                // 0.
                                borderPath.i();
                                m9.a(borderPath, bounds);
                                borderPath.h(borderPath, outlinePath, 0);
                                fu2 bitmapHolder = new fu2();
                                // The bitmap size packs the rounded-up width and height as ints,
                                // high and low. Bounds from 0.5 to 100.2 give a width of 100.
                                long bitmapSize = (long) (int) (float) Math.ceil(bounds.c - left) << 32
                                        | (int) (float) Math.ceil(bounds.d - top) & 0xffffffffL;
                                ur drawCache = borderNode.e0;
                                p8 image = drawCache.a;
                                n5 canvas = drawCache.b;
                                ki1 imageConfig;
                                if (image != null) {
                                    int currentConfig = image.a();
                                    imageConfig = new ki1(currentConfig);
                                } else {
                                    imageConfig = null;
                                }
                                boolean configMatches;
                                // A cached image whose config, read through ki1, is 0 counts as
                                // matching any requested config. Any other cached config must
                                // equal config, and a missing image never matches.
                                if (imageConfig == null || imageConfig.a != 0) {
                                    ki1 otherConfig;
                                    if (image != null) {
                                        int currentConfig = image.a();
                                        otherConfig = new ki1(currentConfig);
                                    } else {
                                        otherConfig = null;
                                    }
                                    configMatches = otherConfig != null && config == otherConfig.a;
                                } else {
                                    configMatches = true;
                                }
                                // reuse the cached bitmap when it is large enough and of the right config
                                reuse: {
                                    if (image != null && canvas != null) {
                                        int drawWidth = (int) (bitmapSize >> 32);
                                        Bitmap bitmap = image.a;
                                        if (!(drawWidth > bitmap.getWidth())
                                                && (!((int) (bitmapSize & 0xffffffffL)
                                                > bitmap.getHeight()) && configMatches)) {
                                            break reuse;
                                        }
                                    }
                                    // Reached when there is no cached image or canvas, when the
                                    // needed width or height is larger than the cached bitmap, or
                                    // when the config does not match. For example, a 120x50 bitmap
                                    // is reused for a 100x40 border but replaced for a 130x40 one.
                                    // The new bitmap is stored in the cache together with a canvas
                                    // made from it.
                                    image = ao0.q0((int) (bitmapSize >> 32), (int) (bitmapSize & 0xffffffffL), config);
                                    drawCache.a = image;
                                    canvas = sy1.c(image);
                                    drawCache.b = canvas;
                                }
                                // The e10 draw scope is also created lazily and kept in the cache.
                                e10 imageDrawScope = drawCache.c;
                                if (imageDrawScope == null) {
                                    imageDrawScope = new e10();
                                    drawCache.c = imageDrawScope;
                                }
                                ff drawContext = imageDrawScope.b;
                                d10 drawParams = imageDrawScope.a;
                                long canvasSize = or3.e0(bitmapSize);
                                DirectionMode layoutDirection = drawScope.context.getLayoutDirection();
                                br0 previousDensity = drawParams.a;
                                GraphicsContext2 imageScope = imageDrawScope;
                                DirectionMode previousLayoutDirection = drawParams.b;
                                c10 previousCanvas = drawParams.c;
                                long previousSize = drawParams.d;
                                // drawParams is pointed at this draw scope, its direction, the
                                // cached canvas and the canvas size for the bitmap drawing. The
                                // previous four values are put back after drawing, so the shared
                                // scope is left as it was found.
                                drawParams.a = drawScope;
                                drawParams.b = layoutDirection;
                                drawParams.c = canvas;
                                drawParams.d = canvasSize;
                                // canvas.m() is paired with canvas.j() after the bitmap drawing
                                // below.
                                canvas.m();
                                // The whole canvas is first painted BLACK with drawRoundRect, from
                                // offset 0 over canvasSize.
                                GraphicsContext2.drawRoundRect(imageScope, ColorUtils.BLACK, 0L, canvasSize, 0.0F, null, 58);
                                // The translation applied right after these two lines is undone in
                                // the outer finally, even when drawing throws.
                                float translateX = -left;
                                float translateY = -top;
                                ((wx2) drawContext.b).K(translateX, translateY);
                                try {
                                    // The outline is stroked at twice the stroke width, so the
                                    // band that falls inside the outline is one stroke wide.
                                    GraphicsContext2.drawPath(imageScope, genericOutline.n, brush, 0.0F, new PaintStyle(doubleStroke, 0.0F, 0, 0, 30), 52);
                                    // Scale factors grow the drawing by one pixel in each
                                    // dimension. A 100x40 scope gives 1.01 and 1.025, applied
                                    // about the centre.
                                    float scaleX = (Float.intBitsToFloat((int) (imageScope.size() >> 32)) + 1.0F)
                                            / Float.intBitsToFloat((int) (imageScope.size() >> 32));
                                    float scaleY = (Float.intBitsToFloat((int) (imageScope.size() & 0xffffffffL)) + 1.0F)
                                            / Float.intBitsToFloat((int) (imageScope.size() & 0xffffffffL));
                                    long pivot = imageScope.getCenter();
                                    // The saved size, together with q().m() and q().j(), limits
                                    // the scale to the single borderPath draw; the finally block
                                    // restores it even if drawing throws.
                                    long savedSize = drawContext.y();
                                    drawContext.q().m();
                                    try {
                                        ((wx2) drawContext.b).H(scaleX, scaleY, pivot);
                                        GraphicsContext2.drawPath(imageScope, borderPath, brush, 0.0F, null, 28);
                                    } finally {
                                        drawContext.q().j();
                                        drawContext.I(savedSize);
                                    }
                                } finally {
                                    ((wx2) drawContext.b).K(-translateX, -translateY);
                                }
                                canvas.j();
                                drawParams.a = previousDensity;
                                drawParams.b = previousLayoutDirection;
                                drawParams.c = previousCanvas;
                                drawParams.d = previousSize;
                                // prepareToDraw is called on the Android Bitmap before xr draws it
                                // at the bounds with the colour filter chosen above.
                                image.a.prepareToDraw();
                                bitmapHolder.a = image;
                                result = drawScope.onDrawWithContent(new xr(bounds, bitmapHolder, bitmapSize, colorFilter, 0));
                            }
                        } else if (outline instanceof gg2) {
                            SolidFill brush = borderNode.g0;
                            cy2 roundRect = ((gg2) outline).n;
                            // When sy1.U accepts the rounded rectangle, it is drawn directly with
                            // DrawRoundRectBorderBlock, using only corner radius e. Otherwise a
                            // path is built for it in the cache.
                            if (sy1.U(roundRect)) {
                                long cornerRadius = roundRect.e;
                                PaintStyle strokeStyle = new PaintStyle(stroke, 0.0F, 0, 0, 30);
                                result = drawScope.onDrawWithContent(new DrawRoundRectBorderBlock(fillArea, brush, cornerRadius, halfStroke, stroke, topLeft, insetSize, strokeStyle));
                            } else {
                                if (borderNode.e0 == null) {
                                    borderNode.e0 = new ur();
                                }
                                ur cache = borderNode.e0;
                                m9 borderPath = cache.d;
                                if (borderPath == null) {
                                    borderPath = o9.a();
                                    cache.d = borderPath;
                                }
                                borderPath.i();
                                m9.b(borderPath, roundRect);
                                // When the area is not filled, an inner rounded rectangle inset by
                                // the stroke on every side is combined into the path with op 0. A
                                // rectangle from 0 to 100 by 0 to 40 with a stroke of 3 gives an
                                // inner rectangle of (3, 3, 97, 37), with each corner radius
                                // passed through ss2.T.
                                if (!fillArea) {
                                    m9 innerPath = o9.a();
                                    float innerRight = roundRect.c - roundRect.a - stroke;
                                    float innerBottom = roundRect.d - roundRect.b - stroke;
                                    long topLeftRadius = ss2.T(stroke, roundRect.e);
                                    long topRightRadius = ss2.T(stroke, roundRect.f);
                                    long bottomLeftRadius = ss2.T(stroke, roundRect.h);
                                    long bottomRightRadius = ss2.T(stroke, roundRect.g);
                                    m9.b(innerPath, new cy2(stroke, stroke, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                                    borderPath.h(borderPath, innerPath, 0);
                                }
                                result = drawScope.onDrawWithContent(new sh(3, borderPath, brush));
                            }
                        } else if (outline instanceof fg2) {
                            SolidFill brush = borderNode.g0;
                            // A filled rectangle covers the full size from offset 0 with no style.
                            // Otherwise the inset offset and size are stroked at the stroke width.
                            long offset = fillArea ? 0L : topLeft;
                            long size = fillArea ? drawScope.context.getSize() : insetSize;
                            PaintStyle style = fillArea ? null : new PaintStyle(stroke, 0.0F, 0, 0, 30);
                            result = drawScope.onDrawWithContent(new DrawRectBorderBlock(brush, offset, size, style));
                        } else {
                            // Any other outline class reaches Errors.unreachable; result is set to
                            // null after that call.
                            Errors.unreachable();
                            result = null;
                        }
                    } else {
                        result = drawScope.onDrawWithContent(new DrawContentBlock(8));
                    }
                    return result;
                }
            case 10:
                // org.json's optInt returns 0 for a missing key or a value that cannot be read as
                // an int, so such keys give false, as does any value of 0 or below.
                return ((JSONObject) target).optInt((String) p1) > 0;
            case 11:
                {
                    x43 receiver = (x43) target;
                    uq3 properties = (uq3) p1;
                    ii2 node = (ii2) properties;
                    // d0 is set before c0 runs, and the node is invalidated only after c0 has run
                    // with the receiver.
                    node.d0 = true;
                    node.c0.invoke(receiver);
                    CloseFinallyHelper.invalidate(node);
                    return Boolean.FALSE;
                }
            case 12:
                {
                    Palette colors = (Palette) target;
                    GraphicsContext2 drawScope = (GraphicsContext2) p1;
                    // The stroke width is 1.7 converted with toPx. The circle's centre sits at 40%
                    // of the width and of the height, and its radius is 32% of the width alone.
                    float strokeWidth = drawScope.toPx(1.7F);
                    long circleColor = colors.onSurfaceVariant;
                    float radius = Float.intBitsToFloat((int) (drawScope.size() >> 32)) * 0.32F;
                    float centerX = Float.intBitsToFloat((int) (drawScope.size() >> 32)) * 0.4F;
                    float centerY = Float.intBitsToFloat((int) (drawScope.size() & 0xffffffffL)) * 0.4F;
                    GraphicsContext2.drawCircle(drawScope, circleColor, radius,
                            (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                            new PaintStyle(strokeWidth, 0.0F, 0, 0, 30), 104);
                    long lineColor = colors.onSurfaceVariant;
                    // The line runs from 64% to 92% of each dimension. On a 24x24 scope it goes
                    // from (15.36, 15.36) to (22.08, 22.08), and the circle has centre (9.6, 9.6)
                    // and radius 7.68.
                    float startX = Float.intBitsToFloat((int) (drawScope.size() >> 32)) * 0.64F;
                    float startY = Float.intBitsToFloat((int) (drawScope.size() & 0xffffffffL)) * 0.64F;
                    long start = (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL;
                    float endX = Float.intBitsToFloat((int) (drawScope.size() >> 32)) * 0.92F;
                    float endY = Float.intBitsToFloat((int) (drawScope.size() & 0xffffffffL)) * 0.92F;
                    GraphicsContext2.drawLine(drawScope, lineColor, start,
                            (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL, strokeWidth, 0,
                            496);
                    return ts3.a;
                }
            case 13:
                {
                    ob3 state = (ob3) target;
                    // A null target is skipped; otherwise it must also be an rq0, because a() is
                    // called through that cast.
                    if (state != null) {
                        ((rq0) state).a();
                    }
                    return ts3.a;
                }
            case 14:
                // Returns whatever call() on the target returns, ignoring p1.
                return ((w14) target).call();
            case 15:
                {
                    il0 future = (il0) target;
                    pc1 listener = (pc1) p1;
                    // The listener is not run directly here; it is handed to the executor returned
                    // by future.e(), wrapped in gl0 with kind 1.
                    future.e().execute(new gl0(future, listener, 1));
                    return ts3.a;
                }
            case 16:
                {
                    ol0 future = (ol0) target;
                    pc1 listener = (pc1) p1;
                    // Same as case 15, but for an ol0 future and with an nl0 wrapper of kind 2.
                    future.e().execute(new nl0(future, listener, 2));
                    return ts3.a;
                }
            case 17:
                {
                    pi painter = (pi) target;
                    km2 scope = (km2) p1;
                    // Only the high 32 bits of ss2.N(scope, false), read as a float, are passed to
                    // the painter, and scope.a() is called after the painter has run.
                    painter.invoke(scope, Float.intBitsToFloat((int) (ss2.N(scope, false) >> 32)));
                    scope.a();
                    return ts3.a;
                }
            case 18:
                {
                    nx0 buffer = (nx0) target;
                    nx0 command = (nx0) p1;
                    // The entry that is the same instance as the stored buffer gets " > "; all
                    // others get three spaces, so the descriptions line up.
                    String prefix = buffer == command ? " > " : "   ";
                    String description;
                    // Commit and composing commands report only the length of their text and their
                    // cursor value, never the text itself.
                    if (command instanceof f90) {
                        StringBuilder builder = new StringBuilder("CommitTextCommand(text.length=");
                        f90 commit = (f90) command;
                        builder.append(commit.a.b.length());
                        builder.append(", newCursorPosition=");
                        description = vw.k(builder, commit.b, ')');
                    } else if (command instanceof u63) {
                        StringBuilder builder = new StringBuilder("SetComposingTextCommand(text.length=");
                        u63 composing = (u63) command;
                        builder.append(composing.a.b.length());
                        builder.append(", newCursorPosition=");
                        description = vw.k(builder, composing.b, ')');
                    } else if (command instanceof t63) {
                        description = ((t63) command).toString();
                    } else if (command instanceof wq0) {
                        description = ((wq0) command).toString();
                    } else if (command instanceof xq0) {
                        description = ((xq0) command).toString();
                    } else if (command instanceof v63) {
                        description = ((v63) command).toString();
                    } else if (command instanceof c31) {
                        description = "FinishComposingTextCommand()";
                    } else if (command instanceof vq0) {
                        description = "DeleteAllCommand()";
                    } else {
                        // A command type not listed above is named by its Kotlin simple name.
                        // Anonymous classes have no simple name, so they get a placeholder.
                        String name = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(command.getClass()).getSimpleName();
                        description = "Unknown EditCommand: ".concat(name == null ? "{anonymous EditCommand}" : name);
                    }
                    return prefix.concat(description);
                }
            case 19:
                {
                    FontLoader resolver = (FontLoader) target;
                    FontRequestKey request = (FontRequestKey) p1;
                    // The request is copied with its first component replaced by null and weight,
                    // style, synthesis and cacheKey kept in place. Only the value field of the
                    // load result is returned.
                    WeightSpec fontFamily = request.weight;
                    int weight = request.style;
                    int style = request.synthesis;
                    Object extra = request.cacheKey;
                    return resolver.loadFont(new FontRequestKey(null, fontFamily, weight, style, extra)).value;
                }
            case 20:
                return ((hs1) target).c((Integer) p1);
            case 21:
                {
                    ks1 pagerState = (ks1) target;
                    // The delta is negated on the way in, and the amount consumed is negated again
                    // on return, so the caller sees its own sign.
                    float delta = -(Float) p1;
                    float consumed = 0.0F;
                    // A negative delta is applied only when c() is true, and a positive one only
                    // when a() is true; otherwise nothing is consumed and 0 is returned.
                    if ((!(delta < 0.0F) || pagerState.c()) && (!(delta > 0.0F) || pagerState.a())) {
                        // The pending scroll in g must already be within half a pixel when a drag
                        // step starts.
                        if (!(Math.abs(pagerState.g) <= 0.5F)) {
                            Errors.illegalState("entered drag with non-zero pending scroll");
                        }
                        // Pending scroll builds up until it exceeds half a pixel. It is then
                        // rounded by roundToInt and applied by shifting the current layout.
                        if (Math.abs(pagerState.g += delta) > 0.5F) {
                            float pending = pagerState.g;
                            int pendingOffset = kotlin.math.MathKt.roundToInt(pending);
                            bs1 layoutInfo = null;
                            // The current layout is shifted by the rounded offset. When a previous
                            // layout c exists, it must also shift successfully, or the shifted
                            // layout is not used.
                            bs1 candidate = ((bs1) pagerState.e.getValue()).d(pendingOffset, !pagerState.b);
                            if (candidate != null) {
                                bs1 previous = pagerState.c;
                                if (previous != null) {
                                    bs1 shifted = previous.d(pendingOffset, true);
                                    if (shifted != null) {
                                        pagerState.c = shifted;
                                        layoutInfo = candidate;
                                    }
                                } else {
                                    layoutInfo = candidate;
                                }
                            }
                            // On success, the shifted layout is applied and r is signalled.
                            // Otherwise a remeasure is requested when one is available, and h gets
                            // the part of pending that has been applied.
                            if (layoutInfo != null) {
                                pagerState.f(layoutInfo, pagerState.b, true);
                                pagerState.r.setValue(ts3.a);
                                pagerState.h(pending - pagerState.g, layoutInfo);
                            } else {
                                xq1 remeasurement = pagerState.j;
                                if (remeasurement != null) {
                                    remeasurement.k();
                                }
                                pagerState.h(pending - pagerState.g, pagerState.g());
                            }
                        }
                        // Pending scroll still above half a pixel is taken out of the consumed
                        // amount and cleared. With p1 = 3.2, if g stays at -3.2 the call returns
                        // 0; if g ends at -0.2 it returns 3.2.
                        if (!(Math.abs(pagerState.g) <= 0.5F)) {
                            delta -= pagerState.g;
                            pagerState.g = 0.0F;
                        }
                        consumed = delta;
                    }
                    return -consumed;
                }
            case 22:
                return new SwitchDisposable((bt1) target, 9);
            case 23:
                return new SwitchDisposable((kt1) target, 11);
            case 24:
                // Returns the stored object unchanged, whatever p1 is.
                return target;
            case 25:
                {
                    cu1 provider = (cu1) target;
                    // The index comes from p1 and the second argument is always the provider's own
                    // d field.
                    return provider.M((Integer) p1, provider.d);
                }
            case 26:
                {
                    ju1 listState = (ju1) target;
                    float delta = -(Float) p1;
                    float consumed = 0.0F;
                    // Uses the same drag algorithm as case 21, but on ju1 fields h, f, c, k and v,
                    // and also sets d_2 before accumulating.
                    if ((!(delta < 0.0F) || listState.c()) && (!(delta > 0.0F) || listState.a())) {
                        if (!(Math.abs(listState.h) <= 0.5F)) {
                            Errors.illegalState("entered drag with non-zero pending scroll");
                        }
                        listState.d_2 = true;
                        if (Math.abs(listState.h += delta) > 0.5F) {
                            float pending = listState.h;
                            // Math.round rounds halves toward positive infinity, so a pending
                            // value of -2.5 gives -2.
                            int round = Math.round(pending);
                            eu1 layoutInfo = null;
                            eu1 candidate = ((eu1) listState.f.getValue()).d(round, !listState.b);
                            if (candidate != null) {
                                eu1 previous = listState.c;
                                if (previous != null) {
                                    eu1 shifted = previous.d(round, true);
                                    if (shifted != null) {
                                        listState.c = shifted;
                                        layoutInfo = candidate;
                                    }
                                } else {
                                    layoutInfo = candidate;
                                }
                            }
                            if (layoutInfo != null) {
                                listState.g(layoutInfo, listState.b, true);
                                listState.v.setValue(ts3.a);
                                listState.k(pending - listState.h, layoutInfo);
                            } else {
                                xq1 remeasurement = listState.k;
                                if (remeasurement != null) {
                                    remeasurement.k();
                                }
                                listState.k(pending - listState.h, listState.j());
                            }
                        }
                        if (!(Math.abs(listState.h) <= 0.5F)) {
                            delta -= listState.h;
                            listState.h = 0.0F;
                        }
                        consumed = delta;
                    }
                    return -consumed;
                }
            case 27:
                {
                    tz2 predicate = (tz2) target;
                    // A null predicate accepts every element.
                    return predicate != null ? predicate.d(p1) : true;
                }
            case 28:
                {
                    MainActivity activity = (MainActivity) target;
                    PendingProfile profileState = (PendingProfile) p1;
                    MutableStateValue pendingProfile = activity.pendingProfileState;
                    // The comparison is by identity, so the pending value is cleared only if it is
                    // still this exact profile; a profile set since then is kept.
                    if ((PendingProfile) pendingProfile.getValue() == profileState) {
                        pendingProfile.setValue(null);
                    }
                    return ts3.a;
                }
            default:
                {
                    Context appContext = (Context) target;
                    boolean granted = (Boolean) p1;
                    // registerToken runs whether or not the permission was granted. The worker is queued
                    // only on a grant, always under the same fixed name.
                    Dispatcher.registerToken(appContext);
                    if (granted) {
                        // The one-time request for UpdateCheckWorker carries that worker's
                        // constraints and is enqueued with policy code 2 under the fixed unique
                        // name.
                        OneTimeRequest work = (OneTimeRequest) ((OneTimeRequestBuilder) new OneTimeRequestBuilder(UpdateCheckWorker.class).setConstraints(UpdateCheckWorker.constraints)).build();
                        WorkScheduler.getInstance(appContext).enqueueUnique("salom-update-after-permission", 2, work);
                    }
                    return ts3.a;
                }
        }
    }
}
