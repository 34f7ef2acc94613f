/*
 * Switches the friends screen between its two tabs, keeping the tab selection and the vp2 page in
 * step. Type 0 always opens the first tab. Any other type opens the second tab only for a
 * logged-in user and otherwise asks the hosting activity to start one-step login.
 */
package app.friends

import com.elravan.eopen.databinding.FragmentFriendsBinding
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.util.LoginUtils

class FriendsTabAction(
    private val friendsFragment: FriendsFragment,
    private val type: Int
) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> friendsFragment.run {
                selectTab(0)
                (binding as FragmentFriendsBinding).vp2.setCurrentItem(0)
            }

            else -> {
                if (LoginUtils.isLogin()) {
                    friendsFragment.run {
                        selectTab(1)
                        (binding as FragmentFriendsBinding).vp2.setCurrentItem(1)
                    }
                } else {
                    (friendsFragment.requireActivity() as BaseActivity<*, *>).requestOneStepLogin()
                }
            }
        }
    }
}
