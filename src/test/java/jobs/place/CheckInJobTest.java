/*
 * Checks in at a scanned place and then works the check-in wall. One test scans a photo and plants
 * another user's check-in whose key nearly matches. It then checks in through the dialog, follows
 * the started intent to the wall and deletes the user's own check-in. The other test opens the
 * wall for someone else's check-in and shows that delete leaves it alone. The server store is read
 * directly to confirm what the app sent.
 */
package jobs.place;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elravan.eopen.publish.scan.ScanResultActivity;

import com.didi.drouter.router.Request;
import com.elravan.eopen.publish.scan.DKWallActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import crkj.eopen.R;
import start.TestHost;
import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 2: check in at a scanned place (DkDialog), its wall: list, match, delete. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class CheckInJobTest {

    @org.junit.After
    public void close() {
        Place.closeAll();
    }

    static DKWallActivity openWall(String checkInId) {
        // The wall is routed with the check-in id as its only extra, the same key the check-in
        // flow puts on its intent.
        Request.build("/activity/dk/wall").putExtra("intent_param_id", checkInId).start(null, null);
        Intent open = TestHost.nextStarted(null);
        assertEquals(DKWallActivity.class.getName(), open.getComponent().getClassName());
        DKWallActivity wall = Place.open(DKWallActivity.class, open);
        TestHost.runLooper(800);
        return wall;
    }

    @Test
    public void checkInFromScanThenWallMatchAndDelete() throws Exception {
        TestHost.pointAppAtServer();
        Store.User other = TestHost.signIn("13800000201");
        // Signing in twice leaves the second user as the app's current user; the first only owns
        // data.
        Store.User me = TestHost.signIn("13800000202");
        Store store = TestHost.server().store;
        Place.locate();
        ScanResultActivity result = ScanJobTest.scan(Place.photo(1));
        Store.Scan scan = store.scans.get(result.fileLinkKey);
        // Someone checked in earlier at the same picture (4 of 64 bits differ).
        long bits = Long.parseUnsignedLong(scan.convertKey, 16) ^ 0xfL;
        Store.CheckIn theirs = store.addCheckIn(other.id, "scan/a.jpg", String.format("%016x", bits), Place.LAT_LON);
        theirs.message = "第一次来";

        // llCheckIn opens the check-in dialog, and Place finds et and tvOK among the shown
        // dialogs.
        Place.click(result, R.id.llCheckIn);
        TestHost.runLooper(300);
        ((EditText) Place.view(result, R.id.et)).setText("打卡");
        Place.click(result, R.id.tvOK);
        // The 2000 ms gives the photo upload and the check-in request time to finish.
        TestHost.runLooper(2000);
        Store.CheckIn mine = null;
        // The store is searched by owner because the new check-in's id is not known; if several
        // match, the last one wins.
        for (Store.CheckIn ci : store.checkIns.values()) {
            if (ci.userId.equals(me.id)) {
                mine = ci;
            }
        }
        assertNotNull("checked in", mine);
        assertEquals("打卡", mine.message);
        assertEquals(Place.LAT_LON, mine.latLon);
        assertEquals("断桥残雪", mine.landmark);
        assertEquals(scan.fileLinkKey, mine.fileLinkKey);
        assertFalse("the check-in photo was uploaded", mine.cover.isEmpty() || store.objects.isEmpty());
        assertEquals(View.GONE, result.getBinding().llCheckIn.getVisibility());

        // The check-in opens its wall.
        Intent open = TestHost.nextStarted(result);
        assertEquals(DKWallActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(mine.id, open.getStringExtra("intent_param_id"));
        DKWallActivity wall = Place.open(DKWallActivity.class, open);
        TestHost.runLooper(800);
        // There are two items: this check-in and the one planted above.
        assertEquals(2, wall.getWallItems().size());
        assertEquals(mine.id, wall.getCheckInId());
        assertEquals("打卡相似度 94%", wall.getBinding().tvMatch.getText().toString());

        Place.click(wall, R.id.ivMore);
        TestHost.runLooper(200);
        Place.click(wall, R.id.llDelete);
        TestHost.runLooper(500);
        assertFalse(store.checkIns.containsKey(mine.id));
        assertTrue(store.checkIns.containsKey(theirs.id));
        assertEquals("删除成功", TestHost.toast());
        assertTrue(wall.isFinishing());
    }

    @Test
    public void someoneElsesCheckInIsNotDeleted() throws Exception {
        TestHost.pointAppAtServer();
        Store.User other = TestHost.signIn("13800000203");
        TestHost.signIn("13800000204");
        Store store = TestHost.server().store;
        Store.CheckIn theirs = store.addCheckIn(other.id, "scan/c.jpg", "0f0f0f0f0f0f0f0f", Place.LAT_LON);
        theirs.message = "路过";

        DKWallActivity wall = openWall(theirs.id);
        assertEquals(1, wall.getWallItems().size());
        Place.click(wall, R.id.ivMore);
        TestHost.runLooper(200);
        Place.click(wall, R.id.llDelete);
        TestHost.runLooper(500);
        assertTrue(store.checkIns.containsKey(theirs.id));
        // Delete on another user's check-in leaves the screen open, and the store still holds the
        // check-in.
        assertFalse(wall.isFinishing());
    }
}
