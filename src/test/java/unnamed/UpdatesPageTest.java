package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.galvivex.salom.UiSteps;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UpdatesPageTest {
    @Test
    public void aDownloadedUpdateIsInstalledFromTheUpdatesPage() throws Exception {
        Activity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ProfileSettings installer = new ProfileSettings(activity);
        AccountSection page = new AccountSection(installer, Theme.of(Theme.baseline()));
        ComposeHostView view = new ComposeHostView(activity);
        view.setContent(new ComposableLambda2(1, (TwoArgFunction) (c, changed) -> page.invoke(null, c, 0), true));
        activity.setContentView(view);
        assertEquals(Arrays.asList("Установлена версия 1.0", "Новых версий пока нет", "Проверить ещё раз"), UiSteps.texts(activity));

        installer.state.setValue(new InstallPrompt(new File(activity.getFilesDir(), "updates/salom-7-ab.apk"), "1.7", null));
        UiSteps.run(activity, Arrays.asList("wait 0"));
        assertEquals(Arrays.asList("Установлена версия 1.0", "Обновление скачано и проверено: версия 1.7", "Установить обновление"), UiSteps.texts(activity));
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        UiSteps.tap(activity, "Установить обновление");
        Intent view2 = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view2.getAction());
        assertEquals("content://com.example.messenger.updates/updates/salom-7-ab.apk", view2.getData().toString());
    }
}
