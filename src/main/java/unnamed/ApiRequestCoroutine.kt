/*
 * Sends one of three POST requests, chosen by kind, after restoring the session. Kinds 0 and 1
 * parse the reply as a group, and any other kind returns the raw callApi result.
 */
package unnamed

import org.json.JSONObject

suspend fun apiRequestCoroutine(kind: Int, client: ApiClient, name: String?, value: String): Any? = when (kind) {
    0 -> {
        client.restoreSession()
        val payload = JSONObject()
        // A null name leaves username out of the body entirely.
        name?.let { payload.put("username", it) }
        ApiClient.parseGroup(client, client.callApi(UrlBuilder.concat("groups/", value, "/members"), "POST", payload))
    }
    1 -> {
        client.restoreSession()
        ApiClient.parseGroup(
            client,
            client.callApi("groups", "POST", JSONObject().put("title", name).put("description", value)),
        )
    }
    else -> {
        client.restoreSession()
        client.callApi(UrlBuilder.concat("calls/", name, "/state"), "POST", JSONObject().put("action", value))
    }
}
