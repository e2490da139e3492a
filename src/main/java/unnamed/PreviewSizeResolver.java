package unnamed;

import android.util.Rational;
import android.util.Size;

/**
 * Resolves the target size of a use case, swapping width and height when the
 * rotation relative to the device requires it.
 */
public final class PreviewSizeResolver {
    public final Rational mAspectRatio;
    public final int mSensorRotation;
    public final boolean mIsWideRatio;
    public final int mLensFacing;

    public PreviewSizeResolver(CameraProperties cameraInfo, Rational aspectRatio) {
        mSensorRotation = cameraInfo.getSensorRotation();
        mLensFacing = cameraInfo.getLensFacing();
        mAspectRatio = aspectRatio;
        // A null aspect ratio counts as wide. Otherwise the ratio is wide when numerator >=
        // denominator: 16/9 is wide and 3/4 is not.
        mIsWideRatio = mAspectRatio == null ? true : (mAspectRatio.getNumerator()
                >= mAspectRatio.getDenominator());
    }

    /**
     * @return targetSize with rotation applied if needed, or null when no target size is set
     */
    public final Size getAdjustedSize(OutputConfig captureConfig) {
        int targetRotation = captureConfig.getInt(0);
        final Size targetSize = (Size) captureConfig.retrieveOptionOrDefault(OutputConfig.TARGET_SIZE,
                null);
        if (targetSize == null) {
            return null;
        }

        int rotationDegrees = CameraUtils.toDegrees(targetRotation);
        // The sensor rotation is relative to the device's "natural" orientation, so the
        // lens facing is taken into account when computing the relative rotation.
        int rotateRelativeToDevice = CameraUtils.computeRotation(rotationDegrees,
                mSensorRotation, 1 == mLensFacing);

        // Only quarter turns swap the axes. A 1920x1080 target becomes 1080x1920 at 90 or 270 and
        // stays as it is at 0 or 180.
        boolean isRotateNeeded = (rotateRelativeToDevice == 90) || (rotateRelativeToDevice == 270);
        // The swap builds a new Size and leaves the configured target unchanged.
        final Size sourceSize = isRotateNeeded ? new Size(
                targetSize.getHeight(), targetSize.getWidth())
                : targetSize;

        return sourceSize;
    }
}
