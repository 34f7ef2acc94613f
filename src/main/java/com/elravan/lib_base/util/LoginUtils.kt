/*
 * Treats the user as logged in when the stored token is non-empty. logOut clears the token and the
 * current user info, posts 0 to every shared message counter in Singleton, then stops the
 * WebSocket connection.
 */
package com.elravan.lib_base.util

import com.elravan.lib_base.data.Singleton

object LoginUtils {

    fun isLogin(): Boolean {
        return UserUtils.INSTANCE.getToken().length > 0
    }

    fun loginOneStep(){

    }

    fun logOut(){
        UserUtils.INSTANCE.putToken("")
        UserUtils.INSTANCE.putCurrentUserInfo(null)

        // Each counter is reset to zero so that no badge counts from the previous account remain
        // after logout.
        Singleton.themeLikeCount.postValue(0)
        Singleton.themeCollectCount.postValue(0)
        Singleton.themeRewardCount.postValue(0)
        Singleton.themeReplyCount.postValue(0)
        Singleton.newFriendCount.postValue(0)
        Singleton.systemCount.postValue(0)
        Singleton.imMsgCount.postValue(0)
        Singleton.newJoinGroupCount.postValue(0)
        Singleton.addedFriendCount.postValue(0)
        Singleton.inviteIntoGroupCount.postValue(0)
        Singleton.followCount.postValue(0)
        Singleton.dkMatchCount.postValue(0)
        Singleton.totalMessageCount.postValue(0)

        WebSocketUtil.INSTANCE.stop()
    }
}
