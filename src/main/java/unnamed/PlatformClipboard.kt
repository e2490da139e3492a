/*
 * Gives ClipboardWriter a second name; both are one type.
 */
package unnamed

typealias PlatformClipboard = ClipboardWriter
