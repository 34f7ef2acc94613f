/*
 * Reacts to three kinds of live-data events for a theme list fragment, chosen by a classId fixed
 * at construction. Branch 0 takes a Boolean refresh flag, branch 1 takes a deleted theme's id, and
 * any other value takes a shared-scope change. Each branch works on the fragment's items list and
 * adapter, and the deletion branch reloads through fetchThemes when the local list cannot be
 * patched. Lookups match on theme id and stop at the first match.
 */
package app.theme;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.elravan.eopen.databinding.FragmentThemeListBinding;
import com.elravan.lib_base.net.data.model.ChangeSharedScopeModel;
import com.elravan.lib_base.net.data.model.ThemeItemModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class ThemeListObserver implements Observer {
    /**
     * Selects which branch onChanged runs, so one class can serve several observers.
     */
    public final int classId;
    public final ThemeListFragment fragment;

    public ThemeListObserver(ThemeListFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (classId) {
            case 0: {
                // Refresh request
                Boolean bool = (Boolean) obj;
                ThemeListFragment owner = this.fragment;
                // A null flag throws here rather than being treated as false.
                Objects.requireNonNull(bool);
                if (bool.booleanValue()) {
                    owner.fetchThemes();
                    break;
                }
                break;
            }
            case 1: {
                // A theme was deleted: drop it locally, or reload when it is not in the list
                String str = (String) obj;
                ThemeListFragment owner = this.fragment;
                // A null or empty id is ignored.
                if (str != null && str.length() != 0) {
                    ArrayList arrayList = owner.items;
                    Iterator it = arrayList.iterator();
                    Object found = null;
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (Objects.equals(((ThemeItemModel) next).getThemeId(), str)) {
                            found = next;
                            break;
                        }
                    }
                    ThemeItemModel themeItemModel = (ThemeItemModel) found;
                    if (themeItemModel != null) {
                        // Removes the matched item and redraws the whole list. When the list is
                        // then empty, the no-content view is shown (0 is View.VISIBLE).
                        arrayList.remove(themeItemModel);
                        RecyclerView.Adapter adapter = owner.adapter;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        if (arrayList.isEmpty()) {
                            ((FragmentThemeListBinding) owner.getBinding()).noContent.clNoContent.setVisibility(0);
                            break;
                        }
                    } else {
                        // An id that is not in the local list triggers a full reload instead.
                        owner.fetchThemes();
                        break;
                    }
                }
                break;
            }
            default: {
                // Shared scope of a theme changed
                ChangeSharedScopeModel changeSharedScopeModel = (ChangeSharedScopeModel) obj;
                ThemeListFragment owner = this.fragment;
                // Events with a null or empty theme id are ignored, as are ids that are not in the
                // list.
                if (changeSharedScopeModel != null) {
                    String themeId = changeSharedScopeModel.getThemeId();
                    if (themeId != null) {
                        if (themeId.length() != 0) {
                            ArrayList arrayList2 = owner.items;
                            Iterator it2 = arrayList2.iterator();
                            Object found2 = null;
                            while (it2.hasNext()) {
                                Object next2 = it2.next();
                                if (Objects.equals(((ThemeItemModel) next2).getThemeId(), changeSharedScopeModel.getThemeId())) {
                                    found2 = next2;
                                    break;
                                }
                            }
                            ThemeItemModel themeItemModel2 = (ThemeItemModel) found2;
                            if (themeItemModel2 != null) {
                                // The item's shared scope is updated in place, so the list order
                                // and the other items are untouched.
                                themeItemModel2.setSharedScope(changeSharedScopeModel.getSharedScope());
                                RecyclerView.Adapter adapter2 = owner.adapter;
                                if (adapter2 != null) {
                                    // Only the changed row is redrawn, at the item's current
                                    // position.
                                    adapter2.notifyItemChanged(arrayList2.indexOf(themeItemModel2));
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
