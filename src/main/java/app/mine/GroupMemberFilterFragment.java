/*
 * Shows a group's members as a selectable list, loading them page by page through UserViewModel
 * and keeping the chosen members in selectedList. initData attaches the adapter and requests the
 * first page when a group id is present. It then wires GroupMemberFilterCallback mode 0 to the
 * result stream and mode 1 to the error stream. updateSelection changes selectedList, redraws the
 * rows and tells the listener whether any member is chosen.
 */
package app.mine;

import app.dispatch.MultiTypeAdapter;
import app.ui.actions.ListenerAdapter;
import app.user.callback.GroupMemberSelectionListener;
import app.user.callback.ObserverFunctionAdapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import api.request.BaseVbFragment;

import com.elravan.eopen.databinding.FragmentGroupMemberListBinding;
import com.elravan.eopen.user.viewmodel.UserViewModel;
import com.elravan.lib_base.net.data.model.GroupMemberModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

public final class GroupMemberFilterFragment extends BaseVbFragment<UserViewModel, FragmentGroupMemberListBinding> {
    public final String groupId;
    /**
     * Holds the rows that GroupMemberFilterCallback appends; the adapter is built over this same
     * list, so changes show after notifyDataSetChanged.
     */
    public final ArrayList memberList;
    public final MultiTypeAdapter memberAdapter;
    /**
     * Starts at 1; the result callback clears memberList on page 1, and the error callback steps
     * this back.
     */
    public int pageNumber;
    public final Function2 selectionCallback;
    /**
     * Selecting the same member twice stores it twice, and one deselect removes only the first
     * equal entry.
     */
    public final ArrayList selectedList;

    public GroupMemberFilterFragment(String str, GroupMemberSelectionListener groupMemberSelectionListener) {
        this.groupId = str;
        this.selectionCallback = groupMemberSelectionListener;
        this.pageNumber = 1;
        this.memberList = new ArrayList();
        this.selectedList = new ArrayList();
        this.memberAdapter = new MultiTypeAdapter(this, this.memberList, 21);
    }

    // Mode 0 selects the member, mode 1 deselects it; the callback learns whether anything is selected
    public static final void updateSelection(GroupMemberFilterFragment groupMemberFilterFragment, GroupMemberModel groupMemberModel, int i) {
        ArrayList arrayList = groupMemberFilterFragment.selectedList;
        if (i == 0) {
            Intrinsics.checkNotNull(groupMemberModel);
            arrayList.add(groupMemberModel);
        } else if (i == 1) {
            // Removing a member that is not in the list changes nothing, but the redraw and
            // callback below still run; a mode other than 0 or 1 behaves the same way.
            TypeIntrinsics.asMutableCollection(arrayList).remove(groupMemberModel);
        }
        groupMemberFilterFragment.memberAdapter.notifyDataSetChanged();
        boolean z = true;
        if (arrayList.size() == 0) {
            z = false;
        }
        // The listener receives selectedList itself rather than a copy, so later selections change
        // what it holds.
        groupMemberFilterFragment.selectionCallback.invoke(Boolean.valueOf(z), arrayList);
    }

    @Override
    public final FragmentGroupMemberListBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        FragmentGroupMemberListBinding inflate = FragmentGroupMemberListBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public final void initData() {
        ((FragmentGroupMemberListBinding) getBinding()).rv.setLayoutManager(new LinearLayoutManager(requireContext()));
        ((FragmentGroupMemberListBinding) getBinding()).rv.setAdapter(this.memberAdapter);
        // A null or empty group id skips the first request, but the listener and observers below
        // are still registered.
        if (this.groupId != null && this.groupId.length() != 0) {
            ((UserViewModel) getViewModel()).getGroupMemberFilterList(this.groupId, this.pageNumber);
        }
        ((FragmentGroupMemberListBinding) getBinding()).refresh.setOnLoadMoreListener(new ListenerAdapter(6, this));
        ((UserViewModel) getViewModel()).getGroupMemberListFilterResult().observe(this, new ObserverFunctionAdapter(12, new GroupMemberFilterCallback(this, 0)));
        ((UserViewModel) getViewModel()).getGroupMemberListFilterError().observe(this, new ObserverFunctionAdapter(12, new GroupMemberFilterCallback(this, 1)));
    }
}
