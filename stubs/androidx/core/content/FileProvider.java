/*
 * Stand-in for androidx.core's FileProvider (not served from Maven Central): a file under the
 * app's files directory is shared as content://<authority>/<path below the files directory>, one
 * under its cache directory (the chat's media) as content://<authority>/cache/<path below it>, and
 * opened read-only from there.
 */
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

public class FileProvider extends ContentProvider {
    public static Uri getUriForFile(Context context, String authority, File file) {
        String root = context.getFilesDir().getAbsolutePath();
        String cache = context.getCacheDir().getAbsolutePath();
        String path = file.getAbsolutePath();
        if (path.startsWith(cache + "/")) {
            path = "/cache" + path.substring(cache.length());
        } else if (path.startsWith(root + "/")) {
            path = path.substring(root.length());
        } else {
            throw new IllegalArgumentException("Failed to find configured root that contains " + path);
        }
        return new Uri.Builder().scheme("content").authority(authority).encodedPath(Uri.encode(path, "/")).build();
    }

    /** A path without its trailing slash (the path strategy's removeTrailingSlash). */
    public static String a(String path) {
        return path.length() > 0 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String path = uri.getPath();
        File file = path.startsWith("/cache/") ? new File(getContext().getCacheDir(), path.substring(6)) : new File(getContext().getFilesDir(), path);
        // The mode argument is ignored and the file is always opened read-only, unlike androidx's
        // FileProvider, which opens it in the mode asked for.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return uri.getPath().endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Always null in this stub; androidx's FileProvider returns a cursor with the file's
        // display name and size.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // This stub throws; androidx's FileProvider deletes the file.
        throw new UnsupportedOperationException("No external deletes");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }
}
