/*
 * Phone-number entry screen, reachable by router path, that starts the login flow. The phone and
 * checked fields track the input and the agreement toggle, and the get-code button passes this
 * activity to LoginInputClickAction. When event_get_verify_code fires, the code screen is launched
 * with the current phone. A RESULT_OK from that screen, or from request 10014 on the older result
 * path, makes this screen return RESULT_OK and finish.
 */
package com.elravan.lib_base.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.viewbinding.ViewBinding
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.databinding.ActivityLoginInputNumBinding
import app.login.LoginInputClickAction
import com.elravan.lib_base.util.setNoFastClickListener
import com.elravan.lib_base.util.spanLoginColorAndClick
import com.didi.drouter.annotation.Router
import com.jeremyliao.liveeventbus.LiveEventBus
import crkj.eopen.R

@Router(path = "/activity/login/input/phone")
class LoginInputNumActivity : BaseActivity<LoginViewModel, ActivityLoginInputNumBinding>() {
    /**
     * Latest input text, kept in step by phoneTextWatcher and sent to the code screen as
     * intent_param_phone.
     */
    var phone = ""

    /**
     * Agreement toggle state; each tap on layoutBottom.iv flips it and mirrors it onto the icon's
     * selected state.
     */
    var checked = false

    private val phoneTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            phone = s?.toString().orEmpty()
        }
    }

    /**
     * Registered in a property initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    val loginResultLauncher =
        registerForActivityResult(StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityLoginInputNumBinding.inflate(inflater)
    }

    override fun initViews() {
        binding.layoutBottom.tv.also {
            it.text = getString(R.string.text_1).spanLoginColorAndClick()
            // LinkMovementMethod lets the click spans added to the agreement text receive taps.
            it.movementMethod = LinkMovementMethod.getInstance()
        }
        binding.titleView.also { titleBinding ->
            titleBinding.clClose.setNoFastClickListener {
                finish()
            }
        }
        binding.etPhone.also { editText ->
            editText.addTextChangedListener(phoneTextWatcher)
            binding.layoutBottom.iv.setNoFastClickListener {
                checked = !checked
                binding.layoutBottom.iv.isSelected = checked
            }
            binding.tvGetCode.setNoFastClickListener {
                LoginInputClickAction(this, 3).invoke()
            }
            editText.postDelayed(
                {
                    editText.requestFocus()
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                }, 300
            )
        }
        // The phone is read when the event arrives, so the code screen gets whatever was in the
        // field at that moment.
        LiveEventBus.get<Any>("event_get_verify_code").observe(this) {
            loginResultLauncher.launch(
                Intent(this, LoginInputCodeActivity::class.java)
                    .putExtra("intent_param_phone", phone)
            )
        }

    }

    /**
     * Handles results delivered through the older request-code path; any result other than
     * RESULT_OK is ignored here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == 10014) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
