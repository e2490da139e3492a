/*
 * Stand-in for WebRTC's org.webrtc API (a native media engine that no registry serves as a
 * plain jar): the audio device module (microphone and speaker). The
 * device's echo canceler and noise suppressor are asked through android.media.audiofx.
 */
package org.webrtc.audio;

import android.content.Context;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.NoiseSuppressor;

public class JavaAudioDeviceModule {
    public static boolean isBuiltInAcousticEchoCancelerSupported() {
        return AcousticEchoCanceler.isAvailable();
    }

    public static boolean isBuiltInNoiseSuppressorSupported() {
        return NoiseSuppressor.isAvailable();
    }

    public static Builder builder(Context context) {
        return new Builder();
    }

    public void release() {
    }

    public static class Builder {
        public Builder setUseHardwareAcousticEchoCanceler(boolean use) {
            return this;
        }

        public Builder setUseHardwareNoiseSuppressor(boolean use) {
            return this;
        }

        public JavaAudioDeviceModule createAudioDeviceModule() {
            return new JavaAudioDeviceModule();
        }
    }
}
