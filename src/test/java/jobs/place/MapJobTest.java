/*
 * Opens the map screen through the mine page's routes and checks which markers, banners and lists
 * it shows for the signed-in user's territories and check-ins. The first test builds two
 * territories and a check-in for the user, plus one territory for another user. It switches
 * between the territory and check-in tabs, opens a territory's posts from its banner page and
 * deletes the territory there. The second test shows the map with no data.
 */
package jobs.place;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elravan.eopen.player.MapActivity;
import com.elravan.eopen.player.ThemeListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.mine.RouteNavigator;
import app.theme.ThemeListFragment;
import crkj.eopen.R;
import start.TestHost;
import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 4: the map of my territories and check-ins (from the mine page's routes), a territory's posts, delete. */
@RunWith(RobolectricTestRunner.class)
public class MapJobTest {

    @org.junit.After
    public void close() {
        Place.closeAll();
    }

    static MapActivity openMap(RouteNavigator route) {
        // Invoking the route only records a start, so the screen is built from the intent it left
        // behind.
        route.invoke();
        Intent open = TestHost.nextStarted(null);
        assertEquals(MapActivity.class.getName(), open.getComponent().getClassName());
        MapActivity map = Place.open(MapActivity.class, open);
        TestHost.runLooper(800);
        return map;
    }

    @Test
    public void territoriesCheckInsAndATerritorysPosts() throws Exception {
        TestHost.pointAppAtServer();
        Store.User other = TestHost.signIn("13800000302");
        Store.User me = TestHost.signIn("13800000301");
        Store store = TestHost.server().store;
        // Each territory gets its own 16-digit hex key.
        Store.Territory river = store.addTerritory(me.id, "0000000000000001", "30.5,114.3");
        river.city = "武汉市";
        river.landmark = "江滩";
        river.themeIds.add(store.addTheme(me.id, 1, "江边一").id);
        river.themeIds.add(store.addTheme(other.id, 1, "江边二").id);
        Store.Territory hill = store.addTerritory(me.id, "0000000000000002", "30.6,114.4");
        hill.landmark = "龟山";
        // This territory belongs to the other user, so it must not appear among this user's
        // markers.
        store.addTerritory(other.id, "0000000000000003", "30.7,114.5");
        Store.CheckIn ci = store.addCheckIn(me.id, "scan/m.jpg", "0000000000000001", "30.5,114.3");
        ci.message = "到此一游";

        MapActivity map = openMap(RouteNavigator.mapFirstRoute);
        // There are two markers, river and hill; the other user's territory is left out.
        assertEquals(2, map.markerModels.size());
        assertEquals(View.VISIBLE, map.getBinding().bannerLD.getVisibility());
        assertEquals(View.VISIBLE, map.getBinding().rv.getVisibility());
        // tvLD starts disabled on the territory tab.
        assertFalse(map.getBinding().tvLD.isEnabled());
        // River's two post ids, one by each user, give the count of two posts.
        assertEquals("2个动态", ((TextView) Place.view(map, R.id.tvCount)).getText().toString());

        // The check-in tab: my one check-in point.
        Place.click(map, R.id.tvDK);
        TestHost.runLooper(800);
        assertEquals(1, map.markerModels.size());
        assertEquals(ci.id, map.markerModels.get(0).getCheckInId());
        assertEquals(View.VISIBLE, map.getBinding().bannerDK.getVisibility());

        // Back to territories; the banner page of the first territory opens its posts.
        Place.click(map, R.id.tvLD);
        TestHost.runLooper(800);
        View page = Place.view(map.getBinding().bannerLD, R.id.tvCount);
        // The loop walks up from the count text to the ViewPager's direct child, which is the page
        // itself, and taps that.
        while (!(page.getParent() instanceof androidx.viewpager.widget.ViewPager)) {
            page = (View) page.getParent();
        }
        page.performClick();
        Intent list = TestHost.nextStarted(map);
        assertEquals(ThemeListActivity.class.getName(), list.getComponent().getClassName());
        ThemeListActivity posts = Place.open(ThemeListActivity.class, list);
        TestHost.runLooper(800);
        Fragment f = posts.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(2, ((ThemeListFragment) f).items.size());

        // The more menu deletes the territory.
        Place.click(posts, R.id.iv_more);
        TestHost.runLooper(200);
        // Toasts are counted before the delete so the later check proves the delete adds none; if
        // one appears, the assertion message lists all toasts.
        int toasts = TestHost.toasts().size();
        Place.click(posts, R.id.llDelete);
        TestHost.runLooper(800);
        assertFalse(store.territories.containsKey(river.id));
        assertTrue(posts.isFinishing());
        assertEquals(TestHost.toasts().toString(), toasts, TestHost.toasts().size());
        // After the territory is deleted, the map shows one marker, hill.
        assertEquals(1, map.markerModels.size());
    }

    @Test
    public void noTerritoriesHidesBannersAndList() throws Exception {
        TestHost.pointAppAtServer();
        TestHost.signIn("13800000303");
        // With nothing in the store, mapSecondRoute opens a map with no markers, the check-in
        // banner and the list gone, and tvDK disabled.
        MapActivity map = openMap(RouteNavigator.mapSecondRoute);
        assertTrue(map.markerModels.isEmpty());
        assertEquals(View.GONE, map.getBinding().bannerDK.getVisibility());
        assertEquals(View.GONE, map.getBinding().rv.getVisibility());
        assertFalse(map.getBinding().tvDK.isEnabled());
    }
}
