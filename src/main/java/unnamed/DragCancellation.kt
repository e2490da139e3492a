package unnamed

import java.util.concurrent.CancellationException

/** Why a drag under way was cancelled: its draggable left the composition. */
object DragCancellation : CancellationException("The draggable left the composition")
