/*
 * Advertises SDR as the only dynamic range and provides no camera profiles object.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Collections;
import java.util.Set;

public final class DynamicRangeCapabilities implements DynamicRangeSource {
    public static final IndexedAction FACTORY = new IndexedAction(new DynamicRangeCapabilities(), 11);
    public static final Set SUPPORTED_RANGES = Collections.singleton(DynamicRange.SDR);

    @Override
    public final Set getSupportedRanges() {
        return SUPPORTED_RANGES;
    }

    @Override
    public final Set resolveRanges(DynamicRange range) {
        boolean equals = DynamicRange.SDR.equals(range);
        // Reports through Logger.check whenever the requested range is not SDR, and afterwards
        // still returns the SDR-only set.
        Logger.check("DynamicRange is not supported: " + range, equals);
        return SUPPORTED_RANGES;
    }

    @Override
    public final DynamicRangeProfiles getProfiles() {
        return null;
    }
}
