/*
 * Runs chat-screen actions picked by the variant given at construction. Variant 0 closes the
 * screen, 1 hides the follow bar, 2 blocks the chat partner through the view model, 3 opens a
 * bottom report dialog, and 4 follows the partner. Variant 5, or any other value, opens the
 * partner's user-center page. Every action that targets a person uses the activity's chatId as the
 * user id.
 */
package app.user.callback;

import kotlin.Unit;
import com.elravan.eopen.databinding.ActivityChatBinding;
import com.elravan.eopen.user.ui.ChatActivity;
import com.elravan.eopen.user.viewmodel.UserViewModel;
import com.elravan.eopen.view.ReportDialog;
import com.elravan.lib_base.util.XPopupUtil;

import kotlin.jvm.functions.Function0;

public final class ChatAction extends kotlin.jvm.internal.Lambda<Unit> implements Function0<Unit> {
    public final int variant;
    public final ChatActivity activity;

    public ChatAction(ChatActivity chatActivity, int i) {
        super(0);
        this.variant = i;
        this.activity = chatActivity;
    }

    @Override
    public final Unit invoke() {
        Unit obj = Unit.INSTANCE;
        ChatActivity chatActivity = this.activity;
        switch (this.variant) {
            case 0:
                chatActivity.finish();
                return obj;
            case 1: {
                int flag = ChatActivity.FLAG;
                ((ActivityChatBinding) chatActivity.getBinding()).llFollow.setVisibility(8);
                return obj;
            }
            case 2: {
                int flag = ChatActivity.FLAG;
                ((UserViewModel) chatActivity.getViewModel()).blackUser(chatActivity.chatId);
                return obj;
            }
            case 3: {
                String userId = chatActivity.chatId;
                // The dialog receives a new ChatAction with variant 2, so invoking that callback
                // blocks the same chatId that is being reported.
                ReportDialog reportDialog = new ReportDialog(chatActivity, userId, 3, null, true, false, "", new ChatAction(chatActivity, 2));
                XPopupUtil.INSTANCE.showBottomDialog(reportDialog);
                return obj;
            }
            case 4: {
                int flag = ChatActivity.FLAG;
                ((UserViewModel) chatActivity.getViewModel()).followAction(chatActivity.chatId);
                return obj;
            }
            case 5:
                ((com.didi.drouter.router.Request) com.didi.drouter.router.Request.build("/activity/other/user/center").putExtra("intent_param_user_id", chatActivity.chatId)).start(null, null);
                return obj;
            // Any value other than 0 to 5 opens the same user-center page as variant 5.
            default:
                ((com.didi.drouter.router.Request) com.didi.drouter.router.Request.build("/activity/other/user/center").putExtra("intent_param_user_id", chatActivity.chatId)).start(null, null);
                return obj;
        }
    }
}
