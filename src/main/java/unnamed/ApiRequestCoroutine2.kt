/*
 * Restores the client's session, then sends one of three requests chosen by caseIndex, with
 * normalTarget as the id and veryFast as the flag. Only case 0 returns the API response; the
 * others return Unit.
 */
package unnamed

import org.json.JSONObject

/**
 * Перед запросом восстанавливает сессию.
 * caseIndex: 0 — начать звонок (возвращает ответ), 1 — отправить push-токен,
 * иначе — отправить статус набора текста.
 */
internal suspend fun ApiRequestCoroutine2(apiClient: ApiClient, normalTarget: String, veryFast: Boolean, caseIndex: Int,): Any? {
    apiClient.restoreSession()
    return when (caseIndex) {
        0 -> apiClient.callApi(
            path = "calls",
            method = "POST",
            body = JSONObject().put("peer_id", normalTarget).apply {
                // False sends only peer_id; true adds mode video.
                if (veryFast) put("mode", "video")
            },
        )
        1 -> {
            apiClient.sendJson("push-token", JSONObject().put("token", normalTarget).put("enabled", veryFast))
            // Returning Unit drops any reply, so callers of case 1 and the default case get no
            // payload.
            Unit
        }
        else -> {
            apiClient.callApi(
                path = "typing",
                method = "POST",
                body = JSONObject().put("peer_id", normalTarget).put("typing", veryFast),
            )
            Unit
        }
    }
}
