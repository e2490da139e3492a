/*
 * Lists the kinds of camera use case, such as image capture, preview, analysis and video.
 */
package unnamed;

public enum UseCaseType {
    IMAGE_CAPTURE,
    PREVIEW,
    IMAGE_ANALYSIS,
    VIDEO_CAPTURE,
    STREAM_SHARING,
    METERING_REPEATING;

    UseCaseType() {
    }
}
