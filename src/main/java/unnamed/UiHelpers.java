package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import java.util.Map;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** Screen helpers: activity-result launchers and shadows. */
public final class UiHelpers {
    private UiHelpers() {
    }

    /**
     * The text composable for a text with spans (drawn as its characters) in style's size, weight
     * and line height. A set bit of defaults leaves its argument at the default: 2 the modifier,
     * 4 the style, 16 the overflow (clip), 32 wrapping (on), 64 the line limit (none). The text
     * node takes no layout callback and no inline content.
     */
    public static void render(CharSequence text, ModifierChain modifier, TextStyleSpec style, OneArgFunction onTextLayout, int overflow,
            boolean softWrap, int maxLines, int minLines, Map inlineContent, DialogScope composer, int changed, int defaults) {
        TextViews.text(text.toString(), modifier, ColorValues.UNSPECIFIED, 0L, null, null, null, 0L, null, 0L, overflow, softWrap, maxLines,
                minLines, (defaults & 4) != 0 ? null : style, composer, changed, 0, defaults & 2 | 4 | 16 | 64 | 128 | 1024 | 2048 | (defaults & 0x70) << 8);
    }

    /**
     * The launcher of contract from the composition's activity, remembered; its result goes to the
     * callback of the latest pass.
     */
    public static Launcher rememberLauncher(PickerContract contract, Action1 callback, DialogScope composer, int changed) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        Object slot = composer.rememberedValue();
        if (slot == EmptyHolder.EMPTY) {
            while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            slot = new Launcher((Activity) context, contract, callback);
            composer.updateRememberedValue(slot);
        }
        Launcher launcher = (Launcher) slot;
        launcher.callback = callback;
        return launcher;
    }

    /**
     * shadow: a blurred shadow of shape elevation dp beneath what lies inside, which is clipped to
     * the shape when the elevation is above 0 (the default that bit 2 of defaults leaves).
     */
    public static UiModifier shadow(ModifierChain modifier, float elevation, Shape shape, int defaults) {
        boolean clip = elevation > 0.0f;
        return modifier.then((DrawElement & UiModifier) (canvas, width, height, density, content) -> {
            Path outline = BackgroundModifier.outline(shape, width, height, density);
            float px = density.dpToPx(elevation);
            if (px > 0.0f) {
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(0x40000000);
                paint.setMaskFilter(new BlurMaskFilter(px, BlurMaskFilter.Blur.NORMAL));
                canvas.save();
                canvas.translate(0.0f, px / 2.0f);
                canvas.drawPath(outline, paint);
                canvas.restore();
            }
            canvas.save();
            if (clip) {
                canvas.clipPath(outline);
            }
            content.run();
            canvas.restore();
        });
    }

    /** Whether the camera has a flash unit (CameraX's FlashAvailabilityChecker): one whose characteristics can't be read has none. */
    public static boolean evaluate(ConfigPredicate characteristics) {
        try {
            return Boolean.TRUE.equals(characteristics.get(android.hardware.camera2.CameraCharacteristics.FLASH_INFO_AVAILABLE));
        } catch (java.nio.BufferUnderflowException e) {
            return false;
        }
    }
}
