/*
 * Wraps user, friend, group, account, notice, feedback and 3D-model requests for the UI behind one
 * view model. Each public method hands a request object to launchFlow together with a success
 * lambda and, in most cases, a failure lambda, and those lambdas only write into the
 * MutableLiveData fields declared at the top. Screens observe those fields instead of reading
 * return values, since every method here returns Unit. Nullable string arguments are mostly turned
 * into "" with orEmpty before they reach the request, while nullable numbers, lists and a few
 * strings pass through as null. updateGroupName is the only method that also edits an object
 * handed in by the caller.
 */
package com.elravan.eopen.user.viewmodel

import androidx.lifecycle.MutableLiveData

import com.elravan.lib_base.base.BaseViewModel
import app.remote.*
import com.elravan.lib_base.net.data.model.AccountInfoModel
import com.elravan.lib_base.net.data.model.ApplyParentModel
import com.elravan.lib_base.net.data.model.BalanceModel
import com.elravan.lib_base.net.data.model.FTFAddGroupGoInModel
import com.elravan.lib_base.net.data.model.FTFAddGroupMemberModel
import com.elravan.lib_base.net.data.model.FTFAddGroupModel
import com.elravan.lib_base.net.data.model.GroupInfoModel
import com.elravan.lib_base.net.data.model.GroupInfoQRCodeModel
import com.elravan.lib_base.net.data.model.GroupMemberListModel
import com.elravan.lib_base.net.data.model.GroupMemberModel
import com.elravan.lib_base.net.data.model.InviteApplyListModel
import com.elravan.lib_base.net.data.model.Model3DModel
import com.elravan.lib_base.net.data.model.NoticeInfoModel
import com.elravan.lib_base.net.data.model.PhoneListModel
import com.elravan.lib_base.net.data.model.PhoneModel
import com.elravan.lib_base.net.data.model.QRCodeModel
import com.elravan.lib_base.net.data.model.SWTokenModel
import com.elravan.lib_base.net.data.model.ThemeActionParentModel
import com.elravan.lib_base.net.data.model.UserDataModel
import com.elravan.lib_base.net.data.model.UserInfoModel
import com.elravan.lib_base.net.data.model.UserModel
import com.elravan.lib_base.net.data.model.WithdrawModel

/**
 * 用户视图模型
 * 处理用户和群组信息相关的业务逻辑
 */
