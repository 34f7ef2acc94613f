// Stand-in for the WeChat OpenSDK's api object, playing the WeChat app as far as a device without
// an account would: every request is answered, as WeChat answers, by starting the app's
// <package>.wxapi.WXPayEntryActivity (payments) or <package>.wxapi.WXEntryActivity (the rest) with
// the response in the intent, which handleIntent reads back. Nothing is ever paid, authorised or
// shared: payments answer ERR_COMM, sign-in ERR_AUTH_DENIED, the rest ERR_COMM.
package com.tencent.mm.opensdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

final class WXApiStandIn implements IWXAPI {
    static final String KEY_TYPE = "_wxapi_command_type";
    /** The newest API level the stand-in claims (WeChat 8.0.x). */
    static final int SUPPORT_API = 0x28000000;

    private final Context context;
    private String appId;

    WXApiStandIn(Context context, String appId) {
        this.context = context == null ? null : context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.appId = appId;
    }

    /**
     * Only stores the id; the OpenSDK also registers the app with WeChat.
     */
    @Override
    public boolean registerApp(String appId) {
        this.appId = appId;
        return appId != null && !appId.isEmpty();
    }

    @Override
    public void unregisterApp() {
        appId = null;
    }

    /**
     * Fixed here; the OpenSDK checks whether WeChat is installed.
     */
    @Override
    public boolean isWXAppInstalled() {
        return true;
    }

    /**
     * Fixed here; the OpenSDK reads the level from the installed WeChat.
     */
    @Override
    public int getWXAppSupportAPI() {
        return SUPPORT_API;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        if (req == null || !req.checkArgs() || context == null) {
            return false;
        }
        BaseResp resp;
        String entry;
        if (req instanceof PayReq) {
            PayResp pay = new PayResp();
            pay.errCode = BaseResp.ErrCode.ERR_COMM;
            pay.errStr = "payment not completed";
            resp = pay;
            entry = ".wxapi.WXPayEntryActivity";
        } else if (req instanceof SendAuth.Req) {
            SendAuth.Resp auth = new SendAuth.Resp();
            auth.state = ((SendAuth.Req) req).state;
            auth.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
            resp = auth;
            entry = ".wxapi.WXEntryActivity";
        } else if (req instanceof WXOpenBusinessView.Req) {
            WXOpenBusinessView.Resp view = new WXOpenBusinessView.Resp();
            view.errCode = BaseResp.ErrCode.ERR_COMM;
            resp = view;
            entry = ".wxapi.WXEntryActivity";
        } else {
            SendMessageToWX.Resp share = new SendMessageToWX.Resp();
            share.errCode = BaseResp.ErrCode.ERR_COMM;
            resp = share;
            entry = ".wxapi.WXEntryActivity";
        }
        resp.transaction = req.transaction;
        resp.openId = req.openId;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        extras.putInt(KEY_TYPE, resp.getType());
        Intent intent = new Intent()
                .setComponent(new ComponentName(context.getPackageName(), context.getPackageName() + entry))
                .putExtras(extras)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    /**
     * The OpenSDK also requires a WeChat token among the extras; here the type key alone is
     * enough.
     */
    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null || !extras.containsKey(KEY_TYPE) || handler == null) {
            return false;
        }
        BaseResp resp;
        switch (extras.getInt(KEY_TYPE)) {
            case 1:
                resp = new SendAuth.Resp();
                break;
            case 2:
                resp = new SendMessageToWX.Resp();
                break;
            case 5:
                resp = new PayResp();
                break;
            case 26:
                resp = new WXOpenBusinessView.Resp();
                break;
            default:
                return false;
        }
        resp.fromBundle(extras);
        handler.onResp(resp);
        return true;
    }

    @Override
    public void detach() {
    }
}
