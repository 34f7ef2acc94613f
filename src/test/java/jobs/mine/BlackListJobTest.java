/*
 * Seeds two blocked users into the store, opens the blacklist from settings and unblocks the first
 * row. It then checks that only that user left the block set and that the remaining row opens its
 * user's centre.
 */
package jobs.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.didi.drouter.router.Request;
import com.elravan.eopen.user.ui.BlackListActivity;
import com.elravan.eopen.user.ui.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Set;

import crkj.eopen.R;
import start.TestHost;
import stub.server.Store;

import static jobs.mine.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 12: the blacklist from settings lists the blocked users; unblocking one removes it. */
@RunWith(RobolectricTestRunner.class)
public class BlackListJobTest {

    @Test
    public void listAndUnblock() throws Exception {
        TestHost.pointAppAtServer();
        Store.User me = TestHost.signIn("13800000010");
        Store store = TestHost.server().store;
        Store.User a = store.addUser("13800000011");
        Store.User b = store.addUser("13800000012");
        // setOf returns the store's own set for this user, so adding to it here seeds the blocks,
        // and later reads of it show what the server changed.
        Set<String> blocked = store.setOf(store.blocks, me.id);
        blocked.add(a.id);
        blocked.add(b.id);
        Request.build("/activity/setting").start(null, null);
        SettingActivity settings = TestHost.openNext();
        tap(settings, R.id.llBlackList);
        BlackListActivity list = TestHost.openNext();
        RecyclerView rv = (RecyclerView) view(list, R.id.rv);
        assertEquals(2, rv.getAdapter().getItemCount());

        // Row 0 is user a, matching the order the ids were added. After it is unblocked, b moves
        // to row 0.
        View row = row(rv, 0);
        row.findViewById(R.id.tvUnBlack).performClick();
        TestHost.runLooper(500);
        assertFalse(blocked.contains(a.id));
        assertTrue(blocked.contains(b.id));
        assertEquals(1, rv.getAdapter().getItemCount());

        // A row opens that user's centre.
        row(rv, 0).findViewById(R.id.clParent).performClick();
        assertEquals(b.id, TestHost.nextStarted().getStringExtra("intent_param_user_id"));
    }
}