class UserViewModel():BaseViewModel() {
    // LiveData 声明
    var userListForAddResult = MutableLiveData<UserDataModel>()
    /**
     * Boolean error flags such as this one are only ever set to true and never reset in this
     * class, so after the first failure the value stays true; LiveData hands that stored value to
     * any observer attached later and notifies active observers on every assignment, even when
     * true is written again.
     */
    var userListForAddError = MutableLiveData<Boolean>()
    var phoneListResult = MutableLiveData<PhoneListModel>()
    var phoneListError = MutableLiveData<Boolean>()
    var inviteToGroupApplyResult = MutableLiveData<InviteApplyListModel>()
    var inviteToGroupApplyError = MutableLiveData<Boolean>()
    /**
     * Boolean result fields like this one carry both outcomes, true from the success lambda and
     * false from the failure lambda, so they have no separate error field.
     */
    var agreeInviteToGroupApplyResult = MutableLiveData<Boolean>()
    /**
     * userCode and groupCode have no error counterpart: getQRCode and getGroupQRCode pass no
     * failure lambda, so only a successful request writes to them.
     */
    var userCode = MutableLiveData<QRCodeModel>()
    var groupCode = MutableLiveData<QRCodeModel>()
    var userInfoWithQRCode = MutableLiveData<UserInfoModel>()
    var userInfoWithQRCodeError = MutableLiveData<Boolean>()
    var groupInfoWithQRCode = MutableLiveData<GroupInfoQRCodeModel>()
    var groupInfoWithQRCodeError = MutableLiveData<Boolean>()
    /**
     * A property and a method are both named goInGroupWithQRCode; Kotlin tells them apart by call
     * syntax, so goInGroupWithQRCode() starts the request and the bare name is the LiveData.
     */
    var goInGroupWithQRCode = MutableLiveData<GroupInfoQRCodeModel>()
    var goInGroupWithQRCodeError = MutableLiveData<Boolean>()
    var userInfoWithID = MutableLiveData<UserInfoModel>()
    var userInfoWithIDError = MutableLiveData<Boolean>()
    var sendResult = MutableLiveData<UserModel>()
    var applyListResult = MutableLiveData<ApplyParentModel>()
    /**
     * Most fields here are var and can be reassigned from outside; observers stay bound to the
     * instance they subscribed to, so a replaced field would stop reaching them.
     */
    val applyListError = MutableLiveData<Boolean>()
    var agreeAddResult = MutableLiveData<UserModel>()
    var ftfAddGroupResult = MutableLiveData<FTFAddGroupModel>()
    /**
     * Each successful poll replaces the whole member list rather than merging it with the previous
     * one.
     */
    var ftfAddGroupLoopResult = MutableLiveData<List<FTFAddGroupMemberModel>>()
    var ftfAddGroupLoopErrorResult = MutableLiveData<Boolean>()
    var ftfAddGroupGoInResult = MutableLiveData<FTFAddGroupGoInModel>()
    var ftfAddGroupGoInErrorResult = MutableLiveData<Boolean>()
    var updateFriendRemarkTagResult = MutableLiveData<Boolean>()
    var groupInfoResult = MutableLiveData<GroupInfoModel>()
    var groupInfoError = MutableLiveData<Boolean>()
    var updateGroupNameResult = MutableLiveData<Boolean>()
    var updateGroupMyNameResult = MutableLiveData<Boolean>()
    var updateGroupShowNameResult = MutableLiveData<Boolean>()
    var updateGroupNoticeResult = MutableLiveData<Boolean>()
    var updateGroupInviteResult = MutableLiveData<Boolean>()
    var updateGroupChangeResult = MutableLiveData<Boolean>()
    var groupMemberListResult = MutableLiveData<GroupMemberListModel>()
    var groupMemberListError = MutableLiveData<Boolean>()
    var groupMemberListFilterResult = MutableLiveData<GroupMemberListModel>()
    var groupMemberListFilterError = MutableLiveData<Boolean>()
    var addGroupMemberResult = MutableLiveData<Boolean>()
    var addGroupMemberApplyResult = MutableLiveData<Boolean>()
    var removeGroupMemberResult = MutableLiveData<Boolean>()
    var setManagerResult = MutableLiveData<Boolean>()
    var removeManagerResult = MutableLiveData<Boolean>()
    var exitGroupResult = MutableLiveData<Boolean>()
    var disbandGroupResult = MutableLiveData<Boolean>()
    var searchResult = MutableLiveData<PhoneModel>()
    var searchError = MutableLiveData<Boolean>()
    /**
     * Same name as the logOut() method below; only the success path writes it, so it never holds
     * false from this class.
     */
    var logOut = MutableLiveData<Boolean>()
    var updateUserHeaderResult = MutableLiveData<UserInfoModel>()
    var updateUserHeaderError = MutableLiveData<Boolean>()
    var updateUserNameResult = MutableLiveData<Boolean>()
    /**
     * changeAccountResult and destroyAccountResult are only ever set to true, because
     * changeAccount and destroyAccount pass no failure lambda.
     */
    var changeAccountResult = MutableLiveData<Boolean>()
    val themeActionListResult = MutableLiveData<ThemeActionParentModel>()
    val themeActionListError = MutableLiveData<Boolean>()
    val balanceResult = MutableLiveData<BalanceModel>()
    val withdrawHistoryListResult = MutableLiveData<WithdrawModel>()
    val withdrawHistoryListError = MutableLiveData<Boolean>()
    val swTokenResult = MutableLiveData<SWTokenModel>()
    val followListResult = MutableLiveData<UserDataModel>()
    /**
     * Shared by getFollowList and getFansList, so the flag alone does not say which list failed;
     * an observer has to remember which request it made last.
     */
    val actionListError = MutableLiveData<Boolean>()
    val fansListResult = MutableLiveData<UserDataModel>()
    val accountInfoResult = MutableLiveData<AccountInfoModel>()
    val accountInfoError = MutableLiveData<Boolean>()
    val destroyAccountResult = MutableLiveData<Boolean>()
    val noticeInfoResult = MutableLiveData<NoticeInfoModel>()
    val noticeInfoError = MutableLiveData<Boolean>()
    /**
     * Result and error both hold the noticeType that was sent rather than a success flag, so one
     * observer handling several notice types can tell which update finished.
     */
    val updateNoticeInfoResult = MutableLiveData<Int>()
    val updateNoticeInfoError = MutableLiveData<Int>()
    val feedBackResult = MutableLiveData<Boolean>()
    val model3DListResult = MutableLiveData<Model3DModel>()
    val model3DListError = MutableLiveData<Boolean>()
    val progressResult = MutableLiveData<Int>()
    val progressError = MutableLiveData<Boolean>()
    val generate3DResult = MutableLiveData<String>()
    val generate3DError = MutableLiveData<Boolean>()

