/*
 * Runs after call permissions are granted and opens a call screen through DRouter, passing the
 * fields of a SocketNoticeParamModel as intent extras. Type 0 routes to the single video call
 * activity and any other type to the single audio call activity. Both branches put the same six
 * extras under the same keys, start the route with no context or callback, and return Unit.
 */
package api.request;


import com.elravan.lib_base.net.data.model.SocketNoticeParamModel;
import com.didi.drouter.api.DRouter;
import com.didi.drouter.router.Request;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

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
        // ActivityObserver passes 0 when callType is 1, and 1 otherwise.
        switch (this.type) {
            case 0: {
                // This branch unboxes callType with intValue() and so puts an int extra. That
                // needs a non-null callType, which ActivityObserver ensures by choosing this
                // branch only when callType equals 1.
                Request builder = DRouter.build("/activity/call/single/video");
                SocketNoticeParamModel socketNoticeParamModel = this.model;
                ((Request) ((Request) ((Request) ((Request) ((Request) ((Request) builder.putExtra("intent_param_type", socketNoticeParamModel.getCallType().intValue()))
                        .putExtra("intent_param_user_name", socketNoticeParamModel.getAlias()))
                        .putExtra("intent_param_url", socketNoticeParamModel.getAvatar()))
                        .putExtra("intent_param_single_sw_call_channel", socketNoticeParamModel.getConnectChannel()))
                        .putExtra("intent_param_single_sw_call_token", socketNoticeParamModel.getToken()))
                        .putExtra("intent_param_single_sw_call_account", socketNoticeParamModel.getAccount())).start(null, null);
                return Unit.INSTANCE;
            }
            default: {
                // This branch passes callType without unboxing it, so the null callType that
                // ActivityObserver can send here reaches putExtra unchanged.
                Request builder = DRouter.build("/activity/call/single/audio");
                SocketNoticeParamModel socketNoticeParamModel = this.model;
                ((Request) ((Request) ((Request) ((Request) ((Request) ((Request) builder.putExtra("intent_param_type", socketNoticeParamModel.getCallType()))
                        .putExtra("intent_param_user_name", socketNoticeParamModel.getAlias()))
                        .putExtra("intent_param_url", socketNoticeParamModel.getAvatar()))
                        .putExtra("intent_param_single_sw_call_channel", socketNoticeParamModel.getConnectChannel()))
                        .putExtra("intent_param_single_sw_call_token", socketNoticeParamModel.getToken()))
                        .putExtra("intent_param_single_sw_call_account", socketNoticeParamModel.getAccount())).start(null, null);
                return Unit.INSTANCE;
            }
        }
    }
}
