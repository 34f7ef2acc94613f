package app.friends

import com.didi.drouter.router.Request

/**
 * The friends tab's friend-list button: opens the plain friend list (no type extra, so not the
 * picking mode).
 */
object FriendListAction {
    val friendListAction: () -> Unit = {
        Request.build("/activity/friend/list").start(null, null)
    }
}