    /**
     * 获取可添加的用户列表
     */
    fun getUserForAddList(page: Int?, keyword: String? = "", groupId: String? = "", pageSize: Int? = 10) {
        // LiveData only allows assigning value on the main thread, so launchFlow has to invoke
        // these lambdas there. Only keyword gets orEmpty; for example getUserForAddList(2) sends
        // keyword "", groupId "", page 2, pageSize 10, while getUserForAddList(2, null, null,
        // null) sends "", null, 2, null.
        launchFlow(
            { UserListLoader(keyword.orEmpty(), groupId, page, pageSize)() },
            { userListForAddResult.value = it },
            { userListForAddError.value = true }
        )
    }

    /**
     * 获取通讯录列表
     */
    fun getPhoneList(pageNum: Int?, contacts: ArrayList<String>? = arrayListOf()) {
        // contacts reaches PhoneContactsLoader as given, so an explicit null is forwarded instead
        // of the empty default list.
        launchFlow(
            { PhoneContactsLoader(contacts, pageNum)() },
            { phoneListResult.value = it },
            { phoneListError.value = true },
            showLoading = true
        )
    }

    /**
     * 获取群邀请申请列表
     */
    fun getInviteToGroupApplyList(groupId: String?, pageIndex: Int?) {
        // The constructor takes pageIndex before groupId, the reverse of this method's parameter
        // order.
        launchFlow(
            { GroupInviteApplyLoader(pageIndex, groupId.orEmpty())() },
            { inviteToGroupApplyResult.value = it },
            { inviteToGroupApplyError.value = true }
        )
    }

    /**
     * 同意群邀请申请
     */
    fun agreeInviteToGroupApply(groupCode: String?, applyId: String?) {
        // applyId goes first and groupCode second, the reverse of the parameters; both are String,
        // so swapping them would still compile.
        launchFlow(
            { AgreeGroupInvite(applyId.orEmpty(), groupCode.orEmpty()).execute() },
            { agreeInviteToGroupApplyResult.value = true },
            { agreeInviteToGroupApplyResult.value = false },
            showLoading = true
        )
    }

    /**
     * 获取申请列表
     */
    fun getApplyList(status: Int?) {
        // status is forwarded as is, including null.
        launchFlow(
            { ApplyListFetch(status)() },
            { applyListResult.value = it },
            { applyListError.value = true }
        )
    }

    /**
     * 同意添加好友，失败时不做处理
     */
    fun agreeAdd(requestId: String?) {
        // The failure lambda is empty, so observers get no signal when agreeing fails;
        // agreeAddResult changes only on success, carrying the returned UserModel.
        launchFlow(
            { AgreeFriendAdd(requestId.orEmpty()).execute() },
            { agreeAddResult.value = it },
            { },
            showLoading = true
        )
    }

    /**
     * 面对面建群，失败时不做处理
     */
    fun ftfAddGroup(latLon: String, code: String?) {
        // latLon is non-null and sent unchanged, code falls back to "". Failure is silent and no
        // loading indicator is requested.
        launchFlow(
            { FtfGroupAdd(latLon, code.orEmpty()).execute() },
            { ftfAddGroupResult.value = it },
            { }
        )
    }

    /**
     * 轮询面对面建群的成员
     */
    fun ftfAddGroupLoop(groupId: String?) {
        // Each call makes exactly one request; repeating it for polling is up to the caller, and
        // every success overwrites the previous member list.
        launchFlow(
            { FtfGroupLoop(groupId.orEmpty()).execute() },
            { ftfAddGroupLoopResult.value = it },
            { ftfAddGroupLoopErrorResult.value = true }
        )
    }

