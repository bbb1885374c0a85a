/*
 * Tests the update flow end to end against a local TestServer whose URL is stored as
 * "update_server" in default preferences. GetUpdate.checkForUpdate fetches the package's JSON,
 * compares its build with the installed one and any skipped build, and reports through a callback.
 * The main screen uses the same check to show its update menu item. The two update screens
 * download the linked APK into files/download.apk and start an install intent for it, or show
 * Retry when the download fails. Each test replaces server, and stop() shuts it down.
 */
package miveren.hlibs.android.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.Toolbar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import executor.BackgroundExecutor;

import miveren.hlibs.android.activity.GetUpdateActivity;
import miveren.hlibs.android.dialog.DialogDownloadAPK;

import org.fossify.messages.R;
import org.fossify.messages.TelephonyTestProvider;
import org.fossify.messages.activities.MainActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The update check, the update screen GetUpdate and the older GetUpdateActivity. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private TestServer server;

    @After
    public void stop() {
        // Every test assigns server, so each test's port is freed here.
        server.server.stop(0);
    }

    /**
     * The callback may run off the test thread, so additions are synchronized on the list. Each
     * answer adds two entries: available, then url.
     */
    private GetUpdate check(String json, List<Object> answers) throws Exception {
        server = new TestServer("/org.fossify.messages.json", json, "/org.fossify.messages.apk", "APK");
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("update_server", server.url).apply();
        GetUpdate updater = new GetUpdate(app);
        updater.checkForUpdate(app, (available, url) -> {
            synchronized (answers) {
                answers.add(available);
                answers.add(url);
            }
        });
        return updater;
    }

    @Test
    public void mainScreenOffersANewerBuildAndOpensTheUpdateScreenWithItsApk() throws Exception {
        // Build 99 is above the installed build, so the menu item appears. Tapping it starts
        // GetUpdate with the APK path on the same server in DEF_EXTRA_UPDATE.
        server = new TestServer("/org.fossify.messages.json", "{\"build\": 99, \"version\": \"2.0\"}");
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("update_server", server.url).apply();
        TelephonyTestProvider.install();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Toolbar toolbar = main.findViewById(R.id.main_toolbar);
        TestServer.await(() -> toolbar.getMenu().findItem(R.id.update_available).isVisible());
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.update_available, 0));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(GetUpdate.class.getName(), started.getComponent().getClassName());
        assertEquals(server.url + "/org.fossify.messages.apk", started.getStringExtra("DEF_EXTRA_UPDATE"));
    }

    @Test
    public void buildNotAboveInstalledOneIsNoUpdate() throws Exception {
        noUpdate("{\"build\": 0, \"version\": \"1.0\"}");
    }

    @Test
    public void buildSkippedOnTheUpdateScreenIsNoUpdate() throws Exception {
        // Skipping on the older screen stores 7, so a later check offering build 7 reports
        // nothing.
        oldScreen("", 7).findViewById(R.id.skip_button).performClick();
        noUpdate("{\"build\": 7, \"version\": \"1.7\"}");
    }

    private void noUpdate(String json) throws Exception {
        List<Object> answers = new ArrayList<>();
        GetUpdate updater = check(json, answers);
        // The check and the answer's handling each run as one task of the background executor.
        for (int i = 0; i < 2; i++) {
            // Each latch task runs after whatever was queued on the executor before it. The first
            // wait therefore lets the check finish, and the second lets the handling it queued
            // finish. Only then does an empty answer list mean no update.
            CountDownLatch done = new CountDownLatch(1);
            BackgroundExecutor.execute(done::countDown);
            done.await();
        }
        assertTrue(answers.isEmpty());
        // newVersion stays null when nothing newer is offered.
        assertNull(updater.newVersion);
    }

    private GetUpdate screen(String link) {
        Intent intent = new Intent(app, GetUpdate.class).putExtra("DEF_EXTRA_UPDATE", link);
        return Robolectric.buildActivity(GetUpdate.class, intent).setup().get();
    }

    /**
     * True once the activity has started a view of exactly this file with the APK MIME type. peek
     * leaves the intent queued for later checks.
     */
    private static boolean installs(Activity activity, File file) {
        Intent started = shadowOf(activity).peekNextStartedActivity();
        return started != null && "application/vnd.android.package-archive".equals(started.getType())
                && file.getPath().equals(started.getData().getPath());
    }

    @Test
    public void screenDownloadsApkAndInstallsIt() throws Exception {
        server = new TestServer("/app.apk", "0123456789");
        GetUpdate activity = screen(server.url + "/app.apk");
        // The download starts from retry_button. The 10-byte body lands in files/download.apk, and
        // the button hides once the install intent is out.
        activity.findViewById(R.id.retry_button).performClick();
        File target = new File(app.getFilesDir(), "download.apk");
        TestServer.await(() -> installs(activity, target));
        assertEquals(10, target.length());
        assertEquals(View.GONE, activity.findViewById(R.id.retry_button).getVisibility());
    }

    @Test
    public void closedApkDialogDoesNotStopTheUpdateDownload() throws Exception {
        // Closing a DialogDownloadAPK opened with an empty link must leave nothing behind that
        // blocks the GetUpdate download run next.
        Intent intent = new Intent(app, DialogDownloadAPK.class).putExtra("link", "");
        Robolectric.buildActivity(DialogDownloadAPK.class, intent).setup().get().findViewById(R.id.close_button).performClick();
        screenDownloadsApkAndInstallsIt();
    }

    @Test
    public void failedDownloadShowsRetry() throws Exception {
        // A server with no paths answers 404 to everything, so the download fails and Retry shows.
        server = new TestServer();
        GetUpdate activity = screen(server.url + "/missing.apk");
        Button retry = activity.findViewById(R.id.retry_button);
        retry.performClick();
        TestServer.await(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals("Retry", retry.getText().toString());
    }

    @Test
    public void apkAlreadyThereIsInstalledWithoutDownload() throws Exception {
        server = new TestServer();
        File target = new File(app.getFilesDir(), "download.apk");
        // A one-byte file already at the target is installed as it is. The server would answer 404
        // for never.apk, so an install proves no download was needed.
        java.nio.file.Files.write(target.toPath(), new byte[] {1});
        GetUpdate activity = screen(server.url + "/never.apk");
        activity.findViewById(R.id.retry_button).performClick();
        TestServer.await(() -> installs(activity, target));
    }

    /**
     * DEF_EXTRA_VERSION is the build the skip button records; 0 hides the skip button.
     */
    private GetUpdateActivity oldScreen(String link, int version) {
        Intent intent = new Intent(app, GetUpdateActivity.class)
                .putExtra("DEF_EXTRA_UPDATE", link).putExtra("DEF_EXTRA_VERSION", version);
        return Robolectric.buildActivity(GetUpdateActivity.class, intent).setup().get();
    }

    @Test
    public void olderScreenSkipsVersionAndCloses() throws Exception {
        server = new TestServer();
        GetUpdateActivity activity = oldScreen(server.url + "/app.apk", 7);
        activity.findViewById(R.id.skip_button).performClick();
        // The skipped build is stored under "_skipt_update_code".
        assertEquals(7, PreferenceManager.getDefaultSharedPreferences(app).getInt("_skipt_update_code", 0));
        assertTrue(activity.isFinishing());
        GetUpdateActivity noVersion = oldScreen(server.url + "/app.apk", 0);
        assertEquals(View.GONE, noVersion.findViewById(R.id.skip_button).getVisibility());
        noVersion.findViewById(R.id.close_button).performClick();
        assertTrue(noVersion.isFinishing());
    }

    @Test
    public void olderScreenDownloadsAndInstalls() throws Exception {
        server = new TestServer("/app.apk", "abc");
        GetUpdateActivity activity = oldScreen(server.url + "/app.apk", 0);
        activity.findViewById(R.id.retry_button).performClick();
        File target = new File(app.getFilesDir(), "download.apk");
        TestServer.await(() -> installs(activity, target));
        assertEquals(3, target.length());
    }

    @Test
    public void downloadThatCannotBeMovedIsInstalledFromWhereItIs() throws Exception {
        // Storage choice 1 points downloads at a custom folder that does not exist. Both screens
        // must still install, and the file in the started intent holds the 3 downloaded bytes
        // wherever it was left.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("download_storage", 1)
                .putString("download_custom_dir", new File(app.getFilesDir(), "gone").getPath()).apply();
        server = new TestServer("/app.apk", "abc");
        for (Activity activity : new Activity[] {oldScreen(server.url + "/app.apk", 0), screen(server.url + "/app.apk")}) {
            activity.findViewById(R.id.retry_button).performClick();
            TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
            assertEquals(3, new File(shadowOf(activity).getNextStartedActivity().getData().getPath()).length());
        }
    }
}
