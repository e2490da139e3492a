package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * What a Launcher asks the system for. 3: a picture from the gallery (the input is a mime type,
 * "image/*" when null; the result is the picked Uri or null). 5: a runtime permission (the input
 * is its name; the result is whether it was granted).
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
        if (kind == 5) {
            String permission = (String) input;
            if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                return Boolean.TRUE;
            }
            activity.requestPermissions(new String[]{permission}, requestCode);
            return null;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType(input != null ? (String) input : "image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
        activity.startActivityForResult(intent, requestCode);
        return null;
    }

    public final Object parseResult(int resultCode, Intent data) {
        return resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
    }
}
