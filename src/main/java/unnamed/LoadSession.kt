package unnamed

/** ItemsLoader's read of a chat's cache (MessageCache.loadMessageWindow): its messages, its sync state (null before a sync) and its queued messages. */
@Suppress("UNCHECKED_CAST")
suspend fun loadSession(repository: CallRepository, peerId: String): kotlin.Triple<List<ChatMessage>, SyncState?, List<Any?>> {
    val (cached, queued, state) = repository.cache.loadMessageWindow(peerId)
    return kotlin.Triple((cached as List<PinnedMessage>).map { it.message() }, state as SyncState?, queued as List<Any?>)
}
