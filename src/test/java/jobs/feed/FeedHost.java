package jobs.feed;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import start.TestHost;
import stub.server.Store;

import static org.robolectric.Shadows.shadowOf;

/** What the feed tests share: posts in the server's Store, the user's agreement and grants, list reading, gestures. */
final class FeedHost {
    private FeedHost() {
    }

    /** Forgets the posts other tests left in the shared server. */
    static Store freshStore() throws Exception {
        TestHost.pointAppAtServer();
        Store st = TestHost.server().store;
        st.themes.clear();
        return st;
    }

    static Store.Theme post(Store st, Store.User author, int fileType, String content, String landmark, String latLon) {
        Store.Theme t = st.addTheme(author.id, fileType, content);
        t.city = "杭州";
        t.landmark = landmark;
        t.latLon = latLon;
        t.cover = "https://img.example/" + t.id + ".jpg";
        return t;
    }

    /** The first launch's privacy agreement as the splash leaves it (the AMap SDK's two calls), and location granted. */
    static void agreeAndGrantLocation() {
        AMapLocationClient.updatePrivacyShow(RuntimeEnvironment.getApplication(), true, true);
        AMapLocationClient.updatePrivacyAgree(RuntimeEnvironment.getApplication(), true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Lets animations run (clock moved on) and background requests answer (real time). */
    static void settle(long millis) {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    static void pullToRefresh(SmartRefreshLayout layout) {
        layout.autoRefresh();
        settle(2500);
    }

    static void loadMore(SmartRefreshLayout layout) {
        layout.autoLoadMore();
        settle(2500);
    }

    /** Lays the list out large enough to show its rows. */
    static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /** The texts of the views with this id in the list's rows, in order. */
    static List<String> texts(RecyclerView rv, int id) {
        layOut(rv);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View v = rv.getChildAt(i).findViewById(id);
            if (v instanceof TextView) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }

    static List<String> texts(ViewGroup parent, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i).findViewById(id);
            if (v instanceof TextView) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }
}
