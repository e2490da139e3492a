package com.galvivex.salom

import android.app.Activity
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import unnamed.ChatMessage
import unnamed.EventCollector
import unnamed.GroupInfo
import unnamed.StandInServer
import unnamed.StateEvent
import unnamed.StateFactory

/** A group from the chats tab (ChatDetails' group chat) against the stand-in server, its second member played through the API. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class GroupsTest {
    @get:Rule
    val standIn = StandInServer()

    private var controller: ActivityController<MainActivity>? = null

    // A started MainActivity would keep later tests' pushes silent.
    @After
    fun stop() {
        controller?.pause()?.stop()
    }

    private fun awaitText(activity: Activity, text: String) = UiSteps.awaitTexts(activity) { texts -> texts.any { text in it } }

    /** A group is created from the chats tab; its owner adds a member, posts, reads the member's message and pins it. */
    @Test
    fun aNewGroupsOwnerAddsAMemberPostsAndPinsTheMembersMessage() {
        val bob = standIn.signUp("bob@example.org", "bob")
        val alice = standIn.signUp("alice@example.org", "alice")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        awaitText(activity, "Новая группа")
        UiSteps.run(activity, listOf("tap Новая группа", "tap Название", "type Семья", "tap Описание", "type Все свои", "tap Создать"))
        awaitText(activity, "Участники")
        val id = alice.callApi("groups").getJSONArray("groups").getJSONObject(0).getString("id")
        UiSteps.run(activity, listOf("tap Участники"))
        awaitText(activity, "(1 участников)")
        UiSteps.run(activity, listOf("tap username", "type bob", "tap Добавить"))
        // The answered group's count shows once the field clears, before the chat's next reload.
        UiSteps.awaitTexts(activity) { "bob" !in it }
        assertTrue(UiSteps.texts(activity).any { "(2 участников)" in it })
        UiSteps.run(activity, listOf("tap Закрыть", "tap Сообщение", "type Привет всем", "tap Отправить"))
        awaitText(activity, "Привет всем")
        bob.callApi("groups/$id/messages", "POST", JSONObject().put("text", "Привет, Алиса"))
        awaitText(activity, "Привет, Алиса")
        UiSteps.run(activity, listOf("press Привет, Алиса", "tap Закрепить"))
        awaitText(activity, "📌 Привет, Алиса")
        assertEquals("Привет, Алиса", bob.callApi("groups/$id/pin").getJSONObject("pinned").getString("text"))
    }

    /** A group_event of the open group starts a new sync of its messages (EventCollector); another group's does not. */
    @Test
    fun onlyTheOpenGroupsEventStartsASync() {
        val alice = standIn.signUp("alice@example.org", "alice")
        val group = alice.parseGroup(alice.callApi("groups", "POST", JSONObject().put("title", "Семья")))
        alice.callApi("groups/" + group.id + "/messages", "POST", JSONObject().put("text", "Привет"))
        val messages = StateFactory.mutableStateOf(emptyList<ChatMessage>())
        val error = StateFactory.mutableStateOf("")
        fun event(groupId: String) = StateEvent("group_event", false, null, groupId, null, null, null, null, null, false, null, null, null)
        runBlocking {
            EventCollector(this, alice, group, null, messages, null, error).emit(event("g-other"))
        }
        assertEquals(emptyList<ChatMessage>(), messages.value)
        runBlocking {
            EventCollector(this, alice, group, null, messages, null, error).emit(event(group.id))
        }
        assertEquals(listOf("Привет"), (messages.value as List<*>).map { (it as ChatMessage).text })
    }
}
