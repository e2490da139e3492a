/*
 * Maps a content Uri back to a File: the first path segment names an entry in roots, and the rest
 * is a decoded path relative to that root. The result is canonicalized and rejected with
 * SecurityException if it lands outside the root.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public final class UriFileResolver {
    public final String authority;
    public final HashMap roots = new HashMap();

    public UriFileResolver(String authority) {
        this.authority = authority;
    }

    public final File getFileForUri(Uri uri) {
        File canonicalFile;
        String encodedPath = uri.getEncodedPath();
        // The search starts at 1 to skip the leading slash. For "/images/a%20b.jpg" this gives
        // root name "images" and relative path "a b.jpg". A path with no second slash makes
        // indexOf return -1, and substring throws.
        int slashIndex = encodedPath.indexOf('/', 1);
        String rootName = Uri.decode(encodedPath.substring(1, slashIndex));
        String relativePath = Uri.decode(encodedPath.substring(slashIndex + 1));
        File root = (File) this.roots.get(rootName);
        if (root != null) {
            File target = new File(root, relativePath);
            try {
                canonicalFile = target.getCanonicalFile();
            } catch (IOException e) {
                Errors.illegalArgumentWith(target, "Failed to resolve canonical path for ");
                return null;
            }
        } else {
            Errors.illegalArgumentWith(uri, "Unable to find configured root for ");
            return null;
        }
        String path = canonicalFile.getPath();
        String rootPath = root.getPath();
        String normalizedPath = FileProvider.a(path);
        String normalizedRoot = FileProvider.a(rootPath);
        // Checking against root + "/" keeps a sibling such as "/data/files2" from passing as being
        // inside "/data/files". Any ".." segments are already gone after canonicalization.
        if (!normalizedPath.equals(normalizedRoot) && !normalizedPath.startsWith(normalizedRoot + "/")) {
            throw new SecurityException("Resolved path jumped beyond configured root");
        }
        return canonicalFile;
    }
}
