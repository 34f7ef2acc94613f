package app.friends

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import api.request.BaseVbFragment
import app.mine.MineChildFragment
import com.elravan.eopen.databinding.FragmentMineBinding
import com.elravan.eopen.ui.viewmodel.MainViewModel
import crkj.eopen.R

class MineFragment : BaseVbFragment<MainViewModel, FragmentMineBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMineBinding {
        return FragmentMineBinding.inflate(inflater, container, false)
    }

    /**
     * MineChildFragment() (the user's own page) is the only child. commitAllowingStateLoss lets the add run after state
     * is saved, but such an add is not restored.
     */
    override fun initData() {
        if (this.childFragmentManager.findFragmentById(R.id.container) != null) return
        this.childFragmentManager.beginTransaction().apply {
            this.add(R.id.container, MineChildFragment())
        }.commitAllowingStateLoss()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

}
