package unnamed;

import java.io.File;

/** A downloaded and verified update waiting to be installed, with an optional hint for the user. */
public final class InstallPrompt {
    public final File file;
    public final String versionName;
    public final String message;

    public InstallPrompt(File file, String versionName, String message) {
        this.file = file;
        this.versionName = versionName;
        this.message = message;
    }

    public static InstallPrompt withMessage(InstallPrompt prompt, String message) {
        return new InstallPrompt(prompt.file, prompt.versionName, message);
    }
}
