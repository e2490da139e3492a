// Replaces WorkManager's SystemForegroundService (not served): the service that holds work in the
// foreground and shows its notification.
package androidx.work.impl.foreground;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SystemForegroundService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Notification notification = intent == null ? null : intent.getParcelableExtra("KEY_NOTIFICATION");
        if (notification != null) {
            int id = intent.getIntExtra("KEY_NOTIFICATION_ID", 0);
            if ("ACTION_START_FOREGROUND".equals(intent.getAction())) {
                startForeground(id, notification);
            } else {
                // Any other action only posts the notification; unlike WorkManager's service, this
                // stub acts on no stop or cancel request.
                getSystemService(NotificationManager.class).notify(id, notification);
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
