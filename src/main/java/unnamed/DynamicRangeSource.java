package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Set;

/** A camera's dynamic ranges as CameraX asks for them (its DynamicRangeProfilesCompat). */
public interface DynamicRangeSource {
    Set getSupportedRanges();

    Set resolveRanges(DynamicRange range);

    DynamicRangeProfiles getProfiles();
}
