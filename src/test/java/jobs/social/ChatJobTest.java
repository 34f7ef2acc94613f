/*
 * Exercises one-to-one and group chat over the IM, with several users signing in one after another
 * in the same test. chatWith opens a ChatActivity for an id and chat type, say types into the
 * input and taps send, and shown reads back the texts the chat's message list holds. What one user
 * sends is checked after the next user signs in, so the Store and the IM carry state between
 * sign-ins.
 */
package jobs.social;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;


import com.elravan.eopen.ui.MainActivity;
import com.elravan.eopen.user.ui.ChatActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import crkj.eopen.R;
import start.TestHost;
import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 6: chat one-to-one and in a group over the IM; the conversation list and its unread count. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobTest {

    /**
     * Reads the message layout's model rather than its views, turning each message into its
     * display text in list order.
     */
    static List<String> shown(ChatActivity chat) {
        List<String> texts = new ArrayList<>();
        for (EMMessage m : chat.getChatFragment().getBinding().layoutChat.getChatMessageListLayout().getMessages()) {
            texts.add(EaseChatRowText.contentOf(m));
        }
        return texts;
    }

    /**
     * Fills the input and taps send, as a user would; an empty string exercises the no-text case.
     */
    static void say(ChatActivity chat, String text) {
        ((EditText) Phone.view(chat, R.id.et_sendmessage)).setText(text);
        Phone.tap(chat, R.id.btn_send);
    }

    /**
     * These tests pass type 2 for a one-to-one chat, with the other user's id as the chat id.
     */
    static ChatActivity chatWith(android.app.Activity from, String id, int type) throws Exception {
        return TestHost.open(new Intent(from, ChatActivity.class)
                .putExtra("intent_param_chat_id", id).putExtra("intent_param_chat_type", type));
    }

    @Test
    public void aMessageArrivesIsCountedListedAndAnswered() throws Exception {
        Store.User ann = Phone.other("13800000602");
        ann.alias = "Ann";
        Store.User me = Phone.other("13800000601");
        me.alias = "Mo";
        // The friendship is set in the Store before either sign-in, so both users can chat
        // straight away.
        Phone.store().befriend(me.id, ann.id);

        // Ann writes from her phone, where her chat with Mo shows his name.
        MainActivity anns = Phone.signInAndStart("13800000602");
        ChatActivity hers = chatWith(anns, me.id, 2);
        assertEquals("Mo", Phone.text(hers, R.id.tvName));
        // An empty send comes first. shown then holds only "Hi Mo", so pressing send with no text
        // adds no message.
        say(hers, "");
        say(hers, "Hi Mo");
        assertEquals(List.of("Hi Mo"), shown(hers));

        // Mo signs in after Ann has sent, so her message arrives as offline mail and the
        // friends-tab badge already reads 1 when the main screen starts.
        MainActivity main = Phone.signInAndStart("13800000601");
        assertEquals("the offline message counts at start", View.VISIBLE, main.getBinding().clFriendCount.getVisibility());
        assertEquals("1", main.getBinding().tvNewFriendCount.getText().toString());
        Phone.tap(main, R.id.clFriend);
        List<View> rows = Phone.rows(((com.hyphenate.easeui.feature.conversation.widgets.EaseConversationListLayout)
                Phone.view(main, R.id.list_conversation)).getRecyclerView());
        assertEquals(1, rows.size());
        // Ann writes again while Mo is on the messages tab.
        EMMessage more = EMMessage.createTextSendMessage("Lunch?", me.id);
        more.setFrom(ann.id);
        EMClient.getInstance().chatManager().receiveMessage(more);
        TestHost.runLooper(300);
        // Two unread messages from Ann now. The row's second child holds the preview of the last
        // one.
        assertEquals("2", Phone.text(main, R.id.tvIMCount));
        rows = Phone.rows(((com.hyphenate.easeui.feature.conversation.widgets.EaseConversationListLayout)
                Phone.view(main, R.id.list_conversation)).getRecyclerView());
        assertTrue(((android.widget.TextView) ((android.view.ViewGroup) rows.get(0)).getChildAt(1)).getText().toString().contains("Lunch?"));
        // The row click starts the chat by intent, which is read from the started queue and then
        // opened.
        rows.get(0).performClick();
        TestHost.runLooper(300);
        Intent open = TestHost.nextStarted();
        assertEquals(ann.id, open.getStringExtra("intent_param_chat_id"));
        ChatActivity mine = TestHost.open(open);
        assertEquals(List.of("Hi Mo", "Lunch?"), shown(mine));
        // Opening the chat marks both of Ann's messages read, so the unread count drops to 0.
        assertEquals(0, EMClient.getInstance().chatManager().getUnreadMessageCount());
        say(mine, "Yes");
        assertEquals(List.of("Hi Mo", "Lunch?", "Yes"), shown(mine));

        // Switching back to Ann shows Mo's reply as the last message of her conversation with him.
        Phone.signInAndStart("13800000602");
        assertEquals("Yes", ((EMTextMessageBody) EMClient.getInstance().chatManager().getConversation(me.id)
                .getLastMessage().getBody()).getMessage());
    }

    @Test
    public void aGroupMessageReachesEveryMemberButNotOthers() throws Exception {
        Store.User ann = Phone.other("13800000612");
        Store.User bob = Phone.other("13800000613");
        Store.User eve = Phone.other("13800000614");
        Store.User me = Phone.other("13800000611");
        // The group from walkers holds Ann, me and Bob and already starts with a "Hello" message,
        // as the next assertion expects.
        Store.Group group = GroupSettingsJobTest.walkers(ann, me, bob);

        MainActivity main = Phone.signInAndStart("13800000611");
        ChatActivity chat = GroupSettingsJobTest.chatFromList(main, group);
        say(chat, "Walk at six");
        assertEquals(List.of("Hello", "Walk at six"), shown(chat));

        // Each member who signs in finds the new message last in the group's conversation. Eve is
        // not a member and has no conversation for the group at all.
        for (String phone : new String[]{"13800000612", "13800000613"}) {
            Phone.signInAndStart(phone);
            assertEquals("Walk at six", ((EMTextMessageBody) EMClient.getInstance().chatManager()
                    .getConversation(group.id).getLastMessage().getBody()).getMessage());
        }
        Phone.signInAndStart("13800000614");
        assertEquals(null, EMClient.getInstance().chatManager().getConversation(group.id));
    }
}
