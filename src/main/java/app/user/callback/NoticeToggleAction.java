/*
 * Handles taps on the notification settings screen for one SettingNoticeActivity, with id picking
 * the action. Id 0 closes the screen. Each other id reads one flag from the activity's current
 * noticeInfo and asks the UserViewModel to store the opposite value under a slot one less than the
 * id; every id above 7 or below 0 lands on slot 7. A flag counts as on only when it equals 1, so a
 * missing noticeInfo or a null field is treated as off and the request turns it on.
 */
package app.user.callback;

import com.elravan.eopen.user.ui.SettingNoticeActivity;
import com.elravan.eopen.user.viewmodel.UserViewModel;
import com.elravan.lib_base.net.data.model.NoticeInfoModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoticeToggleAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Selects the action: 0 closes, 1 through 7 map to slots 0 through 6, and anything else maps
     * to slot 7.
     */
    public final int id;
    /**
     * Supplies both the noticeInfo snapshot being read and the view model that receives the
     * update.
     */
    public final SettingNoticeActivity activity;

    public NoticeToggleAction(SettingNoticeActivity activity, int id) {
        super(0);
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        int i = this.id;
        Unit unit = Unit.INSTANCE;
        SettingNoticeActivity settingNoticeActivity = this.activity;
        switch (i) {
            case 0:
                // Closes without sending any update.
                settingNoticeActivity.finish();
                break;
            case 1:
                int i2 = SettingNoticeActivity.DEFAULT_VALUE;
                NoticeInfoModel noticeInfo = settingNoticeActivity.noticeInfo;
                // Worked values: 1 sends 0, while 0, 2 or null sends 1, so any value other than 1
                // is switched on rather than strictly inverted.
                Integer imMsgNotice = noticeInfo != null ? noticeInfo.getImMsgNotice() : null;
                ((UserViewModel) settingNoticeActivity.getViewModel()).updateNoticeInfo(0, !(imMsgNotice != null && imMsgNotice.intValue() == 1) ? 1 : 0);
                break;
            case 2:
                int i3 = SettingNoticeActivity.DEFAULT_VALUE;
                NoticeInfoModel noticeInfo2 = settingNoticeActivity.noticeInfo;
                // Voice and video call alerts use slot 1.
                Integer imVoiceVideoNotice = noticeInfo2 != null ? noticeInfo2.getImVoiceVideoNotice() : null;
                ((UserViewModel) settingNoticeActivity.getViewModel()).updateNoticeInfo(1, !(imVoiceVideoNotice != null && imVoiceVideoNotice.intValue() == 1) ? 1 : 0);
                break;
            case 3:
                int i4 = SettingNoticeActivity.DEFAULT_VALUE;
                NoticeInfoModel noticeInfo3 = settingNoticeActivity.noticeInfo;
                // Follow alerts go to slot 2.
                Integer followNotice = noticeInfo3 != null ? noticeInfo3.getFollowNotice() : null;
                ((UserViewModel) settingNoticeActivity.getViewModel()).updateNoticeInfo(2, !(followNotice != null && followNotice.intValue() == 1) ? 1 : 0);
                break;
            case 4:
                int i5 = SettingNoticeActivity.DEFAULT_VALUE;
                NoticeInfoModel noticeInfo4 = settingNoticeActivity.noticeInfo;
                Integer likeNotice = noticeInfo4 != null ? noticeInfo4.getLikeNotice() : null;
                ((UserViewModel) settingNoticeActivity.getViewModel()).updateNoticeInfo(3, !(likeNotice != null && likeNotice.intValue() == 1) ? 1 : 0);
                break;
            case 5:
                int i6 = SettingNoticeActivity.DEFAULT_VALUE;
                NoticeInfoModel noticeInfo5 = settingNoticeActivity.noticeInfo;
                Integer collectNotice = noticeInfo5 != null ? noticeInfo5.getCollectNotice() : null;
                ((UserViewModel) settingNoticeActivity.getViewModel()).updateNoticeInfo(4, !(collectNotice != null && collectNotice.intValue() == 1) ? 1 : 0);
                break;
            case 6:
                int i7 = SettingNoticeActivity.DEFAULT_VALUE;
                NoticeInfoModel noticeInfo6 = settingNoticeActivity.noticeInfo;
                Integer commentNotice = noticeInfo6 != null ? noticeInfo6.getCommentNotice() : null;
                ((UserViewModel) settingNoticeActivity.getViewModel()).updateNoticeInfo(5, !(commentNotice != null && commentNotice.intValue() == 1) ? 1 : 0);
                break;
            case 7:
                int i8 = SettingNoticeActivity.DEFAULT_VALUE;
                NoticeInfoModel noticeInfo7 = settingNoticeActivity.noticeInfo;
                // Personalized recommendation uses the same update call under slot 6.
                Integer personalizedRecommendation = noticeInfo7 != null ? noticeInfo7.getPersonalizedRecommendation() : null;
                ((UserViewModel) settingNoticeActivity.getViewModel()).updateNoticeInfo(6, !(personalizedRecommendation != null && personalizedRecommendation.intValue() == 1) ? 1 : 0);
                break;
            default:
                int i9 = SettingNoticeActivity.DEFAULT_VALUE;
                NoticeInfoModel noticeInfo8 = settingNoticeActivity.noticeInfo;
                // Negative ids also fall here, so any unmatched id updates the check-in similarity
                // flag in slot 7.
                Integer checkInSimilarity = noticeInfo8 != null ? noticeInfo8.getCheckInSimilarity() : null;
                ((UserViewModel) settingNoticeActivity.getViewModel()).updateNoticeInfo(7, !(checkInSimilarity != null && checkInSimilarity.intValue() == 1) ? 1 : 0);
                break;
        }
        // The result carries no outcome, so whatever the view model does with the request is not
        // reflected here.
        return unit;
    }
}
