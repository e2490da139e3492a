package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/** 0: a post's reaction button (PostRowContent): the button bumps (bumped, for a moment on scope) and the reaction dialog opens for the post. */
class v30(
    @JvmField val scope: CoroutineScope, @JvmField val post: JSONObject, @JvmField val bumped: Callback2, @JvmField val reactionPost: Callback2,
    @JvmField val kind: Int,
) : CallActions {
    override fun invoke(): Any? {
        bumped.setValue(true)
        reactionPost.setValue(post)
        scope.launch {
            delay(150L)
            bumped.setValue(false)
        }
        return Unit
    }
}
