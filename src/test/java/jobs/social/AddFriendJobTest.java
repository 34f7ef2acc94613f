/*
 * Drives the add-friends flow end to end under Robolectric against the stub server's Store. A fake
 * contacts provider feeds the phone-contacts page, and one user sends a friend request from it. A
 * second sign-in, as the requested user, then accepts it. The second test checks that a request to
 * oneself or to an existing friend is not sent. Each screen is opened through TestHost in the
 * order the app starts them, and what one signed-in user writes to the Store is what the next
 * sign-in reads.
 */
package jobs.social;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;

import com.didi.drouter.api.DRouter;
import com.elravan.eopen.ui.MainActivity;
import com.elravan.eopen.user.ui.AddNewFriendActivity;
import com.elravan.eopen.user.ui.NewFriendListActivity;
import com.elravan.eopen.user.ui.PhoneListActivity;
import com.elravan.eopen.user.ui.RequestAddFriendActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.List;

import crkj.eopen.R;
import start.TestHost;
import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: the add-friends hub, friends from the phone's contacts, a friend request, accepting it. */
@RunWith(RobolectricTestRunner.class)
public class AddFriendJobTest {

    /** The phone's address book: contact name and number. */
    static final class Contacts extends start.ReadOnlyProvider {
        /**
         * Rows of {name, number}. A row's index is also its contact _ID, so the order given to the
         * constructor fixes both the ids and the listing order.
         */
        final String[][] people;

