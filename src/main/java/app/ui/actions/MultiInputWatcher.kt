package app.ui.actions

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.SearchView
import app.dispatch.CallbackDispatcher
import app.mine.MineActionTabFragment
import com.elravan.eopen.ai.view.BottomInputLayout
import com.elravan.eopen.dynamic.ui.TopicSearchActivity
import com.elravan.eopen.player.dialog.Generate3DTitleDialog
import com.elravan.eopen.publish.dialog.DkDialog
import com.elravan.eopen.publish.publish.SelectLocationActivity
import com.elravan.eopen.user.dialog.CenterInputDialog
import com.elravan.eopen.user.ui.GroupNoticeActivity
import com.elravan.eopen.user.ui.ReportActivity
import com.elravan.eopen.user.ui.SearchActivity
import com.elravan.eopen.user.ui.UserListActivity
import com.elravan.eopen.user.ui.WalletWithdrawActivity
import com.elravan.eopen.view.interaction.fragment.DialogAddComment
import com.elravan.lib_base.login.LoginInputCodeActivity
import com.elravan.lib_base.login.LoginInputNumActivity
import com.elravan.lib_base.util.toast
import com.google.android.material.textfield.TextInputLayout
import com.elravan.eopen.databinding.DialogCenterInputBinding

/**
 * One [TextWatcher] shared by several screens, dialogs and views. [kind] selects
 * the behaviour and [target] is the object it acts on:
 *
 * - 0: [SelectLocationActivity] — search places for the typed keyword.
 * - 1: [CenterInputDialog] — limit input to 12 chars, toggle the clear button.
 * - 2: [GroupNoticeActivity] — enable the complete button on edit.
 * - 3: [ReportActivity] — limit input to 300 chars with a counter.
 * - 4: [SearchActivity] — search users.
 * - 5: [UserListActivity] — search groups.
 * - 6: [WalletWithdrawActivity] — validate the withdrawal amount.
 * - 7: [MineActionTabFragment] — reload the list for the keyword.
 * - 8: [DialogAddComment] — limit the comment to 200 chars with a counter.
 * - 9: [LoginInputCodeActivity] — enable login once the code has 6 chars.
 * - 10: [LoginInputNumActivity] — enable "get code" when the number is non-empty.
 * - 11: appcompat [SearchView] — query state and query listener.
 * - 12: material SearchView — clear button visibility.
 * - 13: [TextInputLayout] — label, counter and placeholder.
 * - 14: [BottomInputLayout] — toggle voice / send buttons.
 * - 15: [TopicSearchActivity] — topic search.
 * - 16: [Generate3DTitleDialog] — limit the title to 12 chars.
 * - 17: RewardInputDialog — no-op.
 * - other: [DkDialog] — limit input to 18 chars.
 */
