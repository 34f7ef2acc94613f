package app.chat.notify

import com.elravan.lib_base.util.UserUtils
import com.hyphenate.easeui.model.EaseProfile
import com.hyphenate.easeui.provider.EaseUserProfileProvider

/**
 * Tells the chat kit how to show a user or group id: from the cached friends and users (remark
 * before alias), else from the cached group list (by its IM id).
 */
internal class UserProfileProvider(private val helper: ChatHelper) : EaseUserProfileProvider {
    override fun getUser(userId: String?): EaseProfile? {
        if (userId.isNullOrEmpty()) return null
        val user = UserUtils.INSTANCE.getUserById(userId) ?: UserUtils.INSTANCE.getCacheUser(userId)
        if (user != null) {
            return EaseProfile(userId, user.alias, user.avatarUrl, user.remarkName)
        }
        val group = UserUtils.INSTANCE.getGroupList().firstOrNull { it.sendId == userId } ?: return null
        return EaseProfile(userId, group.groupName, group.avatarUrl)
    }
}
