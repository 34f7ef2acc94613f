/*
 * Exercises the profile editor opened from the Mine tab against the test server: an avatar picked
 * from an installed photo album, cropped and uploaded, then a nickname change through the name
 * screen. Results between screens are handed back by hand with receiveResult. The editor is kept
 * as a controller so it can be destroyed and the Mine tab checked afterwards.
 */
package jobs.mine;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.EditText;

import com.elravan.eopen.ui.MainActivity;
import com.elravan.eopen.user.ui.ChangeNameActivity;
import com.elravan.eopen.user.ui.EditUserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

import crkj.eopen.R;
import start.PhoneAlbum;
import start.TestHost;
import stub.server.AppServer;
import stub.server.Store;

import static jobs.mine.Screens.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 7: edit my profile from the Mine tab: an avatar from the album, cropped and uploaded; a new nickname (an empty one once). */
@RunWith(RobolectricTestRunner.class)
public class EditProfileJobTest {

    @Test
    public void avatarFromTheAlbumAndANewNickname() throws Exception {
        AppServer server = TestHost.pointAppAtServer();
        Store.User me = TestHost.signIn("13800000021");
        PhoneAlbum.install();
        PhoneAlbum.photo("old.jpg", Color.RED);
        // Two photos are added. me.jpg goes in last and is the one the grid's position 0 is
        // expected to pick, so its file bytes are later compared with the upload.
        File mine = PhoneAlbum.photo("me.jpg", Color.GREEN);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestHost.runLooper(500);
        tap(main, R.id.llMine);
        tap(main, R.id.tvEditInfo);
        // The controller is kept, not just the activity, so the screen can be paused, stopped and
        // destroyed at the end.
        ActivityController<EditUserInfoActivity> screen = Robolectric.buildActivity(EditUserInfoActivity.class, TestHost.nextStarted()).setup();
        EditUserInfoActivity edit = screen.get();
        TestHost.runLooper(600);
        assertEquals(me.alias, text(edit, R.id.tvName));

        // the avatar: the bottom sheet's album entry, the newest photo, its 1:1 crop, then the upload
        tap(edit, R.id.ivSelectPic);
        tap(edit, R.id.tv_select_pic);
        Album.pickAndCrop(edit, 0);
        TestHost.runLooper(3000);
        assertTrue(me.avatarUrl, me.avatarUrl.startsWith(server.baseUrl() + "/eopen/avatar/"));
        assertEquals(me.avatarUrl, edit.userInfo.getAvatarUrl());
        assertTrue("the new avatar is shown", ((ImageView) view(edit, R.id.iv_header)).getDrawable() instanceof BitmapDrawable);
        assertTrue("the Mine tab is told on leaving", edit.getChanged());
        // Fetching the stored avatar URL must return exactly the bytes of the picked photo file.
        try (InputStream in = new URL(me.avatarUrl).openStream()) {
            assertArrayEquals("the cropped photo went up", java.nio.file.Files.readAllBytes(mine.toPath()), in.readAllBytes());
        }

        // the nickname: cleared, it can't be saved; a new one is saved and handed back
        tap(edit, R.id.clName);
        ShadowActivity.IntentForResult nameIntent = shadowOf(edit).getNextStartedActivityForResult();
        assertNotNull(nameIntent);
        ChangeNameActivity name = TestHost.open(nameIntent.intent);
        assertEquals(me.alias, ((EditText) view(name, R.id.et_name_mine)).getText().toString());
        tap(name, R.id.iv_delete_mine);
        assertFalse("an empty nickname is refused", view(name, R.id.tv_complete).isEnabled());
        ((EditText) view(name, R.id.et_name_mine)).setText(" 湖边的风 ");
        assertTrue(view(name, R.id.tv_complete).isEnabled());
        tap(name, R.id.tv_complete);
        TestHost.runLooper(500);
        // The surrounding spaces of the typed name are trimmed when saved, so the store holds the
        // name without them.
        assertEquals("湖边的风", me.alias);
        assertEquals("更新成功", TestHost.toast());
        assertTrue(name.isFinishing());
        // Robolectric does not deliver activity results on its own, so the name screen's result
        // code and intent are passed to the editor here.
        shadowOf(edit).receiveResult(nameIntent.intent, shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());
        TestHost.runLooper(300);
        assertEquals("湖边的风", text(edit, R.id.tvName));

        // back on the Mine tab the profile is read again
        tap(edit, R.id.cl_close);
        assertTrue(edit.isFinishing());
        // The editor is taken through pause, stop and destroy so the Mine tab sees it end, after
        // which the Mine tab's name label shows the new nickname.
        screen.pause().stop().destroy();
        TestHost.runLooper(1000);
        assertEquals("湖边的风", text(main, R.id.tvName));
    }
}