class MultiInputWatcher(
    val kind: Int,
    val target: Any,
) : TextWatcher {

    private fun onChangeStubA(start: Int, before: Int, count: Int, s: CharSequence?) {}
    private fun onChangeStubB(start: Int, before: Int, count: Int, s: CharSequence?) {}
    private fun onChangeStubC(start: Int, before: Int, count: Int, s: CharSequence?) {}
    private fun onChangeStubD(start: Int, before: Int, count: Int, s: CharSequence?) {}
    private fun onChangeStubE(start: Int, before: Int, count: Int, s: CharSequence?) {}
    private fun onChangeStubF(start: Int, before: Int, count: Int, s: CharSequence?) {}
    private fun onEditStubA(s: Editable?) {}
    private fun onEditStubB(s: Editable?) {}
    private fun onEditStubC(s: Editable?) {}
    private fun onChangeStubDd(start: Int, before: Int, count: Int, s: CharSequence?) {}
    private fun onChangeStubE2(start: Int, before: Int, count: Int, s: CharSequence?) {}
    private fun onChangeStubF2(start: Int, before: Int, count: Int, s: CharSequence?) {}
    private fun onChangeStubG(start: Int, before: Int, count: Int, s: CharSequence?) {}
    private fun onChangeStubH(start: Int, before: Int, count: Int, s: CharSequence?) {}
    private fun onChangeStubI(start: Int, before: Int, count: Int, s: CharSequence?) {}
    private fun onChangeStubJ(start: Int, before: Int, count: Int, s: CharSequence?) {}
    private fun onChangeStubK(start: Int, before: Int, count: Int, s: CharSequence?) {}
    private fun onChangeStubL(start: Int, before: Int, count: Int, s: CharSequence?) {}
    private fun onChangeStubM(start: Int, before: Int, count: Int, s: CharSequence?) {}
    private fun onChangeStubN(start: Int, before: Int, count: Int, s: CharSequence?) {}
    private fun onChangeStubO(start: Int, before: Int, count: Int, s: CharSequence?) {}
    private fun onChangeStubP(start: Int, before: Int, count: Int, s: CharSequence?) {}
    private fun onChangeStubQ(start: Int, before: Int, count: Int, s: CharSequence?) {}
    private fun onChangeStubR(start: Int, before: Int, count: Int, s: CharSequence?) {}
    private fun onChangeStubS(start: Int, before: Int, count: Int, s: CharSequence?) {}
    private fun onChangeStubT(start: Int, before: Int, count: Int, s: CharSequence?) {}
    private fun onChangeStubU(start: Int, before: Int, count: Int, s: CharSequence?) {}
    private fun onChangeStubV(start: Int, before: Int, count: Int, s: CharSequence?) {}
    private fun onChangeStubW(start: Int, before: Int, count: Int, s: CharSequence?) {}
    private fun onChangeStubX(start: Int, before: Int, count: Int, s: CharSequence?) {}
    private fun onChangeStubY(start: Int, before: Int, count: Int, s: CharSequence?) {}
    private fun onChangeStubZ(start: Int, before: Int, count: Int, s: CharSequence?) {}

    /** Kind 1: the dialog's text before the current edit. */
    private var previousText: String? = null

    /**
     * Called before each edit with the old text in s. Kinds 1, 3, 6, 8, 16 and the fallback kind
     * save that old text, so afterTextChanged can put it back when the new text breaks a limit.
     * The casts need target to match kind; a mismatched pair throws ClassCastException from as.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Remember the previous text so that an over-long input can be reverted
        when (kind) {
            1 -> {
                // Kind 1 keeps its snapshot in this watcher, not on the dialog; kind 1 in
                // afterTextChanged reads it back.
                previousText = s.toString()
            }
            // Saved as the report remark; kind 3 restores this value when the text grows past 300
            // characters.
            3 -> {
                (target as ReportActivity).remark = s.toString()
            }
            // Saved as the last accepted amount; kind 6 writes it back when a new amount fails
            // validation.
            6 -> {
                (target as WalletWithdrawActivity).inputMoney = s.toString()
            }
            // Saved as the comment draft; kind 8 restores it when the trimmed text exceeds 200
            // characters.
            8 -> {
                (target as DialogAddComment).draft = s.toString()
            }
            // Saved as the dialog title; kind 16 restores it when the text passes 12 characters.
            16 -> {
                (target as Generate3DTitleDialog).title = s.toString()
            }
            // These kinds never revert input, so there is nothing to save. Listing them here keeps
            // them out of the else branch, which casts target to DkDialog.
            0, 2, 4, 5, 7, 9, 10, 11, 12, 13, 14, 15, 17 -> {}
            else -> {
                (target as DkDialog).inputText = s.toString()
            }
        }
    }

    /**
     * Does nothing for every kind except 11 and 12.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        when (kind) {
            // error() throws IllegalStateException on the first text change for kind 11.
            11 -> {
                error("appcompat SearchView internal kind 11: not part of this app")
            }
            // Kind 12 also throws IllegalStateException from error() on any change.
            12 -> {
                error("Material SearchView internal kind 12: not part of this app")
            }
            else -> {}
        }
    }

    /**
     * Runs after the edit is applied. Each branch reads the new text from s, or from the target's
     * own field, and updates the target's views or its search state.
     */
    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            // A null Editable is ignored. A non-empty keyword starts a new search from page 1. An
            // empty keyword falls back to the selected POI name when there is one; for example,
            // clearing the box after picking "Park" searches "Park" again. With no selection, the
            // list is cleared instead.
            0 -> {
                if (s != null) {
                    val keyword = s.toString()
                    val activity = target as SelectLocationActivity
                    if (keyword == null || keyword.length == 0) {
                        val selectedPoiName = activity.selectedPoiName
                        if (selectedPoiName == null || selectedPoiName.length == 0) {
                            activity.poiList.clear()
                            activity.adapter.notifyDataSetChanged()
                        } else {
                            // Paging resets to the first page before the search, so results do not
                            // continue from an earlier keyword's page.
                            activity.pageIndex = 1
                            activity.keyword = activity.selectedPoiName
                            activity.searchPois()
                        }
                    } else {
                        activity.pageIndex = 1
                        activity.keyword = s.toString()
                        activity.searchPois()
                    }
                }
            }
            // The clear icon is shown for any non-empty text. Typing a 13th character puts back
            // the text saved in beforeTextChanged and moves the cursor to its end.
            1 -> {
                val text = s.toString()
                // The view binding is rebuilt from the popup view on each call, not kept between
                // edits.
                val dialog = DialogCenterInputBinding.bind((target as CenterInputDialog).popupImplView)
                if (text.length == 0) {
                    dialog.ivClear.visibility = View.GONE
                } else {
                    dialog.ivClear.visibility = View.VISIBLE
                    if (text.length > 12) {
                        dialog.et.setText(previousText)
                        // Placing the selection at the restored text's length keeps the cursor at
                        // the end after setText.
                        dialog.et.setSelection(dialog.et.text.toString().length)
                    }
                }
            }
            // Any change, including a deletion, enables the complete button. This branch never
            // disables it again.
            2 -> {
                (target as GroupNoticeActivity).binding.titleView.tvComplete.isEnabled = true
            }
            // At most 300 characters. For example, 42 characters show "42/300". A paste that
            // reaches 301 restores the saved remark, leaves the counter unchanged and shows a
            // toast with the limit.
            3 -> {
                val activity = target as ReportActivity
                if (s.toString().length > 300) {
                    activity.binding.et.setText(activity.remark)
                    activity.binding.et.setSelection(
                        activity.binding.et.text.toString().length
                    )
                    toast("最多输入300字")
                } else {
                    activity.binding.tvCount.text =
                        "${s.toString().length}" + "/300"
                }
            }
            // The keyword is stored first, so the request below reads it from the activity. Old
            // results are cleared before the new request; an empty box only clears them and hides
            // the empty-state view.
            4 -> {
                val content = s.toString()
                val activity = target as SearchActivity
                activity.keyword = content
                val resultList = activity.results
                if (TextUtils.isEmpty(content)) {
                    resultList.clear()
                    activity.binding.llEmpty.setVisibility(View.GONE)
                    activity.resultAdapter.notifyDataSetChanged()
                } else {
                    resultList.clear()
                    activity.resultAdapter.notifyDataSetChanged()
                    // The user-list request gets a CallbackDispatcher built with the activity.
                    activity.viewModel.getUserListTotal(
                        activity.keyword,
                        CallbackDispatcher(10, activity)
                    )
                }
            }
            // The typed text is stored as the activity's groupId and used directly as the
            // group-list query. It is sent on every change, empty text included.
            5 -> {
                val content = s.toString()
                val activity = target as UserListActivity
                activity.groupId = content
                activity.viewModel.getGroupListTotal(activity.groupId)
            }
            // Empty text hides the clear icon and disables the withdraw button. Text that does not
            // parse as a Double, such as ".", returns early and leaves the button as it was.
            6 -> {
                val content = s.toString()
                val activity = target as WalletWithdrawActivity
                if (content.length == 0) {
                    activity.binding.ivClear.visibility = View.GONE
                    activity.binding.tvGetCash.setEnabled(false)
                } else {
                    activity.binding.ivClear.visibility = View.VISIBLE
                    val numInput: Double? = content.toDoubleOrNull()

                    if (numInput == null) {
                        return
                    }
                    // Amounts strictly between 0 and 0.1 are rejected; "0.05" shows a toast and
                    // restores the last accepted amount. "0" is not below 0, so it passes this
                    // check.
                    if (numInput < 0.1 && numInput > 0) {
                        toast("单笔最小提现0.1元")
                        activity.binding.etInputMoney.setText(activity.inputMoney)
                        activity.binding.etInputMoney.setSelection(
                            activity.binding.etInputMoney.text.toString().length
                        )
                        return
                    }
                    // The balance check runs before the 50 cap. With a balance of "30", typing
                    // "40" triggers the balance toast. With a balance of "100", typing "60"
                    // triggers the 50 cap. A rejected amount leaves the withdraw button's enabled
                    // state unchanged.
                    if (numInput > activity.money!!.toDouble()) {
                        toast("提现金额不能大于余额")
                        activity.binding.etInputMoney.setText(activity.inputMoney)
                        activity.binding.etInputMoney.setSelection(
                            activity.binding.etInputMoney.text.toString().length
                        )
                    } else if (numInput > 50.0) {
                        toast("单笔最大提现50元")
                        activity.binding.etInputMoney.setText(activity.inputMoney)
                        activity.binding.etInputMoney.setSelection(
                            activity.binding.etInputMoney.text.toString().length
                        )
                    } else {
                        // Only an amount that passes every check enables the withdraw button.
                        activity.binding.tvGetCash.setEnabled(true)
                    }
                }
            }
            // Each change stores the keyword, resets paging to 1 and reloads the list for the
            // fragment's current actionType.
            7 -> {
                val content = s.toString()
                val fragment = target as MineActionTabFragment
                fragment.keyWords = content
                fragment.page = 1
                fragment.loadList(fragment.actionType)
            }
            // Counts the trimmed text, so "  hi  " shows "2/200". Blank input shows "0/200". More
            // than 200 characters restores the saved draft and shows a toast.
            8 -> {
                val text = s.toString().trim()
                val comment = target as DialogAddComment
                comment.pendingText = text
                if (comment.pendingText.isNullOrEmpty()) {
                    comment.binding.tvCount.text = "0/200"
                } else if (text.length <= 200) {
                    comment.binding.tvCount.text =
                        "${text.length}/200"
                } else {
                    comment.binding.et.setText(comment.draft)
                    comment.binding.et.setSelection(comment.binding.et.text.toString().length)
                    toast("最多输入200字")
                }
            }
            // Reads the code from the binding's etCode field, not from s. The login button is
            // enabled only when the trimmed code has at least 6 characters; "12345 " trims to 5
            // and stays disabled.
            9 -> {
                val activity = target as LoginInputCodeActivity
                val code = activity.binding.etCode.text.toString().trim()
                if (
                    code.length > 0 &&
                        code.length >= 6
                ) {
                    activity.binding.tvLogin.setEnabled(true)
                } else {
                    activity.binding.tvLogin.setEnabled(false)
                }
            }
            // The phone is stored trimmed, so input made only of spaces keeps the get-code button
            // disabled.
            10 -> {
                val activity = target as LoginInputNumActivity
                activity.phone = activity.binding.etPhone.text.toString().trim()
                if (activity.phone.length > 0) {
                    activity.binding.tvGetCode.setEnabled(true)
                } else {
                    activity.binding.tvGetCode.setEnabled(false)
                }
            }
            11, 12 -> return
            // error() throws IllegalStateException on any change for kind 13.
            13 -> {
                error("Material TextInputLayout internal kind 13: not part of this app")
            }
            // Empty input shows the voice button. Any text swaps it for the send button.
            14 -> {
                val layout = target as BottomInputLayout
                if (s.toString().length == 0) {
                    layout.binding.ivVoice.visibility = View.VISIBLE
                    layout.binding.ivSend.visibility = View.GONE
                } else {
                    layout.binding.ivVoice.visibility = View.GONE
                    layout.binding.ivSend.visibility = View.VISIBLE
                }
            }
            15 -> {
                val rawInput = s.toString()
                val activity = target as TopicSearchActivity
                // Clearing the input empties the items and hides the no-content view instead of
                // searching. Only the adapter of the screen's mode is set (the other is lateinit).
                if (rawInput.length == 0) {
                    activity.binding.search.clClear.visibility = View.GONE
                    activity.items.clear()
                    activity.binding.list.rv.adapter?.notifyDataSetChanged()
                    activity.binding.noContent.clNoContent.visibility = View.GONE
                } else {
                    // The keyword is stored and paging reset to 1 before loadData, so the search
                    // starts from its first page.
                    activity.binding.search.clClear.visibility = View.VISIBLE
                    activity.keyword = rawInput
                    activity.page = 1
                    activity.loadData()
                }
            }
            // Works like kind 1, but the saved text is kept on the dialog's title rather than in
            // previousText.
            16 -> {
                val text = s.toString()
                val dialog = target as Generate3DTitleDialog
                if (text.length == 0) {
                    dialog.binding.ivClear.visibility = View.GONE
                } else {
                    dialog.binding.ivClear.visibility = View.VISIBLE
                    if (text.length > 12) {
                        dialog.binding.et.setText(dialog.title)
                        dialog.binding.et.setSelection(dialog.binding.et.text.toString().length)
                    }
                }
            }
            // Kind 17 does nothing.
            17 -> {}
            else -> {
                // Any kind not listed above is handled as DkDialog. Text up to 18 characters is
                // accepted. A 19th character shows a toast and restores the text saved in
                // beforeTextChanged, with the cursor placed at its end.
                val text = s.toString()
                if (text.length == 0 || text.length <= 18) {
                    return
                }
                toast("最多输入18个字")
                val dialog = target as DkDialog
                dialog.binding.et.setText(dialog.inputText)
                dialog.binding.et.setSelection(dialog.binding.et.text.toString().length)
            }
        }
    }
}
