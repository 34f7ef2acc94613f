/*
 * Lists the group members that match a keyword, with paging and selection. initData attaches a
 * MultiTypeAdapter over items to the RecyclerView and sends the first filter request when the
 * keyword is non-empty. It then subscribes two GroupMemberListCallback instances to the view
 * model's result and error LiveData; these fill items, adminModels and selectedText and move page
 * back after errors. updateSelection changes selectedModels and tells the selection listener
 * whether anything is still selected.
 */
package app.mine;

import app.user.callback.GroupMemberSelectionListener;
import app.user.callback.ObserverFunctionAdapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.MultiTypeAdapter;
import app.ui.actions.ListenerAdapter;
import api.request.BaseVbFragment;

import com.elravan.eopen.databinding.FragmentGroupMemberListBinding;
import com.elravan.eopen.user.viewmodel.UserViewModel;
import com.elravan.lib_base.net.data.model.GroupMemberModel;
import com.elravan.lib_base.net.data.model.GroupMemberModelS;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public final class GroupMemberListFragment2 extends BaseVbFragment<UserViewModel, FragmentGroupMemberListBinding> {
    public final MultiTypeAdapter adapter;
    public final ArrayList<GroupMemberModel> adminModels;
    public final String keyword;
    /**
     * Invoked with two arguments after each selection change: whether any member is selected, and
     * the selected list.
     */
    public final Function2 onSelectionChanged;
    /**
     * Page to request, starting at 1; the error callback moves it back by one after a failed load.
     */
    public int page = 1;
    public final ArrayList<GroupMemberModelS> items = new ArrayList<>();
    public String selectedText = "";
    /**
     * Members the user has picked, held apart from adminModels.
     */
    public final ArrayList<GroupMemberModel> selectedModels = new ArrayList<>();

    public GroupMemberListFragment2(String str, GroupMemberSelectionListener onSelectionChanged) {
        this.keyword = str;
        this.onSelectionChanged = onSelectionChanged;
        this.adminModels = new ArrayList<>();
        // Callbacks change items and then call notifyDataSetChanged on this adapter.
        this.adapter = new MultiTypeAdapter(this, this.items, 19);
    }

    /**
     * Action 0 adds the member and 1 removes it. Any other value changes nothing but still
     * refreshes the adapter and notifies the listener. Removing a member that is absent has no
     * effect, and adding does not check for duplicates.
     */
    public static final void updateSelection(GroupMemberListFragment2 groupMemberListFragment2, GroupMemberModel groupMemberModel, int action) {
        ArrayList<GroupMemberModel> arrayList = groupMemberListFragment2.selectedModels;
        if (action != 0) {
            if (action == 1) {
                kotlin.jvm.internal.TypeIntrinsics.asMutableCollection(arrayList).remove(groupMemberModel);
            }
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNull(groupMemberModel);
            arrayList.add(groupMemberModel);
        }
        groupMemberListFragment2.adapter.notifyDataSetChanged();
        // The first argument is true while at least one member remains. For example, removing the
        // only selection passes false and an empty list.
        groupMemberListFragment2.onSelectionChanged.invoke(Boolean.valueOf(arrayList.size() != 0), arrayList);
    }

    @Override // api.request.BaseVbFragment
    public final FragmentGroupMemberListBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentGroupMemberListBinding binding = FragmentGroupMemberListBinding.inflate(inflater, viewGroup, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    @Override // api.request.BaseVbFragment
    public final void initData() {
        RecyclerView rv = ((FragmentGroupMemberListBinding) getBinding()).rv;
        rv.setLayoutManager(new LinearLayoutManager(requireContext()));
        ((FragmentGroupMemberListBinding) getBinding()).rv.setAdapter(this.adapter);
        String str = this.keyword;
        // A null or empty keyword sends no request here.
        if (str != null && str.length() != 0) {
            ((UserViewModel) getViewModel()).getGroupMemberFilterList(str, this.page);
        }
        ((FragmentGroupMemberListBinding) getBinding()).refresh.setOnLoadMoreListener(new ListenerAdapter(4, this));
        LiveData filterResult = ((UserViewModel) getViewModel()).getGroupMemberListFilterResult();
        // Callback kind 0 handles member pages; kind 1 below handles the error flag. Both are tied
        // to this fragment's lifecycle.
        filterResult.observe(this, new ObserverFunctionAdapter(10, new GroupMemberListCallback(this, 0)));
        LiveData filterError = ((UserViewModel) getViewModel()).getGroupMemberListFilterError();
        filterError.observe(this, new ObserverFunctionAdapter(10, new GroupMemberListCallback(this, 1)));
    }
}
