/*
 * Holds the selection and cursor state of an editable text field: the current value, injected
 * platform services, drag bookkeeping, and the handle, toolbar and blink flags it pushes into
 * selectionState. A selection is packed into a Long, with the start in the upper 32 bits and the
 * end in the lower 32. offsetMapping converts offsets with toTransformed before layout queries and
 * with toOriginal for results. computeSelection turns a drag position into a new selection,
 * reports it through onSelectionChange and records it in lastSelection. scrollToCursor later
 * passes lastSelection to textDelegate, and notifyTextChanged passes a given span to it. Most
 * entry points return early when selectionState, its layout, scope or the delegate is unset.
 */
package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.TextDragObserver as PointerHandler
import unnamed.RichText as StyledText
import unnamed.SelectionBounds as SelectionRange
import unnamed.TextFieldContent as TextValue
import unnamed.ToolbarRequester as ServiceBridge

class TextFieldState(
    val receiveContentConfiguration: ContentConfiguration?
) {
    /**
     * Backed by mutableStateOf, so composition that reads it recomposes on change. This class only
     * reads it and reports new values through onSelectionChange.
     */
    var textFieldValue by mutableStateOf(TextValue(null, 0L, 7))

    private val hasFocus = mutableStateOf(true)
    private val isVisible = mutableStateOf(true)
    var clipboard: ClipboardAccess? = null
    var scope: CoroutineScope? = null
    var textToolbar: TextToolbarHost? = null

    var hapticFeedback: HapticFeedbackSink? = null
    var focusManager: FocusControl? = null
    var textDelegate: TextActionHost? = null
    var layoutState: SelectionLayoutState? = null
    var selectionState: EditorState? = null
    /**
     * Starts as the identity mapping, so until a transformation is set, original and displayed
     * offsets are the same.
     */
    var offsetMapping: OffsetTranslator = MappingDefaults.identity
    var onSelectionChange: (TextValue) -> Unit = {}
    var selectionOrigin: TextSpan? = null
    /**
     * The last selection emitted by onDragSelection or computeSelection, in original offsets;
     * scrollToCursor reads it.
     */
    var lastSelection: TextSpan? = null
    private val dragPosition = mutableStateOf<PointOffset?>(null)
    var dragStart = 0L
    var dragEnd = 0L
    private val pointerPosition = mutableStateOf<PointOffset?>(null)
    /**
     * startSelection copies textFieldValue here before handles switch to Selection mode.
     */
    var snapshot = TextValue(null, 0L, 7)
    /**
     * -1 means there is no earlier drag offset. computeSelection stores the layout offset of each
     * recomputed drag here and passes it on only when not pressed and layoutState exists.
     */
    var previousOffset = -1
    var selectionVisible = false
    private val clipboardContent = mutableStateOf<ClipContent?>(null)
    val cursorBlinker = ServiceBridge(0x1c, false)
    @Suppress("LeakingThis")
    val pointerHandler: PointerHandler = PointerHandler(this)
    @Suppress("LeakingThis")
    val gestureHandler: GestureHandler = GestureHandler(this)

    fun getDragPosition(): PointOffset? = pointerPosition.value
    fun isVisible(): Boolean = isVisible.value

    /**
     * Returns the packed layout position of the start or end handle. Missing state, or text that
     * differs from what the layout was built from, yields the no-position value, so a layout of
     * older text is not measured.
     */
    fun getOffsetForPosition(isStart: Boolean): Long {
        // 9205357640488583168L packs two NaN coordinates: no position
        val u = selectionState ?: return 9205357640488583168L
        val layout = u.layoutResult() ?: return 9205357640488583168L
        val textLayout = layout.layout
        val t = getCurrentText() ?: return 9205357640488583168L
        if (t.text != textLayout.input.text.text) return 9205357640488583168L

        val currentValue = textFieldValue
        // Start is read from the upper 32 bits and end from the lower 32. For a selection packed
        // from (3, 8), isStart gives 3 and otherwise 8, both in original offsets until mapped
        // below.
        var position = if (isStart) {
            (currentValue.selection shr 32).toInt()
        } else {
            currentValue.selection.toInt()
        }
        position = offsetMapping.toTransformed(position)
        return SelectionGeometry.handlePosition(textLayout, position, isStart, TextSpan.isReversed(textFieldValue.selection))
    }

    /**
     * The toolbar is activated only when selectionState exists and reports not focused. Then the
     * value is copied, blinking is set from isStart, and handles switch to Selection mode.
     */
    fun startSelection(isStart: Boolean) {
        val state = selectionState
        if (state != null && !state.isFocused()) {
            val toolbar = textToolbar
            if (toolbar != null) {
                TextToolbarHost.activate(toolbar)
            }
        }
        snapshot = textFieldValue
        setCursorBlinking(isStart)
        setHandleMode(HandleMode.Selection)
    }

    /**
     * Starts cursorBlinker unless the field is invisible or selectionState reports that touchMode
     * is off. A missing selectionState does not block it.
     */
    fun startCursorBlink() {
        // the checks below run without read observation of the current snapshot
        val outer = SnapshotAccess.currentSnapshot()
        val observer = outer?.readObserver()
        val nonObservable = SnapshotAccess.enterNonObservable(outer)
        try {
            if (!isVisible()) return
            val state = selectionState
            if (state != null && !(state.touchMode.value as Boolean)) return
        } finally {
            SnapshotAccess.restoreObservation(outer, nonObservable, observer)
        }
        cursorBlinker.start()
    }

    /**
     * Cancels the attached node's job and clears it. With no node or no job nothing happens, so a
     * second call has no further effect.
     */
    fun cancelCursorBlink() {
        val node = cursorBlinker.attached as BlinkerNode?
        if (node != null) {
            val job = node.job
            if (job != null) {
                job.cancel(null)
                node.job = null
            }
        }
    }

    /**
     * Copies visible into selectionState.toolbarShown, then starts or stops the cursor blink to
     * match.
     */
    fun setCursorBlinking(visible: Boolean) {
        val state = selectionState
        if (state != null) {
            state.toolbarShown.value = visible
        }
        if (visible) startCursorBlink() else cancelCursorBlink()
    }

    fun setCursorVisible(visible: Boolean): Job? {
        // Returns null without a scope. UNDISPATCHED runs CursorVisibilityTask on the caller's
        // thread until its first suspension.
        val s = scope ?: return null
        return s.launch(start = CoroutineStart.UNDISPATCHED, block = CursorVisibilityTask(this, visible, null))
    }

    fun setHandleMode(mode: HandleMode) {
        val state = selectionState ?: return
        // Skipping the write when the mode is unchanged avoids invalidating readers of
        // handleStateHolder.
        if (state.handleState() == mode) return
        state.handleStateHolder.value = mode
    }

    fun moveCursorLeft() {
        val s = scope ?: return
        // The last argument, 0 here and 1 in moveCursorRight, is the only difference between the
        // two launches.
        s.launch(start = CoroutineStart.UNDISPATCHED, block = CursorMoveTask(this, null, 0))
    }

    fun moveCursorRight() {
        val s = scope ?: return
        s.launch(start = CoroutineStart.UNDISPATCHED, block = CursorMoveTask(this, null, 1))
    }

    /**
     * clipboardContent becomes null when no clipboard is set or there is no primary clip, so older
     * content does not linger. Any clipboard other than AndroidClipboard fails the cast.
     */
    suspend fun readClipboard() {
        var value: ClipContent? = null
        val t = clipboard
        if (t != null) {
            val clip = (t as AndroidClipboard).platform.manager.getPrimaryClip()
            if (clip != null) {
                value = ClipContent(clip)
            }
        }
        clipboardContent.value = value
    }

    /**
     * A range selection collapses to one offset: the layout offset under value, mapped back to
     * original, or the selection's minimum when value or the layout is missing. For example, (2,
     * 9) with no position gives (2, 2). An already collapsed selection only gets the handle and
     * blink updates.
     */
    fun onDragSelection(value: PointOffset?) {
        if (!TextSpan.isCollapsed(textFieldValue.selection)) {
            val selState = selectionState
            val layout = selState?.layoutResult()

            val offset = if (value != null && layout != null) {
                val position = layout.offsetAt(value.packedValue, true)
                offsetMapping.toOriginal(position)
            } else {
                TextSpan.minOffset(textFieldValue.selection)
            }

            val newValue = TextValue.copyOf(textFieldValue, null, SpanFactory.create(offset, offset), 5)
            onSelectionChange.invoke(newValue)
            val selection = newValue.selection
            lastSelection = TextSpan(selection)
        }

        // Cursor mode needs both a position and non-empty text; otherwise handles are hidden.
        setHandleMode(if (value != null && textFieldValue.annotatedText.text.length > 0) HandleMode.Cursor else HandleMode.None)
        setCursorBlinking(false)
    }

    fun getCurrentText(): StyledText? {
        val state = selectionState ?: return null
        return state.source.text
    }

    companion object {
        @JvmStatic
        fun notifyTextChanged(manager: TextFieldState, value: TextSpan?) {
            if (value == null) return
            val packed = value.packedValue
            val delegate = manager.textDelegate ?: return
            val current = manager.getCurrentText() ?: return
            val content = current.text ?: return
            val mapping = manager.offsetMapping

            val start = mapping.toTransformed((packed shr 32).toInt())
            val end = mapping.toTransformed(packed.toInt()) // mask lower 32 bits

            val selection = SpanFactory.create(start, end)
            if (content.length <= 0 || TextSpan.isCollapsed(selection)) return
            val scope = manager.scope ?: return
            scope.launch(block = SelectionSyncTask(delegate, content, selection, value, manager, mapping, null))
        }

        @JvmStatic
        suspend fun scrollToCursor(manager: TextFieldState) {
            val current = manager.getCurrentText() ?: return
            val content = current.text ?: return
            val last = manager.lastSelection ?: return
            val saved = last.packedValue
            val delegate = manager.textDelegate ?: return
            val mapping = manager.offsetMapping

            val start = mapping.toTransformed((saved shr 32).toInt())
            val end = mapping.toTransformed(saved.toInt()) // lower 32 bits for end
            val selection = SpanFactory.create(start, end)
            if (content.length <= 0 || TextSpan.isCollapsed(selection)) return

            val task = SpanTextTask(delegate, content, selection, null, 3)
            withContext(delegate.dispatcher, DelegateContextTask(delegate, task, null, 28))
        }

        /**
         * Returns the new packed selection in original offsets. It returns the unchanged
         * currentState selection when no recompute is needed or the adjusted span is equal, and
         * TextSpan.ZERO when selectionState or its layout is missing.
         */
        @JvmStatic
        fun computeSelection(
            manager: TextFieldState,
            currentState: TextValue,
            dragPosition: Long,
            isPressed: Boolean,
            toggleMode: Boolean,
            position: SelectionAdjuster,
            fireHaptics: Boolean
        ): Long {
            val selState = manager.selectionState ?: return TextSpan.ZERO
            val layout = selState.layoutResult() ?: return TextSpan.ZERO

            val offset = currentState.selection
            val text = currentState.annotatedText
            val previous = SpanFactory.create(
                manager.offsetMapping.toTransformed((offset shr 32).toInt()),
                manager.offsetMapping.toTransformed(offset.toInt()) // lower 32 bits for end
            )
            val current = layout.offsetAt(dragPosition, false)
            // When pressed, both ends sit at the drag offset. Otherwise, without toggleMode the
            // start stays and the end follows the drag, and with toggleMode the start follows and
            // the end stays. For example, previous (4, 10), drag at 7, not pressed, no toggle
            // gives start 4 and end 7.
            val adjustedStart = if (!toggleMode && !isPressed) (previous shr 32).toInt() else current
            val adjustedEnd = if (toggleMode && !isPressed) previous.toInt() else current

            val lastLayout = manager.layoutState
            var prevOffset = -1
            if (!isPressed && lastLayout != null && manager.previousOffset != -1) {
                prevOffset = manager.previousOffset
            }

            val textLayout = layout.layout
            // Anchors for the prior selection, with their text direction, are built only when not
            // pressed, giving the adjuster a previous range to extend.
            val anchors = if (isPressed) {
                null
            } else {
                val startOffset = (previous shr 32).toInt()
                val startAnchor = SelectionAnchor(LayoutQueries.directionAt(textLayout, startOffset), startOffset, 1L)
                val endOffset = previous.toInt()
                val endAnchor = SelectionAnchor(LayoutQueries.directionAt(textLayout, endOffset), endOffset, 1L)
                SelectionRange(startAnchor, endAnchor, TextSpan.isReversed(previous))
            }
            val layoutInfo = SingleLayoutInfo(1L, 1, adjustedStart, adjustedEnd, prevOffset, textLayout)
            val updatedLayout = SelectionLayoutState(toggleMode, 1, 1, anchors, layoutInfo)

            // When needsRecompute reports no change from the last layout state, nothing is stored
            // or emitted and the old selection is returned.
            if (updatedLayout.needsRecompute(lastLayout)) {
                manager.layoutState = updatedLayout
                manager.previousOffset = current

                // The adjuster works in displayed offsets, and its result is mapped back to
                // original offsets for the stored value.
                val transformed = position.adjust(updatedLayout)
                val adjustedSelection = SpanFactory.create(
                    manager.offsetMapping.toOriginal(transformed.start.offset),
                    manager.offsetMapping.toOriginal(transformed.end.offset)
                )
                if (!TextSpan.spansEqual(adjustedSelection, offset)) {
                    // True when the new span is the old one with its ends swapped, for example (5,
                    // 2) after (2, 5): only the direction changed.
                    val wasBackwards = TextSpan.isReversed(adjustedSelection) != TextSpan.isReversed(offset) &&
                        TextSpan.spansEqual(SpanFactory.create(adjustedSelection.toInt(), (adjustedSelection shr 32).toInt()), offset)

                    val isCollapsed = TextSpan.isCollapsed(adjustedSelection) && TextSpan.isCollapsed(offset)
                    // Haptics fire only when requested, the text is non-empty, and the change is
                    // neither a direction flip nor a move between two collapsed cursors.
                    if (fireHaptics && text.text.length > 0 && !wasBackwards && !isCollapsed) {
                        manager.hapticFeedback?.perform(9)
                    }

                    val updated = newTextFieldValue(text, adjustedSelection)
                    manager.onSelectionChange.invoke(updated)

                    manager.lastSelection = TextSpan(adjustedSelection)

                    // Without haptics, the toolbar flag and the blink follow whether a range is
                    // now selected.
                    if (!fireHaptics) {
                        manager.setCursorBlinking(!TextSpan.isCollapsed(adjustedSelection))
                    }

                    val resultSelection = adjustedSelection

                    manager.selectionState?.let {
                        it.touchMode.value = fireHaptics
                    }

                    // The start and end handles show only for a range, and the cursor handle only
                    // for a collapsed selection; each is also gated by SelectionHandles.isVisible.
                    manager.selectionState?.let {
                        val shouldShow = !TextSpan.isCollapsed(resultSelection) &&
                            SelectionHandles.isVisible(manager, true)
                        it.startHandleVisible.value = shouldShow
                    }

                    manager.selectionState?.let {
                        val shouldShow = !TextSpan.isCollapsed(resultSelection) &&
                            SelectionHandles.isVisible(manager, false)
                        it.endHandleVisible.value = shouldShow
                    }

                    manager.selectionState?.let {
                        val shouldShow = TextSpan.isCollapsed(resultSelection) &&
                            SelectionHandles.isVisible(manager, true)
                        it.cursorHandleVisible.value = shouldShow
                    }

                    return adjustedSelection
                }
            }

            return offset
        }

        @JvmStatic
        fun newTextFieldValue(text: StyledText, selection: Long): TextValue {
            return TextValue(text, selection, null)
        }
    }
}
