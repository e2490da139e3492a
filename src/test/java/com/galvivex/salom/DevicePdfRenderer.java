/*
 * Takes the place of PdfRenderer and its Page under Robolectric. The constructor reads the whole
 * file as Latin-1 text. Each regex match of a page dictionary with a MediaBox becomes one page,
 * sized by the box's x and y spans. The Page shadow looks its size up by index through
 * Shadow.extract on its renderer. Rendering and closing do nothing.
 */
package com.galvivex.salom;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The device's PDF renderer (pdfium, which Robolectric lacks): a document's pages are its /Type
 * /Page objects, each as large as its MediaBox; pages render blank.
 */
@Implements(PdfRenderer.class)
public class DevicePdfRenderer {
    /**
     * The \b stops /Pages from matching, and the lazy [^>]*? keeps the match inside one dictionary
     * up to its MediaBox. The four groups are x1, y1, x2 and y2.
     */
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page\\b[^>]*?/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)");

    @RealObject
    private PdfRenderer real;
    private final List<int[]> sizes = new ArrayList<>();

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        String text;
        try (FileInputStream in = new FileInputStream(input.getFileDescriptor())) {
            // ISO-8859-1 maps each byte to one char, so binary streams survive decoding and the
            // regex sees the raw bytes.
            text = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
        input.close();
        Matcher page = PAGE.matcher(text);
        while (page.find()) {
            // Width is x2 − x1 and height is y2 − y1, truncated to int. For example, a box of [0 0
            // 612 792] gives 612×792.
            sizes.add(new int[]{(int) (Float.parseFloat(page.group(3)) - Float.parseFloat(page.group(1))),
                    (int) (Float.parseFloat(page.group(4)) - Float.parseFloat(page.group(2)))});
        }
        // The check runs after the scan, so a file with no matched page fails the same way as one
        // without the %PDF header.
        if (!text.startsWith("%PDF") || sizes.isEmpty()) {
            throw new IOException("file not in PDF format or corrupted");
        }
    }

    @Implementation
    protected int getPageCount() {
        return sizes.size();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        // The real Page constructor is called so that the Page shadow's __constructor__ runs and
        // reads its size from this renderer.
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class, ClassParameter.from(PdfRenderer.class, real), ClassParameter.from(int.class, index));
    }

    @Implementation
    protected void close() {
    }

    @Implements(PdfRenderer.Page.class)
    public static class Page {
        private int width;
        private int height;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            // An index past the matched pages throws IndexOutOfBoundsException from the list.
            int[] size = ((DevicePdfRenderer) Shadow.extract(renderer)).sizes.get(index);
            width = size[0];
            height = size[1];
        }

        @Implementation
        protected int getWidth() {
            return width;
        }

        @Implementation
        protected int getHeight() {
            return height;
        }

        @Implementation
        protected void render(Bitmap destination, Rect clip, Matrix transform, int renderMode) {
        }

        @Implementation
        protected void close() {
        }
    }
}
