// Stand-in for Umeng one-step verify (com.umeng.umverify, not served; the carrier's number check
// is a vendor service). The "carrier" here is the device's own SIM: getLoginToken reads the SIM's
// number (TelephonyManager, needs READ_PHONE_STATE); without one it fails with
// CODE_ERROR_NO_SIM_FAIL. Otherwise it shows the authorization page (a dialog on the activity: the
// masked number, the login button, "other number" and close, plus the app's registered views);
// the login button issues a token for that number (UMVerifyServer), the other two end with
// CODE_ERROR_USER_SWITCH / CODE_ERROR_USER_CANCEL. Results go to the listener as the SDK's JSON.
package com.umeng.umverify;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class UMVerifyHelper {
    private static UMVerifyHelper instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, UMAuthRegisterViewConfig> registered = new LinkedHashMap<>();
    private UMTokenResultListener listener;
    private Dialog page;

    private UMVerifyHelper() {
    }

    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) {
            instance = new UMVerifyHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public void addAuthRegistViewConfig(String id, UMAuthRegisterViewConfig config) {
        registered.put(id, config);
    }

    public void removeAuthRegisterViewConfig() {
        registered.clear();
    }

    /** Shows the authorization page for the SIM's number (timeout is not needed here). */
    public void getLoginToken(Context context, int timeout) {
        String phone = simNumber(context);
        if (phone == null || !(context instanceof Activity)) {
            post(false, UMResultCode.CODE_ERROR_NO_SIM_FAIL, "未检测到sim卡", null);
            return;
        }
        main.post(() -> showPage((Activity) context, phone));
    }

    public void quitLoginPage() {
        Dialog shown = page;
        page = null;
        if (shown != null && shown.isShowing()) {
            shown.dismiss();
        }
    }

    private void showPage(Activity activity, String phone) {
        quitLoginPage();
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setGravity(Gravity.CENTER_HORIZONTAL);

        TextView close = new TextView(activity);
        close.setText("×");
        close.setTextSize(24);
        close.setOnClickListener(v -> {
            quitLoginPage();
            post(false, UMResultCode.CODE_ERROR_USER_CANCEL, "用户取消操作", null);
        });
        root.addView(close);
        for (UMAuthRegisterViewConfig config : registered.values()) {
            View view = config.getView();
            if (view == null) {
                continue;
            }
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            if (config.getCustomInterface() != null) {
                view.setOnClickListener(v -> config.getCustomInterface().onClick(activity));
            }
            root.addView(view);
        }
        TextView number = new TextView(activity);
        number.setText(mask(phone));
        number.setTextSize(22);
        root.addView(number);

        Button login = new Button(activity);
        login.setText("本机号码一键登录");
        login.setOnClickListener(v -> post(true, UMResultCode.CODE_SUCCESS, "获取token成功", UMVerifyServer.issue(phone)));
        root.addView(login);

        TextView other = new TextView(activity);
        other.setText("其他手机号登录");
        other.setOnClickListener(v -> {
            quitLoginPage();
            post(false, UMResultCode.CODE_ERROR_USER_SWITCH, "用户切换其他登录方式", null);
        });
        root.addView(other);

        dialog.setContentView(root);
        dialog.setOnCancelListener(d -> {
            page = null;
            post(false, UMResultCode.CODE_ERROR_USER_CANCEL, "用户取消操作", null);
        });
        page = dialog;
        dialog.show();
        post(true, UMResultCode.CODE_START_AUTHPAGE_SUCCESS, "唤起授权页成功", null);
    }

    private static String simNumber(Context context) {
        if (context == null) {
            return null;
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String number = tm == null ? null : tm.getLine1Number();
            if (number == null) {
                return null;
            }
            number = number.replaceAll("[^0-9]", "");
            if (number.startsWith("86") && number.length() == 13) {
                number = number.substring(2);
            }
            return number.isEmpty() ? null : number;
        } catch (SecurityException e) {
            return null;
        }
    }

    private static String mask(String phone) {
        return phone.length() < 7 ? phone : phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    private void post(boolean success, String code, String msg, String token) {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
            json.put("msg", msg);
            json.put("requestCode", 0);
            json.put("requestId", UUID.randomUUID().toString());
            if (token != null) {
                json.put("token", token);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        String ret = json.toString();
        UMTokenResultListener target = listener;
        if (target == null) {
            return;
        }
        main.post(() -> {
            if (success) {
                target.onTokenSuccess(ret);
            } else {
                target.onTokenFailed(ret);
            }
        });
    }
}
