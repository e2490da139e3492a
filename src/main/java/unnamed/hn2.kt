package unnamed

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout

/**
 * A composable's popup as a view of its own window (Compose's PopupLayout): c0 the view that it is
 * anchored in, r0 that view's last place on screen, m() places the popup again.
 */
abstract class hn2(context: Context, @JvmField val c0: View) : FrameLayout(context) {
    @JvmField
    val r0 = IntArray(2)

    /** The window manager that shows it. */
    @JvmField
    val e0 = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    abstract fun m()

    /** Disposes its composition. */
    abstract fun d()
}
