/*
 * Runs the place-scan flow end to end under Robolectric against the stub server. scan() opens the
 * camera through the jump helper, presses the shutter, hands a photo frame to the capture callback
 * and follows the started intent to the result page. The first test scans the same photo twice:
 * once before any territory exists for the scan's key, and once after another user adds one with
 * two themes and a check-in. Each time it compares the server's scan records with what the page
 * shows. The second test clears the camera's location and checks that the shutter records nothing.
 */
package jobs.place;

import android.content.Intent;
import android.view.View;

import com.elravan.eopen.publish.scan.ScanResultActivity;
import com.elravan.eopen.publish.scan.TakePhotoActivity;
import com.elravan.lib_base.util.JumpUtil;
import com.elravan.lib_base.util.MMKVHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.danmu.DanMuAdapter;
import app.photo.PhotoCaptureCallback;
import crkj.eopen.R;
import start.TestHost;
import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 1: scan a place from the home page's scan entry, the check, and the scan result page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanJobTest {

    @org.junit.After
    public void close() {
        Place.closeAll();
    }

    /** Shutter → the photo is checked by the server → the result page lists what matched. */
    static ScanResultActivity scan(byte[] photo) {
        // The assertion makes sure the jump started the camera screen and not some other screen
        // before that intent is used to open it.
        JumpUtil.INSTANCE.jump2Scan(RuntimeEnvironment.getApplication(), Place.LAT_LON);
        Intent open = TestHost.nextStarted(null);
        assertEquals(TakePhotoActivity.class.getName(), open.getComponent().getClassName());
        TakePhotoActivity camera = Place.open(TakePhotoActivity.class, open);
        TestHost.runLooper(200);
        Place.click(camera, R.id.ivTakePhoto);
        TestHost.runLooper(200);
        // The camera delivers the frame to the screen's capture callback.
        new PhotoCaptureCallback(camera, System.currentTimeMillis()).onCaptureSuccess(Place.frame(photo));
        // This is the longest wait in scan(); it covers the server's check of the photo before the
        // result intent is looked for.
        TestHost.runLooper(1500);
        // A null here means capturing never led to a started screen, which the assertNotNull
        // reports by name.
        Intent result = TestHost.nextStarted(camera);
        assertNotNull("result page opened", result);
        assertEquals(ScanResultActivity.class.getName(), result.getComponent().getClassName());
        // The global MMKV flag is set before the result page is created, so the page starts with
        // that guide key already true.
        MMKVHelper.INSTANCE.getGlobalInstance().putCommon("sp_key_guide_result", true);
        ScanResultActivity page = Place.open(ScanResultActivity.class, result);
        TestHost.runLooper(1000);
        return page;
    }

    @Test
    public void scanUnknownThenMarkedPlace() throws Exception {
        // Signing in the first phone again after the second makes me the current user, which the
        // userId assertion below depends on, while other owns the themes.
        TestHost.pointAppAtServer();
        Store.User me = TestHost.signIn("13800000101");
        Store.User other = TestHost.signIn("13800000102");
        TestHost.signIn(me.phone);
        Store store = TestHost.server().store;
        // The nearby list asserted below starts with near, so the test relies on near lying closer
        // than far to the located place.
        Store.Theme near = store.addTheme(other.id, 1, "江边的日落");
        near.latLon = "30.2588,120.1525";
        Store.Theme far = store.addTheme(other.id, 1, "山顶");
        far.latLon = "31.24,121.49";
        Place.locate();

        // A place nobody marked: no match, the empty state and posts nearby, nearest first.
        ScanResultActivity first = scan(Place.photo(0));
        // The single recorded scan's convertKey is reused below to mark the place of this same
        // picture.
        assertEquals(1, store.scans.size());
        Store.Scan scan = store.scans.values().iterator().next();
        assertEquals(me.id, scan.userId);
        assertEquals(Place.LAT_LON, scan.latLon);
        assertEquals(View.VISIBLE, first.getBinding().clEmpty.getVisibility());
        assertEquals(2, first.getItems().size());
        assertEquals(near.id, ((com.elravan.lib_base.net.data.model.ThemeItemModel) first.getItems().get(0)).getThemeId());

        // The other user marked this picture's place and published two posts into it.
        Store.Territory place = store.addTerritory(other.id, scan.convertKey, Place.LAT_LON);
        place.themeIds.add(near.id);
        place.themeIds.add(far.id);
        Store.CheckIn earlier = store.addCheckIn(other.id, "scan/x.jpg", scan.convertKey, Place.LAT_LON);
        earlier.territoryId = place.id;
        earlier.message = "来过这里";

        ScanResultActivity second = scan(Place.photo(0));
        // fileLinkKey on the page looks up this second scan's server record, whose territoryId
        // must point at the new place.
        assertEquals(place.id, store.scans.get(second.fileLinkKey).territoryId);
        // hitCount and credible are boxed, so the expected values are boxed too and assertEquals
        // compares them as objects; the two items match the territory's two theme ids.
        assertEquals(Integer.valueOf(1), second.hitCount);
        assertEquals(Boolean.TRUE, second.credible);
        assertEquals(2, second.getItems().size());
        assertEquals(View.VISIBLE, second.getBinding().llCheckIn.getVisibility());
        // The bullet comments over the result are the place's check-in messages.
        androidx.recyclerview.widget.RecyclerView danmu =
                (androidx.recyclerview.widget.RecyclerView) Place.view(second, R.id.rv_dan_mu);
        // One bullet item for the single check-in message added above.
        assertEquals(1, ((DanMuAdapter) danmu.getAdapter()).items.size());
    }

    @Test
    public void shutterWithoutLocationOnlyAsksToWait() throws Exception {
        TestHost.pointAppAtServer();
        TestHost.signIn("13800000103");
        Place.locate();
        JumpUtil.INSTANCE.jump2Scan(RuntimeEnvironment.getApplication(), Place.LAT_LON);
        TakePhotoActivity camera = Place.open(TakePhotoActivity.class, TestHost.nextStarted(null));
        // Clearing the location after Place.locate() leaves the camera with an empty lat/lon when
        // the shutter is pressed, which is the case under test.
        camera.setLastLatLon("");
        Place.click(camera, R.id.ivTakePhoto);
        TestHost.runLooper(300);
        assertEquals("请稍等获取位置信息", TestHost.toast());
        // The preview image stays hidden and the store holds no scan, so the shutter did nothing
        // beyond the toast.
        assertEquals(View.GONE, camera.getBinding().ivShowTake.getVisibility());
        assertTrue(TestHost.server().store.scans.isEmpty());
    }
}
