/*
 * Wraps each step of building an android.media.AudioAttributes in a static call. Each setter gives
 * back the builder it was handed, so the calls chain from newBuilder through the setters to build.
 */
package unnamed;

import android.media.AudioAttributes;

/** AudioAttributes.Builder calls. */
public final class AudioAttributesApi {
    public static AudioAttributes.Builder newBuilder() {
        return new AudioAttributes.Builder();
    }

    public static AudioAttributes.Builder setContentType(AudioAttributes.Builder builder, int contentType) {
        return builder.setContentType(contentType);
    }

    public static AudioAttributes.Builder setUsage(AudioAttributes.Builder builder, int usage) {
        return builder.setUsage(usage);
    }

    public static AudioAttributes build(AudioAttributes.Builder builder) {
        return builder.build();
    }
}
