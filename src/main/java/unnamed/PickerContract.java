package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * What a Launcher asks the system for. 3: a picture from the gallery (the input is a mime type,
 * "image/*" when null, or an array of them; the result is the picked Uri or null, or with multiple
 * the list of picked Uris). 5: runtime
 * permissions (the input is a name or an array of them; the result is whether the first was granted).
 */
public final class PickerContract {
    public final int kind;
    public final boolean multiple;

    public PickerContract(int kind, boolean multiple) {
        this.kind = kind;
        this.multiple = multiple;
    }

    /** Starts the request; a permission already held answers at once, with the result returned instead of null. */
    public final Object start(Activity activity, Object input, int requestCode) {
        String[] many = input instanceof String[] ? (String[]) input : null;
        if (kind == 5) {
            String[] permissions = many != null ? many : new String[]{(String) input};
            boolean held = true;
            for (String permission : permissions) {
                held &= activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            }
            if (held) {
                return Boolean.TRUE;
            }
            activity.requestPermissions(permissions, requestCode);
            return null;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType(many != null ? "*/*" : input != null ? (String) input : "image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
        if (many != null) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, many);
        }
        activity.startActivityForResult(intent, requestCode);
        return null;
    }

    public final Object parseResult(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }
        if (!multiple) {
            return data.getData();
        }
        // Several picks come as the result's ClipData, one as its data.
        java.util.ArrayList<android.net.Uri> uris = new java.util.ArrayList<>();
        for (int i = 0; data.getClipData() != null && i < data.getClipData().getItemCount(); i++) {
            uris.add(data.getClipData().getItemAt(i).getUri());
        }
        if (uris.isEmpty() && data.getData() != null) {
            uris.add(data.getData());
        }
        return uris.isEmpty() ? null : uris;
    }
}
