package unnamed;

import android.net.Uri;

/** A fetched font: resultCode 0 when found (2 when it is still on its way), uri its file. */
public final class FontInfoResult {
    public final int resultCode;
    public final Uri uri;

    public FontInfoResult(int resultCode, Uri uri) {
        this.resultCode = resultCode;
        this.uri = uri;
    }
}
