package unnamed

import androidx.room.Transactor

/**
 * Выполняет действие в сессии в режиме [Transactor.SQLiteTransactionType.IMMEDIATE].
 * Если сессия не удерживает блокировку владельца, блокировка захватывается
 * перед выполнением и освобождается после него. Возвращает результат выполнения.
 */
internal suspend fun ConditionalLaunchCoroutine(
    session: Transactor,
    owner: GuardOwner,
    action: (Any?) -> Unit,
    caseIndex: Int,
): Any? {
    // Acquire only when the session does not already hold the guard, so it is never taken twice.
    if (!session.inTransaction()) {
        owner.guard().acquire()
    }
    val result = try {
        session.withTransaction(Transactor.SQLiteTransactionType.IMMEDIATE, GuardedAction(caseIndex, null, action))
    } finally {
        // Release follows a fresh check after execute, not whether this call did the acquire.
        if (!session.inTransaction()) {
            owner.guard().release()
        }
    }
    return result
}
