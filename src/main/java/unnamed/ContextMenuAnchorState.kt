package unnamed

import android.view.Gravity
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

/**
 * A text field's context menu, its text toolbar (the toolbar's node): anchored to the field's text
 * (anchor, its coordinates once placed), it shows while its job runs, from its start: the clipboard
 * read and the selection told to the field's suggester (ConnectionWaitCoroutine2), then a popup over
 * the host at the selection's start (AnchorOffsetProvider) with the field's actions
 * (MenuPositions.forAnchor). Cancelling the job hides it.
 */
class ContextMenuAnchorState(@JvmField val manager: TextFieldState, @JvmField val host: ComposeHostView) {
    @JvmField
    val anchor: MutableStateValue = StateFactory.mutableStateOf(null)

    @JvmField
    var job: Job? = null

    fun show() {
        job?.cancel(null)
        job = manager.scope?.launch {
            ConnectionWaitCoroutine2(1, manager).run()
            anchor.value = manager.selectionState?.coordinates()
            val provider = AnchorOffsetProvider(this@ContextMenuAnchorState, manager.getOffsetForPosition(true))
            val items = provider.getPositionProvider().components
            if (anchor.value == null || items.isEmpty()) return@launch
            val popup = PopupHost(host)
            popup.onDismissRequest = CallActions { manager.setCursorBlinking(false) }
            popup.setContent(host.composer.locals) { c, _ ->
                val composer = c as DialogScope
                ButtonHost.startNode(composer, ColumnPolicy(ButtonHost.TOP, ButtonHost.START), SizeModifier(112.0f, 280.0f, Float.NaN, Float.NaN, true)
                    .then(BackgroundModifier(Theme.colors(composer).surfaceContainer, RoundedShape(4.0f, 0))))
                for (item in items) {
                    Menus.item((item as MenuPositions.Item).label, CallActions { item.onClick.run() }, true, composer)
                }
                composer.end(true)
                null
            }
            val position = provider.getMenuPosition(host.root.layout)
            val origin = IntArray(2)
            host.getLocationInWindow(origin)
            popup.window.showAtLocation(host, Gravity.TOP or Gravity.START, origin[0] + GraphicsContext2.x(position).toInt(),
                origin[1] + GraphicsContext2.y(position).toInt())
            try {
                awaitCancellation()
            } finally {
                popup.onRelease()
            }
        }
    }
}