    /**
     * 进入面对面建的群
     */
    fun ftfAddGroupGoIn(groupId: String?) {
        launchFlow(
            { FtfGroupEnter(groupId.orEmpty()).execute() },
            { ftfAddGroupGoInResult.value = it },
            { ftfAddGroupGoInErrorResult.value = true },
            showLoading = true
        )
    }

    /**
     * 发送好友申请，失败时不做处理
     */
    fun sendRequestAddFriend(friendId: String?, applyDesc: String? = "", remarkName: String? = "") {
        // applyDesc and remarkName skip orEmpty: leaving them out sends "", but passing null
        // explicitly forwards null to AddFriendRequest.
        launchFlow(
            { AddFriendRequest(applyDesc, remarkName, friendId.orEmpty())() },
            { sendResult.value = it },
            { },
            showLoading = true
        )
    }

    /**
     * 更新好友备注标签
     */
    fun updateFriendRemarkTag(friendId: String?, remarkName: String?, description: String?) {
        // The request takes remark, description, then friendId, each falling back to "" when null.
        launchFlow(
            { UpdateFriendRemark(remarkName.orEmpty(), description.orEmpty(), friendId.orEmpty())() },
            { updateFriendRemarkTagResult.value = true },
            { updateFriendRemarkTagResult.value = false },
            showLoading = true
        )
    }

    /**
     * 获取群组信息
     */
    fun getGroupInfo(groupId: String?, showLoading: Boolean = false) {
        // Unlike most methods here, the loading indicator is off by default and only shown when
        // the caller passes true.
        launchFlow(
            { GroupInfoFetch(groupId.orEmpty())() },
            { groupInfoResult.value = it },
            { groupInfoError.value = true },
            showLoading = showLoading
        )
    }

    /**
     * 更新群组名称，成功后同步更新本地群信息
     */
    fun updateGroupName(groupId: String?, hasNamed: Int, groupName: String?, model: GroupInfoModel?) {
        // The request receives groupName.orEmpty(), but the model below gets the raw value, so a
        // null groupName sends "" while storing null in the model.
        launchFlow(
            { UpdateGroupNamed(groupName.orEmpty(), hasNamed, groupId.orEmpty())() },
            {
                // The caller's model is updated before true is emitted, so an observer reacting to
                // the result already reads the new name and hasNamed from that object; a null
                // model skips both writes.
                model?.groupName = groupName
                model?.hasNamed = hasNamed
                updateGroupNameResult.value = true
            },
            { updateGroupNameResult.value = false },
            showLoading = true
        )
    }

    /**
     * 更新我在群组中的名称
     */
    fun updateGroupMyName(groupId: String?, groupName: String?) {
        // Uses UpdateGroupName, whereas renaming the group itself uses UpdateGroupNamed; the two
        // class names differ by one letter.
        launchFlow(
            { UpdateGroupName(groupName.orEmpty(), groupId.orEmpty())() },
            { updateGroupMyNameResult.value = true },
            { updateGroupMyNameResult.value = false },
            showLoading = true
        )
    }

    /**
     * 更新群组是否显示名称
     */
    fun updateGroupShowName(groupId: String?, isShowGroupName: Int?) {
        // The Int flag is forwarded as is, including null.
        launchFlow(
            { UpdateGroupShowName(isShowGroupName, groupId.orEmpty())() },
            { updateGroupShowNameResult.value = true },
            { updateGroupShowNameResult.value = false },
            showLoading = true
        )
    }

    /**
     * 更新群组公告
     */
    fun updateGroupNotice(groupId: String?, groupNotice: String?) {
        launchFlow(
            { UpdateGroupNotice(groupNotice.orEmpty(), groupId.orEmpty())() },
            { updateGroupNoticeResult.value = true },
            { updateGroupNoticeResult.value = false },
            showLoading = true
        )
    }

    /**
     * 更新群组入群确认设置
     */
    fun updateGroupInvite(groupId: String?, addConfirmed: Int?) {
        // addConfirmed is forwarded as is, including null.
        launchFlow(
            { UpdateGroupAddConfirm(addConfirmed, groupId.orEmpty())() },
            { updateGroupInviteResult.value = true },
            { updateGroupInviteResult.value = false },
            showLoading = true
        )
    }

