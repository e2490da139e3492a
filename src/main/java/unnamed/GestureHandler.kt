/*
 * Makes GestureHandler another name for TextDragObserver; both denote one type.
 */
package unnamed

typealias GestureHandler = TextDragObserver
