package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * An Android view inside a composition (Compose's AndroidView): made once by its factory with the
 * host's context, handed to update on each composition, laid out to its node's size and drawn on
 * the host's canvas.
 */
public final class HostedView implements UiModifier, DrawElement {
    public final View view;

    HostedView(View view) {
        this.view = view;
    }

    public static void compose(SuspendFunction1 factory, ModifierChain modifier, SuspendFunction1 update, DialogScope composer) {
        Object slot = composer.rememberedValue();
        if (slot == EmptyHolder.EMPTY) {
            slot = new HostedView((View) factory.invoke(composer.consume(AndroidCompositionLocals_androidKt.LocalContext)));
            composer.updateRememberedValue(slot);
        }
        HostedView hosted = (HostedView) slot;
        update.invoke(hosted.view);
        ButtonHost.startNode(composer, BoxPolicy.DEFAULT, ButtonHost.orNone(modifier).then(hosted));
        composer.end(true);
    }

    @Override
    public void draw(Canvas canvas, int width, int height, Density density, Runnable content) {
        if (view.getWidth() != width || view.getHeight() != height) {
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, width, height);
        }
        view.draw(canvas);
        content.run();
    }
}
