/*
 * Performs one reaction change as a two-state machine. State 0 builds the request and calls
 * ChannelScreens.request with label set to 1. State 1, or a call that did not suspend, handles the
 * reply. create rebuilds the coroutine from the same constructor fields, and invoke starts it with
 * ts3.a. Posts are read from and written back to countsState, while onEmpty, extraState,
 * fallbackState and fallbackAction are only passed on to ChannelScreens.resetChannelList.
 */
package unnamed

import org.json.JSONObject

/**
 * Sends the reaction of a channel post and copies the returned counts into the matching
 * post of the list state; without counts in the reply the fallback is run instead.
 */
class ReactionUpdateCoroutine(
    @JvmField val api: ApiClient,
    @JvmField val messageId: String?,
    @JvmField val emoji: String?,
    @JvmField val myEmoji: String?,
    @JvmField val onEmpty: Scheduler,
    @JvmField val countsState: p92<Any?>,
    @JvmField val extraState: p92<Any?>,
    @JvmField val fallbackState: p92<Any?>,
    @JvmField val fallbackAction: Scheduler,
    completion: mf0?,
) : xg3(1, completion), oa1 {
    @JvmField
    var label: Int = 0

    override fun create(completion: mf0): mf0 {
        return ReactionUpdateCoroutine(
            api, messageId, emoji, myEmoji, onEmpty, countsState, extraState, fallbackState,
            fallbackAction, completion,
        )
    }

    override fun invoke(completion: Any?): Any? {
        return (create(completion as mf0) as ReactionUpdateCoroutine).invokeSuspend(ts3.a)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        var response = result
        val state = label
        val postId = messageId
        if (state != 0) {
            if (state != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            u12.J(response)
        } else {
            u12.J(response)
            val s = Strings.concat("channel-posts/", postId, "/reaction")
            val body = JSONObject()
            val current = myEmoji
            val selected: Any? = emoji
            // Choosing the reaction that is already set clears it
            val k = body.put("emoji", if (selected == current) JSONObject.NULL else selected)
            label = 1
            response = ChannelScreens.request(api, s, "PUT", k, this)
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            if (response === suspended) {
                return suspended
            }
        }
        val filled = response as JSONObject
        val counts = filled.optJSONObject("reaction_counts")
        val posts = countsState
        if (counts == null) {
            ChannelScreens.resetChannelList(onEmpty, posts, extraState, fallbackState, fallbackAction)
        } else {
            val items = posts.value as List<*>
            val mapped = ArrayList<JSONObject>(items.size)
            for (item in items) {
                var post = item as JSONObject
                // getString throws if a post has no id; posts with any other id are kept as the
                // same object.
                if (post.getString("id") == postId) {
                    // The match is copied through its text form, so the object in the old list is
                    // left unchanged; getInt throws if the reply has no reactions.
                    post = JSONObject(post.toString())
                        .put("my_reaction", filled.opt("emoji"))
                        .put("reactions", filled.getInt("reactions"))
                        .put("reaction_counts", counts)
                }
                mapped.add(post)
            }
            posts.value = mapped
        }
        return ts3.a
    }
}
