package unnamed

import kotlinx.coroutines.channels.Channel

/** kotlinx's Channel under its shrunk name, conflated by default; c offers a value without suspending. */
class c20<E> @JvmOverloads constructor(private val channel: Channel<E> = Channel(Channel.CONFLATED)) : Channel<E> by channel {
    fun c(element: E): Boolean = channel.trySend(element).isSuccess
}
