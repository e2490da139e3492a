/*
 * Holds a context, widget kind, a mutex and a nullable classifier. createClassifier moves to
 * Dispatchers.IO, runs BackgroundWorkCoroutine kind 10 with this holder, and casts the result to
 * TextClassifier, so any other result throws ClassCastException.
 */
package unnamed

import android.content.Context
import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/** A widget's text classification session, made once (BackgroundWorkCoroutine kind 10) and reused until destroyed. */
class TextClassifierHolder(@JvmField val context: Context, @JvmField val widgetKind: WidgetKind) {
    @JvmField val mutex = Mutex()
    @JvmField var classifier: TextClassifier? = null

    @Suppress("UNCHECKED_CAST")
    suspend fun createClassifier(): TextClassifier =
        withContext(Dispatchers.IO, BackgroundWorkCoroutine(this, null, 10) as suspend CoroutineScope.() -> Any?) as TextClassifier
}
