/*
 * Checks the map sheet opened from an image post's location text. The target marker must sit at
 * the post's latLon, and the last marker on screen must be the user's own place. MainActivity is
 * set up first, with location permissions granted and the phone placed through TestHost.phoneAt.
 * The intents it starts are drained before the post page opens. The sheet is found by walking the
 * last dialog's view tree with find().
 */
package jobs.post;

import android.Manifest;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.elravan.eopen.player.PlayImageActivity;
import com.elravan.eopen.player.dialog.ThemeDetailMapDialog;
import com.elravan.eopen.ui.MainActivity;
import com.elravan.lib_base.util.JumpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.TestHost;
import stub.server.Store;

import crkj.eopen.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 11: where a post was made: the map sheet with the place marked and the user's own place. */
@RunWith(RobolectricTestRunner.class)
public class MapJobTest {

    /**
     * Depth-first search that returns v if it is the sheet, else the first match among its
     * children in order, or null when nothing matches; a view that is not a ViewGroup ends its
     * branch.
     */
    private static ThemeDetailMapDialog find(android.view.View v) {
        if (v instanceof ThemeDetailMapDialog) {
            return (ThemeDetailMapDialog) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                ThemeDetailMapDialog found = find(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void placeOfPostShowsOnMap() throws Exception {
        TestHost.pointAppAtServer();
        Store.Theme t = PostTests.post("13900001101", "湖边", "http://127.0.0.1/l.jpg");
        t.latLon = "30.25,120.15";
        PostTests.signIn("13900001102");
        // The home page takes the phone's location, 2 km from the post.
        TestHost.phoneAt(30.2590, 120.1300);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Robolectric.buildActivity(MainActivity.class).setup();
        TestHost.runLooper(800);
        // Every intent the main screen started is consumed here, so none of them is taken for the
        // post page opened next.
        while (TestHost.nextStarted() != null) {
            // screens the main screen asked for
        }
        JumpUtil.INSTANCE.jump2MediaDetailOne(t.id, 2, false);
        PlayImageActivity page = PostTests.opened(PlayImageActivity.class);

        PostTests.click(page, R.id.tvIp);
        // The sheet is searched for right after the click, in the decor view of the last dialog
        // shown, and the map is read after a further 300 ms.
        ThemeDetailMapDialog sheet = find(PostTests.lastDialog().getWindow().getDecorView());
        TestHost.runLooper(300);
        AMap map = sheet.getAMap();
        assertTrue("map loaded", map != null);
        LatLng place = sheet.getTargetMarker().getPosition();
        // The 1e-9 tolerance only absorbs floating rounding, so the marker must carry exactly the
        // 30.25, 120.15 written into latLon.
        assertEquals(30.25, place.latitude, 1e-9);
        assertEquals(120.15, place.longitude, 1e-9);
        // The walk route from the phone's place marks where the user is.
        Marker me = map.getMapScreenMarkers().get(map.getMapScreenMarkers().size() - 1);
        assertEquals("我的位置", me.getTitle());
        assertEquals(30.2590, me.getPosition().latitude, 1e-9);
        assertEquals(120.1300, me.getPosition().longitude, 1e-9);
    }
}
