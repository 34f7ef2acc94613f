package jobs.place;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.didi.drouter.router.Request;
import com.elravan.eopen.player.vip.ChangeLanguageActivity;
import com.elravan.eopen.player.vip.GenerateTextActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import crkj.eopen.R;
import start.TestHost;
import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 6: the AI text of a post (as the post menu opens it for a member), copy, another language. */
@RunWith(RobolectricTestRunner.class)
public class AiTextJobTest {

    @org.junit.After
    public void close() {
        Place.closeAll();
    }

    static GenerateTextActivity open(String themeId) {
        Request.build("/activity/generate/text").putExtra("intent_param_id", themeId)
                .putExtra("intent_param_title", "文字提取").start(null, null);
        Intent open = TestHost.nextStarted(null);
        assertEquals(GenerateTextActivity.class.getName(), open.getComponent().getClassName());
        GenerateTextActivity page = Place.open(GenerateTextActivity.class, open);
        TestHost.runLooper(800);
        return page;
    }

    @Test
    public void textOfAPostCopiedAndTranslated() throws Exception {
        TestHost.pointAppAtServer();
        Store.User me = TestHost.signIn("13800000601");
        me.isMember = 1;
        Store.Theme post = TestHost.server().store.addTheme(me.id, 1, "江边的日落");
        GenerateTextActivity page = open(post.id);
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
        while (forResult != null && !ChangeLanguageActivity.class.getName().equals(forResult.intent.getComponent().getClassName())) {
            forResult = shadowOf(page).getNextStartedActivityForResult();
        }
        assertNotNull("language screen opened for a result", forResult);
        assertEquals(ChangeLanguageActivity.class.getName(), forResult.intent.getComponent().getClassName());
        ChangeLanguageActivity languages = Place.open(ChangeLanguageActivity.class, forResult.intent);
        TestHost.runLooper(300);
        RecyclerView rows = languages.getBinding().rv;
        assertEquals(11, rows.getAdapter().getItemCount());
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.clParent).performClick();
        assertTrue(languages.isFinishing());
        shadowOf(page).receiveResult(forResult.intent, shadowOf(languages).getResultCode(), shadowOf(languages).getResultIntent());
        TestHost.runLooper(800);
        assertEquals("[en] 江边的日落", page.getBinding().tvContent.getText().toString());
        assertEquals("en", page.targetLanguage);
    }

    @Test
    public void aPostThatIsGoneShowsNoText() throws Exception {
        TestHost.pointAppAtServer();
        TestHost.signIn("13800000602");
        GenerateTextActivity page = open("999999");
        assertEquals("", page.getBinding().tvContent.getText().toString());
        assertEquals("", page.sourceText);
    }
}
