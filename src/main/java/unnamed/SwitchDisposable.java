/*
 * Releases one object whose type depends on kind: dispose casts target to the type for that kind,
 * so a kind that does not match the target fails with ClassCastException. Kinds 0 through 12 each
 * have their own branch, and any other value goes to the q43 branch.
 */
package unnamed;

import android.view.ActionMode;

import com.galvivex.salom.R;

import java.util.concurrent.CopyOnWriteArrayList;

public final class SwitchDisposable implements Disposable {

    public final int kind;
    public final Object target;


    public SwitchDisposable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void dispose() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                k3 launcher = ((h3) obj).a;
                // An uninitialized launcher is reported through Errors.q with a message instead of
                // being called.
                if (launcher != null) {
                    launcher.Y();
                } else {
                    Errors.q("Launcher has not been initialized");
                }
                return;
            case 1:
                ((ut0) obj).b.invoke();
                return;
            case 2:
                ds0 dialog = (ds0) obj;
                dialog.dismiss();
                dialog.U.d();
                return;
            case 3:
                hn2 popupView = (hn2) obj;
                popupView.d();
                // The lifecycle-owner tag is cleared before the view is removed immediately
                // through popupView.e0.
                popupView.setTag(R.id.view_tree_lifecycle_owner, null);
                popupView.e0.removeViewImmediate(popupView);
                return;
            case 4:
                wa toolbarHost = (wa) obj;
                lb3 toolbarState = toolbarHost.e;
                // Order: the callback runs first, then toolbarState.a(), then any ActionMode is
                // finished and the reference is dropped, so a second dispose skips finish.
                m3 callback = toolbarState.h;
                if (callback != null) {
                    callback.e();
                }
                toolbarState.a();
                ActionMode actionMode = toolbarHost.h;
                if (actionMode != null) {
                    actionMode.finish();
                }
                toolbarHost.h = null;
                return;
            case 5:
                // The CopyOnWriteArrayList iterator walks a snapshot, so jobs added or removed
                // during cancellation do not break the loop.
                for (w00 job : (CopyOnWriteArrayList<w00>) ((ap) obj).b) {
                    job.cancel();
                }
                return;
            case 6:
                vp closeable = (vp) ((wp) obj).c.getValue();
                if (closeable != null) {
                    closeable.close();
                    return;
                }
                return;
            case 7:
                y00 continuation = ((vo3) obj).c;
                if (continuation != null) {
                    continuation.f(null);
                    return;
                }
                return;
            case 8:
                ((il3) obj).n();
                return;
            case 9:
                ((bt1) obj).d = null;
                return;
            case 10:
                ot1 holder = (ot1) obj;
                w31 handle = holder.c;
                if (handle != null) {
                    handle.a = false;
                }
                // The handle's flag is cleared before the holder drops its reference to it.
                holder.c = null;
                return;
            case 11:
                ((kt1) obj).f = true;
                return;
            case 12:
                f62 popupDialog = (f62) obj;
                popupDialog.dismiss();
                popupDialog.V.d();
                return;
            default:
                q43 state = (q43) obj;
                state.j();
                state.i.setValue(Boolean.FALSE);
                return;
        }
    }
}
