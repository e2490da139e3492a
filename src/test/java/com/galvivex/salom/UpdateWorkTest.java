/*
 * Exercises the hourly update check and the download it enqueues under Robolectric, with
 * notification permission granted and StatFs reporting room in the files directory. setUp makes a
 * 700,000-byte pseudo-random archive and computes its lowercase hex SHA-256. It also registers
 * package-manager info so that the installed app and the archive, at both its final and .part
 * paths, carry the same signature and version 2.0. Four tests point the app at a MockWebServer
 * whose dispatcher answers releases/latest with JSON describing that archive and serves the
 * archive itself, honouring a Range header. After runHourlyCheck, assertions read the posted
 * notifications, the downloaded file and the shared preferences.
 */
package com.galvivex.salom;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import mockwebserver3.Dispatcher;
import mockwebserver3.MockResponse;
import mockwebserver3.MockWebServer;
import mockwebserver3.RecordedRequest;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import unnamed.StandInServer;
import unnamed.WorkScheduler;

@RunWith(RobolectricTestRunner.class)
public class UpdateWorkTest {
    @Rule
    public final StandInServer standIn = new StandInServer();
    /** For the download's edge cases: a server that records the Range asked and may announce a wrong digest. */
    private final MockWebServer server = new MockWebServer();
    /**
     * Holds each archive request's Range header, or "null" when there was none; it is synchronized
     * because the dispatcher runs on the server's threads while the test reads the list.
     */
    private final List<String> ranges = Collections.synchronizedList(new ArrayList<>());
    private SalomApplication app;
    private byte[] apk;
    /**
     * Hex digest of apk; it is also part of the expected file name, so changing it moves
     * apkFile().
     */
    private String sha256;
    /**
     * The digest the server announces; wrongSha256IsRefused makes it differ from the served bytes.
     */
    private String announcedSha256;

