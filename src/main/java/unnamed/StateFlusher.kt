/*
 * Helpers for an owner's frame loop that touch owner state only while holding owner.b.
 * clearAndRelease empties the pending and tracked containers, calling a() and then owner.G on the
 * entries of three of them and g() on the entries of another. drainPending moves owner.j into a
 * caller list. runFrames suspends until the owner has work, runs a frame with reused buffers and
 * then takes the entries out of owner.k.
 */
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object StateFlusher {

    @JvmStatic
    fun clearAndRelease(
        owner: ft2,
        pendingList: MutableList<Any?>,
        concurrentHashMap: MutableList<Any?>,
        abandonList: MutableList<Any?>,
        hashMap: k92,
        hashMap2: k92,
        linkedHashMap: k92,
        clJEncrypter: k92,
    ) {
        synchronized(owner.b) {
            pendingList.clear()
            concurrentHashMap.clear()
            val iterator = abandonList.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next() as mc0
                // Each entry gets a() before it is passed to owner.G, and hashMap and clJEncrypter
                // repeat this pair of calls.
                next.a()
                owner.G(next)
            }
            abandonList.clear()
            forEachElement(hashMap) { element ->
                val next2 = element as mc0
                next2.a()
                owner.G(next2)
            }
            hashMap.b()
            forEachElement(hashMap2) { element ->
                val next3 = element as mc0
                // Entries of hashMap2 only get g() and are never passed to owner.G.
                next3.g()
            }
            hashMap2.b()
            linkedHashMap.b()
            forEachElement(clJEncrypter) { element ->
                val next4 = element as mc0
                next4.a()
                owner.G(next4)
            }
            clJEncrypter.b()
        }
    }

    @JvmStatic
    fun drainPending(abuseCategory: MutableList<Any?>, owner: ft2) {
        // The target is cleared outside the lock, so afterwards it holds only what owner.j held at
        // the moment of the copy.
        abuseCategory.clear()
        synchronized(owner.b) {
            val iterator = owner.j.iterator()
            while (iterator.hasNext()) {
                abuseCategory.add(iterator.next())
            }
            owner.j.clear()
        }
    }

    /** Waits for work, runs a frame through [frameClock] and moves the awaiting entries out, forever. */
    suspend fun runFrames(owner: ft2, frameClock: FrameClock): Nothing {
        // These buffers are allocated once and handed to every frame.
        val workList = ArrayList<Any?>()
        val insertList = ArrayList<Any?>()
        val applyList = ArrayList<Any?>()
        val firstSet = k92()
        val secondSet = k92()
        val valueSet = k92()
        val valueSetView: Set<Any?> = z03(valueSet)
        val lastSet = k92()
        while (true) {
            synchronized(owner.b) {}
            if (!owner.y()) {
                // Suspends until the owner reports work; resumes at once if it appeared meanwhile.
                suspendCancellableCoroutine<Unit> { cont ->
                    val ready = synchronized(owner.b) {
                        if (owner.y()) {
                            cont
                        } else {
                            // Parks the continuation in owner.q under the same lock that guarded
                            // the y() check, so nothing changes between check and parking; when
                            // work is already there, the continuation is resumed after the lock is
                            // released.
                            owner.q = cont
                            null
                        }
                    }
                    ready?.resume(Unit)
                }
            }
            if (!owner.F()) {
                continue
            }
            frameClock.D(
                zf0(owner, valueSet, lastSet, workList, insertList, firstSet, applyList, secondSet, valueSetView)
            )
            // Pairs each reference in the snapshot with owner.m.g(reference) before owner.m.a()
            // runs, and falls back to xc2.b when owner.k.j() is false.
            val moved: a92 = synchronized(owner.b) {
                if (owner.k.j()) {
                    val snapshot = h82.b(owner.k)
                    owner.k.a()
                    val l = owner.l
                    (l.b as j92).a()
                    (l.c as j92).a()
                    owner.n.a()
                    val result = a92(snapshot.b)
                    val items = snapshot.a
                    for (index in 0 until snapshot.b) {
                        val reference = items[index] as z72
                        val state = owner.m.g(reference)
                        result.a(Pair(reference, state))
                    }
                    owner.m.a()
                    result
                } else {
                    xc2.b
                }
            }
            // Each moved pair is only checked to hold a z72 and a y72.
            val entries = moved.a
            for (index in 0 until moved.b) {
                val entry = entries[index] as Pair<*, *>
                val reference = entry.first as z72
                val state = entry.second as y72
            }
        }
    }

    /** Visits every occupied slot of [set], reading its metadata eight slots per group. */
    private inline fun forEachElement(set: k92, action: (Any?) -> Unit) {
        val elements = set.b
        val metadata = set.a
        // The last metadata word is never visited as a group, and a metadata size of 1 or less
        // makes lastIndex negative so nothing is visited.
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slot = metadata[i]
                // Skips groups in which no slot is occupied.
                if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                    // Gives eight for groups before lastIndex and seven for the group at
                    // lastIndex: a negative difference inverts to a non-negative value that shifts
                    // to 0, while i equal to lastIndex inverts 0 to -1, which shifts to 1.
                    val count = 8 - (i - lastIndex).inv().ushr(31)
                    for (j in 0 until count) {
                        // A low byte below 0x80 marks an occupied slot, and the element index is
                        // the group times eight plus j, so group 2, byte 3 gives 19.
                        if ((slot and 0xFFL) < 0x80L) {
                            action(elements[(i shl 3) + j])
                        }
                        slot = slot shr 8
                    }
                    if (count != 8) {
                        break
                    }
                }
                if (i == lastIndex) {
                    break
                }
                i++
            }
        }
    }
}
