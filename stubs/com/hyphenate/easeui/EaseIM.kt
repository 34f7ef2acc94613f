// Stand-in for the IM UI kit 4.x (com.hyphenate.easeui.EaseIM): the kit's entry over the in-process
// IM of the SDK stand-in. It keeps the logged-in user's profile and the app's profile provider.
package com.hyphenate.easeui

import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.easeui.model.EaseProfile
import com.hyphenate.easeui.provider.EaseUserProfileProvider

object EaseIM {
    private var currentUser: EaseProfile? = null
    private var userProfileProvider: EaseUserProfileProvider? = null

    /**
     * Logs in to the IM with the user's id and IM token; a client already logged in as that user is
     * taken as it is. When the IM is logged in as another user, the SDK answers code 200 through
     * onError and the current user is left as it was.
     */
    @JvmStatic
    fun login(user: EaseProfile, token: String, onSuccess: () -> Unit, onError: (Int, String) -> Unit) {
        if (EMClient.getInstance().isLoggedIn && EMClient.getInstance().currentUser == user.id) {
            currentUser = user
            onSuccess()
            return
        }
        EMClient.getInstance().loginWithToken(user.id, token, object : EMCallBack {
            override fun onSuccess() {
                currentUser = user
                onSuccess()
            }

            override fun onError(code: Int, error: String?) {
                onError(code, error ?: "")
            }
        })
    }

    @JvmStatic
    @JvmOverloads
    fun logout(unbindDeviceToken: Boolean, onSuccess: () -> Unit = {}, onError: (Int, String) -> Unit = { _, _ -> }) {
        EMClient.getInstance().logout(unbindDeviceToken, object : EMCallBack {
            override fun onSuccess() {
                currentUser = null
                onSuccess()
            }

            override fun onError(code: Int, error: String?) {
                onError(code, error ?: "")
            }
        })
    }

    @JvmStatic
    fun isLoggedIn(): Boolean = EMClient.getInstance().isLoggedIn

    @JvmStatic
    fun getCurrentUser(): EaseProfile? = currentUser

    @JvmStatic
    fun updateCurrentUser(user: EaseProfile) {
        currentUser = user
    }

    @JvmStatic
    fun setUserProfileProvider(provider: EaseUserProfileProvider?) {
        userProfileProvider = provider
    }

    @JvmStatic
    fun getUserProfileProvider(): EaseUserProfileProvider? = userProfileProvider

    /** The profile to show for a user id: the current user's own, else the app's provider's. */
    @JvmStatic
    fun getProfile(userId: String?): EaseProfile? {
        if (userId == null) return null
        currentUser?.let { if (it.id == userId) return it }
        return userProfileProvider?.getUser(userId)
    }
}
