package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import kotlin.Unit;
import kotlin.io.ByteStreamsKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/** The device's photo side: the media settings (prefs, also named preferences), its content resolver and copies into the gallery. */
public final class GalleryAvatarStore {
    public final Context context;
    public final SharedPreferences prefs;
    public final SharedPreferences preferences;
    public final ContentResolver resolver;

    /** Held while an avatar is fetched into avatarDir, so that no two fetches write one file. */
    public static final Mutex downloadMutex = MutexKt.Mutex(false);

    /** The avatars kept on the device, each under its URL's hashKey. */
    public final File avatarDir;

    public GalleryAvatarStore(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.prefs = this.context.getSharedPreferences("salom_local", Context.MODE_PRIVATE);
        this.preferences = prefs;
        this.resolver = this.context.getContentResolver();
        this.avatarDir = new File(this.context.getCacheDir(), "avatars");
    }

    /** An avatar URL's file name: its SHA-256 in hex, ".jpg". */
    public final String hashKey(String url) {
        try {
            StringBuilder name = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(url.getBytes(StandardCharsets.UTF_8))) {
                name.append(String.format("%02x", b));
            }
            return name.append(".jpg").toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The picked photo cut by transform and encoded as the avatar's JPEG (MultiCaseSuspendLambda 15). */
    public final Object transformBitmap(Bitmap bitmap, RectCalculator transform) {
        return new MultiCaseSuspendLambda(transform, bitmap, null, 15).invokeSuspend(Unit.INSTANCE);
    }

    /** Keeps the uploaded avatar's bytes as the file of its URL, so that showing it needs no download. */
    public final void writeAvatarFile(String url, byte[] bytes) throws IOException {
        avatarDir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(avatarDir, hashKey(url)))) {
            out.write(bytes);
        }
    }

    /** The avatar's copy in the gallery (cacheProfilePhoto's, named by its hashKey), or null when there is none. */
    public final byte[] readAvatar(String name) {
        try (Cursor row = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.MediaColumns._ID},
                MediaStore.MediaColumns.DISPLAY_NAME + " = ?", new String[]{name}, null)) {
            if (row == null || !row.moveToFirst()) {
                return null;
            }
            try (InputStream in = resolver.openInputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row.getLong(0)))) {
                return in == null ? null : ByteStreamsKt.readBytes(in);
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    /** Copies the avatar's kept file into the gallery (Pictures/Salom, API 29+), named by its hashKey. */
    public final Uri cacheProfilePhoto(String url) throws IOException {
        String name = hashKey(url);
        File file = new File(avatarDir, name);
        return saveToGallery(new Attachment(name, name, "image/jpeg", file.length(), false, "image"), file, false);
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
        } catch (IOException | RuntimeException e) {
            resolver.delete(uri, null, null);
            throw e;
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
