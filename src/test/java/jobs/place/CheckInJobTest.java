package jobs.place;

import android.content.Intent;
import android.widget.TextView;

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
import static org.junit.Assert.assertTrue;

/** Job 2: the check-in wall opened for a check-in (as a check-in's success opens it): list, match, delete. */
@RunWith(RobolectricTestRunner.class)
public class CheckInJobTest {

    static DKWallActivity openWall(String checkInId) {
        Request.build("/activity/dk/wall").putExtra("intent_param_id", checkInId).start(null, null);
        Intent open = Place.next(null);
        assertEquals(DKWallActivity.class.getName(), open.getComponent().getClassName());
        DKWallActivity wall = Robolectric.buildActivity(DKWallActivity.class, open).setup().get();
        TestHost.runLooper(800);
        return wall;
    }

    @Test
    public void wallListsThePlaceMatchesAndDeletesMine() throws Exception {
        TestHost.pointAppAtServer();
        Store.User other = TestHost.signIn("13800000201");
        Store.User me = TestHost.signIn("13800000202");
        Store store = TestHost.server().store;
        Store.Territory place = store.addTerritory(other.id, "00000000ffffffff", Place.LAT_LON);
        Store.CheckIn theirs = store.addCheckIn(other.id, "scan/a.jpg", "00000000fffffff0", Place.LAT_LON);
        theirs.territoryId = place.id;
        theirs.message = "第一次来";
        Store.CheckIn mine = store.addCheckIn(me.id, "scan/b.jpg", "00000000ffffffff", Place.LAT_LON);
        mine.territoryId = place.id;
        mine.message = "打卡";

        DKWallActivity wall = openWall(mine.id);
        assertEquals(2, wall.getWallItems().size());
        assertEquals(mine.id, wall.getCheckInId());
        assertEquals("打卡", ((TextView) Place.view(wall, R.id.tvMessage)).getText().toString());
        // The closest other check-in: 4 of 64 bits differ.
        assertEquals("打卡相似度 94%", wall.getBinding().tvMatch.getText().toString());

        Place.click(wall, R.id.ivMore);
        TestHost.runLooper(200);
        Place.click(wall, R.id.llDelete);
        TestHost.runLooper(500);
        assertFalse(store.checkIns.containsKey(mine.id));
        assertTrue(store.checkIns.containsKey(theirs.id));
        assertEquals("删除成功", Place.toast());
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
        assertFalse(wall.isFinishing());
    }
}
