/*
 * Function reference that wraps a View in a new ViewWrapper; the shared viewConstructor instance
 * records ViewWrapper's class and its View-constructor signature.
 */
package unnamed;

import android.view.View;

public final class ViewConstructorRef extends FunctionReference implements SuspendFunction1 {
    public static final ViewConstructorRef viewConstructor = new ViewConstructorRef(1, ViewWrapper.class, "<init>", "<init>(Landroid/view/View;)V", 0);

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a View fails this cast with a ClassCastException.
        View view = (View) obj;
        return new ViewWrapper(view);
    }

    public ViewConstructorRef(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
