/*
 * Follows a 3-D model from photo to model page. open() starts the camera screen through its
 * action. The test puts JPEG bytes into photoData instead of capturing them, then calls the result
 * handler with a title, as the dialog's confirm would. The server store then holds the model, and
 * the generate screen polls its progress. At 100% that screen finishes and starts a web page for
 * the model; a blank title must upload nothing.
 */
package jobs.place;

import android.content.Intent;

import com.elravan.eopen.player.threed.Generate3DModelActivity;
import com.elravan.eopen.player.threed.TakePhoto3DActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import start.TestHost;
import stub.server.Store;
import threed.TakePhoto3DAction;
import threed.TakePhoto3DResultHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 5: a 3-D model from a photo. The screen opens by its action; the camera's bytes are handed
 * in as its capture leaves them (no camera here), then the title dialog's confirm (the result
 * handler) uploads them; the model screen polls the progress and opens the model page at 100%.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Model3DJobTest {

    @org.junit.After
    public void close() {
        Place.closeAll();
    }

    static TakePhoto3DActivity open() {
        TakePhoto3DAction.INSTANCE.invoke();
        Intent open = TestHost.nextStarted(null);
        assertEquals(TakePhoto3DActivity.class.getName(), open.getComponent().getClassName());
        TakePhoto3DActivity camera = Place.open(TakePhoto3DActivity.class, open);
        TestHost.runLooper(200);
        return camera;
    }

    @Test
    public void photoToModelPage() throws Exception {
        TestHost.pointAppAtServer();
        Store.User me = TestHost.signIn("13800000501");
        Store store = TestHost.server().store;
        TakePhoto3DActivity camera = open();
        // photoData is filled directly, and the handler invoked next works from these bytes.
        camera.photoData = Place.photo(1);
        new TakePhoto3DResultHandler(camera, 0).invoke("我的小屋");
        TestHost.runLooper(1000);
        assertEquals(1, store.models3d.size());
        Store.Model3D model = store.models3d.values().iterator().next();
        assertEquals(me.id, model.userId);
        assertEquals("我的小屋", model.name);
        assertTrue(camera.isFinishing());

        Intent next = TestHost.nextStarted(null);
        assertEquals(Generate3DModelActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(model.id, next.getStringExtra("intent_param_id"));
        Generate3DModelActivity page = Place.open(Generate3DModelActivity.class, next);
        TestHost.runLooper(1000);
        // The first poll shows 68%.
        assertEquals("68%", page.getBinding().tvPb.getText().toString());
        // The next poll, three seconds on.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        TestHost.runLooper(1000);
        assertEquals(100, model.progress);
        assertTrue(page.isFinishing());
        Intent web = TestHost.nextStarted(null);
        // The started page is the server's model HTML address: apiUrl, then models/html/, then the
        // model id.
        assertEquals(TestHost.server().apiUrl() + "models/html/" + model.id, web.getStringExtra("url"));
    }

    @Test
    public void aModelNeedsAName() throws Exception {
        TestHost.pointAppAtServer();
        TestHost.signIn("13800000502");
        TakePhoto3DActivity camera = open();
        camera.photoData = Place.photo(2);
        new TakePhoto3DResultHandler(camera, 0).invoke("");
        TestHost.runLooper(800);
        // No model with an empty name exists, the camera screen stays open and no loading
        // indicator was shown.
        assertTrue(TestHost.server().store.models3d.values().stream().noneMatch(m -> m.name.isEmpty()));
        assertTrue(!camera.isFinishing());
        assertTrue(!camera.loadingShown);
    }
}
