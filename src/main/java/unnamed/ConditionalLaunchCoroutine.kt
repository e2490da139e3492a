package unnamed

/**
 * Выполняет действие в сессии в режиме [ExecutionMode.IMMEDIATE].
 * Если сессия не удерживает блокировку владельца, блокировка захватывается
 * перед выполнением и освобождается после него. Возвращает результат выполнения.
 */
internal suspend fun ConditionalLaunchCoroutine(
    session: GuardedSession,
    owner: GuardOwner,
    action: (Any?) -> Unit,
    caseIndex: Int,
): Any? {
    // Acquire only when the session does not already hold the guard, so it is never taken twice.
    if (!session.holdsGuard()) {
        owner.guard().acquire()
    }
    val result = session.execute(ExecutionMode.IMMEDIATE, GuardedAction(caseIndex, null, action))
    // Release follows a fresh check after execute, not whether this call did the acquire.
    if (!session.holdsGuard()) {
        owner.guard().release()
    }
    return result
}
