/*
 * Marks a scanned place as the user's territory and checks the record screen that follows.
 * newest() finds the user's territory in the server store. opensRecordFor() checks that the next
 * started intent carries that territory's id and check key. One test marks a new place and scans
 * it again to see it recognised. The other plants another user's distant territory on the same
 * picture, so marking asks for confirmation and then makes a second territory.
 */
package jobs.place;

import android.content.Intent;

import com.elravan.eopen.publish.record.RecordActivity;
import com.elravan.eopen.publish.scan.ScanResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import crkj.eopen.R;
import start.TestHost;
import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 3: mark a scanned place as my territory; the record screen opens for it (publishing from
 * the record screen into a territory is jobs.publish.PublishJobTest).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MarkJobTest {

    @org.junit.After
    public void close() {
        Place.closeAll();
    }

    static Store.Territory newest(Store store, String userId) {
        // Returns null when the user has no territory; with several, it returns the last one in
        // the store's iteration order.
        Store.Territory found = null;
        for (Store.Territory t : store.territories.values()) {
            if (t.userId.equals(userId)) {
                found = t;
            }
        }
        return found;
    }

    static void opensRecordFor(ScanResultActivity page, Store.Territory t) {
        // The lookup covers intents started from the scan page itself.
        Intent record = TestHost.nextStarted(page);
        assertNotNull("record screen opened", record);
        assertEquals(RecordActivity.class.getName(), record.getComponent().getClassName());
        assertEquals(t.id, record.getStringExtra("intent_param_territory_id"));
        assertEquals(t.checkKey, record.getStringExtra("intent_param_check_key"));
    }

    @Test
    public void markANewPlaceThenScanItAgain() throws Exception {
        TestHost.pointAppAtServer();
        Store.User me = TestHost.signIn("13800000401");
        Store store = TestHost.server().store;
        Place.locate();

        ScanResultActivity page = ScanJobTest.scan(Place.photo(2));
        Place.click(page, R.id.llGoToMark);
        // The 2000 ms lets the mark photo upload and the territory request complete.
        TestHost.runLooper(2000);
        Store.Territory mine = newest(store, me.id);
        assertNotNull("territory made", mine);
        assertEquals(page.convertKey, mine.convertKey);
        assertEquals("杭州市", mine.city);
        assertEquals("断桥残雪", mine.landmark);
        assertFalse("the mark photo was uploaded", mine.cover.isEmpty());
        opensRecordFor(page, mine);

        // The same place scanned again is my territory, credible, with its picture.
        ScanResultActivity again = ScanJobTest.scan(Place.photo(2));
        // The second scan of the same photo matches once, is credible and reports the territory as
        // existing, and its scan record points at the new territory.
        assertEquals(Integer.valueOf(1), again.hitCount);
        assertEquals(Boolean.TRUE, again.credible);
        assertEquals(Integer.valueOf(1), again.getTerritoryExists());
        assertEquals(mine.id, store.scans.get(again.fileLinkKey).territoryId);
    }

    @Test
    public void aFarAwayMatchAsksBeforeMakingANewTerritory() throws Exception {
        TestHost.pointAppAtServer();
        Store.User other = TestHost.signIn("13800000402");
        Store.User me = TestHost.signIn("13800000403");
        Store store = TestHost.server().store;
        Place.locate();
        // This first scan only supplies the picture's convertKey for the planted territory.
        ScanResultActivity first = ScanJobTest.scan(Place.photo(3));
        // The same picture was marked by someone in another city.
        Store.Territory far = store.addTerritory(other.id, store.scans.get(first.fileLinkKey).convertKey, "39.9,116.4");
        far.cover = "http://example.invalid/far.jpg";

        ScanResultActivity page = ScanJobTest.scan(Place.photo(3));
        assertEquals(Boolean.FALSE, page.credible);
        Place.click(page, R.id.llGoToMark);
        // For a match that is not credible, llGoToMark first shows a dialog, and tvOK confirms
        // making a new territory.
        TestHost.runLooper(300);
        Place.click(page, R.id.tvOK);
        TestHost.runLooper(2000);
        Store.Territory mine = newest(store, me.id);
        assertNotNull("a new territory of mine", mine);
        // The other user's territory stays, and the new one is placed at the phone's location.
        assertTrue(store.territories.containsKey(far.id));
        assertEquals(Place.LAT_LON, mine.latLon);
        opensRecordFor(page, mine);
    }
}
