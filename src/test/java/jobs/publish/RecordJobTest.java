/*
 * Drives the record screen from start to publish against the stub server. It seeds two
 * background-music resources, picks the second from the music list, and feeds two recorded parts.
 * Each part is a sine-tone MP3 written to the path the recorder service was told to use, and the
 * merged result is then published. The recorder service itself is never run: recordingPath reads
 * the start-record intents the screen sent, so each part has to be written after its record tap
 * and before the tap that ends it. tone runs the FFmpeg binary that DefaultFFMPEGLocator finds.
 */
package jobs.publish;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.didi.drouter.router.Request;
import com.elravan.eopen.publish.publish.PublishActivity;
import com.elravan.eopen.publish.record.RecordActivity;
import com.elravan.lib_base.data.Singleton;
import com.zlw.main.recorderlib.recorder.RecordService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.nio.file.Files;

import app.ui.RecordSoundListFragment;
import crkj.eopen.R;
import start.TestHost;
import stub.server.AppServer;
import stub.server.PublishApi;
import stub.server.Store;
import ws.schild.jave.process.ffmpeg.DefaultFFMPEGLocator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J21: an audio post recorded in two parts over background music picked from the music list; the
 * parts and the music are merged (FFmpeg) and the result published.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordJobTest {

    /**
     * Runs after each test, whether it passed or failed.
     */
    @After
    public void closeScreens() {
        Phone.closeAll();
    }

    @Test
    public void audioRecordedOverMusicIsPublished() throws Exception {
        AppServer server = TestHost.pointAppAtServer();
        Store.User me = TestHost.signIn("13800000031");
        Phone.grantAll();
        // Each piece needs two things in the store: an object in the bucket with its audio bytes
        // (4 s tones at 330 and 550 Hz), and a resource of this type that points at that key with
        // a duration of 4.
        int bgm = Singleton.ResType.BGM.getValue();
        server.store.putObject(PublishApi.BUCKET + "/bgm/wind.mp3", tone(330, 4));
        server.store.putObject(PublishApi.BUCKET + "/bgm/rain.mp3", tone(550, 4));
        server.store.addResource(bgm, "bgm/wind.mp3", "wind.mp3", "湖风").duration = 4;
        // The second resource is kept so that the post's resourceId and the used-resources set can
        // be checked against its id.
        Store.Resource rain = server.store.addResource(bgm, "bgm/rain.mp3", "rain.mp3", "细雨");
        rain.duration = 4;

        // Opens the record screen through the router with an empty territory id; Phone.opened then
        // picks up the started activity.
        Request.build("/activity/record").putExtra("intent_param_territory_id", "").start(Phone.app());
        RecordActivity record = Phone.opened(null, RecordActivity.class);
        // Switches the screen to audio mode before any of the audio controls below are used.
        Phone.click(record, R.id.tvAudio);
        TestHost.runLooper(300);

        // done before anything is recorded: refused
        Phone.click(record, R.id.ivComplete);
        assertEquals("请先录制", TestHost.toast());

        // the music list: both pieces; the second is downloaded and chosen
        Phone.click(record, R.id.llBGM);
        TestHost.runLooper(500);
        // The list is found among the attached fragments by its mode field being 1, not by its
        // type alone; if nothing matches, music stays null and the assertion below fails.
        RecyclerView music = null;
        for (Fragment f : record.getSupportFragmentManager().getFragments()) {
            if (f instanceof RecordSoundListFragment && ((RecordSoundListFragment) f).mode == 1) {
                music = f.getView().findViewById(R.id.rv);
            }
        }
        assertNotNull(music);
        assertEquals(2, music.getAdapter().getItemCount());
        // Row index 1 must be the second resource added, the 550 Hz piece. The 1500 ms run gives
        // its download time to finish before its name is read back.
        PublishJobTest.tapRow(music, 1, R.id.clMusicParent);
        TestHost.runLooper(1500);
        assertEquals("细雨", ((TextView) Phone.view(record, R.id.tvBGMName)).getText().toString());

        // two parts; the microphone here is the test, writing each part where the recorder was sent
        for (int hz : new int[]{440, 660}) {
            Phone.click(record, R.id.ivRecord);
            // recordingPath consumes every queued service intent, so each pass of the loop sees
            // only the intents sent by its own record tap.
            File part = new File(recordingPath(record));
            // The recorder service never runs here, so nothing else creates the target directory.
            part.getParentFile().mkdirs();
            // Two parts of 2 s each, at 440 Hz and then 660 Hz.
            Files.write(part.toPath(), tone(hz, 2));
            // Without the 600 ms wait below, the next pass's record tap could fall inside the
            // ignore window and be dropped.
            Phone.click(record, R.id.clCsb);
            TestHost.runLooper(600); // a second tap on the same control within 600 ms is ignored
        }
        Phone.click(record, R.id.ivComplete);
        // The long run covers the FFmpeg merge of both parts with the chosen music before the
        // publish screen opens.
        TestHost.runLooper(8000);

        PublishActivity publish = Phone.opened(record, PublishActivity.class);
        ((EditText) publish.findViewById(R.id.etContent)).setText("雨中的湖");
        // the phone's player reads the merged file's length
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(6000, 0));
        // Counted before publishing so the assertion checks that exactly one theme was added.
        int before = server.store.themes.size();
        Phone.click(publish, R.id.cl_publish);
        TestHost.runLooper(5000);
        // The failure message carries the publish-dialog flag and the last toast, to show why no
        // theme appeared.
        assertEquals("published: " + Singleton.INSTANCE.getShowPublishDialog().getValue() + " " + TestHost.toast(),
                before + 1, server.store.themes.size());
        Store.Theme post = server.store.themesNewestFirst().get(0);
        assertEquals(6, post.mediaTime);
        assertEquals(me.id, post.userId);
        assertEquals(Singleton.FileType.AUDIO.getValue(), post.fileType);
        assertEquals(rain.id, post.resourceId);
        assertTrue(post.mediaKey, post.mediaKey.startsWith(server.baseUrl() + "/eopen/audio/"));
        assertTrue(post.mediaKey, post.mediaKey.endsWith(".mp3"));
        // The media key is a full URL. Stripping the base URL and the slash after it gives the
        // store key, so base + "/eopen/audio/x.mp3" becomes "eopen/audio/x.mp3".
        byte[] uploaded = server.store.object(post.mediaKey.substring(server.baseUrl().length() + 1));
        // The size floor shows only that substantial audio bytes were stored, not what they sound
        // like.
        assertTrue("merged audio uploaded", uploaded != null && uploaded.length > 10_000);
        // Choosing the music must also mark the resource as used by this user.
        assertTrue(server.store.setOf(server.store.usedResources, me.id).contains(rain.id));
    }

    /** The phone turned while the music list is open: the screen comes back with its pages. */
    @Test
    public void theMusicListOpenWhenThePhoneTurns() throws Exception {
        TestHost.pointAppAtServer();
        TestHost.signIn("13800000032");
        Phone.grantAll();
        Request.build("/activity/record").putExtra("intent_param_territory_id", "").start(Phone.app());
        Intent opened = shadowOf(Phone.app()).getNextStartedActivity();
        // Built by hand from the started intent, unlike Phone.opened above, so the controller is
        // at hand to recreate the activity.
        ActivityController<RecordActivity> screen = Robolectric.buildActivity(RecordActivity.class, opened).setup();
        TestHost.runLooper(300);
        Phone.click(screen.get(), R.id.tvAudio);
        Phone.click(screen.get(), R.id.llBGM);
        TestHost.runLooper(500);

        // recreate runs the configuration-change path while the music list is open; the check is
        // that the new instance rebuilds its views without throwing.
        screen.recreate();
        TestHost.runLooper(500);
        assertNotNull(screen.get().findViewById(R.id.tvAudio));
        // Takes the hand-built controller through the rest of its lifecycle.
        screen.pause().stop().destroy();
    }

    /** The path the last start-recording intent names (the recorder service is told where to write). */
    private static String recordingPath(RecordActivity record) {
        String path = null;
        Intent started;
        // Reads and consumes every queued started service, so a later call sees only intents sent
        // after this one. If several start intents are queued, the last one's path wins.
        while ((started = shadowOf(record).getNextStartedService()) != null) {
            // Intents without the action extra read as 0 and are passed over.
            if (started.getIntExtra(RecordService.ACTION_NAME, 0) == RecordService.ACTION_START_RECORD) {
                path = started.getStringExtra(RecordService.PARAM_PATH);
            }
        }
        // Fails the test if the tap did not send a start-record intent with a path.
        assertNotNull("recording started", path);
        return path;
    }

    /** An MP3 of a sine tone (made with the FFmpeg the media stand-in uses). */
    static byte[] tone(int hz, int seconds) throws Exception {
        // createTempFile makes an empty file; the -y flag below lets FFmpeg overwrite it.
        File out = File.createTempFile("tone", ".mp3");
        // Uses FFmpeg's lavfi sine source. For example, hz 440 and seconds 2 give a 2 s, 440 Hz
        // tone, encoded as MP3 because of the output's extension.
        Process p = new ProcessBuilder(new DefaultFFMPEGLocator().getExecutablePath(), "-hide_banner", "-y",
                "-f", "lavfi", "-i", "sine=frequency=" + hz + ":duration=" + seconds, out.getAbsolutePath())
                .redirectErrorStream(true).start();
        // Reading the combined output to its end keeps the process from blocking on a full pipe
        // before waitFor returns.
        p.getInputStream().readAllBytes();
        // A nonzero exit code from FFmpeg fails the calling test.
        assertEquals(0, p.waitFor());
        return Files.readAllBytes(out.toPath());
    }
}
