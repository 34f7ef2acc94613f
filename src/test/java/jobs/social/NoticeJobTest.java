/*
 * Seeds interaction notices on the stub server, opens the list of notice kinds from the main
 * screen, then opens one kind's own list. Notices are keyed by a kind number, and the Store's
 * noticesOf map holds an unread count for each kind. Opening a kind's list removes that kind's
 * count.
 */
package jobs.social;

import android.view.View;

import com.elravan.eopen.ui.MainActivity;
import com.elravan.eopen.user.ui.ThemeActionListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import crkj.eopen.R;
import start.TestHost;
import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Job 8: interaction notices: the latest of each kind, a kind's list, its count read. */
@RunWith(RobolectricTestRunner.class)
public class NoticeJobTest {

    @Test
    public void likesAndFollowsAreListedAndReadingLikesClearsTheirCount() throws Exception {
        Store.User me = Phone.other("13800000801");
        // Two notices of one kind and one of another give two kind rows. The first row shows the
        // later notice of its kind.
        TestHost.server().notice(me.id, 3, "Ann liked your walk");
        TestHost.server().notice(me.id, 3, "Bob liked your walk");
        TestHost.server().notice(me.id, 12, "Cat follows you");
        MainActivity main = Phone.signInAndStart("13800000801");
        Phone.tap(main, R.id.clFriend);
        Phone.tap(main, R.id.tvXX);
        List<View> kinds = Phone.rows((RecyclerView) Phone.view(main, R.id.rv));
        assertEquals(2, kinds.size());
        assertEquals("赞", Phone.textIn(kinds.get(0), R.id.tvTitle));
        assertEquals("Bob liked your walk", Phone.textIn(kinds.get(0), R.id.tvContent));

        // Opening the first kind lists both of its notices and clears its count in the Store,
        // while the other kind keeps its count of 1.
        Phone.tapIn(kinds.get(0), R.id.clParent);
        ThemeActionListActivity likes = TestHost.openNext();
        assertEquals(2, Phone.rows(likes.getBinding().rv).size());
        assertFalse(Phone.store().noticesOf(me.id).containsKey(3));
        assertEquals(1, (int) Phone.store().noticesOf(me.id).get(12));
    }
}
