/*
 * Shows a group's members in a six-column grid, loading them page by page through UserViewModel.
 * initData sets up the grid and requests the first page when a group id exists. It sends results
 * to GroupMemberListCallback2 mode 0 and errors to mode 1, which fill memberList and move
 * pageNumber. GroupSettingNavigation reads the group id, add-confirm value and canManage flag when
 * it opens the member-setting screen.
 */
package app.mine;

import app.dispatch.MultiTypeAdapter;
import app.dispatch.ObserverDispatcher;
import app.ui.actions.ListenerAdapter;
import app.user.callback.ObserverFunctionAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import api.request.BaseVbFragment;

import com.elravan.eopen.databinding.FragmentGroupMemberListBinding;
import com.elravan.eopen.user.viewmodel.UserViewModel;
import com.elravan.lib_base.util.DividerDecoration;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class GroupMemberListFragment3 extends BaseVbFragment<UserViewModel, FragmentGroupMemberListBinding> {
    public final Integer addConfirm;
    /**
     * When equal to 1, the list callback adds the second trailing tile; navigation also sends this
     * value as the owner flag.
     */
    public final Integer canManage;
    public final String groupId;
    /**
     * Group members followed by the trailing tiles the list callback appends; shared with the
     * adapter built from it.
     */
    public final ArrayList memberList;
    public final MultiTypeAdapter memberAdapter;
    public int pageNumber;

    public GroupMemberListFragment3(String str, Integer num, Integer num2) {
        this.groupId = str;
        this.canManage = num;
        this.addConfirm = num2;
        this.pageNumber = 1;
        this.memberList = new ArrayList();
        this.memberAdapter = new MultiTypeAdapter(this, this.memberList, 20);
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
        ((FragmentGroupMemberListBinding) getBinding()).rv.setLayoutManager(new GridLayoutManager(requireContext(), 6));
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        DividerDecoration build = new DividerDecoration.Builder(context).setSpanSize(32.0f).build();
        ((FragmentGroupMemberListBinding) getBinding()).rv.addItemDecoration(build);
        ((FragmentGroupMemberListBinding) getBinding()).rv.setAdapter(this.memberAdapter);
        // A null or empty group id skips the first request but still wires the listener and
        // observers.
        if (this.groupId != null && this.groupId.length() != 0) {
            ((UserViewModel) getViewModel()).getGroupMemberList(this.groupId, this.pageNumber);
        }
        ((FragmentGroupMemberListBinding) getBinding()).refresh.setOnLoadMoreListener(new ListenerAdapter(5, this));
        ((UserViewModel) getViewModel()).getGroupMemberListResult().observe(this, new ObserverFunctionAdapter(11, new GroupMemberListCallback2(this, 0)));
        ((UserViewModel) getViewModel()).getGroupMemberListError().observe(this, new ObserverFunctionAdapter(11, new GroupMemberListCallback2(this, 1)));
        LiveEventBus.get("event_update_group_info").observe(this, new ObserverDispatcher(13, this));
    }
}
