package app.mine

import android.view.View
import androidx.lifecycle.Observer
import com.elravan.eopen.databinding.FragmentMineChildBinding
import com.elravan.eopen.ui.viewmodel.MainViewModel
import com.elravan.lib_base.net.data.model.UserInfoModel
import com.elravan.lib_base.util.UserUtils
import com.elravan.lib_base.util.setNoFastClickListener

/**
 * Routes values from several LiveData sources into a MineChildFragment, with type deciding what
 * the value is and how the profile screen reacts. The reactions are ending a refresh, binding
 * loaded user info, showing the empty view for an error code, reloading user info, or switching
 * the follow buttons. Each branch casts the value to the type it expects, so a value of another
 * type throws.
 */
class MineChildObserver(val fragment: MineChildFragment, val type: Int):Observer<Any> {

    override fun onChanged(t: Any?) {
        when(type){
            0->{
                val binding = fragment.binding
                binding.refresh.finishRefresh()
            }
            1->{
                // Info is bound only when its id matches the profile on screen: the current user
                // on one's own profile, fragment.userId otherwise. Responses for any other user
                // are dropped.
                val userInfo = t as UserInfoModel
                val binding = fragment.binding
                binding.noInternet.clNoInternet.visibility = View.GONE
                fragment.binding.refresh.finishRefresh()
                if (fragment.isSelf) {
                    if (userInfo.id == UserUtils.INSTANCE.getCurrentUserID()) {
                        fragment.userInfo = userInfo
                        fragment.bindUserInfo(userInfo)
                    }
                } else {
                    //其他用户详情
                    if (userInfo.id == fragment.userId) {
                        fragment.userInfo = userInfo
                        fragment.bindUserInfo(userInfo)
                        // Only other users' info is written to the user cache.
                        UserUtils.INSTANCE.insertCacheUser(userInfo)
                    }
                }

            }
            2->{
                // Only the one code checked below shows llEmpty; any other code or null leaves the
                // screen unchanged.
                val error_code =  t as Int?
                val binding = fragment.binding

                    //没有动态
                    if (error_code!=null && error_code==1508){
                        binding.llEmpty.visibility = View.VISIBLE
                        binding.llEmpty.setNoFastClickListener {
                        }
                    }

            }
            3->{
                val b = t as Boolean
                // Only true triggers a reload. The view model is cast to MainViewModel, and
                // isCurrent follows whether this is one's own profile.
                if (b) {
                    (fragment.viewModel as MainViewModel).getUserInfo(isCurrent = fragment.isSelf)
                }
            }
            4->{
                val userId = t as String?
                val binding = fragment.binding

                    // Follow events carry a user id; only the shown user's id sets isFollow to 1
                    // and swaps the unfollowed layout for the followed one.
                    if (!userId.isNullOrEmpty() && userId == fragment.userInfo?.id){
                        fragment.userInfo?.isFollow = 1
                        binding.tvFollowSmall.visibility= View.GONE
                        binding.llActionOtherUnFollow.visibility = View.GONE
                        binding.llActionOtherFollowed.visibility = View.VISIBLE
                    }
            }
            else->{
                // Every other type is the unfollow counterpart: for the shown user, isFollow
                // becomes 0 and the unfollowed layout returns.
                val userId = t as String?
                val binding = fragment.binding

                    if (!userId.isNullOrEmpty() && userId == fragment.userInfo?.id){
                        fragment.userInfo?.isFollow = 0
                        binding.tvFollowSmall.visibility= View.GONE
                        binding.llActionOtherUnFollow.visibility = View.VISIBLE
                        binding.llActionOtherFollowed.visibility = View.GONE
                    }
            }
        }
    }
}
