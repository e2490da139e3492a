/*
 * Reads a profile picture Uri from a Bundle with the typed getParcelable added in API 33.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

/** The typed Bundle read of API 33. */
public final class BundleApi33 {
    public static Object getProfilePictureUri(Bundle data) {
        return data.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri.class);
    }
}
