/*
 * Observes several LiveData sources for HeartBarFragment, with the behavior chosen by kind. Kind 0
 * reloads from page one when a list-refresh event matches the fragment's type and user id. Kinds 1
 * to 5 reload whenever their Boolean value is true. Any other kind receives a theme id and removes
 * that theme from the loaded items, or reloads when the theme is not among them. Each reload sets
 * page to 1 before calling loadHeartBars, so loading starts over instead of appending.
 */
package app.mine;

import androidx.lifecycle.Observer;

import com.elravan.lib_base.data.RefreshMineList;
import com.elravan.lib_base.net.data.model.ThemeItemModel;

import java.util.ArrayList;
import java.util.Iterator;

public final class ListObserver implements Observer {
    public final int kind;
    public final HeartBarFragment fragment;

    public ListObserver(HeartBarFragment heartBarFragment, int kind) {
        this.kind = kind;
        this.fragment = heartBarFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        HeartBarFragment host;
        int kind = this.kind;
        switch (kind) {
            case 0:
                RefreshMineList refreshMineList = (RefreshMineList) obj;
                host = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
                Integer type = refreshMineList.getType();
                int currentType = host.type;
                // A null type never matches. User ids are compared with equals, so two null ids
                // count as equal.
                if (type != null && type.intValue() == currentType && kotlin.jvm.internal.Intrinsics.areEqual(refreshMineList.getUserId(), host.userId)) {
                    host.page = 1;
                    host.loadHeartBars();
                    break;
                }
                break;
            case 1:
                host = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
                // A null value throws here; false is ignored. Kinds 2 to 5 below repeat this same
                // logic.
                kotlin.jvm.internal.Intrinsics.checkNotNull((Boolean) obj);
                if (((Boolean) obj).booleanValue()) {
                    host.page = 1;
                    host.loadHeartBars();
                    break;
                }
                break;
            case 2:
                host = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNull((Boolean) obj);
                if (((Boolean) obj).booleanValue()) {
                    host.page = 1;
                    host.loadHeartBars();
                    break;
                }
                break;
            case 3:
                host = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNull((Boolean) obj);
                if (((Boolean) obj).booleanValue()) {
                    host.page = 1;
                    host.loadHeartBars();
                    break;
                }
                break;
            case 4:
                host = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNull((Boolean) obj);
                if (((Boolean) obj).booleanValue()) {
                    host.page = 1;
                    host.loadHeartBars();
                    break;
                }
                break;
            case 5:
                host = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNull((Boolean) obj);
                if (((Boolean) obj).booleanValue()) {
                    host.page = 1;
                    host.loadHeartBars();
                    break;
                }
                break;
            default:
                String str = (String) obj;
                host = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
                // A null or empty theme id is ignored.
                if (str == null || str.length() == 0) {
                    break;
                } else {
                    // Drop the theme locally when it is listed, otherwise reload from the first page
                    ArrayList arrayList = host.items;
                    Iterator it = arrayList.iterator();
                    ThemeItemModel match = null;
                    while (it.hasNext()) {
                        // Each item is cast to ThemeItemModel, so any other kind of object in
                        // items would throw. Only the first item with a matching id is taken.
                        ThemeItemModel candidate = (ThemeItemModel) it.next();
                        if (kotlin.jvm.internal.Intrinsics.areEqual(candidate.getThemeId(), str)) {
                            match = candidate;
                            break;
                        }
                    }
                    if (match != null) {
                        // A found theme is removed without a network reload, and the adapter is
                        // notified only if it exists.
                        arrayList.remove(match);
                        androidx.recyclerview.widget.RecyclerView.Adapter adapter = host.adapter;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // A theme id that is not among the loaded items causes a full reload from
                        // page one.
                        host.page = 1;
                        host.loadHeartBars();
                    }
                }
                break;
        }
    }
}
