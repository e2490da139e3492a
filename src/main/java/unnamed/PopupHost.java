package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

/**
 * A composable's window, whose content is a composition under the caller's composition locals,
 * shown while remembered: a popup (the dropdown menu's), a PopupWindow placed below the parent of
 * its anchor node (a node of no size where the popup is called) and placed again after each layout
 * of the calling view; or a dialog (an alert's), a ComponentDialog. A tap outside or a back press
 * dismisses it and asks onDismissRequest.
 */
public final class PopupHost implements StateCallbacks, ViewTreeObserver.OnGlobalLayoutListener {
    public static final NodeSetter SET_ANCHOR = (node, popup) -> ((PopupHost) popup).anchor = (LayoutNode) node;

    public final ComposeHostView owner;
    public final ComposeHostView host;
    public final PopupWindow window;
    public final ComponentDialog dialog;
    public LayoutNode anchor;
    public CallActions onDismissRequest;
    boolean released;

    /** A dialog window over context's. */
    public PopupHost(android.content.Context context) {
        owner = null;
        window = null;
        dialog = new ComponentDialog(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(d -> onDismissRequest.invoke());
        host = new ComposeHostView(dialog.getContext());
        dialog.setContentView(host);
    }

    /** A popup window over owner. */
    public PopupHost(ComposeHostView owner) {
        this.owner = owner;
        dialog = null;
        host = new ComposeHostView(owner.getContext());
        window = new PopupWindow(host, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
        window.setOnDismissListener(() -> {
            if (!released) {
                onDismissRequest.invoke();
            }
        });
    }

    public void setContent(CompositionRef locals, TwoArgFunction content) {
        host.setParentCompositionContext(locals);
        host.setContent(new ComposableLambda2(1, content, true));
    }

    /** The anchor's parent's bounds in the owner view ({x, y, width, height}), or null when not in its tree. */
    int[] parentBounds(LayoutNode node, int x, int y) {
        x += node.layout.x;
        y += node.layout.y;
        for (LayoutNode child : node.children) {
            if (child == anchor) {
                return new int[] {x, y, node.layout.width, node.layout.height};
            }
            int[] found = parentBounds(child, x + node.layout.contentX(), y + node.layout.contentY());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Override
    public void onGlobalLayout() {
        int[] bounds = anchor == null ? null : parentBounds(owner.root, 0, 0);
        if (bounds == null || released) {
            return;
        }
        int[] origin = new int[2];
        owner.getLocationInWindow(origin);
        int x = origin[0] + bounds[0];
        int y = origin[1] + bounds[1] + bounds[3];
        if (window.isShowing()) {
            window.update(x, y, -1, -1);
        } else {
            window.showAtLocation(owner, Gravity.TOP | Gravity.START, x, y);
        }
    }

    @Override
    public void onStart() {
        if (dialog != null) {
            dialog.show();
            return;
        }
        owner.getViewTreeObserver().addOnGlobalLayoutListener(this);
        // Placed once the calling view has laid out the anchor.
        owner.requestLayout();
    }

    @Override
    public void onStop() {
        onRelease();
    }

    @Override
    public void onRelease() {
        released = true;
        if (dialog != null) {
            dialog.dismiss();
            return;
        }
        owner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        window.dismiss();
    }
}
