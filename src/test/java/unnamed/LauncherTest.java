/*
 * Checks the round trip of a picker launch. Launching with a MIME type starts a get-content
 * request for a result. The result that the shadow activity feeds back then reaches the callback
 * given to the launcher, but only when it succeeds and carries data.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** A picked photo comes back through the activity to the launcher's callback. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void thePickedPhotoReachesTheCallback() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ArrayList<Object> picked = new ArrayList<>();
        new Launcher(activity, new PickerContract(3, false), value -> picked.add(value)).launch("image/*");
        ShadowActivity shadow = Shadows.shadowOf(activity);
        Intent request = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        assertEquals("image/*", request.getType());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        shadow.receiveResult(request, Activity.RESULT_OK, new Intent().setData(photo));
        // A cancelled result with no data follows; the single entry asserted below shows that it
        // never reaches the callback.
        shadow.receiveResult(request, Activity.RESULT_CANCELED, null);
        assertEquals(1, picked.size());
        assertEquals(photo, picked.get(0));
    }
}
