package unnamed;

import android.os.Build;

public final class PermissionRequester implements CallActions {
    public final int mode;
    public final Launcher permissions;

    public PermissionRequester(Launcher permissions, int mode) {
        this.mode = mode;
        this.permissions = permissions;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Launcher host = this.permissions;

        switch (mode) {
            case 0:
                // On API 34 and above, the user-selected visual media permission is requested
                // together with READ_MEDIA_IMAGES. Below 34, only READ_MEDIA_IMAGES is requested.
                int sdkInt = Build.VERSION.SDK_INT;
                host.launch(sdkInt >= 34
                        ? new String[]{ "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED" }
                        : new String[]{ "android.permission.READ_MEDIA_IMAGES" });
                return unit;
            case 1:
                host.launch(new String[]{ "*/*" });
                return unit;
            case 2:
                host.launch(PermissionUtils.buildRequest(MediaPermissions.DEFAULT));
                return unit;
            default:
                host.launch("android.permission.READ_CONTACTS");
                return unit;
        }
    }
}
