/*
 * Posts the update-installed notification only for the package-replaced broadcast. It reads the
 * running versionName, cancels the "salom-updates" notifications with ids 1 and 4, then posts a
 * new one through NotificationHelper. Any failure, including the checked exception from
 * getPackageInfo, is rethrown unchanged through sneakyThrow.
 */
package com.galvivex.salom;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.NotificationHelper;
import unnamed.Notifier;

/**
 * Confirms a successful installation once the replacing package is running,
 * by posting a notification with the installed version.
 */
public final class UpdateInstalledReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if (!Intent.ACTION_MY_PACKAGE_REPLACED.equals(intent.getAction())) {
                return;
            }

            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // A null versionName becomes "", so the text then ends right after "Установлена версия
            // ".
            if (versionName == null) versionName = "";

            Notifier manager = new Notifier(context);
            manager.cancel(1, "salom-updates");
            manager.cancel(4, "salom-updates");
            NotificationHelper.showNotification(
                NotificationHelper.Variant21,
                context,
                2,
                "Салом обновлён",
                "Установлена версия " + versionName,
                null,
                null,
                112
            );
        } catch (Throwable error) {
            // sneakyThrow throws on its own and never returns. The throw keyword is there only so
            // the compiler accepts it as the end of this path.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure removes the cast to T at runtime, so the original throwable leaves as it is
        // while the compiler treats it as unchecked.
        throw (T) thrown;
    }
}
