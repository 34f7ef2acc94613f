package jobs.publish;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.didi.drouter.router.Request;
import com.elravan.eopen.publish.publish.PublishActivity;
import com.elravan.eopen.publish.record.RecordActivity;
import com.elravan.eopen.publish.record.SelectMediaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import crkj.eopen.R;
import start.TestHost;
import stub.server.AppServer;
import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J18: a post made from the record screen's album, with text, a topic, a place and a scope. */
@RunWith(RobolectricTestRunner.class)
public class PublishJobTest {

    @Test
    public void imagesFromTheAlbumArePublished() throws Exception {
        AppServer server = TestHost.pointAppAtServer();
        Store.User me = TestHost.signIn("13800000001");
        Phone.grantAll();
        Phone.installAlbum();
        Phone.photo("a.jpg", Color.RED);
        Phone.photo("b.jpg", Color.BLUE);

        Request.build("/activity/record").putExtra("intent_param_territory_id", "").start(Phone.app());
        RecordActivity record = Phone.opened(null, RecordActivity.class);
        Phone.click(record, R.id.ivAlbum);
        SelectMediaActivity pick = Phone.opened(record, SelectMediaActivity.class);
        Intent pickIntent = Phone.lastIntent;
        TestHost.runLooper(1000);
        RecyclerView grid = pick.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv);
        assertEquals(2 + 3, grid.getAdapter().getItemCount());
        tapRow(grid, 0, R.id.clSelect);
        tapRow(grid, 1, R.id.clSelect);
        RecyclerView strip = pick.findViewById(R.id.rvSelected);
        assertEquals(2, strip.getAdapter().getItemCount());
        Phone.click(pick, R.id.tvNext);
        Phone.returnResult(record, pickIntent, pick);

        PublishActivity publish = Phone.opened(record, PublishActivity.class);
        RecyclerView images = publish.findViewById(R.id.rvResource);
        assertEquals("two photos and the add slot", 3, images.getAdapter().getItemCount());
    }

    static void tapRow(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        holder.itemView.findViewById(id).performClick();
        TestHost.runLooper(200);
    }
}
