/*
 * Turns a call-token result into navigation to the one-to-one call screen. invoke treats its
 * argument as an SWTokenModel and starts nothing unless the model, its token and its channel are
 * all non-null and non-empty. It then reads the peer and the call type from the fragment's
 * conversationId and messageCount, and passes the peer's alias and avatar URL plus the token's
 * channel, token and account as extras.
 */
package app.chat;

import com.elravan.lib_base.net.data.model.SWTokenModel;
import com.elravan.lib_base.net.data.model.UserModel;
import com.elravan.lib_base.util.UserUtils;
import com.didi.drouter.router.Request;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Opens the single video or audio call screen once a token and channel are available.
public final class CallRouteHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * Read only inside invoke, so conversationId and messageCount count as they are at that
     * moment, not as they were at construction.
     */
    public final ChatFragment fragment;

    public CallRouteHandler(ChatFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object value) {
        String avatarUrl;
        SWTokenModel tokenModel = (SWTokenModel) value;
        if (tokenModel != null) {
            String token = tokenModel.getToken();
            if (token != null && token.length() != 0) {
                String channel = tokenModel.getChannel();
                if (channel != null && channel.length() != 0) {
                    // An unknown peer yields null alias and avatar extras instead of stopping the
                    // call.
                    UserModel userById = UserUtils.Companion.getINSTANCE().getUserById(this.fragment.conversationId);
                    // Example: messageCount 1 opens the video route, while 0 or 2 open the audio
                    // route, and the same number goes out as intent_param_type.
                    Request request = this.fragment.messageCount == 1 ? Request.build("/activity/call/single/video") : Request.build("/activity/call/single/audio");
                    request.putExtra("intent_param_type", this.fragment.messageCount);
                    request.putExtra("intent_param_user_name", userById != null ? userById.getAlias() : null);
                    if (userById != null) {
                        avatarUrl = userById.getAvatarUrl();
                    } else {
                        avatarUrl = null;
                    }
                    request.putExtra("intent_param_url", avatarUrl);
                    request.putExtra("intent_param_single_sw_call_channel", tokenModel.getChannel());
                    request.putExtra("intent_param_single_sw_call_token", tokenModel.getToken());
                    request.putExtra("intent_param_single_sw_call_account", tokenModel.getAccount());
                    request.start(null, null);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
