package unnamed

/** The legacy text field state (zu1) as its selection manager reads it. */
typealias EditorState = zu1

val EditorState.handleStateHolder: fi2 get() = k

val EditorState.startHandleVisible: fi2 get() = t

val EditorState.endHandleVisible: fi2 get() = s
