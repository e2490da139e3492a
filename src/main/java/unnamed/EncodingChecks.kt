/*
 * Throws CborFormatException naming value; message follows the number directly.
 */
package unnamed

object EncodingChecks {
    @JvmStatic
    fun fail(message: String, value: Long): Nothing = throw CborFormatException("Integer value $value$message")
}
