// Stand-in for Umeng one-step verify (com.umeng.umverify, not served): the result of a token
// request or of the authorization page, as the SDK's JSON {code, msg, requestId, token}.
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
