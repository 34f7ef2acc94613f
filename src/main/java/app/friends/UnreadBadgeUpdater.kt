package app.friends

import android.view.View

/**
 * Shows an unread count on the friends tab: kind 0 is the notice count (tvNoticeCount), any other
 * kind the IM count (tvIMCount). A null or zero count hides the badge; above 99 it reads "99+".
 */
class UnreadBadgeUpdater(
    private val fragment: FriendsFragment,
    private val kind: Int
) : (Int?) -> Unit {
    override fun invoke(count: Int?) {
        val badge = if (kind == 0) fragment.binding.tvNoticeCount else fragment.binding.tvIMCount
        val total = count ?: 0
        if (total > 0) {
            badge.text = if (total > 99) "99+" else total.toString()
            badge.visibility = View.VISIBLE
        } else {
            badge.visibility = View.GONE
        }
    }
}