    /**
     * 更新群组是否仅管理员可修改名称
     */
    fun updateGroupChange(groupId: String?, onlyAdminModifyName: Int?) {
        // onlyAdminModifyName is forwarded as is, including null.
        launchFlow(
            { UpdateGroupAdminNameOnly(onlyAdminModifyName, groupId.orEmpty())() },
            { updateGroupChangeResult.value = true },
            { updateGroupChangeResult.value = false },
            showLoading = true
        )
    }

    /**
     * 获取群组成员列表
     */
    fun getGroupMemberList(groupId: String?, page: Int?) {
        // Both member-list methods take the same arguments but use different loaders and write to
        // separate result and error fields.
        launchFlow(
            { GroupMemberFetch(groupId.orEmpty(), page)() },
            { groupMemberListResult.value = it },
            { groupMemberListError.value = true },
            showLoading = true
        )
    }

    /**
     * 获取过滤后的群组成员列表
     */
    fun getGroupMemberFilterList(groupId: String?, page: Int?) {
        launchFlow(
            { GroupMemberFilterFetch(groupId.orEmpty(), page)() },
            { groupMemberListFilterResult.value = it },
            { groupMemberListFilterError.value = true },
            showLoading = true
        )
    }

    /**
     * 添加群成员
     */
    fun addGroupMember(groupId: String?, members: ArrayList<UserModel>?) {
        // members is forwarded as is, including null; adding takes UserModel entries, while
        // removal and manager changes take GroupMemberModel.
        launchFlow(
            { AddGroupMembers(members, groupId.orEmpty())() },
            { addGroupMemberResult.value = true },
            { addGroupMemberResult.value = false },
            showLoading = true
        )
    }

    /**
     * 申请添加群成员
     */
    fun addGroupMemberApply(groupId: String?, applyDesc: String? = "", members: ArrayList<UserModel>?) {
        // The request takes members, the description, then groupId; applyDesc defaults to "" and
        // null also becomes "".
        launchFlow(
            { InviteGroupMembers(members, applyDesc.orEmpty(), groupId.orEmpty())() },
            { addGroupMemberApplyResult.value = true },
            { addGroupMemberApplyResult.value = false },
            showLoading = true
        )
    }

    /**
     * 移除群成员
     */
    fun removeGroupMember(groupId: String?, members: ArrayList<GroupMemberModel>?) {
        // Members to remove are GroupMemberModel entries, the same type setManager takes.
        launchFlow(
            { GroupMemberRemover(members, groupId.orEmpty())() },
            { removeGroupMemberResult.value = true },
            { removeGroupMemberResult.value = false },
            showLoading = true
        )
    }

    /**
     * 设置管理员
     */
    fun setManager(groupId: String?, members: ArrayList<GroupMemberModel>?) {
        launchFlow(
            { SetGroupManagers(members, groupId.orEmpty())() },
            { setManagerResult.value = true },
            { setManagerResult.value = false },
            showLoading = true
        )
    }

    /**
     * 移除管理员
     */
    fun removeManager(groupId: String?, userId: String?) {
        // Removing a manager takes one userId, whereas setManager takes a list of members.
        launchFlow(
            { RemoveGroupManagers(userId.orEmpty(), groupId.orEmpty())() },
            { removeManagerResult.value = true },
            { removeManagerResult.value = false },
            showLoading = true
        )
    }

    /**
     * 退出群组
     */
    fun exitGroup(groupId: String?) {
        launchFlow(
            { GroupExit(groupId.orEmpty()).execute() },
            { exitGroupResult.value = true },
            { exitGroupResult.value = false },
            showLoading = true
        )
    }

    /**
     * 解散群组
     */
    fun disbandGroup(groupId: String?) {
        launchFlow(
            { GroupDisband(groupId.orEmpty()).execute() },
            { disbandGroupResult.value = true },
            { disbandGroupResult.value = false },
            showLoading = true
        )
    }

    /**
     * 搜索
     */
    fun search(keyword: String?) {
        // A successful search delivers a single PhoneModel; failure sets searchError.
        launchFlow(
            { SearchUsers(keyword.orEmpty())() },
            { searchResult.value = it },
            { searchError.value = true },
            showLoading = true
        )
    }

