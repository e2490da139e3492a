/*
 * Gives ContextMenuAnchorState a second name; both name one type.
 */
package unnamed

typealias BlinkerNode = ContextMenuAnchorState
