/*
 * SelectionMode under a second name; both denote one type.
 */
package unnamed

typealias HandleMode = SelectionMode
