package com.galvivex.salom

import android.media.MediaRecorder
import java.io.File
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaRecorder

/**
 * The device's microphone, for the launcher and the tests: Robolectric's recorder writes nothing, this
 * one writes 2 KiB on start and hears a level of half the full scale.
 */
@Implements(MediaRecorder::class)
class Microphone : ShadowMediaRecorder() {
    @Implementation
    override fun start() {
        super.start()
        File(outputPath).writeBytes(ByteArray(2048) { it.toByte() })
    }

    @Implementation
    fun getMaxAmplitude(): Int = 16384
}
