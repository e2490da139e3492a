/*
 * Stand-in for androidx.work's workDataOf (WorkManager is not served from Maven Central).
 */
@file:JvmName("DataKt")

package androidx.work

fun workDataOf(vararg pairs: Pair<String, Any?>): Data = Data(mapOf(*pairs))
