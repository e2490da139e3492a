package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/** QR codes (ShareCoroutine's QrEncoder.encode is the same encoder). */
public final class SvgRenderer {
    /** The QR code of text as the pixels (ARGB) of a 720 x 720 image. */
    public static int[] E(String text, RenderOptions options) throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 2);
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 720, 720, hints);
        int[] pixels = new int[720 * 720];
        for (int y = 0; y < 720; y++) {
            for (int x = 0; x < 720; x++) {
                pixels[y * 720 + x] = matrix.get(x, y) ? options.foreground : options.background;
            }
        }
        return pixels;
    }
}
