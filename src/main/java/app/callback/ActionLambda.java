/*
 * Bundles twelve no-argument Kotlin callbacks into one class: each static constant is an instance
 * whose kind selects one branch of invoke. The branches clear the internal cache, show toasts,
 * post a dismiss event on LiveEventBus, force a Bugly test crash, or open screens through DRouter
 * paths. Callers hand a constant to anything that expects a Function0 and call invoke with no
 * arguments.
 */
package app.callback;

import com.blankj.utilcode.util.CleanUtils;
import com.elravan.lib_base.util.AudioPlayerManager;
import com.elravan.lib_base.util.ExtKt;
import com.didi.drouter.router.Request;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.bugly.crashreport.CrashReport;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionLambda extends Lambda implements Function0 {

    /**
     * Every constant passes arity 0 to match Function0. kind is the switch key that invoke reads,
     * so a new action needs both a constant and a matching case.
     */
    public static final ActionLambda CLEAR_CACHE = new ActionLambda(0, 0);
    public static final ActionLambda CLEAR_LOG = new ActionLambda(0, 1);
    public static final ActionLambda SHOW_TOP_TOAST = new ActionLambda(0, 2);
    public static final ActionLambda POST_DISMISS_DIALOG = new ActionLambda(0, 3);
    public static final ActionLambda CRASH_TEST = new ActionLambda(0, 4);
    public static final ActionLambda OPEN_USER_CENTER = new ActionLambda(0, 5);
    public static final ActionLambda OPEN_SEARCH = new ActionLambda(0, 6);
    public static final ActionLambda OPEN_PHOTO_3D = new ActionLambda(0, 7);
    public static final ActionLambda TOAST_PAY_SUCCESS = new ActionLambda(0, 8);
    public static final ActionLambda TOAST_PAY_FAILED = new ActionLambda(0, 9);
    public static final ActionLambda TOAST_PAY_CANCEL = new ActionLambda(0, 10);
    public static final ActionLambda CREATE_PLAYER = new ActionLambda(0, 11);

    public final int kind;
    public ActionLambda(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }
    @Override
    public final Object invoke() {
        // All listed cases break out and return Unit. Kind 11 (CREATE_PLAYER) and any unknown kind
        // reach the default and return a new AudioPlayerManager, so that is the only path with a
        // result other than Unit.
        switch (kind) {
            case 0: {
                CleanUtils.cleanInternalCache();
            }
            break;
            case 1: {
                CleanUtils.cleanInternalCache();
            }
            break;
            case 2: {
                System.currentTimeMillis();
                ExtKt.toastTop("woshi dingbu neirong " );
            }
            break;
            case 3: {
                // Posts true under this event key, and whatever observes the key decides what
                // closes.
                LiveEventBus.get("event_publish_dismiss_dialog").post(true);
            }
            break;
            case 4: {
                CrashReport.testJavaCrash();
            }
            break;
            case 5: {
                ((Request) Request.build("/activity/other/user/center")
                        .putExtra("intent_param_user_id", "13800000000"))
                        .start(null, null);
            }
            break;
            case 6: {
                Request.build("/activity/search")
                        .start(null, null);
            }
            break;
            case 7: {
                Request.build("/activity/take/photo/3d")
                        .start(null, null);
            }
            break;
            case 8: {
                ExtKt.toast("支付成功");
            }
            break;
            case 9: {
                ExtKt.toast("支付失败");
            }
            break;
            case 10: {
                ExtKt.toast("支付取消");
            }
            break;
            default: {
                return new AudioPlayerManager();
            }
        }
        return Unit.INSTANCE;
    }
}
