// Stand-in for the IM SDK 4.x (com.hyphenate.push): told of push registration errors.
package com.hyphenate.push;

public abstract class EMPushListener {
    public void onError(EMPushType pushType, long errorCode) {
    }

    public boolean isSupportPush(EMPushType pushType, EMPushConfig pushConfig) {
        return false;
    }
}