        Contacts(String[]... people) {
            this.people = people;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            if (uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString())) {
                MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
                // The phone-number query carries the contact id only in its selection, so every
                // non-digit is stripped and what remains is the row index. For example, a
                // selection naming id 2 yields 2 and the number "+86 13800000203". The selection
                // must hold no other digits, and the id must lie within people.
                int id = Integer.parseInt(selection.replaceAll("\\D", ""));
                c.addRow(new Object[]{people[id][1]});
                return c;
            }
            // Any other URI gets the whole book: one row per person, with its index as _ID and its
            // name as DISPLAY_NAME.
            MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME});
            for (int i = 0; i < people.length; i++) {
                c.addRow(new Object[]{String.valueOf(i), people[i][0]});
            }
            return c;
        }
    }

    @Test
    public void contactsOfTheHubAreAskedAndTheRequestIsAccepted() throws Exception {
        Store.User ann = Phone.other("13800000202");
        ann.alias = "Ann";
        Store.User bob = Phone.other("13800000203");
        bob.alias = "Bob";
        // Ann's and Bob's numbers are written with spaces or a country prefix, and the stranger's
        // number belongs to no user. The page is expected to list only Ann and Bob, so matching
        // has to see past that formatting.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY,
                new Contacts(new String[]{"Ann", "138 0000 0202"}, new String[]{"Stranger", "13900000999"},
                        new String[]{"Bob", "+86 13800000203"}));
        // Granted before sign-in so the contacts page can read the provider registered above.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        MainActivity main = Phone.signInAndStart("13800000201");
        Store.User me = Phone.store().userByPhone("13800000201");

        DRouter.build("/activity/add/new/friend").start(main);
        AddNewFriendActivity hub = TestHost.openNext();
        assertEquals("我的账号：" + me.alias, Phone.text(hub, R.id.tv_my_account_name));
        Phone.tap(hub, R.id.cl_phone);
        PhoneListActivity phones = TestHost.openNext();
        // Rows follow the contacts' order with the stranger left out, so index 1 is Bob, whose row
        // still offers the add button.
        List<View> rows = Phone.rows(phones.getBinding().rv);
        assertEquals(2, rows.size());
        assertEquals("Ann", Phone.textIn(rows.get(0), R.id.tv_name));
        assertEquals("Bob", Phone.textIn(rows.get(1), R.id.tv_name));
        assertTrue(rows.get(1).findViewById(R.id.tv_add).isShown());

        // Tapping add sends nothing yet. It starts the request screen, whose intent is taken from
        // the started queue and opened by hand.
        Phone.tapIn(rows.get(1), R.id.tv_add);
        Intent ask = TestHost.nextStarted();
        assertEquals(bob.id, ask.getStringExtra("intent_param_user_id"));
        RequestAddFriendActivity request = TestHost.open(ask);
        // The greeting field arrives pre-filled with the fixed prefix plus the sender's alias;
        // only the remark field is changed.
        assertEquals("我是" + me.alias, ((EditText) Phone.view(request, R.id.et1)).getText().toString());
        ((EditText) Phone.view(request, R.id.et2)).setText("Bobby");
        Phone.tap(request, R.id.tv_send);
        assertEquals(Activity.RESULT_OK, shadowOf(request).getResultCode());
        assertTrue(request.isFinishing());
        // Sending finishes the screen with RESULT_OK and leaves a waiting apply from me to Bob,
        // carrying the pre-filled greeting and the remark.
        Store.Apply apply = Phone.store().waitingApply(me.id, bob.id);
        assertNotNull(apply);
        assertEquals("我是" + me.alias, apply.desc);
        assertEquals("Bobby", apply.remarkName);
        // The request screen was opened outside the contacts page, so its result is delivered to
        // that page by hand. After the looper runs, Bob's row shows the added marker.
        shadowOf(phones).receiveResult(ask, Activity.RESULT_OK, new Intent());
        TestHost.runLooper(200);
        rows = Phone.rows(phones.getBinding().rv);
        assertTrue(rows.get(1).findViewById(R.id.tv_added).isShown());

        // Bob accepts on his phone.
        MainActivity bobs = Phone.signInAndStart("13800000203");
        // Signing in as Bob makes him the IM's current user, so the pending apply appears on his
        // new-friend list with my alias and greeting.
        DRouter.build("/activity/new/friend/list").start(bobs);
        NewFriendListActivity news = TestHost.openNext();
        rows = Phone.rows(news.getBinding().rv);
        assertEquals(1, rows.size());
        assertEquals(me.alias, Phone.textIn(rows.get(0), R.id.tv_name));
        assertEquals("我是" + me.alias, Phone.textIn(rows.get(0), R.id.tv_apply_desc));
        // Agreeing writes the friendship into the Store and changes the row's status text. It also
        // hides the agree button and leaves a custom alert message as the last one in Bob's
        // conversation with me.
        Phone.tapIn(rows.get(0), R.id.tv_agree);
        assertTrue(Phone.store().setOf(Phone.store().friends, bob.id).contains(me.id));
        rows = Phone.rows(news.getBinding().rv);
        assertEquals("已添加", Phone.textIn(rows.get(0), R.id.tv_status));
        assertFalse(rows.get(0).findViewById(R.id.tv_agree).isShown());
        EMConversation chat = EMClient.getInstance().chatManager().getConversation(me.id);
        assertEquals("chatUIKit_alert_message", ((EMCustomMessageBody) chat.getLastMessage().getBody()).event());
    }

    @Test
    public void requestsToOneselfOrAFriendAreRefused() throws Exception {
        MainActivity main = Phone.signInAndStart("13800000211");
        Store.User me = Phone.store().userByPhone("13800000211");
        Store.User cat = Phone.other("13800000212");
        Phone.store().befriend(me.id, cat.id);
        // The same request is tried with my own id and with a friend made directly in the Store.
        // Either way the screen stays open and no waiting apply exists.
        for (String id : new String[]{me.id, cat.id}) {
            RequestAddFriendActivity request = TestHost.open(new Intent(main, RequestAddFriendActivity.class)
                    .putExtra("intent_param_user_id", id));
            Phone.tap(request, R.id.tv_send);
            assertFalse(request.isFinishing());
            assertEquals(null, Phone.store().waitingApply(me.id, id));
        }
    }
}
