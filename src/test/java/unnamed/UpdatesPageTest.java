/*
 * Drives the updates page in a Robolectric activity against the StandInServer rule through three
 * stages: a failed check while no release exists, a retry after a release is posted, and then
 * starting and pausing the download. The page is an AccountSection over a ProfileSettings, hosted
 * in a ComposeHostView. UiSteps.run plays waits and taps by text, and UiSteps.texts lists in order
 * what is shown for the assertions. The same ProfileSettings is also called directly to check
 * again while the download runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.galvivex.salom.UiSteps;

import java.util.Arrays;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UpdatesPageTest {
    @Rule
    public final StandInServer standIn = new StandInServer();

    @Test
    public void theUpdatesPageChecksTheServerAndOffersTheNewerReleaseToDownload() throws Exception {
        Activity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ProfileSettings installer = new ProfileSettings(activity);
        AccountSection page = new AccountSection(installer, Theme.of(Theme.baseline()));
        ComposeHostView view = new ComposeHostView(activity);
        view.setContent(new ComposableLambda2(1, (TwoArgFunction) (c, changed) -> page.invoke(null, c, 0), true));
        activity.setContentView(view);
        // The waits let the first check get its answer and the page redraw before its texts are
        // read.
        UiSteps.run(activity, Arrays.asList("wait 300", "wait 0"));
        // No release is published yet: the server answers 404.
        assertEquals(Arrays.asList("Установлена версия 1.0", "Не удалось проверить обновления. Проверь интернет и повтори попытку",
                "Повторить проверку"), UiSteps.texts(activity));

        // The release has version code 2 and name 2.0, above the installed 1.0, and a 2048-byte
        // body, which the page later shows as 2.0 kB.
        try (Response response = new OkHttpClient().newCall(standIn.signUp("dev@example.org", "dev")
                .authorizedRequest("releases?version_code=2&version_name=2.0&min_sdk=21")
                .post(RequestBody.create(new byte[2048], null)).build()).execute()) {
            assertEquals(200, response.code());
        }
        // Tapping the retry text runs a new check, which now finds the posted release.
        UiSteps.run(activity, Arrays.asList("tap Повторить проверку", "wait 300", "wait 300"));
        assertEquals(Arrays.asList("Установлена версия 1.0", "Версия 2.0 · 2.0 kB", "Скачать обновление"), UiSteps.texts(activity));

        UiSteps.run(activity, Arrays.asList("tap Скачать обновление", "wait 0"));
        assertEquals(Arrays.asList("Установлена версия 1.0", "Скачивание · 0%", "Приостановить"), UiSteps.texts(activity));
        // A check again finds the running download (ShareCoroutine 0) and follows it.
        installer.check();
        UiSteps.run(activity, Arrays.asList("wait 300", "wait 300"));
        assertEquals("Скачивание · 0%", UiSteps.texts(activity).get(1));
        // Pausing puts the download button back as the third text.
        UiSteps.run(activity, Arrays.asList("tap Приостановить", "wait 0"));
        assertEquals("Скачать обновление", UiSteps.texts(activity).get(2));
    }
}
