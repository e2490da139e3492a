package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

/** Builds a typeface from a fetched font's file (the first of infos). */
public final class TypefaceFactoryImpl {
    public Typeface createFromFontInfo(Context context, FontInfoResult[] infos, int style) {
        try (ParcelFileDescriptor file = context.getContentResolver().openFileDescriptor(infos[0].uri, "r")) {
            return file == null ? null : new Typeface.Builder(file.getFileDescriptor()).build();
        } catch (java.io.IOException e) {
            return null;
        }
    }
}
