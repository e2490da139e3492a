package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.drawable.Icon;
import android.os.Build;

import java.util.ArrayList;

/** Builds a notification action: a labelled intent, with optional reply inputs. */
public final class Callback3 {
    public final CharSequence title;
    public final PendingIntent intent;
    public Icon icon;
    public ArrayList<ReplyInput> remoteInputs;
    public int semanticAction;
    public boolean showsUserInterface = true;
    public boolean allowGeneratedReplies = true;

    public Callback3(CharSequence title, PendingIntent intent) {
        this.title = title;
        this.intent = intent;
    }

    public Notification.Action build() {
        Notification.Action.Builder builder = new Notification.Action.Builder(icon, title, intent);
        if (remoteInputs != null) {
            for (ReplyInput input : remoteInputs) builder.addRemoteInput(input.build());
        }
        builder.setAllowGeneratedReplies(allowGeneratedReplies);
        if (Build.VERSION.SDK_INT >= 28) builder.setSemanticAction(semanticAction);
        builder.getExtras().putInt("android.support.action.semanticAction", semanticAction);
        builder.getExtras().putBoolean("android.support.action.showsUserInterface", showsUserInterface);
        return builder.build();
    }
}
