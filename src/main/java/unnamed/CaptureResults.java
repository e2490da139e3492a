package unnamed;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

/** CameraX's checks of a capture result's sensor timestamp. */
public final class CaptureResults {
    private CaptureResults() {
    }

    /** Whether the result carries exactly the awaited timestamp. */
    public static boolean matchesTimestamp(TotalCaptureResult result, long timestampNs) {
        Long timestamp = result.get(CaptureResult.SENSOR_TIMESTAMP);
        return timestamp != null && timestamp == timestampNs;
    }

    /** Whether the result was taken after sessionTimestampNs. */
    public static boolean isAfterSession(TotalCaptureResult result, long sessionTimestampNs) {
        Long timestamp = result.get(CaptureResult.SENSOR_TIMESTAMP);
        return timestamp != null && timestamp > sessionTimestampNs;
    }
}
