package unnamed

/** A text field's platform selection behaviours (the text classifier's smart selection). */
typealias TextActionHost = SelectionSuggester

val TextActionHost.dispatcher: kotlin.coroutines.CoroutineContext get() = context
