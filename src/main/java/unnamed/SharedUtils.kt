/*
 * Gathers stateless static helpers used across the program: key-code matching, appending values to
 * a StringBuilder, writing a remembered value only when it changes, reducing audio samples to a
 * 32-bar level meter, timeout wrappers, list capacity growth, map merging, and strict CBOR
 * decoding. Only the CBOR pair works together: parseValue recurses for array elements and for map
 * keys and values, and calls checkMinimalEncoding on each length or integer it reads, so only
 * shortest-form encodings are accepted.
 */
package unnamed

import android.view.KeyEvent
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.TreeMap
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.log10

public abstract class SharedUtils {
    public abstract fun perform()

    public companion object {
        @JvmStatic
        public fun matchesKeyCode(actual: Int, event: KeyEvent): Boolean {
            // The key code sits in the upper 32 bits of the packed key.
            return (DelayHelper.keyOf(event) shr 32).toInt() == actual
        }

        @JvmStatic
        @Throws(IOException::class)
        public fun appendValue(
            appendable: StringBuilder,
            value: Any?,
            transform: ((Any?) -> CharSequence)?,
        ) {
            // A transform wins over the built-in cases; without one, null becomes the text "null"
            // and a Char is appended as a single character before returning early.
            val text = if (transform != null) {
                transform(value)
            } else {
                when (value) {
                    null -> value.toString()
                    is CharSequence -> value
                    is Char -> {
                        appendable.append(value)
                        return
                    }

                    else -> value.toString()
                }
            }

            appendable.append(text)
        }

        @JvmStatic
        public fun emitIfChanged(
            owner: DialogScope,
            block: NodeSetter,
            value: Any?,
        ) {
            // While inserting, the value is always written; otherwise an equal remembered value
            // skips both steps, and the value is remembered before apply runs.
            if (!owner.inserting && owner.rememberedValue() == value) {
                return
            }

            owner.updateRememberedValue(value)
            owner.apply(value, block)
        }

        @JvmStatic
        public fun computeWaveform(samples: List<Int>): ArrayList<Int> {
            val result = ArrayList<Int>(32)

            for (i in 0 until 32) {
                // Empty input yields 32 zeros.
                if (samples.isEmpty()) {
                    result.add(0)
                    continue
                }

                val listSize = samples.size
                // Bucket i covers samples [i*n/32, (i+1)*n/32), widened to at least one sample;
                // with n = 10, bucket 0 is [0, 1) and bucket 31 is [9, 10), so short lists repeat
                // samples across buckets.
                val start = i * listSize / 32
                var end = maxOf(start + 1, (i + 1) * listSize / 32)
                if (end > listSize) {
                    end = listSize
                }

                val index = start
                val last = listSize - 1

                val maxVal = samples.subList(
                    if (index > last) last else index,
                    end,
                ).maxOrNull()

                // Negative peaks clamp to 0 and give a 0 bar.
                val value = maxVal?.coerceIn(0, 32767) ?: 0

                result.add(
                    if (value == 0) {
                        0
                    } else {
                        // Peak amplitude in dBFS, mapped from -60..0 dB onto 0..100.
                        val db = 20.0 * log10(value.toDouble() / 32767.0)
                        // E.g. a peak of 32767 is 0 dB and gives 100, 328 is about -40 dB and
                        // gives 33, and anything below -60 dB, such as a peak of 1, clamps to 0.
                        val percent =
                            (((db + 60.0) / 60.0) * 100.0).toInt().coerceIn(0, 100)
                        percent
                    },
                )
            }

            return result
        }

        // A step is a suspend block in its compiled form (receiver, continuation); kotlinx's own
        // withTimeout/withTimeoutOrNull run it (a non-positive timeout: thrown / null at once).
        @JvmStatic
        public suspend fun withTimeout(millis: Long, step: (Any?, Any?) -> Any?): Any? =
            kotlinx.coroutines.withTimeout(millis) { suspendCoroutineUninterceptedOrReturn { step(this, it) } }

        @JvmStatic
        public suspend fun withTimeoutOrNull(millis: Long, step: (Any?, Any?) -> Any?): Any? =
            kotlinx.coroutines.withTimeoutOrNull(millis) { suspendCoroutineUninterceptedOrReturn { step(this, it) } }

        @JvmStatic
        public fun newCapacity(oldCapacity: Int, minCapacity: Int): Int {
            // A negative minimum means the requested size overflowed Int; it is passed to
            // Errors.reject, with 0 returned if that call comes back.
            if (minCapacity < 0) {
                Errors.reject("cannot store more than Integer.MAX_VALUE elements")
                return 0
            }

            if (minCapacity <= oldCapacity) {
                return oldCapacity
            }

            // Grows by half plus one, e.g. 10 to 16; if that is still short, the next power of two
            // at or above minCapacity is used, e.g. old 10 and min 20 give 32.
            var newCapacity = oldCapacity + (oldCapacity shr 1) + 1
            if (newCapacity < minCapacity) {
                val highestOneBit = minCapacity.minus(1).takeHighestOneBit()
                newCapacity = highestOneBit + highestOneBit
            }

            // Doubling past 2^30 wraps negative, so the result is capped at Int.MAX_VALUE.
            return if (newCapacity < 0) Int.MAX_VALUE else newCapacity
        }

        @JvmStatic
        public fun putAllMutable(
            mutableMap: Any?,
            other: Any?,
        ): MergeableMap {
            var target = mutableMap as MergeableMap
            val source = other as MergeableMap
            // An empty source returns the target as is, even when it is not mutable; otherwise a
            // non-mutable target is replaced by a mutable copy before the merge, so callers must
            // use the returned map.
            if (source.isNotEmpty()) {
                if (!target.isMutable) {
                    target = target.mutableCopy()
                }
                target.ensureMutable()
                if (source.isNotEmpty()) {
                    target.putAll(source)
                }
            }
            return target
        }

        @JvmStatic
        @Throws(CborParseException::class)
        public fun parseValue(reader: CborReader): CborValue {
            val header: CborHeader? = try {
                reader.peekHeader()
            } catch (e: IOException) {
                throw CborParseException(e)
            }
            // A null header means no input is left, and that is rejected rather than returned as
            // an empty value.
            if (header == null) {
                throw CborParseException("Parser being asked to parse an empty input stream")
            }

            try {
                val additionalInfo = header.additionalInfo
                val majorType = header.majorType
                // majorType holds the CBOR major type in the top three bits of a signed byte, so
                // 0, 32, 64 and 96 are types 0 to 3 (unsigned and negative integers, byte and text
                // strings) and -128, -96, -64, -32 are types 4 to 7 (array, map, tag, simple
                // values).
                when (majorType.toInt()) {
                    -128 -> {
                        val length = reader.readArrayLength()
                        // Arrays and maps over 1000 entries are refused before any allocation
                        // sized from the length.
                        if (length > 1000L) {
                            throw CborParseException("Parser being asked to read a large CBOR array")
                        }
                        checkMinimalEncoding(additionalInfo, length)
                        val values = arrayOfNulls<CborValue>(length.toInt())
                        var i = 0
                        while (i < length) {
                            values[i] = parseValue(reader)
                            i++
                        }
                        return CborArray(ListFactory.of(values))
                    }

                    -96 -> {
                        val size = reader.readMapLength()
                        if (size > 1000L) {
                            throw CborParseException("Parser being asked to read a large CBOR map")
                        }
                        checkMinimalEncoding(additionalInfo, size)
                        val count = size.toInt()
                        val entries = arrayOfNulls<VariantPair>(count)
                        var previous: CborValue? = null
                        var index = 0
                        while (index < size) {
                            val key = parseValue(reader)
                            // Keys must arrive in strictly ascending order by compareTo, as
                            // canonical CBOR requires; each key is parsed before its value, so the
                            // comparison only ever sees keys.
                            if (previous != null && key.compareTo(previous) <= 0) {
                                throw CborFormatException(
                                    "Keys in CBOR Map not in strictly ascending natural order:\nPrevious key: " +
                                        previous.toString() + "\nCurrent key: " + key.toString(),
                                )
                            }
                            entries[index] = VariantPair(22, key, parseValue(reader))
                            index++
                            previous = key
                        }
                        // The TreeMap rebuild rejects any key already present before the entries
                        // are copied into the sorted map.
                        val map = TreeMap<CborValue, CborValue>()
                        for (i in 0 until count) {
                            val entry = entries[i]!!
                            if (map.containsKey(entry.first as CborValue)) {
                                throw CborFormatException("Attempted to add duplicate key to canonical CBOR Map.")
                            }
                            map[entry.first as CborValue] = entry.second as CborValue
                        }
                        return CborMap(SortedMapFactory.copyOf(map))
                    }

                    -64 -> throw CborParseException("Tags are currently unsupported")

                    -32 -> return CborBoolean(reader.readBoolean())

                    0, 32 -> {
                        val value = reader.readLong()
                        // Negative integers are checked by their encoded argument -1 - value; e.g.
                        // -500 is checked as 499, which needs additional info 25.
                        checkMinimalEncoding(additionalInfo, if (value > 0L) value else value.inv())
                        return CborInteger(value)
                    }

                    64 -> {
                        reader.expectMajorType(64.toByte())
                        val bytes = reader.readBytes()
                        val length = bytes.size
                        checkMinimalEncoding(additionalInfo, length.toLong())
                        return CborBytes(ByteSequence.of(length, bytes))
                    }

                    96 -> {
                        reader.expectMajorType(96.toByte())
                        val bytes = reader.readBytes()
                        val text = String(bytes, StandardCharsets.UTF_8)
                        // The minimal-length check uses the UTF-8 byte count, not the number of
                        // characters.
                        checkMinimalEncoding(additionalInfo, bytes.size.toLong())
                        return CborString(text)
                    }

                    else -> throw CborParseException(
                        "Unidentifiable major type: " + ((majorType.toInt() shr 5) and 7),
                    )
                }
            } catch (e: IOException) {
                // I/O and runtime failures from the reader or from nested parses surface as
                // CborParseException.
                throw CborParseException(e)
            } catch (e: RuntimeException) {
                throw CborParseException(e)
            }
        }

        // Additional info 24..27 announces 1, 2, 4 or 8 extra bytes; values that fit in fewer are rejected.
        @JvmStatic
        @Throws(CborFormatException::class)
        public fun checkMinimalEncoding(additionalInfo: Byte, value: Long) {
            when (additionalInfo.toInt()) {
                // E.g. info 25 carrying 200 fails because 200 fits in one byte; info values below
                // 24 carry the value in the header itself, and values above 27 are not checked.
                24 -> if (value < 24L) {
                    EncodingChecks.fail(" after add info could have been represented in 0 additional bytes, but used 1", value)
                }

                25 -> if (value < 256L) {
                    EncodingChecks.fail(" after add info could have been represented in 0-1 additional bytes, but used 2", value)
                }

                26 -> if (value < 65536L) {
                    EncodingChecks.fail(" after add info could have been represented in 0-2 additional bytes, but used 4", value)
                }

                27 -> if (value < 4294967296L) {
                    EncodingChecks.fail(" after add info could have been represented in 0-4 additional bytes, but used 8", value)
                }

                else -> {}
            }
        }
    }
}