    @Before
    public void setUp() throws Exception {
        app = (SalomApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // Reports 100,000 total, free and available blocks for the files directory, so any
        // free-space check there sees room.
        ShadowStatFs.registerStats(app.getFilesDir(), 100_000, 100_000, 100_000);
        apk = new byte[700_000];
        // A fixed seed gives the same archive and digest on every run.
        new Random(7).nextBytes(apk);
        StringBuilder hex = new StringBuilder();
        // Each byte becomes two lowercase hex digits, the form the server announces and apkFile()
        // embeds.
        for (byte b : MessageDigest.getInstance("SHA-256").digest(apk)) hex.append(String.format("%02x", b));
        sha256 = announcedSha256 = hex.toString();
        // The device's package manager: the installed app and the archive it would read, signed alike.
        SigningInfo signing = new SigningInfo();
        shadowOf(signing).setSignatures(new Signature[] {new Signature("0a0b0c")});
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signingInfo = signing;
        PackageInfo archive = new PackageInfo();
        archive.packageName = app.getPackageName();
        archive.versionName = "2.0";
        archive.setLongVersionCode(2);
        archive.signingInfo = signing;
        // Both paths get the same archive info, so the signature and version check passes whether
        // it reads the partial file or the finished one.
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(apkFile().getPath() + ".part", archive);
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(apkFile().getPath(), archive);
    }

    /**
     * Counts releases/latest requests; failingLatestCall is the request number that gets a 503,
     * and its default 0 never matches because counting starts at 1.
     */
    private int latestCalls;
    private int failingLatestCall;

    private void serveFromMock() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getTarget().equals("/salom/api/releases/latest")) {
                    // Pre-increment: with failingLatestCall set to 2, the first ask succeeds and
                    // the second returns 503.
                    if (++latestCalls == failingLatestCall) {
                        return new MockResponse.Builder().code(503).build();
                    }
                    return new MockResponse.Builder().body("{\"version_name\":\"2.0\",\"version_code\":2,\"min_sdk\":26,"
                            + "\"url\":\"https://server.example/salom/apk/2\",\"size\":" + apk.length
                            + ",\"sha256\":\"" + announcedSha256 + "\"}").build();
                }
                String range = request.getHeaders().get("Range");
                ranges.add(String.valueOf(range));
                // A header such as bytes=300000- is parsed by dropping the six-character prefix
                // bytes= and the trailing dash, giving 300000; with no header the whole archive is
                // sent.
                int from = range == null ? 0 : Integer.parseInt(range.substring(6, range.length() - 1));
                MockResponse.Builder response = new MockResponse.Builder()
                        .body(new Buffer().write(apk, from, apk.length - from));
                if (range != null) {
                    // A ranged answer is a 206 with Content-Range, for the resume test bytes
                    // 300000-699999/700000.
                    response.code(206).addHeader("Content-Range", "bytes " + from + "-" + (apk.length - 1) + "/" + apk.length);
                }
                return response.build();
            }
        });
        server.start();
        // Points the code under test at this server through the salom.server property; the port is
        // only known after start().
        System.setProperty("salom.server", "http://" + server.getHostName() + ":" + server.getPort());
    }

    @After
    public void tearDown() {
        server.close();
    }

    private File apkFile() {
        // Expected final location, updates/salom-2-<digest>.apk in the files directory; the .part
        // file sits beside it.
        return new File(app.getFilesDir(), "updates/salom-2-" + sha256 + ".apk");
    }

    private String text(String field, int id) {
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification("salom-updates", id);
        // Null when nothing with this id is posted under the salom-updates tag.
        return notification == null ? null : notification.extras.getCharSequence(field).toString();
    }

    /** Lets the hour pass, then the system runs the due check and, after it, the download it enqueued. */
    private void runHourlyCheck() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
        JobHost.runPendingJobs(app);
        JobHost.runPendingJobs(app);
    }

    /** The check's periods done: a check whose ask fails waits for a retry instead. */
    private int periodsRun() {
        return WorkScheduler.getInstance(app).uniqueWork.get("salom-update-check").get(0).workSpec.periodCount;
    }

    @Test
    public void hourlyCheckAnnouncesNewerReleaseOnceAndDownloadsIt() throws Exception {
        // Another account publishes release 2 on the stand-in server.
        Request publish = standIn.signUp("dev@example.org", "dev")
                .authorizedRequest("releases?version_code=2&version_name=2.0&min_sdk=26")
                .post(RequestBody.create(apk, null)).build();
        try (Response response = new OkHttpClient().newCall(publish).execute()) {
            assertEquals(200, response.code());
        }
        // Before the hour has passed, running the jobs must not start a period.
        JobHost.runPendingJobs(app);
        assertEquals("the check waits for its hour", 0, periodsRun());

        runHourlyCheck();
        // Notification id 4 carries the announcement and id 1 the download's status, both under
        // the same tag.
        assertEquals("Доступна версия 2.0", text(Notification.EXTRA_TITLE, 4));
        assertEquals("Скачано и проверено. Нажми, чтобы установить.", text(Notification.EXTRA_TEXT, 1));
        assertArrayEquals(apk, Files.readAllBytes(apkFile().toPath()));
        // The announced version code is stored in preferences, and the second half of the test
        // expects it not to be announced again.
        assertEquals(2L, app.getSharedPreferences("salom_updates", 0).getLong("announced_release", 0L));

        // Cancelling first ensures that any new announcement in the next check would be visible.
        app.getSystemService(NotificationManager.class).cancelAll();
        runHourlyCheck();
        // Two periods: the first check and this one.
        assertEquals("the next period asks again", 2, periodsRun());
        assertNull("a release is announced once", text(Notification.EXTRA_TITLE, 4));
    }

    @Test
    public void downloadResumesFromPartialFile() throws Exception {
        serveFromMock();
        File part = new File(apkFile().getPath() + ".part");
        part.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(part)) {
            // The first 300,000 of the 700,000 bytes are already on disk, so only the rest should
            // be asked for.
            out.write(apk, 0, 300_000);
        }
        runHourlyCheck();
        // Exactly one archive request, starting where the part file ends.
        assertEquals(Collections.singletonList("bytes=300000-"), ranges);
        assertArrayEquals(apk, Files.readAllBytes(apkFile().toPath()));
        // Once verified, only the final file remains.
        assertFalse(part.exists());
    }

    @Test
    public void wrongSha256IsRefused() throws Exception {
        // String.replace swaps every occurrence of the digest's first character for a different
        // one, so both the announced digest and the expected file name disagree with the bytes
        // actually served.
        announcedSha256 = sha256 = sha256.replace(sha256.charAt(0), sha256.charAt(0) == 'a' ? 'b' : 'a');
        serveFromMock();
        runHourlyCheck();
        // A digest mismatch leaves the download notification in its interrupted, tap-to-continue
        // state, and both files are gone.
        assertEquals("Загрузка прервана. Нажми, чтобы продолжить.", text(Notification.EXTRA_TEXT, 1));
        assertFalse(apkFile().exists());
        assertFalse(new File(apkFile().getPath() + ".part").exists());
    }

    @Test
    public void theAnnouncedReleaseIsDownloadedWithOneFetchPerCheck() throws Exception {
        // The second releases/latest ask gets a 503, so the test passes only if the download uses
        // the check's answer instead of asking again.
        failingLatestCall = 2;
        serveFromMock();
        runHourlyCheck();
        assertEquals("Доступна версия 2.0", text(Notification.EXTRA_TITLE, 4));
        assertEquals("one fetch of releases/latest", 1, latestCalls);
        assertArrayEquals(apk, Files.readAllBytes(apkFile().toPath()));
    }

    @Test
    public void blockedChannelLeavesTheReleaseUnannouncedAndUndownloaded() throws Exception {
        serveFromMock();
        app.getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel("salom_update_available", "Новые версии Салома", NotificationManager.IMPORTANCE_NONE));
        runHourlyCheck();
        assertNull(text(Notification.EXTRA_TITLE, 4));
        assertEquals(0L, app.getSharedPreferences("salom_updates", 0).getLong("announced_release", 0L));
        // The archive was never requested.
        assertTrue("no download is asked", ranges.isEmpty());
    }

    @Test
    public void installedReceiverConfirmsTheVersion() {
        // Makes the package manager report 2.0 as installed before the replaced-package broadcast.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "2.0";
        app.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.getPackageName()));
        // Idling the main looper delivers the broadcast to its receiver.
        shadowOf(Looper.getMainLooper()).idle();
        Notification notice = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("Салом обновлён", notice.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Установлена версия 2.0", notice.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
