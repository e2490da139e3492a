package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** Sharing the own profile: its name and link, and the system share sheet for the link. */
public final class ShareSheet {
    private ShareSheet() {
    }

    /** An alert with the name and link; Поделиться opens the share chooser and closes the alert. */
    public static void show(String name, String link, CallActions onClose, DialogScope composer, int changed) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        ButtonHost.alert(onClose, (c, f) -> {
            Buttons.textButton(() -> {
                Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, name + ": " + link);
                context.startActivity(Intent.createChooser(intent, "Поделиться профилем").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return onClose.invoke();
            }, "Поделиться", (DialogScope) c);
            return null;
        }, null, new DismissButton(1, onClose), Unit2.label("Поделиться профилем"), (c, f) -> {
            TextViews.text(name + "\n" + link, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, (DialogScope) c, 6, 0, 262142);
            return null;
        }, null, 0L, 0L, 0L, 0L, null, composer, 0, 0);
    }
}
