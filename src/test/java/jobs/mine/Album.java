package jobs.mine;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;


import crkj.eopen.R;
import start.TestHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The screens opened for a result on the way from the album through the crop back to the caller. */
final class Album {
    private Album() {
    }

    /**
     * From the screen that opened the album: picks the photo at this position of the grid, hands it
     * back, and lets the crop screen it starts crop it and hand it back too.
     */
    static void pickAndCrop(Activity caller, int position) throws Exception {
        ShadowActivity.IntentForResult pick = shadowOf(caller).getNextStartedActivityForResult();
        assertNotNull("the album was opened", pick);
        Activity album = TestHost.open(pick.intent);
        TestHost.runLooper(800);
        RecyclerView grid = ((androidx.fragment.app.FragmentActivity) album).getSupportFragmentManager()
                .getFragments().get(0).getView().findViewById(R.id.rv);
        Screens.row(grid, position).findViewById(R.id.clSelect).performClick();
        TestHost.runLooper(200);
        Screens.tap(album, R.id.tvNext);
        shadowOf(caller).receiveResult(pick.intent, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        TestHost.runLooper(300);

        ShadowActivity.IntentForResult crop = shadowOf(caller).getNextStartedActivityForResult();
        assertNotNull("the crop was started", crop);
        assertEquals(69, crop.requestCode);
        Activity cropScreen = Robolectric.buildActivity(com.yalantis.ucrop.UCropActivity.class, crop.intent).setup().get();
        Intent result = shadowOf(cropScreen).getResultIntent();
        shadowOf(caller).receiveResult(crop.intent, shadowOf(cropScreen).getResultCode(), result);
    }
}
