// Stand-in for the IM UI kit 4.x (com.hyphenate.easeui.provider): the app tells the kit the
// name and avatar of a user id.
package com.hyphenate.easeui.provider

import com.hyphenate.easeui.model.EaseProfile

interface EaseUserProfileProvider {
    fun getUser(userId: String?): EaseProfile?

    fun fetchUsers(userIds: List<String>, onValueSuccess: (List<EaseProfile>) -> Unit) {
        onValueSuccess(userIds.mapNotNull { getUser(it) })
    }
}
