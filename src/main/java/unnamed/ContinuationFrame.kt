/*
 * Gives Continuation3, the frame that returns its resumed result, another name.
 */
package unnamed

typealias ContinuationFrame = Continuation3
