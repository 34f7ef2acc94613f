package jobs.mine;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elravan.eopen.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.mine.HeartBarFragment;
import app.mine.MineChildFragment;
import app.mine.MineChildTabFragment;
import crkj.eopen.R;
import start.TestHost;
import stub.server.Store;

import static jobs.mine.Screens.*;
import static org.junit.Assert.assertEquals;

/** Job 9, own part: the Mine tab shows my counts, VIP expiry, works, heart-bar posts and collections. */
@RunWith(RobolectricTestRunner.class)
public class MineTabJobTest {

    @Test
    public void mineTabShowsCountsMembershipAndMyThreeLists() throws Exception {
        TestHost.pointAppAtServer();
        Store.User me = TestHost.signIn("13800000020");
        Store store = TestHost.server().store;
        Store.User ann = store.addUser("13800000021");
        Store.User bob = store.addUser("13800000022");
        // Follow count 1 comes from this line; fan count 2 comes from the next two lines, where
        // Ann and Bob follow me.
        store.setOf(store.follows, me.id).add(ann.id);
        store.setOf(store.follows, ann.id).add(me.id);
        store.setOf(store.follows, bob.id).add(me.id);
        // This is the only like on one of my posts, which gives the like counter of 1; Ann's own
        // posts do not add to it.
        store.addTheme(me.id, 1, "walk one").likes.add(ann.id);
        store.addTheme(me.id, 1, "walk two");
        store.addTheme(ann.id, 1, "ann's walk");
        // A third post of mine, flagged for the heart bar, is expected in the heart-bar list and
        // not among the two works.
        store.addTheme(me.id, 1, "my heart").heartBar = true;
        store.addTheme(ann.id, 1, "ann's view").collects.add(me.id);
        me.isMember = 1;
        // Expiry is stored as epoch millis of local midnight in the system zone, so the date the
        // app formats back stays the same in any zone.
        store.mine.memberUntil.put(me.id, java.time.LocalDate.of(2027, 3, 1)
                .atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestHost.runLooper(300);
        tap(main, R.id.llMine);
        TestHost.runLooper(500);
        assertEquals("1", text(main, R.id.tvFollowCount));
        assertEquals("2", text(main, R.id.tvFansCount));
        assertEquals("1", text(main, R.id.tvZanCount));
        assertEquals("会员2027-03-01到期", text(main, R.id.tvLastTime));

        // Searches the activity's fragments and their children; if none is a MineChildFragment,
        // mine stays null and the loop below throws.
        MineChildFragment mine = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof MineChildFragment) {
                    mine = (MineChildFragment) c;
                }
            }
        }
        tap(main, R.id.clXB);
        tap(main, R.id.clSC);
        TestHost.runLooper(300);
        int works = -1, hearts = -1, collects = -1;
        // requireView throws for any child fragment without a view, so every child tab must have
        // been shown by this point.
        for (Fragment tab : mine.getChildFragmentManager().getFragments()) {
            RecyclerView rv = tab.requireView().findViewById(R.id.rv);
            int n = rv.getAdapter().getItemCount();
            // The heart-bar list is recognised by its class, while the others are split by type, 0
            // for works and anything else for collections; a child of some other class fails the
            // cast.
            if (tab instanceof HeartBarFragment) {
                hearts = n;
            } else if (((MineChildTabFragment) tab).type == 0) {
                works = n;
            } else {
                collects = n;
            }
        }
        // Each counter starts at -1, so a list that was never found fails here instead of passing
        // silently.
        assertEquals(2, works);
        assertEquals(1, hearts);
        assertEquals(1, collects);
    }
}
