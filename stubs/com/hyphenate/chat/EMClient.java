// Stand-in for the IM SDK 4.x (com.hyphenate.chat.EMClient): the entry of the in-process IM. No
// server and no native code: login takes the user name and the IM token the app server issued
// (both must be non-empty), and the managers keep the chat data in memory for the process.
package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.util.EMLog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    // the SDK's error codes the stand-in gives
    public static final int GENERAL_ERROR = 1;
    public static final int INVALID_USER_NAME = 101;
    public static final int INVALID_TOKEN = 104;
    public static final int USER_ALREADY_LOGIN = 200;
    public static final int USER_NOT_LOGIN = 201;
    public static final int MESSAGE_INVALID = 500;
    public static final int GROUP_INVALID_ID = 600;

    private static volatile EMClient instance;

    private Context context;
    private EMOptions options;
    private boolean sdkInited;
    private boolean debugMode;
    private String currentUser;
    private String accessToken;
    private String hmsPushToken;
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMContactManager contactManager = new EMContactManager(this);
    private final EMGroupManager groupManager = new EMGroupManager(this);
    private final EMUserInfoManager userInfoManager = new EMUserInfoManager(this);
    private final EMPushManager pushManager = new EMPushManager(this);

    public static EMClient getInstance() {
        if (instance == null) {
            synchronized (EMClient.class) {
                if (instance == null) instance = new EMClient();
            }
        }
        return instance;
    }

    public void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.options = options;
        this.sdkInited = true;
    }

    public boolean isSdkInited() {
        return sdkInited;
    }

    public EMOptions getOptions() {
        return options;
    }

    public Context getContext() {
        return context;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    /** Google's push service is never there under this IM. */
    public boolean isFCMAvailable() {
        return false;
    }

    public boolean isLoggedIn() {
        return currentUser != null;
    }

    public boolean isConnected() {
        return currentUser != null;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void loginWithToken(String username, String token, EMCallBack callback) {
        int code = 0;
        String error = null;
        if (!sdkInited) {
            code = GENERAL_ERROR;
            error = "The SDK is not initialized";
        } else if (username == null || username.isEmpty()) {
            code = INVALID_USER_NAME;
            error = "Invalid user name";
        } else if (token == null || token.isEmpty()) {
            code = INVALID_TOKEN;
            error = "Invalid token";
        } else if (currentUser != null) {
            code = USER_ALREADY_LOGIN;
            error = "The user is already logged in";
        }
        if (code != 0) {
            if (callback != null) callback.onError(code, error);
            return;
        }
        currentUser = username;
        accessToken = token;
        if (debugMode) EMLog.d("EMClient", "login " + username);
        for (EMConnectionListener listener : connectionListeners) listener.onConnected();
        if (callback != null) callback.onSuccess();
    }

    public void logout(boolean unbindToken) {
        logout(unbindToken, null);
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        boolean wasLoggedIn = currentUser != null;
        currentUser = null;
        accessToken = null;
        if (unbindToken) hmsPushToken = null;
        if (wasLoggedIn) {
            for (EMConnectionListener listener : connectionListeners) listener.onDisconnected(USER_NOT_LOGIN);
        }
        if (callback != null) callback.onSuccess();
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) connectionListeners.add(listener);
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMUserInfoManager userInfoManager() {
        return userInfoManager;
    }

    public EMPushManager pushManager() {
        return pushManager;
    }

    /** The token is kept for the logged-in device; no push server is told. */
    public void sendHMSPushTokenToServer(String token) {
        hmsPushToken = token;
    }

    public String getHMSPushToken() {
        return hmsPushToken;
    }

    /** Tells the connection listeners that the in-process IM is connected (a posted lambda of the SDK). */
    public static void b(EMClient client) {
        if (client.currentUser == null) return;
        for (EMConnectionListener listener : client.connectionListeners) listener.onConnected();
    }

    void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    /**
     * A new IM server beside a new app server (ids start again): the conversations, groups and
     * contacts of the earlier one are gone.
     */
    public static void newServer() {
        EMChatManager.reset();
        EMGroupManager.forgetAll();
        EMContactManager.forgetAll();
    }
}
