/*
 * Opens a post's AI text screen the way a member reaches it: from the video pager's more menu,
 * after the main screen has loaded the member's info. member() makes the signed-in store user a
 * member with a quota of one. open() routes to the pager for a single post and follows llGenerate
 * to GenerateTextActivity, optionally deleting the post on the server first. The tests check the
 * shown text, the clipboard copy, the round trip through the language screen for a result, and the
 * empty text of a deleted post.
 */
package jobs.place;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import android.os.Looper;

import com.blankj.utilcode.util.GsonUtils;
import com.elravan.eopen.player.PlayMediaActivity;
import com.elravan.eopen.player.vip.ChangeLanguageActivity;
import com.elravan.eopen.player.vip.GenerateTextActivity;
import com.elravan.eopen.ui.MainActivity;
import com.elravan.lib_base.net.data.model.ThemeItemModel;
import com.elravan.lib_base.util.JumpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import crkj.eopen.R;
import start.TestHost;
import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 6: the AI text of a post (the post menu opens it for a member with a quota), copy, another language. */
@RunWith(RobolectricTestRunner.class)
public class AiTextJobTest {

    @org.junit.After
    public void close() {
        Place.closeAll();
    }

    /** A member with one extraction left (the server's call), whose info the main screen loads. */
    static Store.User member(String phone) throws Exception {
        Store.User me = TestHost.signIn(phone);
        // The flags are set on the server's record after sign-in, and opening MainActivity next
        // makes the app fetch them.
        me.isMember = 1;
        me.extractionQuota = 1;
        Place.open(MainActivity.class, null);
        TestHost.runLooper(1500);
        return me;
    }

    /** The AI text of a post, from the ⋯ menu of its page in the video pager (the post gone first, if asked). */
    static GenerateTextActivity open(Store.Theme post, boolean gone) throws Exception {
        // The item holds only the post id and fileType 1, and Gson parses it so the model's own
        // field names apply.
        ThemeItemModel item = GsonUtils.fromJson("{\"themeId\":\"" + post.id + "\",\"fileType\":1}", ThemeItemModel.class);
        JumpUtil.INSTANCE.jump2MediaDetail(2, 0, item, new ArrayList<>(List.of(item)), "", "", "", "", "", "", false, new ArrayList<>(), null);
        PlayMediaActivity pager = Place.open(PlayMediaActivity.class, TestHost.nextStarted(null));
        // The main looper's clock is advanced 500 ms before the usual run, so delayed posts in the
        // pager get to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TestHost.runLooper(500);
        Place.click(pager, R.id.ivMore);
        TestHost.runLooper(300);
        // The post is removed after the menu is open but before generating, so the text screen
        // asks for a post the server no longer has.
        if (gone) {
            TestHost.server().store.themes.remove(post.id);
        }
        Place.click(pager, R.id.llGenerate);
        Intent open = TestHost.nextStarted(null);
        assertEquals(GenerateTextActivity.class.getName(), open.getComponent().getClassName());
        GenerateTextActivity page = Place.open(GenerateTextActivity.class, open);
        TestHost.runLooper(800);
        return page;
    }

    @Test
    public void textOfAPostCopiedAndTranslated() throws Exception {
        TestHost.pointAppAtServer();
        Store.User other = TestHost.server().store.addUser("13800000603");
        member("13800000601");
        Store.Theme post = TestHost.server().store.addTheme(other.id, 1, "江边的日落");
        GenerateTextActivity page = open(post, false);
        assertEquals("江边的日落", page.getBinding().tvContent.getText().toString());
        assertEquals("江边的日落", page.sourceText);

        Place.click(page, R.id.tvCopy);
        android.content.ClipboardManager clip = (android.content.ClipboardManager)
                page.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("江边的日落", clip.getPrimaryClip().getItemAt(0).getText().toString());

        // Another language: the language screen lists eleven, English is picked.
        Place.click(page, R.id.ivChange);
        TestHost.runLooper(300);
        ShadowActivity.IntentForResult forResult = shadowOf(page).getNextStartedActivityForResult();
        // Other screens may have been started for a result before the language screen, so this
        // skips them until it reaches ChangeLanguageActivity or runs out.
        while (forResult != null && !ChangeLanguageActivity.class.getName().equals(forResult.intent.getComponent().getClassName())) {
            forResult = shadowOf(page).getNextStartedActivityForResult();
        }
        assertNotNull("language screen opened for a result", forResult);
        assertEquals(ChangeLanguageActivity.class.getName(), forResult.intent.getComponent().getClassName());
        ChangeLanguageActivity languages = Place.open(ChangeLanguageActivity.class, forResult.intent);
        TestHost.runLooper(300);
        RecyclerView rows = languages.getBinding().rv;
        assertEquals(11, rows.getAdapter().getItemCount());
        // Row 1 is tapped through its clParent view, which finishes the language screen with a
        // result.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.clParent).performClick();
        assertTrue(languages.isFinishing());
        // The activities were built separately, so the language screen's result code and intent
        // are handed to the text screen by hand.
        shadowOf(page).receiveResult(forResult.intent, shadowOf(languages).getResultCode(), shadowOf(languages).getResultIntent());
        TestHost.runLooper(800);
        // The expected text is the source prefixed with the language code in brackets, which shows
        // that the picked language reached the server and came back.
        assertEquals("[en] 江边的日落", page.getBinding().tvContent.getText().toString());
        assertEquals("en", page.targetLanguage);
    }

    @Test
    public void aPostThatIsGoneShowsNoText() throws Exception {
        TestHost.pointAppAtServer();
        Store.User other = TestHost.server().store.addUser("13800000604");
        member("13800000602");
        GenerateTextActivity page = open(TestHost.server().store.addTheme(other.id, 1, "删掉的"), true);
        // With the post gone, both the shown text and sourceText stay empty strings rather than
        // null.
        assertEquals("", page.getBinding().tvContent.getText().toString());
        assertEquals("", page.sourceText);
    }
}
