/*
 * Collects a phone number, a verification code and a new account name, and wires each field and
 * button to external handler objects that receive this activity. The public JvmField strings and
 * the job field are state those handlers can read and write. The three watchers share a class and
 * are told apart only by the integer passed with them. Results arrive from the view model's
 * changeAccountResult and from the verify-code event on LiveEventBus, and both are observed with
 * this activity as lifecycle owner.
 */
package com.elravan.eopen.user.ui

import app.dispatch.ObserverDispatcher
import app.ui.actions.ObserverWrapper
import app.user.callback.InputAccountAction
import app.user.callback.InputAccountTextWatcher
import app.user.callback.InputNewAccountHandler
import android.view.LayoutInflater
import com.elravan.eopen.databinding.ActivityInputNewAccountBinding
import com.elravan.eopen.user.viewmodel.UserViewModel
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.util.setNoFastClickListener
import com.didi.drouter.annotation.Router
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Job

/**
 * 输入新账号
 */
@Router(path = "/activity/input/new/account")
class InputNewAccountActivity : BaseActivity<UserViewModel, ActivityInputNewAccountBinding>() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Assigned outside this class; it stays null if nothing assigns it.
     */
    var job: Job? = null
    @JvmField
    var phoneNumber = ""
    @JvmField
    var verifyCode = ""
    @JvmField
    var account = ""
    @JvmField
    var accountInput = ""

    override fun inflateBinding(inflater: LayoutInflater): ActivityInputNewAccountBinding {
        return ActivityInputNewAccountBinding.inflate(inflater)
    }

    override fun initViews() {
        binding.titleView.clClose.setNoFastClickListener { InputNewAccountHandler(this, 0).invoke() }
        binding.etInputPhone.addTextChangedListener(InputAccountTextWatcher(this, 1))
        binding.etInputCode.addTextChangedListener(InputAccountTextWatcher(this, 2))
        binding.etInputAccount.addTextChangedListener(InputAccountTextWatcher(this, 0))
        LiveEventBus.get<Any>("event_get_verify_code").observe(this,
            ObserverDispatcher(9, this))
        viewModel.changeAccountResult.observe(this, ObserverWrapper(21, InputAccountAction(this, 0)))
        binding.tvGetCode.setNoFastClickListener { InputNewAccountHandler(this, 1).invoke() }
        binding.tvOK.setNoFastClickListener { InputNewAccountHandler(this, 2).invoke() }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and does nothing when no job was assigned, so a running job
        // does not outlive the screen.
        job?.cancel()
    }
}
