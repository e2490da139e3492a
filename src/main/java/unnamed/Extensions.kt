package unnamed

import kotlin.coroutines.CoroutineContext

/** Helpers that compiled bodies call as statics. */
object Extensions {
    /** A context element plus another context (CoroutineContext.Element's plus). */
    @JvmStatic
    fun plusContext(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext = element + context

    /** The direction of the text at offset (TextLayoutResult.getBidiRunDirection). */
    @JvmStatic
    fun directionAt(layout: TextLayout, offset: Int): LayoutDirection =
        if (layout.paragraph.layout.isRtlCharAt(offset)) LayoutDirection.Rtl else LayoutDirection.Ltr
}
