/*
 * A single Function0 type whose shared static instances each perform one settings or menu action,
 * chosen by the index passed at construction. Most open a router path and return Unit. Two return
 * a string array from resources, one returns a new UserViewModel, and a few do nothing. Because
 * invoke returns Object, a caller that wants one of those values has to cast it.
 */
package app.user.callback;

import kotlin.Unit;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.elravan.eopen.user.viewmodel.UserViewModel;
import com.didi.drouter.router.Request;

import crkj.eopen.R;

import kotlin.jvm.functions.Function0;

public final class SettingsRouteAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int index;

    /**
     * Every instance passes arity 0 to Lambda, matching the no-argument invoke; the second number
     * is the branch invoke runs.
     */
    public static final SettingsRouteAction clearCacheAction = new SettingsRouteAction(0, 0);
    public static final SettingsRouteAction myQrCodeAction = new SettingsRouteAction(0, 1);
    public static final SettingsRouteAction createGroupAction = new SettingsRouteAction(0, 2);
    public static final SettingsRouteAction scanQrCodeAction = new SettingsRouteAction(0, 3);
    public static final SettingsRouteAction phoneFriendListAction = new SettingsRouteAction(0, 4);
    public static final SettingsRouteAction searchUserAction = new SettingsRouteAction(0, 5);
    public static final SettingsRouteAction feedbackTextAction = new SettingsRouteAction(0, 6);
    /**
     * Indexes 7, 8 and 18 reach branches that only return Unit.
     */
    public static final SettingsRouteAction noOpFirstAction = new SettingsRouteAction(0, 7);
    public static final SettingsRouteAction noOpSecondAction = new SettingsRouteAction(0, 8);
    /**
     * Indexes 9 and 11 open the same search path as 5, and 10 opens the same phone list path as 4,
     * so these are separate instances with identical effects.
     */
    public static final SettingsRouteAction searchAgainAction = new SettingsRouteAction(0, 9);
    public static final SettingsRouteAction phoneFriendListAgainAction = new SettingsRouteAction(0, 10);
    public static final SettingsRouteAction searchThirdAction = new SettingsRouteAction(0, 11);
    public static final SettingsRouteAction reportTextAction = new SettingsRouteAction(0, 12);
    public static final SettingsRouteAction newUserViewModelAction = new SettingsRouteAction(0, 13);
    public static final SettingsRouteAction blackListAction = new SettingsRouteAction(0, 14);
    public static final SettingsRouteAction userAgreementAction = new SettingsRouteAction(0, 15);
    public static final SettingsRouteAction privacyPolicyAction = new SettingsRouteAction(0, 16);
    public static final SettingsRouteAction feedbackPageAction = new SettingsRouteAction(0, 17);
    public static final SettingsRouteAction noOpLastAction = new SettingsRouteAction(0, 18);

    public SettingsRouteAction(int arity, int i) {
        super(arity);
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Clears the app's internal cache and returns Unit, discarding whether the cleanup
                // succeeded.
                CleanUtils.cleanInternalCache();
                return Unit.INSTANCE;
            case 1:
                Request.build("/activity/my/qr/code").start(null, null);
                return Unit.INSTANCE;
            case 2:
                Request.build("/activity/ftf/create/group").start(null, null);
                return Unit.INSTANCE;
            case 3:
                Request.build("/activity/scan/qr/code").start(null, null);
                return Unit.INSTANCE;
            case 4:
                Request.build("/activity/friend/phone/list").start(null, null);
                return Unit.INSTANCE;
            case 5:
                Request.build("/activity/search").start(null, null);
                return Unit.INSTANCE;
            case 6:
                // Returns the resource array itself, not Unit, so a caller that treats every
                // result as Unit would miss it.
                return StringUtils.getStringArray(R.array.feedback_text);
            case 7:
            case 8:
                return Unit.INSTANCE;
            case 9:
                Request.build("/activity/search").start(null, null);
                return Unit.INSTANCE;
            case 10:
                Request.build("/activity/friend/phone/list").start(null, null);
                return Unit.INSTANCE;
            case 11:
                Request.build("/activity/search").start(null, null);
                return Unit.INSTANCE;
            case 12:
                return StringUtils.getStringArray(R.array.report_text);
            case 13:
                // Builds a new view model on each call; this class keeps no instance.
                return new UserViewModel();
            case 14:
                Request.build("/activity/black/list").start(null, null);
                return Unit.INSTANCE;
            case 15:
                ((Request) ((Request) Request.build("/activity/web/view").putExtra("url", "https://www.portal.example/agreements/user.html?v=" + System.currentTimeMillis())).putExtra("intent_param_title", "用户协议")).start(null, null);
                return Unit.INSTANCE;
            case 16:
                ((Request) ((Request) Request.build("/activity/web/view").putExtra("url", "https://www.portal.example/agreements/privacy.html?v=" + System.currentTimeMillis())).putExtra("intent_param_title", "隐私政策")).start(null, null);
                return Unit.INSTANCE;
            case 17:
                Request.build("/activity/feedback").start(null, null);
                return Unit.INSTANCE;
            // Every index outside 0 to 17, including 18 and negatives, ends here and does nothing.
            default:
                return Unit.INSTANCE;
        }
    }
}
