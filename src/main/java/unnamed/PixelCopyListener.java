/*
 * Completion callback for PixelCopy. It logs at debug level on SUCCESS and as a warning with the
 * result code otherwise, then releases the semaphore in both cases so a thread waiting for the
 * frame copy can continue.
 */
package unnamed;

import android.view.PixelCopy;

import java.util.concurrent.Semaphore;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
        public final Semaphore mFrameSemaphore;

        public PixelCopyListener(Semaphore semaphore) {
            mFrameSemaphore = semaphore;
        }

        @Override
        public final void onPixelCopyFinished(int copyResult) {
            final String logPrefix = "SurfaceViewImpl";
            if (copyResult == PixelCopy.SUCCESS) {
                CameraUtils.debug(logPrefix, "PreviewView.SurfaceViewImplementation.getBitmap() "
                        + "succeeded");
            } else {
                CameraUtils.warn(logPrefix,
                        "PreviewView.SurfaceViewImplementation.getBitmap() failed with error "
                                + copyResult);
            }
            // Released on success and failure alike, so a waiter in acquire is never left blocked
            // by a failed copy.
            mFrameSemaphore.release();
        }
    }
