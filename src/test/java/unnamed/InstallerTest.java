/*
 * Drives the update installer through both branches of install() with one installer object. With
 * no verified update file, checkInstall leaves nothing pending. With a prompt pending, install()
 * either sends the user to the unknown-sources settings screen or hands the APK to the system
 * viewer. The Robolectric package-manager shadow switches whether the app may request installs,
 * and the pending state is rewritten between the two calls the way the activity does on resume.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstallerTest {
    @Test
    public void installAsksForThePermissionFirstThenHandsTheApkToTheSystem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Installer installer = (Installer) new SynchronizedLazy(new InstallerInitializer(activity, 0)).getValue();
        // No verified update file: nothing to prompt.
        installer.checkInstall(false);
        assertNull(installer.pendingState.getValue());

        File apk = new File(activity.getFilesDir(), "updates/salom-7-ab.apk");
        InstallPrompt prompt = new InstallPrompt(apk, "1.7", null);
        installer.pendingState.setValue(prompt);
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(false);
        installer.install();
        assertTrue(installer.awaitingPermission);
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(activity).getNextStartedActivity().getAction());

        // Back without the permission, as MainActivity.onResume words it.
        installer.awaitingPermission = false;
        // The test expects this to succeed with null as the expected value, so install() must have
        // left no prompt pending when it went for the permission.
        assertTrue(installer.pendingState.compareAndSetValue(null, InstallPrompt.withMessage(prompt, "again")));
        assertEquals("again", ((InstallPrompt) installer.pendingState.getValue()).message);
        // This fails because the state now holds the copy with the message, not the original
        // prompt object.
        assertFalse(installer.pendingState.compareAndSetValue(prompt, null));

        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        installer.install();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The data is a content URI whose path mirrors the APK's place under the files directory,
        // and the MIME type marks it as an Android package.
        assertEquals("content://com.example.messenger.updates/updates/salom-7-ab.apk", view.getData().toString());
        assertEquals("application/vnd.android.package-archive", view.getType());
    }
}
