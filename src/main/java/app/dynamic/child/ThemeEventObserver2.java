/*
 * One LiveData observer class that serves several SideHeartBarFragment event sources, picked by
 * type. Types 0 to 4 expect a Boolean: true restarts paging and reloads, false does nothing. Every
 * other type expects a theme id String. A matching item is removed from fragment.items and the
 * adapter is refreshed; an id with no match triggers a full reload instead. It changes the
 * fragment state (page, keyword, items) that the list's other handlers also read.
 */
package app.dynamic.child;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.elravan.lib_base.net.data.model.ThemeItemModel;

import java.util.ArrayList;
import java.util.Iterator;

public final class ThemeEventObserver2 implements Observer {
    /**
     * Picks both the branch and the payload type: 0 to 4 take a Boolean, any other value takes a
     * String.
     */
    public final int type;
    public final SideHeartBarFragment fragment;

    public ThemeEventObserver2(SideHeartBarFragment sideHeartBarFragment, int type) {
        this.type = type;
        this.fragment = sideHeartBarFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Cases 0 to 4 have the same body. They differ only in which LiveData the observer was
        // registered on.
        switch (this.type) {
            case 0: {
                Boolean bool = (Boolean) obj;
                SideHeartBarFragment fragment = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null Boolean throws here instead of being treated as false.
                kotlin.jvm.internal.Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    // Setting page to 1 and clearing keyword before loadData makes the request
                    // start over without a cursor. ThemeListResponseHandler sets keyword to the
                    // last loaded theme id.
                    fragment.page = 1;
                    fragment.keyword = "";
                    fragment.loadData();
                    return;
                }
                return;
            }
            case 1: {
                Boolean bool = (Boolean) obj;
                SideHeartBarFragment fragment = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    fragment.page = 1;
                    fragment.keyword = "";
                    fragment.loadData();
                    return;
                }
                return;
            }
            case 2: {
                Boolean bool = (Boolean) obj;
                SideHeartBarFragment fragment = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    fragment.page = 1;
                    fragment.keyword = "";
                    fragment.loadData();
                    return;
                }
                return;
            }
            case 3: {
                Boolean bool = (Boolean) obj;
                SideHeartBarFragment fragment = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    fragment.page = 1;
                    fragment.keyword = "";
                    fragment.loadData();
                    return;
                }
                return;
            }
            case 4: {
                Boolean bool = (Boolean) obj;
                SideHeartBarFragment fragment = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    fragment.page = 1;
                    fragment.keyword = "";
                    fragment.loadData();
                    return;
                }
                return;
            }
            default: {
                // A theme id: drop the matching item, or reload when it is not in the list
                String str = (String) obj;
                SideHeartBarFragment fragment = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null or empty id is ignored, with no removal and no reload.
                if (str != null && str.length() != 0) {
                    ArrayList items = fragment.items;
                    Iterator it = items.iterator();
                    Object itemModel;
                    // A linear search that stops at the first item whose theme id equals str.
                    // itemModel ends as null when nothing matches.
                    while (true) {
                        if (!it.hasNext()) {
                            itemModel = null;
                            break;
                        } else {
                            itemModel = it.next();
                            if (kotlin.jvm.internal.Intrinsics.areEqual(((ThemeItemModel) itemModel).getThemeId(), str)) {
                                break;
                            }
                        }
                    }
                    ThemeItemModel themeItemModel = (ThemeItemModel) itemModel;
                    if (themeItemModel != null) {
                        // Only the first match is removed; any duplicates with the same id stay.
                        items.remove(themeItemModel);
                        RecyclerView.Adapter adapter = fragment.adapter;
                        if (adapter != null) {
                            // Redraws the whole list. With no adapter, the items change but the
                            // view is not refreshed.
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        return;
                    }
                    // The id is not in the local list, so the list reloads from page one.
                    fragment.page = 1;
                    fragment.keyword = "";
                    fragment.loadData();
                    return;
                }
                return;
            }
        }
    }
}
