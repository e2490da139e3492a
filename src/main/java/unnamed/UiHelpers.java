package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** Screen helpers: activity-result launchers and shadows. */
public final class UiHelpers {
    private UiHelpers() {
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
}
