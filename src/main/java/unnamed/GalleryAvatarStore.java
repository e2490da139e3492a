package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import kotlin.Unit;

/** The device's photo side: the media settings (prefs, also named preferences), its content resolver and copies into the gallery. */
public final class GalleryAvatarStore {
    public final Context context;
    public final SharedPreferences prefs;
    public final SharedPreferences preferences;
    public final ContentResolver resolver;

    public GalleryAvatarStore(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.prefs = this.context.getSharedPreferences("salom_local", Context.MODE_PRIVATE);
        this.preferences = prefs;
        this.resolver = this.context.getContentResolver();
    }

    public static boolean isGalleryMime(String mime) {
        return mime != null && (mime.startsWith("image/") || mime.startsWith("video/"));
    }

    /** Copies the attachment's file into Pictures/Salom or Movies/Salom (API 29+: MediaStore with a relative path). */
    public final Uri saveToGallery(Attachment attachment, File file, boolean auto) throws IOException {
        boolean video = attachment.mimeType.startsWith("video/");
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, attachment.name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, attachment.mimeType);
        if (Build.VERSION.SDK_INT >= 29) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, (video ? "Movies" : "Pictures") + "/Salom");
        }
        Uri uri = resolver.insert(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            throw new IOException("Не удалось сохранить в галерею");
        }
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null) {
                throw new IOException("Не удалось сохранить в галерею");
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return uri;
    }

    /**
     * A picked photo, its longer side halved down to at most 768 px, decoded into ordinary memory
     * (MultiCaseSuspendLambda 16; blocking: call it off the main thread).
     */
    public final Bitmap loadBitmap(Uri uri) throws IOException {
        return (Bitmap) new MultiCaseSuspendLambda(this, uri, null, 16).invokeSuspend(Unit.INSTANCE);
    }
}
