/*
 * Drives the notification settings screen through three kinds of callback. Kind 0 copies a
 * NoticeInfoModel into the activity's noticeInfo, sets eight switches from its 0/1 flags and
 * attaches toggle actions. Kind 1 flips one flag in noticeInfo, chosen by index. Other kinds
 * report a failed update and put the matching switch back to the stored flag. Kinds 1 and up read
 * noticeInfo, so their flag writes do nothing until kind 0 has stored a model.
 */
package app.user.callback

import app.chat.notify.ChatHelper
import com.elravan.eopen.user.ui.SettingNoticeActivity
import com.elravan.lib_base.net.data.model.NoticeInfoModel
import com.elravan.lib_base.util.setNoFastClickListener
import com.elravan.lib_base.util.toast

class NoticeSettingHandler(
    private val activity: SettingNoticeActivity,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (kind) {
            0 -> setInfo(it)
            1 -> dispatchAction(it)
            else -> showResult(it)
        }
    }

    private fun setInfo(value: Any?) {
        if (value is NoticeInfoModel) {
            with(activity) {
                noticeInfo = value
                with(binding) {
                    // A switch is on only when its flag is exactly 1; a value of 0, null or any
                    // other number leaves it off.
                    swNewNotice.isChecked = value.imMsgNotice == 1
                    swCallNotice.isChecked = value.imVoiceVideoNotice == 1
                    swFollow.isChecked = value.followNotice == 1
                    swZan.isChecked = value.likeNotice == 1
                    swCollection.isChecked = value.collectNotice == 1
                    swReply.isChecked = value.commentNotice == 1
                    swCheckIn.isChecked = value.checkInSimilarity == 1
                    swRecommend.isChecked = value.personalizedRecommendation == 1
                    // Listener numbers run from 1 to 8, while dispatchAction and showResult index
                    // flags from 0 to 7 in the same order as these listeners, with recommendation
                    // before check-in.
                    swNewNotice.setNoFastClickListener(block = NoticeToggleAction(activity, 1))
                    swCallNotice.setNoFastClickListener(block = NoticeToggleAction(activity, 2))
                    swFollow.setNoFastClickListener(block = NoticeToggleAction(activity, 3))
                    swZan.setNoFastClickListener(block = NoticeToggleAction(activity, 4))
                    swCollection.setNoFastClickListener(block = NoticeToggleAction(activity, 5))
                    swReply.setNoFastClickListener(block = NoticeToggleAction(activity, 6))
                    swRecommend.setNoFastClickListener(block = NoticeToggleAction(activity, 7))
                    swCheckIn.setNoFastClickListener(block = NoticeToggleAction(activity, 8))
                }
            }
        }

    }//设置信息

    /**
     * Toggles one flag: a flag equal to 1 becomes 0, and anything else, including null, becomes 1.
     * An index outside 0 to 7, or a value that is not an Int, changes nothing.
     */
    private fun dispatchAction(value: Any?) {
        if (value is Int) {
            with(activity) {
                when (value) {
                    0 -> {
                        // The message flag also sets the chat client's silent mode to the new
                        // value; for example, 1 becomes 0 and setSilentMode(0) is called. When
                        // noticeInfo is null the comparison is false, so setSilentMode(1) runs
                        // even though no flag is written.
                        if (noticeInfo?.imMsgNotice == 1) {
                            noticeInfo?.imMsgNotice = 0
                            ChatHelper.instance.value.setSilentMode(0)
                        } else {
                            noticeInfo?.imMsgNotice = 1
                            ChatHelper.instance.value.setSilentMode(1)
                        }
                    }
                    1 -> {
                        noticeInfo?.imVoiceVideoNotice =
                            if (noticeInfo?.imVoiceVideoNotice == 1) 0 else 1
                    }
                    2 -> {
                        noticeInfo?.followNotice = if (noticeInfo?.followNotice == 1) 0 else 1
                    }
                    3 -> {
                        noticeInfo?.likeNotice = if (noticeInfo?.likeNotice == 1) 0 else 1
                    }
                    4 -> {
                        noticeInfo?.collectNotice = if (noticeInfo?.collectNotice == 1) 0 else 1
                    }
                    5 -> {
                        noticeInfo?.commentNotice = if (noticeInfo?.commentNotice == 1) 0 else 1
                    }
                    6 -> {
                        noticeInfo?.personalizedRecommendation =
                            if (noticeInfo?.personalizedRecommendation == 1) 0 else 1
                    }
                    7 -> {
                        noticeInfo?.checkInSimilarity =
                            if (noticeInfo?.checkInSimilarity == 1) 0 else 1
                    }
                }

            }
        }
    }

    /**
     * The failure toast is shown for every value, whether or not it is an Int. An Int index from 0
     * to 7 then resets that switch from noticeInfo, so the switch returns to the stored flag
     * whenever the flag was not changed.
     */
    private fun showResult(value: Any?) {
        "更新失败".toast()
        if (value is Int) {
            with(activity) {
                when (value) {
                    0 -> with(binding) { swNewNotice.isChecked = noticeInfo?.imMsgNotice == 1 }
                    1 -> with(binding) { swCallNotice.isChecked = noticeInfo?.imVoiceVideoNotice == 1 }
                    2 -> with(binding) { swFollow.isChecked = noticeInfo?.followNotice == 1 }
                    3 -> with(binding) { swZan.isChecked = noticeInfo?.likeNotice == 1 }
                    4 -> with(binding) { swCollection.isChecked = noticeInfo?.collectNotice == 1 }
                    5 -> with(binding) { swReply.isChecked = noticeInfo?.commentNotice == 1 }
                    6 -> with(binding) {
                        swRecommend.isChecked =
                            noticeInfo?.personalizedRecommendation == 1
                    }
                    7 -> with(binding) {
                        swCheckIn.isChecked =
                            noticeInfo?.checkInSimilarity == 1
                    }
                }
            }
        }
    }
}
