package api.request;

import app.route.RouteBuilder;

import com.elravan.lib_base.net.data.model.SocketNoticeParamModel;
import com.didi.drouter.router.g_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Type 0 opens the single video call page; any other type opens the audio page. Both pass the same
 * six extras taken from the model.
 */
public final class CallRouteAction extends Lambda implements Function0 {
    public final int type;
    public final SocketNoticeParamModel model;

    public CallRouteAction(SocketNoticeParamModel socketNoticeParamModel, int i) {
        super(0);
        this.type = i;
        this.model = socketNoticeParamModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                RouteBuilder builder = g_2.B("/activity/call/single/video");
                // The model is read when invoke runs, which is after the permission callback, not
                // when this action was created.
                SocketNoticeParamModel socketNoticeParamModel = this.model;
                ((g_2) ((g_2) ((g_2) ((g_2) ((g_2) ((g_2) builder.t(socketNoticeParamModel.getCallType(), "intent_param_type"))
                        .v("intent_param_user_name", socketNoticeParamModel.getAlias()))
                        .v("intent_param_url", socketNoticeParamModel.getAvatar()))
                        .v("intent_param_single_sw_call_channel", socketNoticeParamModel.getConnectChannel()))
                        .v("intent_param_single_sw_call_token", socketNoticeParamModel.getToken()))
                        .v("intent_param_single_sw_call_account", socketNoticeParamModel.getAccount())).C(null, null);
                return Unit.INSTANCE;
            }
            default: {
                RouteBuilder builder = g_2.B("/activity/call/single/audio");
                SocketNoticeParamModel socketNoticeParamModel = this.model;
                ((g_2) ((g_2) ((g_2) ((g_2) ((g_2) ((g_2) builder.u("intent_param_type", socketNoticeParamModel.getCallType()))
                        .v("intent_param_user_name", socketNoticeParamModel.getAlias()))
                        .v("intent_param_url", socketNoticeParamModel.getAvatar()))
                        .v("intent_param_single_sw_call_channel", socketNoticeParamModel.getConnectChannel()))
                        .v("intent_param_single_sw_call_token", socketNoticeParamModel.getToken()))
                        .v("intent_param_single_sw_call_account", socketNoticeParamModel.getAccount())).C(null, null);
                return Unit.INSTANCE;
            }
        }
    }
}