    /**
     * 退出登录
     */
    fun logOut() {
        // No failure lambda, so a failed logout emits nothing and logOut stays unchanged.
        launchFlow(
            { LogOutCaller()() },
            { logOut.value = true },
            showLoading = true
        )
    }

    /**
     * 更新用户头像
     */
    fun updateUserHeader(avatarUrl: String?) {
        // Success delivers the updated UserInfoModel rather than a flag; no loading indicator is
        // requested.
        launchFlow(
            { UserHeaderUpdate(avatarUrl.orEmpty()).execute() },
            { updateUserHeaderResult.value = it },
            { updateUserHeaderError.value = true }
        )
    }

    /**
     * 更新用户名称
     */
    fun updateUserName(alias: String?) {
        launchFlow(
            { UserInfoUpdate(alias.orEmpty()).execute() },
            { updateUserNameResult.value = true },
            { updateUserNameResult.value = false },
            showLoading = true
        )
    }

    /**
     * 获取用户二维码
     */
    fun getQRCode() {
        // No failure lambda, so userCode changes only on success.
        launchFlow(
            { QrCodeLoader()() },
            { userCode.value = it },
            showLoading = true
        )
    }

    /**
     * 获取群二维码
     */
    fun getGroupQRCode(groupId: String?) {
        launchFlow(
            { GroupQrFetch(groupId.orEmpty())() },
            { groupCode.value = it },
            showLoading = true
        )
    }

    /**
     * 通过二维码获取用户信息
     */
    fun getInfoWithQRCode(qrCodeId: String?, sceneId: String?) {
        // Both QR values fall back to "" when null.
        launchFlow(
            { QrCodeInfoLoader(qrCodeId.orEmpty(), sceneId.orEmpty())() },
            { userInfoWithQRCode.value = it },
            { userInfoWithQRCodeError.value = true }
        )
    }

    /**
     * 通过二维码获取群组信息
     */
    fun getGroupInfoWithQRCode(groupId: String?, userId: String?, sceneId: String?) {
        launchFlow(
            { GroupInfoQrFetch(groupId.orEmpty(), userId.orEmpty(), sceneId.orEmpty())() },
            { groupInfoWithQRCode.value = it },
            { groupInfoWithQRCodeError.value = true }
        )
    }

    /**
     * 通过二维码进群
     */
    fun goInGroupWithQRCode(qrCode: String?) {
        // qrCode skips orEmpty and reaches GroupQrJoiner as given, unlike the other QR-based
        // methods.
        launchFlow(
            { GroupQrJoiner(qrCode)() },
            { goInGroupWithQRCode.value = it },
            { goInGroupWithQRCodeError.value = true },
            showLoading = true
        )
    }

    /**
     * 通过 ID 获取用户信息
     */
    fun getInfoWithID(infoId: String?) {
        launchFlow(
            { InfoByIdLoader(infoId.orEmpty())() },
            { userInfoWithID.value = it },
            { userInfoWithIDError.value = true },
            showLoading = true
        )
    }

    /**
     * 获取关注列表
     */
    fun getFollowList(userId: String?, keyword: String?, page: Int, pageSize: Int? = 10) {
        // page is a non-null Int here, while pageSize defaults to 10 and may still be passed as
        // null.
        launchFlow(
            { FollowListFetch(userId.orEmpty(), keyword.orEmpty(), page, pageSize)() },
            { followListResult.value = it },
            { actionListError.value = true }
        )
    }

    /**
     * 获取粉丝列表
     */
    fun getFansList(userId: String?, keyword: String?, page: Int, pageSize: Int? = 10) {
        launchFlow(
            { FansListFetch(userId.orEmpty(), keyword.orEmpty(), page, pageSize)() },
            { fansListResult.value = it },
            { actionListError.value = true }
        )
    }

    /**
     * 获取3D模型列表
     */
    fun getModel3DList(keyword: String?, page: Int?, pageSize: Int? = 10) {
        // The loader takes page, keyword, then pageSize, not this method's parameter order.
        launchFlow(
            { Model3DListLoader(page, keyword.orEmpty(), pageSize)() },
            { model3DListResult.value = it },
            { model3DListError.value = true }
        )
    }

