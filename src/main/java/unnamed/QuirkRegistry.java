package unnamed;

import android.os.Build;

import androidx.camera.camera2.internal.compat.quirk.ImageCapturePixelHDRPlusQuirk;

import java.util.ArrayList;
import java.util.Arrays;

/** CameraX's DeviceQuirks: the quirks of the device the app runs on (the Pixel 2 and 3's HDR+ still capture is the one asked about). */
public final class QuirkRegistry {
    public static final QuirkSet ALL = new QuirkSet(Build.VERSION.SDK_INT >= 26 && "google".equalsIgnoreCase(Build.BRAND)
            && Build.MODEL.matches("Pixel [23]( XL)?") ? Arrays.asList(new ImageCapturePixelHDRPlusQuirk()) : new ArrayList<>());

    private QuirkRegistry() {
    }
}
