package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModel;

import java.io.File;

/**
 * Installs a downloaded update: pendingState holds the InstallPrompt of a verified update file
 * (or null), and install hands that file to the system installer, first sending the user to the
 * "install unknown apps" setting when the app may not request installs yet. A ViewModel, as
 * UpdateManager, the updates screen's model, builds on it.
 */
public class Installer extends ViewModel {
    public final Context context;
    public final MutableStateImpl pendingState = new MutableStateImpl(FlowSymbols.NULL);
    /** Set while the user is away in the install permission setting. */
    public boolean awaitingPermission;

    public Installer(Context context) {
        this.context = context;
    }

    /** Shows the prompt of a verified update newer than the app, or clears it; launch installs it at once. */
    public void checkInstall(boolean launch) {
        InstallPrompt prompt = readyUpdate();
        pendingState.setValue(prompt);
        if (prompt != null && launch) {
            install();
        }
    }

    public void install() {
        Object value = pendingState.getValue();
        if (!(value instanceof InstallPrompt)) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 26 && !context.getPackageManager().canRequestPackageInstalls()) {
            awaitingPermission = true;
            context.startActivity(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + context.getPackageName())));
            return;
        }
        Uri uri = FileProvider.getUriForFile(context, "com.example.messenger.updates", ((InstallPrompt) value).file);
        context.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    /** The newest file "salom-<code>-<sha256>.apk" in the updates directory that passes ApkUpdater's checks. */
    InstallPrompt readyUpdate() {
        ApkUpdater updater = new ApkUpdater(context, 1);
        File[] files = new File(context.getFilesDir(), "updates").listFiles();
        InstallPrompt best = null;
        long bestCode = 0L;
        for (File file : files == null ? new File[0] : files) {
            String[] parts = file.getName().split("-");
            if (parts.length != 3 || !parts[0].equals("salom") || !parts[2].endsWith(".apk")) {
                continue;
            }
            long code;
            try {
                code = Long.parseLong(parts[1]);
            } catch (NumberFormatException e) {
                continue;
            }
            PackageInfo archive = context.getPackageManager().getPackageArchiveInfo(file.getPath(), 0);
            if (archive == null || code <= bestCode) {
                continue;
            }
            UpdateInfo info = new UpdateInfo(archive.versionName, code, 0, "", file.length(), parts[2].substring(0, parts[2].length() - 4));
            try {
                updater.verifyApk(file, info);
            } catch (Exception e) {
                continue;
            }
            best = new InstallPrompt(file, archive.versionName, null);
            bestCode = code;
        }
        return best;
    }
}
