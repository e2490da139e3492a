package unnamed;

import android.graphics.ImageDecoder;

/**
 * Sets up an image decoding once the header is read. Kind 1 (a picked avatar): decoded into
 * ordinary memory, so that it can be cropped and compressed, at half resolution until the
 * longer side fits in 768 px.
 */
public final class HeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {
    public final int kind;

    public HeaderDecodedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
        int max = Math.max(info.getSize().getWidth(), info.getSize().getHeight());
        int sampleSize = 1;
        while (max / sampleSize > 768) {
            sampleSize *= 2;
        }
        decoder.setTargetSampleSize(sampleSize);
    }
}
