/*
 * Runs one chat API request chosen by opCode against an ApiClient and returns its result as Any?.
 * peerId is read as a group id, a profile id, a search query or a location target, depending on
 * the operation. invoke dispatches to exactly one private method, so callers must cast the result
 * to the type that method returns: a Pair, a message, a user, a Boolean, a list or a raw
 * JSONObject.
 */
package unnamed

import java.net.URLEncoder
import java.util.regex.Pattern

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class ChatApiCoroutine(
	val opCode: Int,
	val client: ApiClient,
	val peerId: String,
	// duration_minutes of the location share (opCode 7)
	var state: Int
) : suspend (CoroutineScope) -> Any? {
	override suspend fun invoke(scope: CoroutineScope): Any? {
		// every request except the location share (7) goes through restoreSession() first
		if (opCode != 7) client.restoreSession()
		// Codes 0 to 7 each map to one method; any other value, including negatives, falls through
		// to fetchPin.
		return when (opCode) {
			0 -> fetchGroupMessages()
			1 -> fetchPinnedMessage()
			2 -> fetchProfile()
			3 -> fetchOnlineStatus()
			4 -> fetchTyping()
			5 -> searchProfiles()
			6 -> searchMessages()
			7 -> shareLocation()
			else -> fetchPin()
		}
	}

	// First page of a group's messages together with the has_more flag
	private suspend fun fetchGroupMessages(): Pair<List<ChatMessage>, Boolean> {
		// The query asks for messages after id 0 with a limit of 100, so one call yields at most
		// 100 messages.
		val syncResponse = client.request(UrlBuilder.concat("groups/", peerId, "/messages?after=0&limit=100"))
		val jsonMessages = syncResponse.getJSONArray("messages")
		val messageList = ArrayList<ChatMessage>()
		for (i in 0 until jsonMessages.length()) {
			val chatMessage = client.parseMessage(jsonMessages.getJSONObject(i))

			messageList.add(chatMessage)
		}
		// optBoolean gives false when has_more is absent, so a missing flag reads as no further
		// pages.
		val hasMore = syncResponse.optBoolean("has_more")
		return Pair(messageList, hasMore)
	}

	// Pinned message of a group, or null when there is none
	private suspend fun fetchPinnedMessage(): ChatMessage? {
		// optJSONObject yields null when pinned is missing or is not an object, which produces the
		// null result.
		val obj = client.request(UrlBuilder.concat("groups/", peerId, "/pin")).optJSONObject("pinned")
		if (obj != null) return client.parseMessage(obj)
		return null
	}

	private suspend fun fetchProfile(): UserAccount {
		val obj = client.request("profiles/" + URLEncoder.encode(peerId, "UTF-8"))
		return client.parseUser(obj)
	}

	private suspend fun fetchOnlineStatus(): Boolean {
		val obj = client.request("profiles/" + URLEncoder.encode(peerId, "UTF-8"))
		// A missing is_online field reads as false.
		return obj.optBoolean("is_online")
	}

	private suspend fun fetchTyping(): Boolean {
		val obj = client.request("typing?peer_id=" + URLEncoder.encode(peerId, "UTF-8"))
		return obj.optBoolean("typing")
	}

	// Profile search; queries that are not a valid handle give an empty list
	private suspend fun searchProfiles(): List<UserAccount> {
		// Surrounding spaces and one leading @ are removed first: " @john_doe " becomes john_doe,
		// which matches; john.doe fails the pattern and returns an empty list without any request.
		val query = peerId.trim().removePrefix("@")
		val PATTERN: Pattern = Pattern.compile("[A-Za-z0-9_]{1,24}")
		val matcher = PATTERN.matcher(query)
		if (matcher.matches()) {
			val obj = client.request("search?q=" + URLEncoder.encode(query, "UTF-8"))
			val jsonArray = obj.getJSONArray("profiles")
			val list = ArrayList<UserAccount>()
			for (i in 0 until jsonArray.length()) {
				val user = client.parseUser(jsonArray.getJSONObject(i))
				list.add(user)
			}
			return list
		}
		return emptyList()
	}

	private suspend fun searchMessages(): List<ChatMessage> {
		// The query is trimmed and then form-encoded, so "hi there" is sent as hi+there; offset=0
		// fetches the first page only.
		val query = peerId.trim()
		val encodedQuery = URLEncoder.encode(query, "UTF-8")
		val jsonArray = client.request(UrlBuilder.concat("search/messages?q=", encodedQuery, "&offset=0"))
			.getJSONArray("messages")
		val list: MutableList<ChatMessage> = ArrayList<ChatMessage>()
		for (i in 0..<jsonArray.length()) {
			val message = client.parseChatMessage(jsonArray.getJSONObject(i))
			list.add(message)
		}
		return list
	}

	// Starts a live location share and returns its id with the posted message
	private suspend fun shareLocation(): Pair<String, ChatMessage> {
		// The body is {"peer_id": peerId, "duration_minutes": state}; a state of 15 asks for a 15
		// minute share.
		val json = JSONObject().put("peer_id", peerId).put("duration_minutes", state)

		val obj = client.callApi("locations", "POST", json)
		// getString and getJSONObject throw if the response lacks id or message, so a partial
		// response fails instead of returning a Pair.
		val locationId = obj.getString("id")
		val message = client.parseChatMessage(obj.getJSONObject("message"))
		return Pair(locationId, message)
	}

	/**
	 * Uses the same endpoint as fetchPinnedMessage but hands back the whole response unparsed.
	 */
	private suspend fun fetchPin(): JSONObject {
		return client.request(UrlBuilder.concat("groups/", peerId, "/pin"))
	}
}
