/*
 * Reacts to events observed by the mine tab list fragment, with kind choosing how the parameter is
 * read: a list-refresh request, a removed theme id, a reconnect flag, a shared-scope change, or
 * collect-flag changes. Every branch works on the fragment's shared state. It either edits
 * fragment.items in place and notifies fragment.adapter, or resets fragment.page to 1 and calls
 * loadByType with the fragment's own type. Kind 4 and any higher kind are handled the same way.
 */
package app.mine;

import androidx.lifecycle.Observer;

import com.elravan.eopen.databinding.FragmentMineChildTabBinding;
import com.elravan.eopen.view.ThemeInfoCollectFlag;
import com.elravan.lib_base.data.RefreshMineList;
import com.elravan.lib_base.net.data.model.ChangeSharedScopeModel;
import com.elravan.lib_base.net.data.model.ThemeItemModel;
import com.elravan.lib_base.util.ExtKt;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class MineListObserver implements Observer {
    public final int kind;
    public final MineChildTabFragment fragment;

    /**
     * The kind fixes both the expected parameter type and the branch taken; a parameter of another
     * type fails its cast.
     */
    public MineListObserver(MineChildTabFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object parameter) {
        MineChildTabFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                RefreshMineList it = (RefreshMineList) parameter;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A refresh event applies only to the tab whose type and userId both match; a null
                // type is skipped before unboxing.
                if (it.getType() != null) {
                    int itType = it.getType();
                    if (itType == fragment.type && Intrinsics.areEqual(it.getUserId(), fragment.userId)) {
                        // The page is reset before loading so the reload starts from the first
                        // page.
                        fragment.page = 1;
                        fragment.loadByType(fragment.type);
                    }
                }
                break;
            case 1:
                // A theme was removed: drop it locally, or reload if it is not in the list
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null or empty theme id does nothing.
                if (parameter == null || ((String) parameter).length() == 0) {
                    return;
                }
                // fragment.items must be an ArrayList, or this cast throws.
                ArrayList<ThemeItemModel> it1 = (ArrayList) fragment.items;
                // Linear search for the first item whose themeId equals the given string;
                // themeItemModel2 ends as null when nothing matches.
                Iterator<ThemeItemModel> iterator1 = it1.iterator();
                ThemeItemModel themeItemModel2;
                while (true) {
                    if (!iterator1.hasNext()) {
                        themeItemModel2 = null;
                        break;
                    }
                    themeItemModel2 = iterator1.next();
                    if (Intrinsics.areEqual(themeItemModel2.getThemeId(), parameter)) {
                        break;
                    }
                }

                ThemeItemModel data = themeItemModel2;
                if (data != null) {
                    // Only the first match is removed. With items [A, B, C] and B's id, the list
                    // becomes [A, C] and the whole adapter is refreshed.
                    it1.remove(data);
                    androidx.recyclerview.widget.RecyclerView.Adapter adapter = fragment.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }

                    // The no-content view is shown once the last item is removed; this branch
                    // never hides it.
                    if (it1.isEmpty()) {
                        ((FragmentMineChildTabBinding) fragment.getBinding()).noContent.clNoContent.setVisibility(0);
                    }
                } else {
                    // An id that is not in the loaded items triggers a fresh load from page 1.
                    fragment.page = 1;
                    fragment.loadByType(fragment.type);
                }
                break;
            case 2:
                Boolean wsSocket = (Boolean) parameter;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null flag throws here; only true triggers a reload, and false is ignored.
                Intrinsics.checkNotNull(wsSocket);
                if (wsSocket) {
                    ExtKt.logE("xxx - thread1 = " + Thread.currentThread());
                    fragment.page = 1;
                    fragment.loadByType(fragment.type);
                }
                break;
            case 3:
                ChangeSharedScopeModel it2 = (ChangeSharedScopeModel) parameter;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Events without a theme id are dropped.
                if (it2 == null || it2.getThemeId() == null || it2.getThemeId().length() == 0) {
                    return;
                }
                ArrayList<ThemeItemModel> themeItems = (ArrayList) fragment.items;
                ThemeItemModel themeItemModel3;
                Iterator<ThemeItemModel> iterator3 = themeItems.iterator();
                while (true) {
                    if (!iterator3.hasNext()) {
                        themeItemModel3 = null;
                        break;
                    }
                    themeItemModel3 = iterator3.next();
                    if (Intrinsics.areEqual(themeItemModel3.getThemeId(), it2.getThemeId())) {
                        break;
                    }
                }

                ThemeItemModel item = themeItemModel3;
                // A theme absent from the list is ignored with no reload, unlike in the removal
                // branch.
                if (item != null) {
                    item.setSharedScope(it2.getSharedScope());
                    androidx.recyclerview.widget.RecyclerView.Adapter adapter = fragment.adapter;
                    if (adapter != null) {
                        // Only the changed row is rebound. With items [A, B, C] and B updated,
                        // this calls notifyItemChanged(1).
                        adapter.notifyItemChanged(themeItems.indexOf(item));
                    }
                }
                break;
            case 4:
                // A null parameter yields a null id, which is ignored just below.
                String it3 = parameter != null ? ((ThemeInfoCollectFlag) parameter).getThemeId() : null;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (it3 == null || it3.length() == 0) {
                    return;
                }
                // Only a tab whose type is 2 reloads; other tabs ignore the event.
                if (fragment.type == 2) {
                    fragment.page = 1;
                    fragment.loadByType(fragment.type);
                }
                break;
            default:
                // Same handling as kind 4.
                String it4 = parameter != null ? ((ThemeInfoCollectFlag) parameter).getThemeId() : null;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (it4 == null || it4.length() == 0) {
                    return;
                }
                if (fragment.type == 2) {
                    fragment.page = 1;
                    fragment.loadByType(fragment.type);
                }
        }

    }
}
