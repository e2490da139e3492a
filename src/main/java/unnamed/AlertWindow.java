package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

/**
 * A composable's dialog window (an alert's): a ComponentDialog whose content is a composition under
 * the caller's composition locals. Shown while remembered; a back press or a tap outside cancels,
 * which asks onDismiss.
 */
public final class AlertWindow implements StateCallbacks {
    public final ComponentDialog dialog;
    public final ComposeHostView host;
    public CallActions onDismiss;

    public AlertWindow(Context context) {
        dialog = new ComponentDialog(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(d -> onDismiss.invoke());
        host = new ComposeHostView(dialog.getContext());
        dialog.setContentView(host);
    }

    public void setContent(CompositionRef locals, TwoArgFunction content) {
        host.setParentCompositionContext(locals);
        host.setContent(new ComposableLambda2(1, content, true));
    }

    @Override
    public void onStart() {
        dialog.show();
    }

    @Override
    public void onStop() {
        dialog.dismiss();
    }

    @Override
    public void onRelease() {
        dialog.dismiss();
    }
}