    /**
     * 获取主题动作列表
     */
    fun getThemeActionList(page: Int?, pageSize: Int?) {
        // Neither argument has a default, so callers always choose page and pageSize, and null is
        // forwarded.
        launchFlow(
            { ThemeActionListLoader(page, pageSize)() },
            { themeActionListResult.value = it },
            { themeActionListError.value = true }
        )
    }

    /**
     * 获取余额详情
     */
    fun getBalanceDetail() {
        // No failure lambda and no loading flag, so a failed balance request leaves balanceResult
        // unchanged.
        launchFlow(
            { BalanceDetailFetch()() },
            { balanceResult.value = it }
        )
    }

    /**
     * 获取提现历史列表
     */
    fun getWithdrawHistoryList(pageNum: Int?) {
        launchFlow(
            { WithdrawHistoryLoader(pageNum)() },
            { withdrawHistoryListResult.value = it },
            { withdrawHistoryListError.value = true }
        )
    }

    /**
     * 获取 SW Token
     */
    fun getSWToken(callType: Int?, connectType: Int?, connectToUserId: String?) {
        // The loader takes callType, connectToUserId, then connectType, not this method's order;
        // no failure lambda is passed, so swTokenResult changes only on success.
        launchFlow(
            { SwTokenLoader(callType, connectToUserId.orEmpty(), connectType)() },
            { swTokenResult.value = it },
            showLoading = true
        )
    }

    /**
     * 获取账户信息
     */
    fun getAccountInfo() {
        launchFlow(
            { AccountInfoFetch().execute() },
            { accountInfoResult.value = it },
            { accountInfoError.value = true },
            showLoading = true
        )
    }

    /**
     * 修改账户
     */
    fun changeAccount(code: String?, username: String?) {
        // Both arguments fall back to "" when null; failure emits nothing because no failure
        // lambda is passed.
        launchFlow(
            { AccountChange(code.orEmpty(), username.orEmpty()).execute() },
            { changeAccountResult.value = true },
            showLoading = true
        )
    }


    /**
     * 注销账户
     */
    fun destroyAccount() {
        // Only success writes destroyAccountResult, always as true.
        launchFlow(
            { AccountDestroy().execute() },
            { destroyAccountResult.value = true },
            showLoading = true
        )
    }

    /**
     * 获取通知信息
     */
    fun getNoticeInfo() {
        launchFlow(
            { NoticeInfoLoader()() },
            { noticeInfoResult.value = it },
            { noticeInfoError.value = true }
        )
    }

    /**
     * 更新通知信息，成功或失败都回传通知类型
     */
    fun updateNoticeInfo(noticeType: Int, unreadCount: Int) {
        // noticeType is captured by both lambdas, so the observer receives the same type whether
        // the update succeeded or failed.
        launchFlow(
            { NoticeInfoUpdate(noticeType, unreadCount).execute() },
            { updateNoticeInfoResult.value = noticeType },
            { updateNoticeInfoError.value = noticeType },
            showLoading = true
        )
    }


    /**
     * 提交意见反馈
     */
    fun feedBack(typeName: String, description: String, images: ArrayList<String> = arrayListOf(), contactInfo: String = "") {
        // All parameters are non-null; images defaults to an empty list and contactInfo to "", and
        // the outcome is a single Boolean with no loading indicator.
        launchFlow(
            { FeedbackSubmit(typeName, description, images, contactInfo).execute() },
            { feedBackResult.value = true },
            { feedBackResult.value = false }
        )
    }

    /**
     * 生成3D模型
     */
    fun generate3D(byteArray: ByteArray, modelId: String?) {
        // The whole byte array goes to the request; success delivers the String the request
        // returns.
        launchFlow(
            { Model3dGenerate(byteArray, modelId.orEmpty()).execute() },
            { generate3DResult.value = it },
            { generate3DError.value = true }
        )
    }

    /**
     * 获取3D生成进度
     */
    fun getProgress(progressId: String?) {
        // A null progressId is sent as ""; success delivers an Int, failure sets progressError.
        launchFlow(
            { ProgressLoader(progressId.orEmpty())() },
            { progressResult.value = it },
            { progressError.value = true }
        )
    }
}
