package unnamed

import android.content.Context
import android.view.View
import android.view.WindowManager

/**
 * A composable's popup as a view of its own window (Compose's PopupLayout, a compose view): c0 the
 * view that it is anchored in, r0 that view's last place on screen, m() places the popup again, e0
 * the window manager that holds its window.
 */
abstract class hn2(context: Context, @JvmField val c0: View) : ComposeHostView(context) {
    @JvmField
    val r0 = IntArray(2)

    @JvmField
    val e0: WindowManager = context.getSystemService(WindowManager::class.java)!!

    abstract fun m()
}
